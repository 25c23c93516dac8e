/*
 * Displays one community post reply card and sends its clicks to a PostReplyListener. The
 * constructor binds the views, registers this holder as click listener on several of them, and
 * builds a Gson that bind hands to DraftUtils.renderPost. Callbacks receive the post stored by the
 * last bind, and onClick's default case reads the display mode stored there. bind resets
 * visibilities, then shows either the rendered draft text with an optional view-more label or the
 * plain snippet, then the edited marker and the timestamp.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.R;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.DraftUtils;
import in.melvivan.one.util.ViewHelper;

import com.klinker.android.link_builder.LinkBuilder;

public class BaseCommunityPostReplyViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener  {
  /**
   * Built once per holder with the two AutoValue type adapter factories, and reused on every bind
   * for draft rendering.
   */
  private Gson gson;
  private PostReplyListener listener;
  /**
   * Holds the post and mode from the last bind; every callback receives this post, and onClick's
   * default case checks this mode.
   */
  private PostData post;
  private int displayMode;

  @BindView(R.id.text_user_name)
  TextView mUserNameTextView;

  @BindView(R.id.text_time_stamp)
  TextView mTimeStampTextView;

  @BindView(R.id.container_quoted_post)
  LinearLayout mQuotedPostContainer;

  @BindView(R.id.text_quote_title)
  TextView mQuoteUserNameTextView;

  @BindView(R.id.text_quote_description)
  TextView mQuoteDescriptionTextView;

  @BindView(R.id.image_quote_thumb)
  ImageView mQuoteThumbnailImageView;

  @BindView(R.id.text_post_snippet)
  TextView mPostSnippetTextView;

  @BindView(R.id.container_draft_post)
  LinearLayout mDraftPostContainer;

  @BindView(R.id.image_overflow)
  ImageView mOverflowImageView;

  @BindView(R.id.container_like)
  LinearLayout mLikeContainer;
  
  /**
   * Bound optionally, so it is null when the layout has no container_ripple view; this class only
   * passes it on to DraftUtils.renderPost.
   */
  @BindView(R.id.container_ripple)
  LinearLayout mRippleContainer;

  @BindView(R.id.text_view_edited)
  MaterialTextView mTextViewEdited;

  public BaseCommunityPostReplyViewHolder(View itemView,
                                          PostReplyListener l) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    // The listener may be null; onClick and onLoadMore check it before each call.
    listener = l;
    mUserNameTextView.setOnClickListener(this);
    mPostSnippetTextView.setOnClickListener(this);
    mLikeContainer.setOnClickListener(this);
    mDraftPostContainer.setOnClickListener(this);
    mOverflowImageView.setOnClickListener(this);
    mTextViewEdited.setOnClickListener(this);
    itemView.setOnClickListener(this);
    gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
  }

  @Override
  public void onClick(View v) {
    if (null != listener) {
      // Dispatches on the clicked view's id. Ids here that the constructor does not register, such
      // as container_view_replies or text_reply, only arrive if something else sets this holder as
      // their listener.
      switch (v.getId()) {
        case R.id.container_view_replies:
          listener.onViewPreviousReplyClick(post);
          break;
        case R.id.text_user_name:
          listener.onUserNameClick(post, getAdapterPosition());
          break;
        case R.id.image_user_avatar:
        case R.id.image_user_thumb:
          listener.onUserThumbnailClick(post, getAdapterPosition());
          break;
        case R.id.text_post_snippet:
          listener.onLoadMorePostClick(post, getAdapterPosition());
          break;
        case R.id.container_like:
        case R.id.image_upvote:
        case R.id.container_upvote:
          // Votes report getAbsoluteAdapterPosition, the position within the RecyclerView's full
          // adapter, while the other callbacks pass getAdapterPosition.
          listener.onCommunityPostLikeClick(post, getAbsoluteAdapterPosition());
          break;
        case R.id.image_downvote:
          listener.onCommunityPostDownVoteClick(post, getAbsoluteAdapterPosition());
          break;
        case R.id.text_view_votes:
        case R.id.text_num_likes:
          // Passes a fixed position of 0, not this holder's position.
          listener.onSeeCommentLikesClick(post, 0);
          break;
        case R.id.text_view_edited:
          listener.onPostEditedButtonClick(post, getAdapterPosition());
          break;
        case R.id.image_overflow:
          // No custom text or trade is supplied, and copy is false.
          listener.onCardOverFlowClick(post,
              null,
              getAdapterPosition(),
              null,
              false);
          break;
        case R.id.text_reply:
          listener.onCommentReplyClick(post, getAdapterPosition());
            break;
        case R.id.text_top_commentor:
          listener.onCommenterBadgeClick(post);
          break;
        // Reached by the draft container, which the constructor registers but no case names, and
        // by the item view unless its id matches a case.
        default:

          // Display mode 52 does not open the reply on a plain card click.
          if (displayMode != 52) {
            listener.onReplyPostClick(post,
                null,
                false,
                getAdapterPosition());
          }
          break;
      }
    }
  }

  /**
   * Fills the card for one post; invert selects the alternate draft text instead of the body.
   */
  public void bind(PostData post,
                   int displayMode,
                   boolean invert,
                   boolean addDot) {
    this.post = post;
    this.displayMode = displayMode;

    // Holders are reused, so both start hidden, and only the snippet branch below can show the
    // snippet again.
    mQuotedPostContainer.setVisibility(View.GONE);
    mPostSnippetTextView.setVisibility(View.GONE);

    mUserNameTextView.setText(post.authorName());
    // Puts a lock icon at the end of the name when authorPvt() is 1; passing 0 otherwise clears an
    // icon left from an earlier bind.
    mUserNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
        this.post.authorPvt() == 1? R.drawable.ic_color_lock_close_16dp : 0,
        0);

    String text ;
    if (invert) {
      text = post.getAlternateDraftText();
    } else {
      text = post.body();
    }

    // Fall back to the regular draft text when the chosen one is empty.
    if(TextUtils.isEmpty(text)) {
      text = post.body();
    }

    // Non-empty text is rendered into the draft container; otherwise the draft container is hidden
    // and the snippet is used. Example: invert false with an empty body leaves text empty even
    // after the fallback, so the snippet branch runs.
    if (!TextUtils.isEmpty(text)) {
      // Clears views added by the previous bind, including any earlier view-more label, before
      // rendering.
      mDraftPostContainer.removeAllViews();
      if (this.post.type() == 5) {
        DraftUtils.renderPost(getViewContext(mDraftPostContainer),
                this.post,
                text,
                1,
                gson,
                mDraftPostContainer,
                mRippleContainer);
      } else {
        DraftUtils.renderPost(getViewContext(mDraftPostContainer),
            this.post,
            text,
            1,
            gson,
            mDraftPostContainer,
            mRippleContainer);
      }

      // When fetchPayload() is 1, a 16sp view-more label is appended below the rendered text, and
      // clicking it raises onLoadMorePostClick.
      if (this.post.fetchPayload() == 1) {
        TextView textView = new TextView(getViewContext(mDraftPostContainer));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        int moreTextLength = getViewContext(textView).getString(R.string.label_dot_dot_dot_view_more).length();
        Spannable viewMoreSpannable = new SpannableString(getViewContext(textView).getString(R.string.label_dot_dot_dot_view_more));
        // The accent colour spans the whole label and the underline starts at index 3, so for a
        // 14-character label the colour covers 0..14 and the underline 3..14.
        viewMoreSpannable.setSpan(
            new ForegroundColorSpan(
                ContextCompat.getColor(getViewContext(textView), R.color.color_accent)),
            0,
            moreTextLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewMoreSpannable.setSpan(
            new UnderlineSpan(),
            3,
            moreTextLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(viewMoreSpannable);
        textView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            onLoadMore(v);
          }
        });
        mDraftPostContainer.addView(textView);
      }
      mDraftPostContainer.setVisibility(View.VISIBLE);
    } else {
      mDraftPostContainer.setVisibility(View.GONE);
      if(!TextUtils.isEmpty(this.post.snippet())) {
        if (this.post.fetchPayload() == 1) {
          // The substring is the whole snippet. Example: snippet 40 and label 14 give colour on
          // 40..54 and underline on 43..54, so the colour covers the whole label and the
          // underline skips three.
          int textLength = this.post.snippet().length();
          int moreTextLength = getViewContext(mPostSnippetTextView).getString(R.string.label_dot_dot_dot_view_more).length();
          Spannable viewMoreSpannable = new SpannableString(this.post.snippet().substring(0, textLength)
              + getViewContext(mPostSnippetTextView).getString(R.string.label_dot_dot_dot_view_more));
          viewMoreSpannable.setSpan(
              new ForegroundColorSpan(
                  ContextCompat.getColor(getViewContext(mPostSnippetTextView), R.color.color_accent)),
              textLength,
              textLength + moreTextLength,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          viewMoreSpannable.setSpan(
              new UnderlineSpan(),
              textLength + 3,
              textLength + moreTextLength,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          mPostSnippetTextView.setText(viewMoreSpannable);
        } else {
          mPostSnippetTextView.setText(this.post.snippet());
        }
        // Make web links in the snippet clickable.
        LinkBuilder.on(mPostSnippetTextView)
            .addLink(ViewHelper
                .linkify(mPostSnippetTextView.getContext(),
                    null,
                    "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})",
                    R.style.TextAppearance_Body_Accent))
            .build();
        // If the snippet is empty too, both the draft container and the snippet stay hidden.
        mPostSnippetTextView.setVisibility(View.VISIBLE);
      }
    }

    // The edited marker shows whenever updatedBy() is non-null, whatever its value.
    if (post.updatedBy() != null) {
      mTextViewEdited.setVisibility(View.VISIBLE);
    } else {
      mTextViewEdited.setVisibility(View.GONE);
    }

    CharSequence timeInString;
    // With addDot, the short time string becomes an argument of the label_dot_time format. Both
    // paths pass the post time, the current clock and DateUtils.SECOND_IN_MILLIS to
    // DateFormatUtil.getShortTime.
    if (addDot) {
       timeInString = getViewContext(mTimeStampTextView)
           .getString(R.string.label_dot_time, DateFormatUtil.getShortTime(post.time().getTime(),
               System.currentTimeMillis(),
               DateUtils.SECOND_IN_MILLIS, mTimeStampTextView.getContext()));
    } else {
      timeInString = DateFormatUtil.getShortTime(post.time().getTime(),
          System.currentTimeMillis(),
          DateUtils.SECOND_IN_MILLIS, mTimeStampTextView.getContext());
    }
    mTimeStampTextView.setText(timeInString);
  }

  /**
   * Most context lookups in bind go through this method; the link and timestamp code call
   * getContext directly.
   */
  public Context getViewContext(View v) {
    return v.getContext();
  }

  /**
   * Click target of the view-more label built in bind; it raises the same callback as a tap on the
   * snippet.
   */
  private void onLoadMore(View v) {
    if (null != listener) {
      listener.onLoadMorePostClick(post, getAdapterPosition());
    }
  }

  /**
   * Calls the listener without a null check, so it needs a non-null listener.
   */
  protected void notifyModDeleteFollowText(PostData post) {
    listener.onModDeleteFollowTextClick(post);
  }


  /**
   * Receives every click this holder reports; the host supplies it at construction.
   */
  public interface PostReplyListener {
    void onCardOverFlowClick(PostData post,
                             String custom,
                             int position,
                             TradeData trade,
                             boolean copy);
    void onSeeCommentLikesClick(PostData post, int position);
    void onLoadMorePostClick(PostData post, int position);
    void onUserNameClick(PostData post, int position);
    void onUserThumbnailClick(PostData post, int position);
    void onReplyPostClick(PostData post,
                          String path,
                          boolean appendText,
                          int position);
    void onModDeleteFollowTextClick(PostData post);
    void onCommunityPostLikeClick(PostData post, int position);
    void onCommunityPostDownVoteClick(PostData post, int position);
    void onCommentReplyClick(PostData post, int position);
    void onCommenterBadgeClick(PostData post);
    void onViewPreviousReplyClick(PostData post);
    void onPostEditedButtonClick(PostData post, int position);
    void putMaxLinesForCommentBody(int maxLines, int position);
    int getMaxLinesForCommentBody(int position);
    boolean enabledReadMoreClick();
  }

}
