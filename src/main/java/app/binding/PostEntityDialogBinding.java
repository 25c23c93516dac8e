/*
 * Binds the post entity dialog layout, a NestedScrollView holding a RadioGroup and four radio
 * buttons for chart, news, opinion and trade. inflate builds the tree and passes its root to bind.
 * bind finds each button and then the group by id, and at the first id not found it throws an
 * exception naming that id. The buttons and the group are separate fields; nothing here links a
 * button to the group or sets a selection.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PostEntityDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialRadioButton chartRadioButton;

  @NonNull
  public final MaterialRadioButton newsRadioButton;

  @NonNull
  public final MaterialRadioButton opinionRadioButton;

  @NonNull
  public final MaterialRadioButton tradeRadioButton;

  /**
   * Found by its own id like the buttons; bind does not check that the four buttons sit inside
   * this group.
   */
  @NonNull
  public final RadioGroup postEntityRadioGroup;

  private PostEntityDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialRadioButton chartRadioButton, @NonNull MaterialRadioButton newsRadioButton,
      @NonNull MaterialRadioButton opinionRadioButton,
      @NonNull MaterialRadioButton tradeRadioButton, @NonNull RadioGroup postEntityRadioGroup) {
    this.rootView = rootView;
    this.chartRadioButton = chartRadioButton;
    this.newsRadioButton = newsRadioButton;
    this.opinionRadioButton = opinionRadioButton;
    this.tradeRadioButton = tradeRadioButton;
    this.postEntityRadioGroup = postEntityRadioGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostEntityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostEntityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind casts to
    // NestedScrollView. When attaching, addView runs afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_post_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostEntityDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The buttons are looked up before the group. If the chart button and the group are both
      // missing, the exception names radio_button_chart.
      id = R.id.radio_button_chart;
      MaterialRadioButton chartRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (chartRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_button_news;
      MaterialRadioButton newsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (newsRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_button_opinion;
      MaterialRadioButton opinionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (opinionRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_button_trade;
      MaterialRadioButton tradeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_group_post_entity;
      RadioGroup postEntityRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (postEntityRadioGroup == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A root of the wrong type is therefore
      // detected only once every child has been found.
      return new PostEntityDialogBinding((NestedScrollView) rootView, chartRadioButton,
          newsRadioButton, opinionRadioButton, tradeRadioButton, postEntityRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
