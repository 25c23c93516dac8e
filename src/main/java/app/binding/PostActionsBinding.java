/*
 * Binds the vote, reply and share row of a post to typed fields. It has no inflate method, so it
 * only wraps a tree the caller already built. bind first casts the root, then looks up eleven
 * children in a fixed order. It builds the holder only if all of them exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PostActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once into this local and again for the
   * constructor's first argument.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout containerDislike;

  /**
   * Typed as View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View containerLike;

  @NonNull
  public final FrameLayout containerReply;

  @NonNull
  public final View containerSpacing;

  @NonNull
  public final ConstraintLayout containerVotes;

  @NonNull
  public final ImageView imageDislike;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final FrameLayout imageWhatsappShare;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textReplyCount;

  @NonNull
  public final TextView textShareCount;

  /**
   * Private and called only from bind. Several parameters share TextView, FrameLayout or
   * ImageView, so an argument order that differs from the parameter order would compile and swap
   * fields.
   */
  private PostActionsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout containerDislike, @NonNull View containerLike,
      @NonNull FrameLayout containerReply, @NonNull View containerSpacing,
      @NonNull ConstraintLayout containerVotes, @NonNull ImageView imageDislike,
      @NonNull ImageView imageLike, @NonNull FrameLayout imageWhatsappShare,
      @NonNull TextView textLikeCount, @NonNull TextView textReplyCount,
      @NonNull TextView textShareCount) {
    this.rootView = rootView;
    this.layout = layout;
    this.containerDislike = containerDislike;
    this.containerLike = containerLike;
    this.containerReply = containerReply;
    this.containerSpacing = containerSpacing;
    this.containerVotes = containerVotes;
    this.imageDislike = imageDislike;
    this.imageLike = imageLike;
    this.imageWhatsappShare = imageWhatsappShare;
    this.textLikeCount = textLikeCount;
    this.textReplyCount = textReplyCount;
    this.textShareCount = textShareCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast comes before any lookup and sets no id, so a root that is not a ConstraintLayout
      // throws ClassCastException before any child is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookup order fixes which id is reported. If container_reply and text_like_count are both
      // absent, the break comes at container_reply and the rest are never searched.
      id = R.id.container_dislike;
      LinearLayout containerDislike = ViewBindings.findChildViewById(rootView, id);
      if (containerDislike == null) {
        break missingId;
      }

      id = R.id.container_like;
      View containerLike = ViewBindings.findChildViewById(rootView, id);
      if (containerLike == null) {
        break missingId;
      }

      id = R.id.container_reply;
      FrameLayout containerReply = ViewBindings.findChildViewById(rootView, id);
      if (containerReply == null) {
        break missingId;
      }

      id = R.id.container_spacing;
      View containerSpacing = ViewBindings.findChildViewById(rootView, id);
      if (containerSpacing == null) {
        break missingId;
      }

      id = R.id.container_votes;
      ConstraintLayout containerVotes = ViewBindings.findChildViewById(rootView, id);
      if (containerVotes == null) {
        break missingId;
      }

      id = R.id.image_dislike;
      ImageView imageDislike = ViewBindings.findChildViewById(rootView, id);
      if (imageDislike == null) {
        break missingId;
      }

      id = R.id.image_like;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.image_view_whatsapp_share;
      FrameLayout imageWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsappShare == null) {
        break missingId;
      }

      id = R.id.text_like_count;
      TextView textLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (textLikeCount == null) {
        break missingId;
      }

      id = R.id.text_reply_count;
      TextView textReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (textReplyCount == null) {
        break missingId;
      }

      id = R.id.text_share_count;
      TextView textShareCount = ViewBindings.findChildViewById(rootView, id);
      if (textShareCount == null) {
        break missingId;
      }

      // The first argument repeats the earlier cast on the same object, so it cannot fail once the
      // cast into layout has passed.
      return new PostActionsBinding((ConstraintLayout) rootView, layout, containerDislike,
          containerLike, containerReply, containerSpacing, containerVotes, imageDislike, imageLike,
          imageWhatsappShare, textLikeCount, textReplyCount, textShareCount);
    }
    // Reached only by a break; id holds the failed lookup and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
