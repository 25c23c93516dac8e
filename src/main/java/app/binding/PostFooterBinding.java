/*
 * Binds a post footer's eleven child views to typed fields. Only bind is offered, so the footer
 * view must already exist, for example inflated as part of a larger layout, before a caller wraps
 * it. bind searches the root for each id in a fixed order and builds the object once all of them
 * are found. Otherwise it throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.melvivan.one.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerDislike;

  /**
   * Typed as a plain View, so callers get only View methods on it, whatever type the layout
   * declares.
   */
  @NonNull
  public final View containerLike;

  /**
   * Although named as a container, container_reply is looked up and typed as an ImageView, as is
   * container_trade_edit below.
   */
  @NonNull
  public final ImageView containerReply;

  @NonNull
  public final ImageView containerTradeEdit;

  /**
   * A ConstraintLayout nested inside the footer, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout containerVotes;

  @NonNull
  public final ImageView imageDislike;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageViewWhatsappShare;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textReplyCount;

  @NonNull
  public final TextView textShareCount;

  private PostFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerDislike, @NonNull View containerLike,
      @NonNull ImageView containerReply, @NonNull ImageView containerTradeEdit,
      @NonNull ConstraintLayout containerVotes, @NonNull ImageView imageDislike,
      @NonNull ImageView imageLike, @NonNull ImageView imageViewWhatsappShare,
      @NonNull TextView textLikeCount, @NonNull TextView textReplyCount,
      @NonNull TextView textShareCount) {
    this.rootView = rootView;
    this.containerDislike = containerDislike;
    this.containerLike = containerLike;
    this.containerReply = containerReply;
    this.containerTradeEdit = containerTradeEdit;
    this.containerVotes = containerVotes;
    this.imageDislike = imageDislike;
    this.imageLike = imageLike;
    this.imageViewWhatsappShare = imageViewWhatsappShare;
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
  public static PostFooterBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported after the block.
    int id;
    // On a missing view, break carries control to the throw below with id unchanged. For example,
    // if image_like is absent, id still equals R.id.image_like and the text counters are never
    // searched.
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

      id = R.id.container_reply;
      ImageView containerReply = ViewBindings.findChildViewById(rootView, id);
      if (containerReply == null) {
        break missingId;
      }

      id = R.id.container_trade_edit;
      ImageView containerTradeEdit = ViewBindings.findChildViewById(rootView, id);
      if (containerTradeEdit == null) {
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
      ImageView imageViewWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWhatsappShare == null) {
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

      // The cast requires the footer's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new PostFooterBinding((ConstraintLayout) rootView, containerDislike, containerLike,
          containerReply, containerTradeEdit, containerVotes, imageDislike, imageLike,
          imageViewWhatsappShare, textLikeCount, textReplyCount, textShareCount);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
