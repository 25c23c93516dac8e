/*
 * Binds one post to a detail card in a RecyclerView list and forwards taps on the card to a
 * ChannelPostDetailListener. The constructor binds the views and gets the cache and presenter from
 * the component. It then registers this holder as the presenter's listener, so onPostAction does
 * the binding work. onPostAction first hides every optional section, because views are recycled.
 * It then fills the header, the deletion banner, the body (locked placeholder, draft, or snippet
 * with media and a quoted post) and the footer actions. The postData, postTitle and
 * quotedPostTitle it stores are what onClick later passes to the listener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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

import com.amulyakhare.textdrawable.TextDrawable;
import app.viewholderscope.ViewHolderComponent;
import app.presenter.PostActionPresenter;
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

import logging.Logger;

import palette.ColorPalette;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.klinker.android.link_builder.Link;

/**
 * Serves as both the click handler for its own child views and the presenter's listener, so the
 * state set during binding is read back on taps.
 */
public class ChannelPostDetailViewHolder extends RecyclerView.ViewHolder implements PostActionPresenter.PostActionListener, View.OnClickListener {

    /**
     * Used for resources, theme lookups and image loading in onPostAction; it has no assignment in
     * this class.
     */
    Context context;
    @BindView(R.id.image_channel_thumb)
    ShapeableImageView mChannelThumbImageView;
    @BindView(R.id.text_post_title)
    TextView mPostTitleTextView;
    @BindView(R.id.image_verified_user)
    ImageView mVerifiedUserImageView;
    @BindView(R.id.text_channel_name)
    MaterialTextView mChannelNameTextView;
    @BindView(R.id.text_time_stamp)
    TextView mTimeStampTextView;
    @BindView(R.id.image_subscription_indicator)
    ImageView mSubscriptionIndicatorImageView;
    @BindView(R.id.container_post_status)
    LinearLayout mPostStatusContainer;
    @BindView(R.id.text_post_status_message)
    TextView mPostStatusMessageTextView;

    @BindView(R.id.container_pin_post)
    LinearLayout mPinPostContainer;

    @BindView(R.id.frame_image_view)
    FrameLayout mImageContainerFrame;

    @BindView(R.id.container_locked_post)
    FrameLayout mLockedPostContainer;
    @BindView(R.id.image_locked_content)
    ImageView mLockedContentImageView;

    @BindView(R.id.container_post_snippet)
    LinearLayout mPostSnippetContainer;
    @BindView(R.id.text_post_snippet)
    TextView mPostSnippetTextView;

    @BindView(R.id.image_post_status)
    ImageView mPostStatusImageView;

    @BindView(R.id.container_processing_video)
    LinearLayout mProcessingVideoContainer;

    @BindView(R.id.image_post_thumbnail)
    ImageView mThumbnailImageView;

    @BindView(R.id.image_play_preview)
    ImageView mPlayPreviewImageView;

    @BindView(R.id.image_full_screen)
    ImageView mFullScreenImageView;

    @BindView(R.id.container_draft_post)
    LinearLayout mDraftPostContainer;

    @BindView(R.id.container_quoted_post)
    LinearLayout mQuotedPostContainer; //container for quoted post view

    @BindView(R.id.text_quote_title)
    TextView mQuoteTitleTextView;
    @BindView(R.id.text_quote_description)
    TextView mQuoteDescriptionTextView;

    @BindView(R.id.image_quote_thumb)
    ImageView mQuoteThumbnailImageView;

    @BindView(R.id.text_post_likes)
    MaterialTextView mPostLikesTextView;

    @BindView(R.id.container_like)
    LinearLayout mLikeContainer;

    @BindView(R.id.container_quote)
    LinearLayout mQuoteContainer;

    @BindView(R.id.container_quote_view_stub)
    View mQuoteViewStubContainer;

    @BindView(R.id.container_reply)
    LinearLayout mReplyContainer;

    @BindView(R.id.container_reply_view_stub)
    View mReplyViewStubContainer;

    @BindView(R.id.container_share)
    LinearLayout mShareContainer;

    @BindView(R.id.image_like)
    ImageView mLikeImageView;

    @BindView(R.id.text_reply_count)
    TextView mReplyCountTextView;

    @BindView(R.id.view_new_post_indicator)
    View mNewPostIndicatorView;

    @BindView(R.id.image_button_over_flow)
    ImageButton mOverFlowButton;

    /**
     * Decides ownership-based visibility, such as the pin banner and the quote action, by
     * comparing the post's author id with the current user or employer.
     */
    CacheSharedPreferences cache;
    PostActionPresenter eventBus;
    @BindView(R.id.container_ripple)
    LinearLayout mRippleContainer;
    private SimpleDateFormat dateFormat;
    /**
     * Set only when the post's own title is shown; otherwise it stays null, and quote and reply
     * clicks receive a null title.
     */
    private String postTitle; //Use for reply and quote post.
    /**
     * Title parsed from the quoted post's JSON; overflow and quoted-post clicks receive it, and it
     * is null when there is no quoted post.
     */
    private String quotedPostTitle;
    /**
     * Post from the latest onPostAction; every click callback passes it on, so it reflects
     * whatever was bound last to this recycled holder.
     */
    private PostData postData;
    private ChannelPostDetailListener listener;
    private Gson gson;
    /**
     * Color of the status text as inflated, kept so a later bind can undo the danger color set for
     * moderator or service-owner deletions.
     */
    private ColorStateList defaultStatusMessageColors;

    /**
     * Receives every user action on the card, with the post and the holder's adapter position, so
     * the hosting screen decides what each tap does.
     */
    public interface ChannelPostDetailListener {
        void onShowPostLikesClick(PostData postData, int adapterPosition, String reactions, Integer totalReactions);
        void onChannelQuotedPostDetailClick(PostData postData, String quotedPostTitle, int adapterPosition);
        void onModDeleteFollowTextClick(PostData postData);
        void onChannelDetailClick(PostData postData, int adapterPosition);
        void onChannelPostAuthorClick(PostData postData, int adapterPosition);
        void onChannelPostLikeClick(PostData postData, int adapterPosition);
        void onQuoteClick(PostData postData, String title, int adapterPosition);
        void onReplyClick(PostData postData, String title, int adapterPosition);
        void onShareClick(PostData postData, String sharingType, int adapterPosition, int constructionType);
        void onCardOverFlowClick(PostData postData, String quotedPostTitle, int adapterPosition);
        void onPlayVideoClick(PostData postData, int adapterPosition);
        void onFullScreenImageClick(PostData postData, int adapterPosition);
    }

    public ChannelPostDetailViewHolder(View itemView, ViewHolderComponent cmp, ChannelPostDetailListener listener) {
        super(itemView);
        // Binding must come first: until ButterKnife fills the fields, the text color read on the
        // next line and every listener assignment below would hit null views.
        ButterKnife.bind(this, itemView);
        defaultStatusMessageColors = mPostStatusMessageTextView.getTextColors();
        // Injection runs before eventBus is used on the next lines, and eventBus has no other
        // assignment in this class.
        cmp.inject(this);
        this.listener = listener;
        eventBus.setListener(this);
        mChannelThumbImageView.setOnClickListener(this);
        mFullScreenImageView.setOnClickListener(this);
        mPlayPreviewImageView.setOnClickListener(this);
        mOverFlowButton.setOnClickListener(this);
        mLikeContainer.setOnClickListener(this);
        mQuoteContainer.setOnClickListener(this);
        mReplyContainer.setOnClickListener(this);
        mShareContainer.setOnClickListener(this);
        mPostLikesTextView.setOnClickListener(this);
        mQuotedPostContainer.setOnClickListener(this);
        // The whole card is also a click target, but onClick only acts on the ids its switch
        // lists.
        itemView.setOnClickListener(this);
        // Registers the AutoValue type adapter factories. This Gson instance parses the quoted
        // post's JSON and is handed to DraftUtils.renderPost for the draft body.
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
        // Formats as day without padding, short month name, then 12-hour time with the AM/PM
        // marker, in the device's default locale.
        dateFormat = new SimpleDateFormat("d MMM, h:mm a", Locale.getDefault());
    }

    /**
     * The clicked text is not used; only the bound post is forwarded, and nothing happens when no
     * post has been bound yet.
     */
    private void handleModDeleteFollowClick(String clickedText) {
        if (this.postData != null) {
            this.listener.onModDeleteFollowTextClick(this.postData);
        }
    }

    @Override
    public void onPostAction(PostData postData) {
        // Reset happens before anything else because a recycled holder still shows the previous
        // post's sections, and later branches only turn views on.
        this.postData = postData;
        /*
        * Reset all optional views to GONE
        */
        mImageContainerFrame.setVisibility(View.GONE);
        mQuotedPostContainer.setVisibility(View.GONE);
        mDraftPostContainer.setVisibility(View.GONE);
        mPostSnippetTextView.setVisibility(View.GONE);
        mPostSnippetContainer.setVisibility(View.GONE);
        mLockedPostContainer.setVisibility(View.GONE);
        mSubscriptionIndicatorImageView.setVisibility(View.GONE);
        mPostStatusContainer.setVisibility(View.GONE);
        mProcessingVideoContainer.setVisibility(View.GONE);
        this.postTitle = null;
        this.quotedPostTitle = null;

        // A post whose author is the publication owner counts as a channel post: the header then
        // shows the channel label and image, otherwise the author's name and image.
        boolean isChannelPost = postData.pubOwnerId() == postData.authorId();
        mChannelNameTextView.setText(isChannelPost ? postData.pubLabel() : postData.authorName());

        final String thumbUrl = isChannelPost ? this.postData.pubImage() : this.postData.authorImage();
        if (!TextUtils.isEmpty(thumbUrl)) {
            ImageLoader.getRequestManagerFromContext(this.context)
                    .load(thumbUrl)
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.avatar_channel_broadcast_large)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mChannelThumbImageView);
        } else {
            // With no image URL, builds a 45dp text avatar from the first character of the label,
            // uppercased. Its background color comes from pubLabel in both cases, so an author
            // avatar takes its channel's color.
            String labelName = isChannelPost ? this.postData.pubLabel() : this.postData.authorName();
            TextDrawable avatarDrawable = TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.WHITE)
                    .width(NumberUtils.systemDpToPx(45))
                    .height(NumberUtils.systemDpToPx(45))
                    .bold()
                    .useFont(android.graphics.Typeface.DEFAULT) // font
                    .toUpperCase()
                    .endConfig()
                    .build(labelName.substring(0, 1), ColorPalette.Companion.getDefault().colorFor(this.postData.pubLabel()));

            mChannelThumbImageView.setImageDrawable(avatarDrawable);
        }

        // Status 2 is an author deletion. The text color is reset to the inflated default because
        // this view may still carry the danger color from an earlier bind.
        if (this.postData.status() == 2) {//AUTHOR deleted this post
            mPostStatusContainer.setBackgroundResource(R.drawable.border_bg_deep_light_grey_1dp);
            mPostStatusMessageTextView.setText(this.context.getResources().getString(R.string.label_author_delete_post_info));
            mPostStatusMessageTextView.setTextColor(defaultStatusMessageColors);
            ViewHelper.tintCompoundDrawables(mPostStatusMessageTextView, mPostStatusMessageTextView.getResources().getColor(R.color.color_tint_primary));
            mPostStatusContainer.setVisibility(View.VISIBLE);
        } else if (this.postData.status() == 3 || this.postData.status() == 6) {//3- MOD deleted the post, 6- service owner deleted the post.
            mPostStatusContainer.setBackgroundResource(R.drawable.border_bg_deep_light_grey_1dp);
            String followMessage;
            if (this.postData.status() == 6) {//Service owner deleted the post.
                mPostStatusMessageTextView.setText(this.context.getResources().getString(R.string.label_service_owner_delete_post_info));
            } else {
                // Publications of type 5 use the rules wording, and all others the guidelines
                // wording. The chosen phrase is placed inside the moderator message and then made
                // a link, so tapping it reaches handleModDeleteFollowClick.
                if (this.postData.pubType() == 5) {
                    followMessage = mPostStatusMessageTextView.getContext().getString(R.string.label_follow_rules);
                } else {
                    followMessage = mPostStatusMessageTextView.getContext().getString(R.string.label_follow_guidelines);
                }
                mPostStatusMessageTextView.setText(mPostStatusMessageTextView.getContext().getString(R.string.label_mod_delete_post_info, followMessage));
                Link followLink = ViewHelper.linkify(mPostStatusMessageTextView.getContext(), followMessage, null, R.style.TextAppearance_Body_Accent);
                followLink.setOnClickListener((Link.OnClickListener) clickedText -> handleModDeleteFollowClick(clickedText));
                com.klinker.android.link_builder.LinkBuilder.on(mPostStatusMessageTextView)
                        .addLink(followLink)
                        .build();
            }
            // Tint is applied after the text is set, for both deletion kinds.
            ViewHelper.tintCompoundDrawables(mPostStatusMessageTextView, mPostStatusMessageTextView.getResources().getColor(R.color.color_tint_primary));

            mPostStatusContainer.setVisibility(View.VISIBLE);
            mPostStatusMessageTextView.setTextColor(ContextCompat.getColor(this.context, R.color.color_text_danger));
            mPostStatusContainer.setVisibility(View.VISIBLE);
        }

        // A post that quotes another (quotedPostId not 0) never shows its own title here, even
        // when it has one.
        if (!TextUtils.isEmpty(this.postData.title()) && this.postData.quotedPostId() == 0) {
            this.postTitle = this.postData.title();
            mPostTitleTextView.setText(this.postTitle);
            mPostTitleTextView.setVisibility(View.VISIBLE);
        } else {
            mPostTitleTextView.setVisibility(View.GONE);
        }

        // free() equal to 1 shows the open lock; any other value shows the closed lock. Both are
        // tinted with the theme's secondary tint.
        mPostStatusImageView.setImageResource(this.postData.free() == 1 ? R.drawable.ic_lock_open_outline_24dp : R.drawable.ic_lock_outline_24dp);
        mPostStatusImageView.setColorFilter(ThemeAttrs.getThemeColor(this.context, R.attr.colorTintSecondary));
        // Pinned is position 1, but the banner appears only to the post's own author; the else
        // branch hides it again for recycled views.
        if (this.postData.position() == 1 && this.cache.isCurrentUser(this.postData.authorId())) {
            mPinPostContainer.setVisibility(View.VISIBLE);
        } else { //reset to gone for otherwise views are reused
            mPinPostContainer.setVisibility(View.GONE);
        }

        // Masked posts show only the themed locked placeholder. The draft, snippet, media and
        // quoted sections stay hidden from the reset above.
        if (this.postData.masked() == 1) { //Locked content shows a placeholder instead of the post body.
            ImageLoader.getRequestManagerFromContext(this.context)
                    .load(ThemeAttrs.getThemeDrawable(this.context, R.attr.imgLockedFeedPlaceholder))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mLockedContentImageView);
            mLockedPostContainer.setVisibility(View.VISIBLE);
        } else {
            // The container is reused across binds, so old rendered draft views are cleared first;
            // otherwise the new draft would be added after them.
            mDraftPostContainer.removeAllViews();

            if (!TextUtils.isEmpty(postData.body())) {//Show draft content.
                DraftUtils.renderPost(this.context, postData, postData.body(), 1, this.gson, mDraftPostContainer, mRippleContainer);
                mDraftPostContainer.setVisibility(View.VISIBLE);
            } else { //Display snippet if there is no draft content.
                if (!TextUtils.isEmpty(this.postData.snippet())) {
                    // A snippet of exactly 200 characters is treated as cut off, and the view-more
                    // label is appended. The accent color starts at index 201 and the underline at
                    // 203, both running to the end, so they fall inside the appended label. For a
                    // 210-character total, they cover 201–209 and 203–209.
                    if (this.postData.snippet().length() == 200) {
                        String viewMoreText = this.postData.snippet() + this.context.getResources().getString(R.string.label_dot_dot_dot_view_more);
                        Spannable viewMoreSpannable = new SpannableString(viewMoreText);
                        viewMoreSpannable.setSpan(new ForegroundColorSpan(ThemeAttrs.getThemeColor(this.context, R.attr.colorTextAccent)), 201, viewMoreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewMoreSpannable.setSpan(new UnderlineSpan(), 203, viewMoreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mPostSnippetTextView.setText(viewMoreSpannable);
                    } else {
                        mPostSnippetTextView.setText(this.postData.snippet());
                    }
                    mPostSnippetTextView.setVisibility(View.VISIBLE);
                }

                // A video with ready() equal to 0 shows only the processing notice and loads no
                // thumbnail. Otherwise a thumbnail shows the media frame.
                if (postData.ready() == 0 && !TextUtils.isEmpty(postData.mediaUrl())) { //video which is still processing
                    mProcessingVideoContainer.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(postData.thumbUrl())) {
                    mImageContainerFrame.setVisibility(View.VISIBLE);
                    // The media URL decides the overlay: play for videos, full-screen for images.
                    // Both branches set both icons, so recycled state cannot leak through.
                    if (!TextUtils.isEmpty(postData.mediaUrl())) {   //It is a video
                        mPlayPreviewImageView.setVisibility(View.VISIBLE);
                        mFullScreenImageView.setVisibility(View.GONE);
                    } else {
                        mPlayPreviewImageView.setVisibility(View.GONE);
                        mFullScreenImageView.setVisibility(View.VISIBLE);
                    }

                    ImageLoader.getRequestManagerFromContext(context)
                            .load(postData.thumbUrl())
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(mThumbnailImageView);
                }

                // Shown whenever the post is unmasked and has no draft body, even if both the
                // snippet and the thumbnail are empty.
                mPostSnippetContainer.setVisibility(View.VISIBLE);
            }

            // The quoted post arrives as a JSON string and is parsed into a full PostData. Any
            // failure while parsing or binding it is logged and hides the quoted section instead
            // of breaking the bind.
            if(!TextUtils.isEmpty(this.postData.quotedPost())) {
                try {
                    PostData quotedPost = this.gson.fromJson(this.postData.quotedPost(), PostData.class);
                    this.quotedPostTitle = quotedPost.title();
                    if (!TextUtils.isEmpty(this.quotedPostTitle)) {
                        mQuoteTitleTextView.setText(this.quotedPostTitle);
                        mQuoteTitleTextView.setVisibility(View.VISIBLE);
                    } else {
                        mQuoteTitleTextView.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(quotedPost.snippet())) {
                        mQuoteDescriptionTextView.setText(quotedPost.snippet());
                        mQuoteDescriptionTextView.setVisibility(View.VISIBLE);
                    } else {
                        mQuoteDescriptionTextView.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(quotedPost.thumbUrl())) {
                        mQuoteThumbnailImageView.setVisibility(View.VISIBLE);
                        ImageLoader.getRequestManagerFromContext(context)
                                .load(quotedPost.thumbUrl())
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(mQuoteThumbnailImageView);
                    } else {
                        mQuoteThumbnailImageView.setVisibility(View.GONE);
                    }

                    mQuotedPostContainer.setVisibility(View.VISIBLE);
                } catch (Throwable th) {
                    Logger.error(th, "Json format exception");
                    mQuotedPostContainer.setVisibility(View.GONE);
                }
            }


        }

        // A negative difference means the membership has already expired, and only then is the
        // alert icon shown. Unexpired or missing expiry leaves it hidden from the reset.
        if (this.postData.membershipExpiry() != null && (this.postData.membershipExpiry().getTime() - System.currentTimeMillis() < 0)) {
            mSubscriptionIndicatorImageView.setImageResource(R.drawable.ic_alert_circle_24dp);
            mSubscriptionIndicatorImageView.setColorFilter(ThemeAttrs.getThemeColor(this.context, R.attr.colorTintExpired));
            mSubscriptionIndicatorImageView.setVisibility(View.VISIBLE);
        }

        // An edited post shows both its creation time and its edit time in the edited-time string.
        // Either way, time() is formatted, so it is expected to be non-null.
        if (this.postData.updateTime() != null) {
            mTimeStampTextView.setText(this.context.getResources().getString(R.string.label_time_dot_edited_time,
                    dateFormat.format(postData.time().getTime()),
                    dateFormat.format(postData.updateTime().getTime())));
        } else {
            mTimeStampTextView.setText(this.context.getResources().getString(R.string.label_short_time,
                    dateFormat.format(postData.time().getTime())));
        }

        // The plural form is picked by the like count, and then the count's digits inside that
        // text are restyled. For example, 12 likes gives a string containing "12", and that
        // substring gets the heavy appearance.
        mPostLikesTextView.setText(mPostLikesTextView.getResources().getQuantityString(R.plurals.num_likes_count, this.postData.likes(), this.postData.likes()));
        //Style the like count
        com.klinker.android.link_builder.LinkBuilder.on(mPostLikesTextView)
                .addLink(ViewHelper.linkify(mPostLikesTextView.getContext(), String.valueOf(this.postData.likes()), null, R.style.TextAppearance_Body_Heavy))
                .build();

        // Zero or negative comment counts hide the number rather than showing 0.
        if (this.postData.numComments() > 0) {
            mReplyCountTextView.setText(String.valueOf(this.postData.numComments()));
            mReplyCountTextView.setVisibility(View.VISIBLE);
        } else {
            mReplyCountTextView.setVisibility(View.GONE);
        }
        // Only liked() equal to 1 shows the filled icon in the accent color. SRC_IN recolors the
        // icon's own pixels with the chosen color.
        if (this.postData.liked() == 1) { // user liked the post
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(), R.drawable.ic_new_like_fill_20dp));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_accent), PorterDuff.Mode.SRC_IN);
        } else {
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(), R.drawable.ic_new_like_20dp));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_tint_icon), PorterDuff.Mode.SRC_IN);
        }

        // Exactly one of the reply action and its stub is visible. commentStatus 1 enables
        // replying, and any other value shows the stub instead.
        if (this.postData.commentStatus() == 1) {
            mReplyContainer.setVisibility(View.VISIBLE);
            mReplyViewStubContainer.setVisibility(View.GONE);
        } else {
            mReplyViewStubContainer.setVisibility(View.VISIBLE);
            mReplyContainer.setVisibility(View.GONE);
        }

        // Quoting is offered only when the author is the current user or the current employer;
        // otherwise its stub takes the place.
        if (this.cache.isCurrentUser(this.postData.authorId()) || this.cache.isCurrentEmployer(this.postData.authorId())) {
            mQuoteContainer.setVisibility(View.VISIBLE);
            mQuoteViewStubContainer.setVisibility(View.GONE);
        } else {
            mQuoteViewStubContainer.setVisibility(View.VISIBLE);
            mQuoteContainer.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE, so a non-shareable post keeps the share slot's space.
        mShareContainer.setVisibility(this.postData.sharing() == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored when no listener was given, and any view id not listed below does
        // nothing.
        if (this.listener != null) {
            switch (v.getId()) {
                case R.id.image_button_over_flow:
                    this.listener.onCardOverFlowClick(this.postData, this.quotedPostTitle, getAdapterPosition());
                    break;
                case R.id.image_channel_thumb:
                    // The header image follows the same ownership rule as binding: a post by
                    // someone other than the owner opens the author, and an owner's post opens the
                    // channel.
                    if (this.postData.pubOwnerId() != this.postData.authorId()) {
                        this.listener.onChannelPostAuthorClick(this.postData, getAdapterPosition());
                    } else {
                        this.listener.onChannelDetailClick(this.postData, getAdapterPosition());
                    }

                    break;
                case R.id.container_like:
                    this.listener.onChannelPostLikeClick(this.postData, getAdapterPosition());
                    break;
                case R.id.container_quote:
                    this.listener.onQuoteClick(this.postData, this.postTitle, getAdapterPosition());
                    break;
                case R.id.container_quoted_post:
                    // The quoted card reacts only when the post actually references a quoted post
                    // id.
                    if(this.postData.quotedPostId() != 0) {
                        this.listener.onChannelQuotedPostDetailClick(this.postData, this.quotedPostTitle, getAdapterPosition());
                    }
                    break;
                case R.id.container_reply:
                    this.listener.onReplyClick(this.postData, this.postTitle, getAdapterPosition());
                    break;
                case R.id.container_share:
                    // Sharing from the card always reports "card_action" as the sharing type and 1
                    // as the construction type.
                    this.listener.onShareClick(this.postData, "card_action", getAdapterPosition(), 1);
                    break;
                case R.id.image_full_screen:
                    this.listener.onFullScreenImageClick(this.postData, getAdapterPosition());
                    break;
                case R.id.image_play_preview:
                    this.listener.onPlayVideoClick(this.postData, getAdapterPosition());
                    break;
                case R.id.text_post_likes:
                    // This case uses getAbsoluteAdapterPosition, unlike the others, and passes the
                    // post's reactions with 0 as the total.
                    this.listener.onShowPostLikesClick(this.postData, getAbsoluteAdapterPosition(), this.postData.reactions(), 0);
                    break;
            }
        }
    }

    /**
     * Gives callers the presenter this holder registered with in the constructor, so post updates
     * sent through it reach onPostAction.
     */
    public PostActionPresenter getEventBus() {
        return eventBus;
    }
}
