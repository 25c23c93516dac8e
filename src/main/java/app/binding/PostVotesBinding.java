/*
 * Binds an existing view tree that holds a row of like, dislike, reply and share controls. There
 * is no inflate method here, so the caller must already hold the inflated view and pass it to
 * bind. bind looks up eleven children in a fixed order and stops with an exception naming the
 * first one not found. Otherwise it returns them in final fields next to the ConstraintLayout
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PostVotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerDislike;

  /**
   * Typed as plain View, unlike containerDislike, so callers get no LinearLayout methods on it.
   * Any view class under container_like satisfies the lookup.
   */
  @NonNull
  public final View containerLike;

  /**
   * A ConstraintLayout found beneath the root, distinct from rootView itself, because the lookups
   * search only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout containerVotes;

  @NonNull
  public final ImageView imageDislike;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageReply;

  @NonNull
  public final ImageView imageTradeEdit;

  @NonNull
  public final ImageView imageWhatsappShare;

  @NonNull
  public final TextView textReplyCount;

  @NonNull
  public final TextView textShareCount;

  @NonNull
  public final TextView textUpvoteCount;

  private PostVotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerDislike, @NonNull View containerLike,
      @NonNull ConstraintLayout containerVotes, @NonNull ImageView imageDislike,
      @NonNull ImageView imageLike, @NonNull ImageView imageReply,
      @NonNull ImageView imageTradeEdit, @NonNull ImageView imageWhatsappShare,
      @NonNull TextView textReplyCount, @NonNull TextView textShareCount,
      @NonNull TextView textUpvoteCount) {
    this.rootView = rootView;
    this.containerDislike = containerDislike;
    this.containerLike = containerLike;
    this.containerVotes = containerVotes;
    this.imageDislike = imageDislike;
    this.imageLike = imageLike;
    this.imageReply = imageReply;
    this.imageTradeEdit = imageTradeEdit;
    this.imageWhatsappShare = imageWhatsappShare;
    this.textReplyCount = textReplyCount;
    this.textShareCount = textShareCount;
    this.textUpvoteCount = textUpvoteCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only entry point: the supplied view must be a ConstraintLayout that contains all
   * eleven ids, or this method throws.
   */
  @NonNull
  public static PostVotesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run alphabetically by id, and that order decides which id the exception names when
    // several are absent. For example, with image_like and text_share_count both missing,
    // image_like is reported.
    missingId: {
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

      id = R.id.image_reply;
      ImageView imageReply = ViewBindings.findChildViewById(rootView, id);
      if (imageReply == null) {
        break missingId;
      }

      id = R.id.image_trade_edit;
      ImageView imageTradeEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageTradeEdit == null) {
        break missingId;
      }

      id = R.id.image_whatsapp_share;
      ImageView imageWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsappShare == null) {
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

      id = R.id.text_upvote_count;
      TextView textUpvoteCount = ViewBindings.findChildViewById(rootView, id);
      if (textUpvoteCount == null) {
        break missingId;
      }

      // Five ImageView and three TextView arguments are matched to the constructor only by
      // position. Their order must follow the parameter list exactly, because a swap would compile
      // and bind the wrong view to a field.
      return new PostVotesBinding((ConstraintLayout) rootView, containerDislike, containerLike,
          containerVotes, imageDislike, imageLike, imageReply, imageTradeEdit, imageWhatsappShare,
          textReplyCount, textShareCount, textUpvoteCount);
    }
    // The message carries the full package:type/entry resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
