/*
 * Binds a ConstraintLayout root with a banner image, a subtitle text view and a title text view.
 * inflate inflates R.layout.partial_post_details_no_comments_view and defers to bind, which finds
 * all three children by id before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the 'partial_post_details_no_comments_view' layout file. */
public final class NoCommentsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * This field is typed as AppCompatImageView while the two text fields are plain TextView, and
   * bind casts each child to exactly these types.
   */
  @NonNull public final AppCompatImageView noCommentsBanner;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView titleText;

  private NoCommentsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noCommentsBanner,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.noCommentsBanner = noCommentsBanner;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner, subtitle, title. The first null breaks out with id set to
    // that lookup, so a layout lacking both text views reports text_subtitle.
    missingId: {
      id = R.id.image_no_comments_banner;
      AppCompatImageView noCommentsBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (noCommentsBanner == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned non-null, which satisfies the
      // @NonNull constructor parameters. The root is cast to ConstraintLayout only at this point.
      return new NoCommentsBinding(
          (ConstraintLayout) rootView, noCommentsBanner, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NoCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_post_details_no_comments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
