/*
 * Renders one channel feed post card in a RecyclerView and routes its taps to a
 * ChannelFeedListener. The constructor binds the views, injects the presenter, context and
 * preferences, and registers the holder with the presenter. It also creates one Gson and one date
 * formatter that every bind reuses. onScheduled receives a PostData and first hides the optional
 * sections. It then fills in the author, title, lock status and pin, then either a locked
 * placeholder or the body, snippet, media and quoted post, and finally expiry, like, quote, reply,
 * share and time. It stores the post and a title, which onClick passes to the listener together
 * with the adapter position.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.viewholderscope.ViewHolderComponent;

import app.presenter.PostScheduler;
import app.ui.ThemeAttrs;

import in.melvivan.data.api.model.PostData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.R;
import in.melvivan.one.util.DraftUtils;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import com.amulyakhare.textdrawable.TextDrawable;
import logging.Logger;
import palette.ColorPalette;
import com.klinker.android.link_builder.LinkBuilder;

public class ChannelFeedViewHolder extends RecyclerView.ViewHolder implements PostScheduler.PostScheduleView, View.OnClickListener {

    @BindView(R.id.image_user_thumb) ShapeableImageView mUserThumbImageView;
    @BindView(R.id.image_full_screen) ImageView mFullScreenImageView;
    @BindView(R.id.image_play_preview) ImageView mPlayPreviewImageView;
    @BindView(R.id.text_user_name) MaterialTextView mUserNameTextView;
    @BindView(R.id.text_post_snippet) TextView mPostSnippetTextView;
    @BindView(R.id.text_post_title) TextView mPostTitleTextView;
    @BindView(R.id.image_thumbnail) ImageView mThumbnailImageView;
    @BindView(R.id.image_locked_content) ImageView mLockedContentImageView;
    @BindView(R.id.image_button_over_flow) ImageButton mOverFlowButton;
    @BindView(R.id.image_like) ImageButton mLikeImageView;
    @BindView(R.id.text_timestamp) TextView mTimeStampTextView;
    @BindView(R.id.text_quote_title) TextView mQuoteTitleTextView;
    @BindView(R.id.text_quote_description) TextView mQuoteDescriptionTextView;
    @BindView(R.id.text_like_count) TextView mLikeCountTextView;
    @BindView(R.id.text_reply_count) TextView mReplyCountTextView;
    @BindView(R.id.container_locked_post) FrameLayout mLockedPostContainer;
    @BindView(R.id.container_image_thumbnail) FrameLayout mImageContainerFrame;
    @BindView(R.id.image_quote_thumbnail) ImageView mQuoteThumbnailImageView;
    @BindView(R.id.image_pub_verified) ImageView mVerifiedUserImageView;
    @BindView(R.id.image_channel_status) ImageView mPostStatusImageView;
    @BindView(R.id.image_subscription_indicator) ImageView mSubscriptionIndicatorImageView;
    @BindView(R.id.view_indicator_new_post) View mNewPostIndicatorView;
    @BindView(R.id.container_draft_post) LinearLayout mDraftPostContainer;
    @BindView(R.id.container_quote) LinearLayout mQuoteContainer;
    @BindView(R.id.container_reply) LinearLayout mReplyContainer;
    @BindView(R.id.container_share) LinearLayout mShareContainer;
    @BindView(R.id.container_like) LinearLayout mLikeContainer;
    @BindView(R.id.container_post_snippet) LinearLayout mPostSnippetContainer;
    @BindView(R.id.card_actions_container) LinearLayout mPostActionsContainer;
    @BindView(R.id.container_ripple) LinearLayout mRippleContainer;
    @BindView(R.id.container_quoted_post) LinearLayout mQuotedPostContainer;
    @BindView((R.id.container_pin_post)) LinearLayout mPinPostContainer;
    @BindView(R.id.container_processing_video) LinearLayout mProcessingVideoContainer;
    /**
     * These stub views fill the slot of the locked card, the quote action and the reply action.
     * onScheduled always sets each one opposite to its counterpart.
     */
    @BindView(R.id.view_locked_post) View mLockedViewStubContainer;
    @BindView(R.id.view_quote_stub) View mQuoteViewStubContainer;
    @BindView(R.id.view_reply_stub) View mReplyViewStubContainer;

    /**
     * Set by onScheduled and read by onClick for every listener call.
     */
    private PostData post;

    /**
     * These fields are filled by component.inject in the constructor, not by ButterKnife.
     */
    @Inject PostScheduler presenter;
    @Inject Context context;
    @Inject CacheSharedPreferences prefs;

    private ChannelFeedListener listener;
    /**
     * Built once per holder with the two type adapter factories. It parses quoted posts and is
     * passed to DraftUtils.renderPost for the body.
     */
    private Gson gson;
    private SimpleDateFormat dateFormat;
    /**
     * The title handed to the listener on detail, quote, reply and overflow clicks. onScheduled
     * sets it from the post's title and may then replace it with the quoted post's title.
     */
    private String title;

    public ChannelFeedViewHolder(View view, ViewHolderComponent component, ChannelFeedListener listener) {
        super(view);
        // Views must be bound before click listeners are set on them, and inject must run before
        // attachView because inject is what fills presenter.
        ButterKnife.bind(this, view);
        component.inject(this);
        this.listener = listener;

        // Registers this holder as the presenter's PostScheduleView, and onScheduled is that
        // interface's callback.
        presenter.attachView(this);
        mUserThumbImageView.setOnClickListener(this);
        mFullScreenImageView.setOnClickListener(this);
        mPlayPreviewImageView.setOnClickListener(this);
        mOverFlowButton.setOnClickListener(this);
        mLikeContainer.setOnClickListener(this);
        mQuoteContainer.setOnClickListener(this);
        mReplyContainer.setOnClickListener(this);
        mShareContainer.setOnClickListener(this);
        mDraftPostContainer.setOnClickListener(this);
        mPostSnippetTextView.setOnClickListener(this);
        // The item view itself, the draft container and the snippet text have no case of their own
        // in onClick, so they fall through to its default branch.
        view.setOnClickListener(this);

        gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
        // The pattern gives the day, the short month name and a 12-hour time with AM/PM marker in
        // the device locale. It is used only for the timestamp line.
        dateFormat = new SimpleDateFormat("d MMM, h:mm a", Locale.getDefault());
    }

    @Override
    public void onScheduled(PostData post, Date date, final int layoutId) {

        this.post = post;

        // Holders are recycled, so the optional sections are hidden here and shown again only by
        // the branches below. Otherwise a previous post's media, quote, draft body or expiry icon
        // would linger.
        mImageContainerFrame.setVisibility(View.GONE);
        mProcessingVideoContainer.setVisibility(View.GONE);
        mQuotedPostContainer.setVisibility(View.GONE);
        mPostSnippetTextView.setVisibility(View.GONE);
        mPostSnippetContainer.setVisibility(View.GONE);
        mDraftPostContainer.setVisibility(View.GONE);
        mSubscriptionIndicatorImageView.setVisibility(View.GONE);
        // When the channel owner wrote the post, the card shows the channel's label and image;
        // otherwise it shows the author's name and image.
        final boolean isOwnerPost = post.pubOwnerId() == post.authorId();

        mUserNameTextView.setText(isOwnerPost?post.pubLabel():post.authorName());

        final String userImageUrl = isOwnerPost? this.post.pubImage(): this.post.authorImage();
        if(!TextUtils.isEmpty(userImageUrl)) {
            // Loads the avatar as a circle, with a colour placeholder while loading and a fallback
            // drawable on error.
            ImageLoader.getRequestManagerFromContext(context)
                    .load(userImageUrl)
                    .placeholder(R.color.color_img_bg_primary)
                    .circleCrop()
                    .error(R.drawable.avatar_channel_broadcast_large)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mUserThumbImageView);
        } else {
            // Without an image URL, a round 45 dp letter avatar is drawn from the first character
            // of the shown name. Its colour is keyed on pubLabel even when the author's name
            // supplies the letter.
            final String letter = isOwnerPost? post.pubLabel():post.authorName();
            final TextDrawable drawable = TextDrawable
                    .builder()
                    .round()
                    .textColor(Color.WHITE)
                    .width(NumberUtils.systemDpToPx(45))     // in pixels
                    .height(NumberUtils.systemDpToPx(45))    // in pixels
                    .beginConfig()
                    .useFont(Typeface.DEFAULT)
                    .bold()
                    .endConfig()
                    .buildRound(letter.substring(0, 1), ColorPalette.Companion.getPalette().colorFor(post.pubLabel()));
            mUserThumbImageView.setImageDrawable(drawable);
        }

        // A title is shown only for posts that quote nothing, that is quotedPostId 0. A quoting
        // post keeps its title hidden, and title is cleared.
        if(!TextUtils.isEmpty(this.post.title()) && this.post.quotedPostId() == 0) {
            this.title = this.post.title();
            mPostTitleTextView.setText(this.title);
            mPostTitleTextView.setVisibility(View.VISIBLE);
        } else {
            this.title = null;
            mPostTitleTextView.setVisibility(View.GONE);
        }


        // free equal to 1 shows an open lock, and any other value shows a closed one.
        mPostStatusImageView.setImageResource(this.post.free() == 1?
                R.drawable.ic_lock_open_outline_24dp: R.drawable.ic_lock_outline_24dp);

        mPostStatusImageView.setColorFilter(ThemeAttrs.getThemeColor(context, R.attr.colorTintSecondary));

        // The pin row appears only at position 1, and only for the current user's own posts.
        if(this.post.position() == 1 && prefs.isCurrentUser(this.post.authorId())) {
            mPinPostContainer.setVisibility(View.VISIBLE);
        } else {
            mPinPostContainer.setVisibility(View.GONE);
        }

        // Masked posts show a theme-supplied placeholder and the locked stub instead of the action
        // row. Body, snippet, media and quoted post are not rendered, and the sections hidden
        // above stay hidden.
        if(this.post.masked() == 1) {
            final Drawable lockedContentPlaceHolder = ThemeAttrs.getThemeDrawable(context, R.attr.imgLockedFeedPlaceholder);
            ImageLoader.getRequestManagerFromContext(context)
                    .load(lockedContentPlaceHolder)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mLockedContentImageView);
            mLockedPostContainer.setVisibility(View.VISIBLE);
            mPostActionsContainer.setVisibility(View.GONE);
            mLockedViewStubContainer.setVisibility(View.VISIBLE);
        }
        else {

            // Emptied on every bind so that views left from a previous post do not remain before
            // the new body is rendered into it.
            mDraftPostContainer.removeAllViews();

            // Layout id 52 forces full rendering (1); other layouts use the post's own isFull
            // value.
            final int isFull = layoutId == 52? 1: this.post.isFull();

            // A post with a body is rendered through DraftUtils, and only posts without one fall
            // back to the snippet, media and thumbnail.
            if(!TextUtils.isEmpty(post.body())) {
                DraftUtils.renderPost(context, post, post.body(), isFull, gson, mDraftPostContainer, mRippleContainer);
                mDraftPostContainer.setVisibility(View.VISIBLE);
            } else {
                if(!TextUtils.isEmpty(this.post.snippet())) {
                    // A snippet of exactly 200 characters gets the more-label appended. The colour
                    // span starts at index 201 and the underline at 203, both running to the end,
                    // so the label's first character is left uncoloured and its first three are
                    // not underlined. For example, with a 15-character label the string is 215
                    // long, the colour covers 201 to 215 and the underline covers 203 to 215.
                    if(this.post.snippet().length() == 200) {
                        final String postSnippet =  this.post.snippet() + context.getResources().getString(R.string.label_dot_dot_dot_view_more);
                        final Spannable spannable = new SpannableString(postSnippet);

                        spannable.setSpan(new ForegroundColorSpan(ThemeAttrs.getThemeColor(context, R.attr.colorTextAccent)), 201, postSnippet.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new UnderlineSpan(), 203, postSnippet.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        mPostSnippetTextView.setText(spannable);
                    } else {
                        mPostSnippetTextView.setText(this.post.snippet());
                    }

                    // Makes web addresses in the snippet tappable. The pattern matches http or
                    // https addresses and www-prefixed hosts, and the links are styled with the
                    // accent body text appearance.
                    LinkBuilder.on(mPostSnippetTextView)
                            .addLink(ViewHelper.linkify(mPostSnippetTextView.getContext(),
                                    null,
                                    "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})",
                                    R.style.TextAppearance_Body_Accent))
                            .build();

                    mPostSnippetTextView.setVisibility(View.VISIBLE);
                }

                // A post whose media is not ready yet (ready 0) shows the processing row and no
                // thumbnail. Otherwise a thumbnail shows a play button when there is a media URL,
                // or a full-screen button when there is none.
                if(post.ready() == 0 && !TextUtils.isEmpty(post.mediaUrl())) {
                    mProcessingVideoContainer.setVisibility(View.VISIBLE);
                }
                else if(!TextUtils.isEmpty(post.thumbUrl())) {
                    mImageContainerFrame.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(post.mediaUrl())){
                        mPlayPreviewImageView.setVisibility(View.VISIBLE);
                        mFullScreenImageView.setVisibility(View.GONE);
                    } else {
                        mPlayPreviewImageView.setVisibility(View.GONE);
                        mFullScreenImageView.setVisibility(View.VISIBLE);
                    }
                    ImageLoader.getRequestManagerFromContext(context)
                            .load(post.thumbUrl())
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(mThumbnailImageView);
                }

                mPostSnippetContainer.setVisibility(View.VISIBLE);
            }

            // The quoted post arrives as a JSON string and is parsed on every bind. Any failure is
            // logged and hides the quote block instead of breaking the rest of the card.
            if (!TextUtils.isEmpty(this.post.quotedPost())) {

                try {
                    final PostData qPostData = gson.fromJson(this.post.quotedPost(), PostData.class);

                    // This assignment replaces title with the quoted post's title, even when that
                    // title is empty, so the listener receives the quoted title for quoting posts.
                    if (!TextUtils.isEmpty(this.title = qPostData.title())) {
                        mQuoteTitleTextView.setText(this.title);
                        mQuoteTitleTextView.setVisibility(View.VISIBLE);
                    } else {
                        mQuoteTitleTextView.setVisibility(View.GONE);
                    }

                    if(!TextUtils.isEmpty(qPostData.snippet())) {
                        mQuoteDescriptionTextView.setText(qPostData.snippet());
                        mQuoteDescriptionTextView.setVisibility(View.VISIBLE);
                    }
                    else {
                        mQuoteDescriptionTextView.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(qPostData.thumbUrl())) {
                        mQuoteThumbnailImageView.setVisibility(View.VISIBLE);
                        ImageLoader.getRequestManagerFromContext(context)
                                .load(qPostData.thumbUrl())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(mQuoteThumbnailImageView);
                    } else {
                        mQuoteThumbnailImageView.setVisibility(View.GONE);
                    }

                    mQuotedPostContainer.setVisibility(View.VISIBLE);
                } catch (Throwable throwable) {
                    Logger.error(throwable, "Json format exception");
                    mQuotedPostContainer.setVisibility(View.GONE);
                }
            }

            // Unlocked posts always end with the snippet container and the action row visible,
            // even when the body branch was taken.
            mLockedPostContainer.setVisibility(View.GONE);
            mPostSnippetContainer.setVisibility(View.VISIBLE);
            mPostActionsContainer.setVisibility(View.VISIBLE);
            mLockedViewStubContainer.setVisibility(View.GONE);
        }


        if(this.post.membershipExpiry() != null) {
            // Expiry minus now turns negative once the membership has lapsed, for example about
            // -60000 ms for an expiry one minute ago. Only then is the alert icon shown; otherwise
            // it stays hidden from the reset above.
            final long value = this.post.membershipExpiry().getTime() - System.currentTimeMillis();
            if(value < 0) {
                mSubscriptionIndicatorImageView.setImageResource(R.drawable.ic_alert_circle_24dp);
                mSubscriptionIndicatorImageView.setColorFilter(ThemeAttrs.getThemeColor(context, R.attr.colorTintExpired));
                mSubscriptionIndicatorImageView.setVisibility(View.VISIBLE);
            }
        }

        // liked equal to 1 switches to the filled icon and gives both the icon and the count the
        // accent colour. Any other value uses the outline icon and secondary colours.
        if(this.post.liked() == 1) {
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(), R.drawable.ic_new_like_fill_20dp));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_accent), PorterDuff.Mode.SRC_IN);
            mLikeCountTextView.setTextColor(ContextCompat.getColor(mLikeCountTextView.getContext(), R.color.color_accent));
        } else  {
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(), R.drawable.ic_new_like_20dp));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_tint_icon), PorterDuff.Mode.SRC_IN);
            mLikeCountTextView.setTextColor(ContextCompat.getColor(mLikeCountTextView.getContext(), R.color.color_text_secondary));
        }

        // The count is shown only when it is above zero, and it is formatted by
        // NumberUtils.formatCompact.
        if(this.post.likes() > 0) {
            mLikeCountTextView.setText(NumberUtils.formatCompact(this.post.likes()));
            mLikeCountTextView.setVisibility(View.VISIBLE);
        } else {
            mLikeCountTextView.setVisibility(View.GONE);
        }

        // The quote action is offered only when the author is the current user or the current
        // employer; otherwise its stub fills the slot.
        if((prefs.isCurrentUser(this.post.authorId()) || prefs.isCurrentEmployer(this.post.authorId()))) {
            mQuoteContainer.setVisibility(View.VISIBLE);
            mQuoteViewStubContainer.setVisibility(View.GONE);
        } else {
            mQuoteViewStubContainer.setVisibility(View.VISIBLE);
            mQuoteContainer.setVisibility(View.GONE);
        }

        // Replies are enabled only when commentStatus is 1.
        if(this.post.commentStatus() == 1) {
            mReplyContainer.setVisibility(View.VISIBLE);
            mReplyViewStubContainer.setVisibility(View.GONE);
        } else {
            mReplyViewStubContainer.setVisibility(View.VISIBLE);
            mReplyContainer.setVisibility(View.GONE);
        }

        if(this.post.numComments() > 0) {
            mReplyCountTextView.setText(String.valueOf(this.post.numComments()));
            mReplyCountTextView.setVisibility(View.VISIBLE);
        } else {
            mReplyCountTextView.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the share slot's space in the action row.
        mShareContainer.setVisibility(post.sharing() == 1 ? View.VISIBLE : View.INVISIBLE);

        // The time shown is always post.time(). A non-null updateTime only switches to the edited
        // label.
        mTimeStampTextView.setText(context.getResources().getString(post.updateTime() != null?
                R.string.label_time_edited: R.string.label_short_time, dateFormat.format(post.time().getTime())));
    }

    @Override
    public void onClick(View view) {

        // Every click is ignored when there is no listener. Positions come from
        // getAdapterPosition, which can be RecyclerView.NO_POSITION when the holder is not bound
        // to an adapter item.
        if(listener != null) {

            switch (view.getId()) {

                case R.id.container_reply:
                    listener.onReplyClick(post, title, getAdapterPosition());
                    break;

                case R.id.container_quote:
                    listener.onQuoteClick(post, title, getAdapterPosition());
                    break;

                case R.id.container_like:
                    listener.onChannelPostLikeClick(post, getAdapterPosition());
                    break;

                case R.id.image_user_thumb:
                    // The avatar opens the author for posts by someone other than the channel
                    // owner, and opens the channel for owner posts. This matches which name and
                    // image onScheduled shows.
                    if(post.pubOwnerId() != post.authorId()) {
                        listener.onChannelPostAuthorClick(post, getAdapterPosition());
                    } else {
                        listener.onChannelDetailClick(post, getAdapterPosition());
                    }
                    break;

                case R.id.image_button_over_flow:
                    listener.onCardOverFlowClick(post, title, getAdapterPosition());
                    break;

                case R.id.image_play_preview:
                    listener.onPlayVideoClick(post, getAdapterPosition());
                    break;

                case R.id.image_full_screen:
                    listener.onFullScreenImageClick(post, getAdapterPosition());
                    break;

                case R.id.container_share:
                    listener.onShareClick(post, "card_action", getAdapterPosition(), 1);
                    break;

                // The item view, the draft container and the snippet text land here. Masked posts
                // never open the detail.
                default:
                    if(post.masked() == 0)
                        listener.onChannelPostDetailClick(post, title, getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Returns the injected presenter that this holder attached itself to in the constructor.
     */
    public PostScheduler getPresenter() {
        return presenter;
    }

    /**
     * Every callback receives the post and its adapter position. The detail, quote, reply and
     * overflow callbacks also receive title as onScheduled left it.
     */
    public interface ChannelFeedListener {
        void onChannelPostAuthorClick(PostData post, int position);
        void onChannelPostLikeClick(PostData post, int position);
        void onChannelPostDetailClick(PostData post, String title, int position);
        void onChannelDetailClick(PostData post, int position);
        void onQuoteClick(PostData post, String title, int position);
        void onReplyClick(PostData post, String title, int position);
        void onCardOverFlowClick(PostData post, String title, int position);
        void onPlayVideoClick(PostData post, int position);
        void onFullScreenImageClick(PostData post, int position);
        void onShareClick(PostData post, String src, int position, int reason);
    }
}
