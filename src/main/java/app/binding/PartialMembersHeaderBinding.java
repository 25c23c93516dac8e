/*
 * Binds a members header, a ConstraintLayout with an icon, three MaterialTextViews and an included
 * divider layout. The divider is held as its own RootViewBinding. inflate builds the tree and
 * calls bind. bind finds each child by ID in order, builds the nested binding as soon as the
 * divider view is found, and throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class PartialMembersHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * Holds the RootViewBinding built from the view with ID item_divider, not the raw View.
   */
  @NonNull
  public final RootViewBinding itemDivider;

  @NonNull
  public final MaterialTextView textSeeAll;

  @NonNull
  public final MaterialTextView textSubTitle;

  @NonNull
  public final MaterialTextView textTitle;

  private PartialMembersHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull RootViewBinding itemDivider,
      @NonNull MaterialTextView textSeeAll, @NonNull MaterialTextView textSubTitle,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.itemDivider = itemDivider;
    this.textSeeAll = textSeeAll;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_members_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMembersHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if text_sub_title is missing, the icon, the
    // divider and text_see_all pass, and the exception names text_sub_title.
    missingId: {
      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.item_divider;
      // Looked up as a plain View, so any root type of the included layout matches. A missing
      // include is reported here by item_divider.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces before the
      // three text views are checked.
      RootViewBinding binding_itemDivider = RootViewBinding.bind(itemDivider);

      id = R.id.text_see_all;
      MaterialTextView textSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textSeeAll == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      MaterialTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new PartialMembersHeaderBinding((ConstraintLayout) rootView, imageIcon,
          binding_itemDivider, textSeeAll, textSubTitle, textTitle);
    }
    // Reached only via break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
