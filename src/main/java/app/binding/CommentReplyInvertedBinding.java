/*
 * Wraps the reply-row layout so callers reach its sixteen child views through typed fields instead
 * of repeated lookups. inflate builds the row from partial_comment_reply_inverted_comment_section
 * and hands the new root to bind. bind can also be called directly on a row that already exists.
 * bind finds every child by id under the root and builds the object only when all of them are
 * present. The first absent id ends the search with a NullPointerException naming that id, and
 * because the fields are final, a binding always refers to the views it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import in.melvivan.one.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentReplyInvertedBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed through getRoot; bind casts the supplied
   * view to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDownvote;

  @NonNull
  public final ImageView imageLikeFooter;

  @NonNull
  public final ImageView imageOverflow;

  @NonNull
  public final AppCompatImageView imageTimeDot;

  @NonNull
  public final ImageView imageUpvote;

  @NonNull
  public final RoundedImageView imageUserThumb;

  @NonNull
  public final LinearLayout linearLayoutCommentReplyDraftContainer;

  @NonNull
  public final LinearLayout llUpvote;

  /**
   * Held as a plain View, so callers get only View methods on it; its id comes from a different R
   * class than the other fields.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textReplyTime;

  @NonNull
  public final MaterialTextView textTopCommentor;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final MaterialTextView textViewEdited;

  @NonNull
  public final TextView textVoteCount;

  @NonNull
  public final View viewDownVoteSpacer;

  private CommentReplyInvertedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDownvote, @NonNull ImageView imageLikeFooter,
      @NonNull ImageView imageOverflow, @NonNull AppCompatImageView imageTimeDot,
      @NonNull ImageView imageUpvote, @NonNull RoundedImageView imageUserThumb,
      @NonNull LinearLayout linearLayoutCommentReplyDraftContainer, @NonNull LinearLayout llUpvote,
      @NonNull View spacer, @NonNull TextView textReply, @NonNull TextView textReplyTime,
      @NonNull MaterialTextView textTopCommentor, @NonNull TextView textUserName,
      @NonNull MaterialTextView textViewEdited, @NonNull TextView textVoteCount,
      @NonNull View viewDownVoteSpacer) {
    this.rootView = rootView;
    this.imageDownvote = imageDownvote;
    this.imageLikeFooter = imageLikeFooter;
    this.imageOverflow = imageOverflow;
    this.imageTimeDot = imageTimeDot;
    this.imageUpvote = imageUpvote;
    this.imageUserThumb = imageUserThumb;
    this.linearLayoutCommentReplyDraftContainer = linearLayoutCommentReplyDraftContainer;
    this.llUpvote = llUpvote;
    this.spacer = spacer;
    this.textReply = textReply;
    this.textReplyTime = textReplyTime;
    this.textTopCommentor = textTopCommentor;
    this.textUserName = textUserName;
    this.textViewEdited = textViewEdited;
    this.textVoteCount = textVoteCount;
    this.viewDownVoteSpacer = viewDownVoteSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind was given, so adding it to a parent or removing it acts on
    // the live hierarchy.
    return rootView;
  }

  @NonNull
  public static CommentReplyInvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested: the parent, when given,
    // still supplies layout params for the root, and inflate returns the layout root itself rather
    // than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.partial_comment_reply_inverted_comment_section, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentReplyInvertedBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, if image_overflow is absent, the two earlier lookups succeed, id is left at
    // R.id.image_overflow, and the later fields are never searched.
    missingId: {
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

      id = R.id.image_time_dot;
      AppCompatImageView imageTimeDot = ViewBindings.findChildViewById(rootView, id);
      if (imageTimeDot == null) {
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

      // This id is taken from another package's R class rather than R.id, so the spacer in
      // the layout must carry that exact id.
      id = com.razorpay.R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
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

      id = R.id.text_top_commentor;
      MaterialTextView textTopCommentor = ViewBindings.findChildViewById(rootView, id);
      if (textTopCommentor == null) {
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

      id = R.id.text_vote_count;
      TextView textVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (textVoteCount == null) {
        break missingId;
      }

      id = R.id.view_down_vote_spacer;
      View viewDownVoteSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewDownVoteSpacer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CommentReplyInvertedBinding((ConstraintLayout) rootView, imageDownvote,
          imageLikeFooter, imageOverflow, imageTimeDot, imageUpvote, imageUserThumb,
          linearLayoutCommentReplyDraftContainer, llUpvote, spacer, textReply, textReplyTime,
          textTopCommentor, textUserName, textViewEdited, textVoteCount, viewDownVoteSpacer);
    }
    // getResourceName turns the int id into its full resource name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
