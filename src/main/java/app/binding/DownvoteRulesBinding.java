/*
 * Binds the downvote rules screen. inflate builds the layout, and bind resolves six required
 * children: a button, a scroll container, a radio group, a swipe-refresh container and two text
 * views. bind checks them in a fixed order and throws a NullPointerException naming the first
 * missing id. The root is cast to ConstraintLayout, and each final field keeps the view found at
 * bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

/**
 * Instances come only from bind, so every public field is non-null once construction succeeds.
 */
public final class DownvoteRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton gotItButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup reasonsRadioGroup;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final MaterialTextView titleText;

  private DownvoteRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton gotItButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup reasonsRadioGroup,
      @NonNull SwipeRefreshLayout swipeRefreshContainer, @NonNull TextView informationText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.nestedScrollView = nestedScrollView;
    this.reasonsRadioGroup = reasonsRadioGroup;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.informationText = informationText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater only for layout params; the root is added afterward when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DownvoteRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_downvote_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownvoteRulesBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view it was looking
    // for, so the throw below reports that id; if two views are missing, only the earlier one in
    // this order is named.
    missingId: {
      id = R.id.btn_got_it;
      MaterialButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radio_group_reasons;
      RadioGroup reasonsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRadioGroup == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_container;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.text_information;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new DownvoteRulesBinding((ConstraintLayout) rootView, gotItButton, nestedScrollView,
          reasonsRadioGroup, swipeRefreshContainer, informationText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
