/*
 * Gives typed access to a link thumbnail view tree: a RoundedImageView and a title TextView found
 * under a ConstraintLayout root. bind is the only factory, so the caller supplies a view already
 * inflated elsewhere. bind looks up both children by id and throws a NullPointerException naming
 * the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class LinkThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from a cast of the view it was given.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RoundedImageView imageLinkThumbnail;

  @NonNull
  public final TextView textLinkTitle;

  private LinkThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RoundedImageView imageLinkThumbnail,
      @NonNull TextView textLinkTitle) {
    this.rootView = rootView;
    this.content = content;
    this.imageLinkThumbnail = imageLinkThumbnail;
    this.textLinkTitle = textLinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkThumbnailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.image_link_thumbnail;
      RoundedImageView imageLinkThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageLinkThumbnail == null) {
        break missingId;
      }

      id = R.id.text_link_title;
      TextView textLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLinkTitle == null) {
        break missingId;
      }

      return new LinkThumbnailBinding((ConstraintLayout) rootView, content, imageLinkThumbnail,
          textLinkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
