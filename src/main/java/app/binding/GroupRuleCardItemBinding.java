/*
 * Gives typed access to the four child views of the group rule card layout, one of which is itself
 * a nested layout wrapped in its own binding. inflate builds the card and passes its root to bind,
 * which locates each child by id and throws NullPointerException naming the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.melvivan.one.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupRuleCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included divider layout rather than the raw view, so the divider's
   * children are reached through this object.
   */
  @NonNull
  public final RootViewBinding divider;

  @NonNull
  public final ImageView imageExpandIndicator;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private GroupRuleCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RootViewBinding divider, @NonNull ImageView imageExpandIndicator,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageExpandIndicator = imageExpandIndicator;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRuleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card itself, which is what bind needs;
    // attaching, when asked, happens on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_group_rule_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRuleCardItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider view is passed to RootViewBinding.bind before the remaining lookups, so any
      // exception from that call surfaces before image_expand_indicator and the later ids are
      // checked.
      RootViewBinding binding_divider = RootViewBinding.bind(divider);

      id = R.id.image_expand_indicator;
      ImageView imageExpandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandIndicator == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the card's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new GroupRuleCardItemBinding((ConstraintLayout) rootView, binding_divider,
          imageExpandIndicator, textDesc, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
