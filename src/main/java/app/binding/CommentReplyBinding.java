/*
 * Gives typed access to fifteen child views of the partial_comment_reply layout under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind resolves every id in
 * alphabetical order of the id names and builds the binding through the private constructor. When
 * several children are missing, only the alphabetically first one is reported, because bind stops
 * at the first null lookup. Each field's declared class must match the view under its id, since
 * every lookup result is assigned to that typed local.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;
import in.melvivan.one.ui.component.ReadMoreTextView;

public final class CommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerVoteCount;

  @NonNull
  public final ImageView imageDownvote;

  @NonNull
  public final ImageView imageLikeFooter;

  @NonNull
  public final ImageView imageOverflow;

  @NonNull
  public final ImageView imageUpvote;

  /**
   * If the view under image_user_thumb is not a RoundedImageView, the typed assignment in bind
   * throws ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final RoundedImageView imageUserThumb;

  @NonNull
  public final LinearLayout linearLayoutCommentReplyDraftContainer;

  @NonNull
  public final LinearLayout llUpvote;

  /**
   * Declared as the app's ReadMoreTextView, so the layout must place that class, or a subclass,
   * under text_draft_post.
   */
  @NonNull
  public final ReadMoreTextView textDraftPost;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textReplyTime;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final MaterialTextView textViewEdited;

  /**
   * Two separate ids, text_view_vote_count and text_vote_count, back this field and the next one.
   * Each one is required, and each field refers to a different view.
   */
  @NonNull
  public final TextView textViewVoteCount;

  @NonNull
  public final TextView textVoteCount;

  /**
   * Only bind calls this constructor, and bind passes only lookups that have already been checked
   * for null, so every field is non-null once an instance exists.
   */
  private CommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerVoteCount, @NonNull ImageView imageDownvote,
      @NonNull ImageView imageLikeFooter, @NonNull ImageView imageOverflow,
      @NonNull ImageView imageUpvote, @NonNull RoundedImageView imageUserThumb,
      @NonNull LinearLayout linearLayoutCommentReplyDraftContainer,
      @NonNull LinearLayout llUpvote, @NonNull ReadMoreTextView textDraftPost,
      @NonNull TextView textReply, @NonNull TextView textReplyTime, @NonNull TextView textUserName,
      @NonNull MaterialTextView textViewEdited, @NonNull TextView textViewVoteCount,
      @NonNull TextView textVoteCount) {
    this.rootView = rootView;
    this.containerVoteCount = containerVoteCount;
    this.imageDownvote = imageDownvote;
    this.imageLikeFooter = imageLikeFooter;
    this.imageOverflow = imageOverflow;
    this.imageUpvote = imageUpvote;
    this.imageUserThumb = imageUserThumb;
    this.linearLayoutCommentReplyDraftContainer = linearLayoutCommentReplyDraftContainer;
    this.llUpvote = llUpvote;
    this.textDraftPost = textDraftPost;
    this.textReply = textReply;
    this.textReplyTime = textReplyTime;
    this.textUserName = textUserName;
    this.textViewEdited = textViewEdited;
    this.textViewVoteCount = textViewVoteCount;
    this.textVoteCount = textVoteCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is this layout's root and not parent; when
    // attaching is requested, the root is added explicitly and parent must then be non-null.
    View root = inflater.inflate(R.layout.partial_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_vote_count;
      LinearLayout containerVoteCount = ViewBindings.findChildViewById(rootView, id);
      // Any null lookup leaves the block early with id set to the child that was not found.
      if (containerVoteCount == null) {
        break missingId;
      }

      id = R.id.image_downvote;
      ImageView imageDownvote = ViewBindings.findChildViewById(rootView, id);
      if (imageDownvote == null) {
        break missingId;
      }

      id = R.id.image_like_footer;
      ImageView imageLikeFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageLikeFooter == null) {
        break missingId;
      }

      id = R.id.image_overflow;
      ImageView imageOverflow = ViewBindings.findChildViewById(rootView, id);
      if (imageOverflow == null) {
        break missingId;
      }

      id = R.id.image_upvote;
      ImageView imageUpvote = ViewBindings.findChildViewById(rootView, id);
      if (imageUpvote == null) {
        break missingId;
      }

      id = R.id.image_user_thumb;
      RoundedImageView imageUserThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageUserThumb == null) {
        break missingId;
      }

      id = R.id.linear_layout_comment_reply_draft_container;
      LinearLayout linearLayoutCommentReplyDraftContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCommentReplyDraftContainer == null) {
        break missingId;
      }

      id = R.id.ll_upvote;
      LinearLayout llUpvote = ViewBindings.findChildViewById(rootView, id);
      if (llUpvote == null) {
        break missingId;
      }

      id = R.id.text_draft_post;
      // A view of a different class under text_draft_post fails here with a cast error even when
      // the id itself is present.
      ReadMoreTextView textDraftPost = ViewBindings.findChildViewById(rootView, id);
      if (textDraftPost == null) {
        break missingId;
      }

      id = R.id.text_reply;
      TextView textReply = ViewBindings.findChildViewById(rootView, id);
      if (textReply == null) {
        break missingId;
      }

      id = R.id.text_reply_time;
      TextView textReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (textReplyTime == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_view_edited;
      MaterialTextView textViewEdited = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdited == null) {
        break missingId;
      }

      id = R.id.text_view_vote_count;
      TextView textViewVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewVoteCount == null) {
        break missingId;
      }

      id = R.id.text_vote_count;
      TextView textVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (textVoteCount == null) {
        break missingId;
      }

      // rootView is narrowed to ConstraintLayout only after all fifteen lookups succeed, so a
      // wrongly typed root is detected last.
      return new CommentReplyBinding((ConstraintLayout) rootView, containerVoteCount, imageDownvote,
          imageLikeFooter, imageOverflow, imageUpvote, imageUserThumb,
          linearLayoutCommentReplyDraftContainer, llUpvote, textDraftPost, textReply, textReplyTime,
          textUserName, textViewEdited, textViewVoteCount, textVoteCount);
    }
    // Reached only through a break, which means id names the missing child; getResourceName then
    // turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
