/*
 * Renders one community feed item in a RecyclerView: the author header, the post body, a quoted
 * post, a link preview, vote state and counts. On feeds 57 and 61 it can also show an activity
 * header above the post or in its place. bindPost is the entry point. It stores the post, feed
 * type and highlight flag, which onClick and the link and image handlers read later to route taps
 * to FeedActionListener, so a post must be bound before any tap is handled. bindPostContent hides
 * every optional section first and shows each one again only when the data calls for it, because
 * the holder is reused across items.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.makeramen.roundedimageview.RoundedImageView;

import app.content.ContentStateUtils;
import app.viewholderscope.ViewHolderComponent;
import in.melvivan.data.Constants;
import in.melvivan.data.api.model.LinkData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.R;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.DraftUtils;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.NotificationUtilsKt;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import logging.Logger;
import androidx.appcompat.content.res.AppCompatResources;
import holder.ImageViewHolder;
import app.ui.ThemeAttrs;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.klinker.android.link_builder.Link;

/**
 * A single OnClickListener, this holder, serves every clickable child, and onClick tells them
 * apart by view id. getRootView, from ImageViewHolder, returns the ripple container.
 */
public class CommunityFeedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ImageViewHolder {
    /**
     * Set once in the constructor. onClick routes nothing when it is null, but the link and image
     * handlers further down call it with no null check.
     */
    private final FeedActionListener listener;
    /**
     * Not assigned in this class. bindPostContent reads it for strings, colors, theme attributes
     * and image loading, so it must be set before the first bind.
     */
    Context context;

    /**
     * The constructor reads it right after component.inject(this), so that call must fill it. It
     * is consulted again on every bind for the current user, role and broker status.
     */
    CacheSharedPreferences cachePrefs;
    ToastHelper toastHelper;
    /**
     * Built once per holder with two type adapter factories. It parses the quoted-post and link
     * JSON and is handed to DraftUtils for draft rendering.
     */
    private final Gson gson;

    /**
     * This field and the two below it are set by bindPost and read later by onClick and the link
     * handlers, so a tap always acts on the item most recently bound to this holder.
     */
    private PostData post;
    private int feedType;
    private boolean highlighted;

    /**
     * Assigned only when the bound post carries link JSON that parses. onClick forwards a link
     * preview tap only when it is non-null.
     */
    private LinkData linkData;

    @BindView(R.id.text_user_name) MaterialTextView mUserNameTextView;
    @BindView(R.id.text_statement) TextView mPostTitleTextView;
    @BindView(R.id.text_user_karma) TextView mUserKarmaTextView;
    @BindView(R.id.text_broker) TextView mBrokerTextView;

    @BindView(R.id.container_header) LinearLayout mContainerPostHeader;
    @BindView(R.id.image_user_thumb) ShapeableImageView mUserThumbImageView;
    @BindView(R.id.image_view_verified_user) ImageView mVerifiedUserImageView;
    @BindView(R.id.text_follow) TextView mFollowTextView;

    @BindView(R.id.text_post_snippet) TextView mPostSnippetTextView;
    @BindView(R.id.container_snippet) LinearLayout mPostSnippetContainer;
    @BindView(R.id.frame_layout_image_container) FrameLayout mImageContainerFrame;
    @BindView(R.id.text_trade_explainer_prompt) TextView mTradeExplainerPromptTextView;
    @BindView(R.id.image_play_preview) ImageView mPlayPreviewImageView;
    @BindView(R.id.image_full_screen) ImageView mFullScreenImageView;
    @BindView(R.id.image_thumbnail) ImageView mThumbnailImageView;

    @BindView(R.id.container_quoted_post) LinearLayout mQuotedPostContainer;
    @BindView(R.id.text_quote_user_name) TextView mQuoteUserNameTextView;
    @BindView(R.id.text_quote_description) TextView mQuoteDescriptionTextView;
    @BindView(R.id.image_quoted_thumbnail) ImageView mQuoteThumbnailImageView;

    @BindView(R.id.container_draft_post) LinearLayout mDraftPostContainer;

    @BindView(R.id.container_link_preview) LinearLayout mLinkPreviewContainer;
    @BindView(R.id.image_link_thumbnail) RoundedImageView mLinkThumbnailImageView;
    @BindView(R.id.text_link_title) TextView mLinkTitleTextView;
    @BindView(R.id.text_link_description) TextView mLinkDescriptionTextView;
    @BindView(R.id.text_link_publisher) TextView mLinkPublisherTextView;

    @BindView(R.id.view_item_divider) View mItemDivider;
    @BindView(R.id.view_new_post_indicator) View mNewPostIndicatorView;

    @BindView(R.id.text_view_time_stamp) TextView mTimeStampTextView;
    @BindView(R.id.view_ripple) LinearLayout mRippleContainer;

    @BindView(R.id.text_view_views_count) MaterialTextView mViewCountTextView;
    @BindView(R.id.text_view_share_count) MaterialTextView mShareCountTextView;
    @BindView(R.id.container_like) View mLikeContainer;
    @BindView(R.id.container_dislike) LinearLayout mDisLikeContainer;
    @BindView(R.id.image_view_like) ImageView mLikeImageView;
    @BindView(R.id.image_view_dislike) ImageView mDisLikeImageView;
    @BindView(R.id.text_like_count) TextView mLikeCountTextView;
    @BindView(R.id.text_reply_count) TextView mReplyCountTextView;

    @BindView(R.id.container_generic_activity) LinearLayout mGenericActivityContainer;
    @BindView(R.id.image_generic_activity) ShapeableImageView mGenericActivityImageView;
    @BindView(R.id.text_generic_activity) TextView mGenericActivityTextView;

    @BindView(R.id.container_follow_user) LinearLayout mFollowUserContainer;
    @BindView(R.id.image_follow_avatar) RoundedImageView mFollowAvatarImageView;
    @BindView(R.id.text_follow_name) TextView mFollowNameTextView;
    @BindView(R.id.text_karma) TextView mFollowKarmaTextView;
    @BindView(R.id.text_biography) TextView mFollowBioTextView;
    @BindView(R.id.image_button_follow_user) ImageButton mFollowImageButton;

    @BindView(R.id.container_activity) LinearLayout mActivityContainer;
    @BindView(R.id.text_activity) TextView mFollowActivityText;
    @BindView(R.id.text_time_stamp) TextView mActivityTimeTextView;
    @BindView(R.id.image_activity_thumb) ShapeableImageView mActivityThumbImageView;
    @BindView(R.id.container_activity_following) LinearLayout mActivityFollowContainer;

    @BindView(R.id.container_reply) ImageView mReplyContainer;
    @BindView(R.id.container_trade_edit) ImageView mTradeEditContainer;
    @BindView(R.id.image_view_whatsapp_share) ImageView mWhatsappImgContainer;

    @BindView(R.id.text_view_edited) MaterialTextView mTextViewEdited;
    @BindView(R.id.container_un_support_type) LinearLayout mUnSupportTypeContainer;


    @BindView(R.id.image_button_over_flow) ImageButton mOverFlowButton;


    /**
     * Read once from the preferences when the holder is built, so holders that already exist do
     * not pick up a later change. It decides whether the dislike button shows and whether votes go
     * through bindVoteState or through setLikeState alone.
     */
    boolean dislikeEnabled;

    public CommunityFeedViewHolder(View itemView, ViewHolderComponent component, FeedActionListener listener) {
        super(itemView);
        // Views are bound first because every setOnClickListener call below dereferences them.
        ButterKnife.bind(this, itemView);

        // Injection has to come before the cachePrefs read at the end of the constructor.
        component.inject(this);
        this.listener = listener;

        mUserNameTextView.setOnClickListener(this);
        mFollowTextView.setOnClickListener(this);
        mUserThumbImageView.setOnClickListener(this);
        mFullScreenImageView.setOnClickListener(this);
        mPlayPreviewImageView.setOnClickListener(this);
        mPostSnippetTextView.setOnClickListener(this);
        mQuotedPostContainer.setOnClickListener(this);
        mLinkPreviewContainer.setOnClickListener(this);
        mOverFlowButton.setOnClickListener(this);
        mLikeContainer.setOnClickListener(this);
        mDisLikeContainer.setOnClickListener(this);
        mTradeEditContainer.setOnClickListener(this);
        mWhatsappImgContainer.setOnClickListener(this);
        mReplyContainer.setOnClickListener(this);
        mDraftPostContainer.setOnClickListener(this);
        mActivityContainer.setOnClickListener(this);
        mUnSupportTypeContainer.setOnClickListener(this);
        mBrokerTextView.setOnClickListener(this);
        mTradeExplainerPromptTextView.setOnClickListener(this);
        mFollowUserContainer.setOnClickListener(this);
        mFollowImageButton.setOnClickListener(this);
        mActivityThumbImageView.setOnClickListener(this);
        mTextViewEdited.setOnClickListener(this);
        mUserKarmaTextView.setOnClickListener(this);
        // The item view's id matches no case in onClick, so a tap on it falls to the default
        // branch and opens the post.
        itemView.setOnClickListener(this);

        gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                .create();

        dislikeEnabled = cachePrefs.canDownVote();

    }

    /**
     * Fills the follow card for actType 4. It builds a sentence with both usernames as links: the
     * actor's name opens actorId and the followed user's name opens subjectId. It also loads both
     * avatars and sets the followed user's name, karma, bio and follow button. If either username
     * is empty, the sentence becomes the undefined sample text and no links are added.
     */
    private void bindFollowActivity() {
        if (!TextUtils.isEmpty(post.actorUsername()) && !TextUtils.isEmpty(post.followUsername())) {

            mFollowActivityText.setText(mFollowActivityText.getContext().getString(R.string.label_activity_followed, post.actorUsername(), post.followUsername()));

            mFollowActivityText.setTextAppearance(mFollowActivityText.getContext(), R.style.TextAppearance_Body_Regular);
            Link activityNameLink = ViewHelper.linkify(mFollowActivityText.getContext(), post.actorUsername(), null, R.style.TextAppearance_Body_Heavy);
            activityNameLink.setOnClickListener(this::onActivityNameClick);

            Link followNameLink = ViewHelper.linkify(mFollowActivityText.getContext(), post.followUsername(), null, R.style.TextAppearance_Body_Heavy);
            followNameLink.setOnClickListener(this::onFollowNameClick);

            List<Link> links = new ArrayList<>();
            links.add(activityNameLink);
            links.add(followNameLink);

            com.klinker.android.link_builder.LinkBuilder.on(mFollowActivityText)
                    .addLinks(links)
                    .build();
            // bindPost hides the time view before its switch, so the time stays hidden when there
            // is no act time.
            if (post.actTime() != null) {
                mActivityTimeTextView.setText(DateFormatUtil.getShortTime(post.actTime().getTime(), System.currentTimeMillis(), 1000L, mActivityTimeTextView.getContext()));
                mActivityTimeTextView.setVisibility(View.VISIBLE);
            }
        } else {
            mFollowActivityText.setText(mFollowActivityText.getContext().getString(R.string.sample_undefined));
        }
        // Both avatars are loaded even when the usernames are empty; each username is passed to
        // AvatarImageLoader as it is.
        AvatarImageLoader.loadAvatar(mActivityThumbImageView, post.actorThumbUrl(), post.actorUsername(), (int) mActivityThumbImageView.getResources().getDimensionPixelSize(R.dimen.post_avatar_size));

        AvatarImageLoader.loadAvatar(mFollowAvatarImageView, post.followThumbUrl(), post.followUsername(), (int) mFollowAvatarImageView.getResources().getDimensionPixelSize(R.dimen.post_avatar_size));

        mFollowNameTextView.setText(!TextUtils.isEmpty(post.followUsername()) ? post.followUsername() : "");
        mFollowKarmaTextView.setText(mFollowKarmaTextView.getResources().getString(R.string.label_reputation_count, NumberUtils.formatNumber(post.followKarma())));
        mFollowBioTextView.setText(!TextUtils.isEmpty(post.followBio()) ? post.followBio() : "");
        // The comparison ignores case, so "Alice" and "alice" both count as the current user. In
        // that case the button becomes INVISIBLE and keeps its layout space. A null follow
        // username compares unequal, so the button shows.
        if (!(cachePrefs.getUserName().equalsIgnoreCase(post.followUsername()))) {
            // A status of 1 shows the check icon in the active tint. Any other value, for example
            // 0, shows the plus icon in the accent color.
            if (post.activityFollowStatus() == 1) {
                mFollowImageButton.setImageResource(R.drawable.ic_new_account_check_24dp);
                mFollowImageButton.setColorFilter(ContextCompat.getColor(mFollowImageButton.getContext(), R.color.color_tint_active));
            } else {
                mFollowImageButton.setImageResource(R.drawable.ic_new_account_plus_24dp);
                mFollowImageButton.setColorFilter(ContextCompat.getColor(mFollowImageButton.getContext(), R.color.color_accent));
            }
            mFollowImageButton.setVisibility(View.VISIBLE);
        } else {
            mFollowImageButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows a pinned-post header with the given text, the pinned icon, the secondary color and
     * bold type. bindPostContent calls it after the group header step, so on a pinned group post
     * it overwrites the group icon and text.
     */
    private void bindGenericActivity(String preText) {
        mGenericActivityImageView.setImageDrawable(ContextCompat.getDrawable(mGenericActivityImageView.getContext(), R.drawable.ic_pinned_icon));
        mGenericActivityTextView.setText(preText);
        mGenericActivityTextView.setTextColor(ContextCompat.getColor(mGenericActivityTextView.getContext(), R.color.color_tint_secondary));
        mGenericActivityTextView.setTypeface(Typeface.DEFAULT_BOLD);
        ViewHelper.showViews(mActivityContainer, mGenericActivityContainer);
    }

    /**
     * Binds everything shown for a post, most of it inside the ripple container. showActivity is
     * false when bindPost has already placed an activity header, which keeps the group and pinned
     * headers from overwriting it.
     */
    private void bindPostContent(boolean showActivity) {
        mImageContainerFrame.setVisibility(View.GONE);
        mQuotedPostContainer.setVisibility(View.GONE);
        mLinkPreviewContainer.setVisibility(View.GONE);
        mPostSnippetTextView.setVisibility(View.GONE);

        mNewPostIndicatorView.setVisibility(View.GONE);
        mViewCountTextView.setVisibility(View.GONE);
        mShareCountTextView.setVisibility(View.GONE);
        // bindPost hides the ripple container for actTypes 4 and 6 and for unknown types, so it is
        // made visible again here.
        mRippleContainer.setVisibility(View.VISIBLE);

        mUserNameTextView.setText(post.authorName());
        // Puts the lock icon at the end of the name when authorPvt is 1. Resource 0 clears any
        // icon left from an earlier bind.
        mUserNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, post.authorPvt() == 1 ? R.drawable.ic_color_lock_close_16dp : 0, 0);
        AvatarImageLoader.setVerifiedIcon((ImageView) mContainerPostHeader.findViewById(R.id.image_verified_user), post.authorQualified());

        if (showActivity) {

            // The group header appears only for pubType 5 outside feeds 800, 801 and 803. Its
            // image tap goes to onGroupImageClick; bindPost clears that listener at the start of
            // every bind.
            if (feedType != 801 && feedType != 800 && feedType != 803 && post.pubType() == 5) {
                mGenericActivityImageView.setImageDrawable(ContextCompat.getDrawable(mGenericActivityImageView.getContext(), R.drawable.ic_club_24dp));
                mGenericActivityTextView.setText(post.pubLabel());
                Link groupNameLink = ViewHelper.linkify(mGenericActivityTextView.getContext(), post.pubLabel(), null, R.style.TextAppearance_Body_Heavy_Light);
                groupNameLink.setOnClickListener(this::onGroupActivityClick);
                mGenericActivityImageView.setOnClickListener(this::onGroupImageClick);

                com.klinker.android.link_builder.LinkBuilder.on(mGenericActivityTextView)
                        .addLink(groupNameLink)
                        .build();
                ViewHelper.showViews(mActivityContainer, mGenericActivityContainer);
            }

            // This step runs after the group header. A post at position 1 on feed 800 or 150 gets
            // a pinned header that replaces the group icon and text, while the group image
            // listener set above stays. Other feed types show no pinned header.
            if (post.position() == 1) {
                switch (feedType) {
                    case 800:
                        bindGenericActivity(context.getResources().getString(R.string.label_pinned_post_by_mod));
                        break;
                    case 150:
                        bindGenericActivity(context.getResources().getString(R.string.label_pinned_post_by_username, post.authorName()));
                        break;
                }
            }
        }

        // Private authors and the current user never get a follow label.
        if (post.authorPvt() == 1 || cachePrefs.isCurrentUser(post.authorId())) {
            mFollowTextView.setVisibility(View.GONE);
        } else {
            if (post.userFollowStatus() == 0) {
                String followText = context.getString(R.string.label_follow);
                SpannableStringBuilder ssb = new SpannableStringBuilder(context.getResources().getString(R.string.label_dot_follow));
                // Only the trailing part of the string, as long as the plain label, is colored.
                // For example, if the dotted string has 8 chars and the label has 6, chars 2 to 8
                // take the accent color and the leading separator keeps its default color.
                ssb.setSpan(new ForegroundColorSpan(ThemeAttrs.getThemeColor(context, R.attr.colorTextAccent)), ssb.length() - followText.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mFollowTextView.setText(ssb);
                mFollowTextView.setVisibility(View.VISIBLE);
            } else if (post.isShowFollow()) {
                String following = context.getString(R.string.label_following);
                SpannableStringBuilder ssb = new SpannableStringBuilder(context.getResources().getString(R.string.label_dot_following));
                ssb.setSpan(new ForegroundColorSpan(ThemeAttrs.getThemeColor(context, R.attr.colorTextSecondary)), ssb.length() - following.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mFollowTextView.setText(ssb);
                mFollowTextView.setVisibility(View.VISIBLE);
            } else {
                mFollowTextView.setVisibility(View.GONE);
            }
        }
        // Uses US grouping whatever the device locale, so karma 12345 shows as "12,345".
        mUserKarmaTextView.setText(context.getResources().getString(R.string.label_reputation_count, NumberFormat.getNumberInstance(Locale.US).format(post.authorKarma())));

        // The divider is hidden only when all of these hold: the feed is not 800, 801, 150, 64 or
        // 57, the post has at least one comment, and it is highlighted. For example, a highlighted
        // post with 3 comments on feed 10 hides it, while the same post on feed 57, or with 0
        // comments, shows it.
        boolean hideDivider = feedType != 800 && feedType != 801 && feedType != 150 && feedType != 64 && feedType != 57 && post.numComments() > 0 && highlighted;
        mItemDivider.setVisibility(hideDivider ? View.GONE : View.VISIBLE);


        // post.time() is dereferenced, so every bound post needs a time.
        mTimeStampTextView.setText(context.getResources().getString(R.string.label_dot_time, DateFormatUtil.getShortTime(post.time().getTime(), System.currentTimeMillis(), 1000L, mTimeStampTextView.getContext())));

        mTimeStampTextView.setVisibility(View.VISIBLE);
        if (post.updatedBy() != null) {
            mTextViewEdited.setVisibility(View.VISIBLE);
        } else {
            mTextViewEdited.setVisibility(View.GONE);
        }

        // The view count shows only for role level 3 or higher; otherwise it stays hidden from the
        // reset at the top.
        if (cachePrefs.hasRoleAtLeast(3)) {
            mViewCountTextView.setText(mViewCountTextView.getResources().getString(R.string.label_dot_views_count, post.numViews()));
            mViewCountTextView.setVisibility(View.VISIBLE);
        }


        mUserThumbImageView.setVisibility(View.VISIBLE);
        AvatarImageLoader.loadAvatar(mUserThumbImageView, post.authorImage(), post.authorName(), (int) mUserThumbImageView.getResources().getDimensionPixelSize(R.dimen.post_avatar_size));

        // Type 5 posts show the title when there is one, and show the edit icon only to the author
        // or the author's employer. INVISIBLE keeps the action row spacing the same for everyone.
        if (post.type() == 5) {
            if (!TextUtils.isEmpty(post.title())) {
                mPostTitleTextView.setText(post.title());
                mPostTitleTextView.setVisibility(View.VISIBLE);
            } else {
                mPostTitleTextView.setVisibility(View.GONE);
            }

            if (cachePrefs.isCurrentUser(post.authorId()) || cachePrefs.isCurrentEmployer(post.authorId())) {
                mTradeEditContainer.setVisibility(View.VISIBLE);
            } else {
                mTradeEditContainer.setVisibility(View.INVISIBLE);
            }
        } else {
            mTradeEditContainer.setVisibility(View.INVISIBLE);
            mPostTitleTextView.setVisibility(View.GONE);
        }

        // A type 2 post whose title equals its text gets an empty draft container and no snippet
        // or thumbnail. post.title() is dereferenced here, so type 2 posts need a non-null title.
        if (post.type() == 2 && post.title().equals(post.text())) {
            // Clears views left in the container by an earlier bind of this reused holder.
            mDraftPostContainer.removeAllViews();
            mDraftPostContainer.setVisibility(View.VISIBLE);
        } else {
            // Feed 52 renders the source draft; every other feed renders the body.
            String draftText = getDraftText(post, feedType);
            if (!TextUtils.isEmpty(draftText)) {
                mDraftPostContainer.removeAllViews();
                // Trade meta is merged only when at least one of the two values is present; when
                // both are null the draft is used unchanged.
                if (post.tradeCmp() != null || post.tradeCmpTime() != null) {
                    draftText = ContentStateUtils.updateTradeMeta(draftText, post.tradeCmp(), post.tradeCmpTime());
                }
                // When a draft renders, the plain snippet and thumbnail steps are skipped; those
                // appear only for posts with no draft text.
                DraftUtils.renderPost(context, post, draftText, post.isFull(), gson, mDraftPostContainer, mRippleContainer);
                mDraftPostContainer.setVisibility(View.VISIBLE);
            } else {
                mDraftPostContainer.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(post.text())) {
                    // A fetchPayload of 1 marks the text as partial and appends the "view more"
                    // suffix. A tap on the snippet goes to onLoadMorePostClick whether or not the
                    // suffix shows.
                    if (post.fetchPayload() == 1) {
                        int length = post.text().length();
                        int texLenght = context.getResources().getString(R.string.label_dot_dot_dot_view_more).length();
                        Spannable newText = new SpannableString(post.text().substring(0, length) + context.getResources().getString(R.string.label_dot_dot_dot_view_more));
                        // Span offsets count from the end of the post text, and flag 33 equals
                        // SPAN_EXCLUSIVE_EXCLUSIVE. For example, 20 chars of text and a 14-char
                        // suffix give 34 chars in total: the color covers 21 to 34 and the
                        // underline 23 to 34. The first suffix char is therefore not colored, and
                        // the first three are not underlined.
                        newText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_accent)), length + 1, length +
                                texLenght, 33);
                        newText.setSpan(new UnderlineSpan(), length + 3, length + texLenght, 33);
                        mPostSnippetTextView.setText(newText);

                    } else {
                        mPostSnippetTextView.setText(post.text());
                    }
                    // Web addresses in the snippet that start with http, https or www get the
                    // accent style.
                    com.klinker.android.link_builder.LinkBuilder.on(mPostSnippetTextView)
                            .addLink(ViewHelper.linkify(mPostSnippetTextView.getContext(), null,
                                    "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})",
                                    R.style.TextAppearance_Body_Accent))
                            .build();
                    mPostSnippetTextView.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(post.thumbUrl())) {
                    mImageContainerFrame.setVisibility(View.VISIBLE);
                    // With a media url the thumbnail shows the play icon and a tap goes to
                    // onPlayVideoClick. Without one it shows the full-screen icon and a tap goes
                    // to onFullScreenImageClick.
                    if (!TextUtils.isEmpty(post.mediaUrl())) {
                        mPlayPreviewImageView.setVisibility(View.VISIBLE);
                        mFullScreenImageView.setVisibility(View.GONE);
                    } else {
                        mPlayPreviewImageView.setVisibility(View.GONE);
                        mFullScreenImageView.setVisibility(View.VISIBLE);
                    }
                    ImageLoader.getRequestManagerFromContext(context).load(post.thumbUrl()).fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mThumbnailImageView);
                }
            }
        }

        // The quoted post is JSON parsed into PostData, and the quoted author's name is always
        // hidden. Any Throwable while parsing or binding hides the quote block instead of failing
        // the whole bind.
        if (!TextUtils.isEmpty(post.quotedPost())) {
            try {
                final PostData qp = gson.fromJson(post.quotedPost(), PostData.class);
                mQuoteUserNameTextView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(qp.text())) {
                    mQuoteDescriptionTextView.setText(qp.text());
                    mQuoteDescriptionTextView.setVisibility(View.VISIBLE);
                } else {
                    mQuoteDescriptionTextView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(qp.thumbUrl())) {
                    mQuoteThumbnailImageView.setVisibility(View.VISIBLE);
                    ImageLoader.getRequestManagerFromContext(context).load(qp.thumbUrl()).fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mQuoteThumbnailImageView);
                } else {
                    mQuoteThumbnailImageView.setVisibility(View.GONE);
                }
                mQuotedPostContainer.setVisibility(View.VISIBLE);
            } catch (Throwable t) {
                Logger.error(t, "Json format exception");
                mQuotedPostContainer.setVisibility(View.GONE);
            }
        }

        // Link preview
        if (!TextUtils.isEmpty(post.link())) {
            try {
                linkData = gson.fromJson(post.link(), LinkData.class);
                // The title fills the title line and the description the description line. Up to
                // 60 chars, both get one line each. Beyond 60, the title gets two lines and the
                // description is hidden. A null title throws, is caught below and hides the preview.
                if (linkData.getTitle().length() <= 30) {
                    mLinkTitleTextView.setText(linkData.getTitle());
                    mLinkTitleTextView.setMaxLines(1);
                    mLinkDescriptionTextView.setText(linkData.getDescription());
                    mLinkDescriptionTextView.setMaxLines(1);
                    mLinkDescriptionTextView.setVisibility(View.VISIBLE);
                } else if (linkData.getTitle().length() <= 60) {
                    mLinkTitleTextView.setText(linkData.getTitle());
                    mLinkTitleTextView.setMaxLines(1);
                    mLinkDescriptionTextView.setText(linkData.getDescription());
                    mLinkDescriptionTextView.setMaxLines(1);
                    mLinkDescriptionTextView.setVisibility(View.VISIBLE);
                } else {
                    mLinkTitleTextView.setText(linkData.getTitle());
                    mLinkTitleTextView.setMaxLines(2);
                    mLinkDescriptionTextView.setVisibility(View.GONE);
                }

                // The publisher line shows the source, and the image url is loaded as the thumbnail.
                mLinkPublisherTextView.setText(linkData.getSource());

                // When there is no image url, the link icon is set and the thumbnail's visibility
                // is left as it was.
                if (!TextUtils.isEmpty(linkData.getImageUrl())) {
                    mLinkThumbnailImageView.setVisibility(View.VISIBLE);
                    ImageLoader.getRequestManagerFromContext(context).load(linkData.getImageUrl()).fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mLinkThumbnailImageView);
                } else {
                    Drawable icon = AppCompatResources.getDrawable(mLinkThumbnailImageView.getContext(), R.drawable.ic_action_link_96dp);
                    mLinkThumbnailImageView.setImageDrawable(icon);
                }
                mLinkPreviewContainer.setVisibility(View.VISIBLE);
            } catch (Throwable t) {
                Logger.error(t, "Json format exception");
                mLinkPreviewContainer.setVisibility(View.GONE);
            }
        }
        // With down-votes on, the liked flag and the reaction type choose between like, dislike or
        // neither. With down-votes off, only the like state is set, from the liked flag.
        if (dislikeEnabled) {
            mDisLikeContainer.setVisibility(View.VISIBLE);
            bindVoteState(post.liked() == 1, post.reactionType());
        } else {
            mDisLikeContainer.setVisibility(View.GONE);
            setLikeState(post.liked() == 1);
        }

        // A null net count shows the vote label when down-votes are on and empty text when they
        // are off. A number is shown through NumberUtils.formatCount.
        Integer votes = NotificationUtilsKt.reactionsNetCount(post.reactions());
        if (votes == null) {
            mLikeCountTextView.setText(dislikeEnabled ? R.string.label_vote : R.string.empty_string);
        } else {
            mLikeCountTextView.setText(NumberUtils.formatCount(votes));
        }

        // Counts of zero or below hide the reply and share numbers.
        if (post.numComments() > 0) {
            mReplyCountTextView.setText(NumberUtils.formatCount(post.numComments()));
            mReplyCountTextView.setVisibility(View.VISIBLE);
        } else {
            mReplyCountTextView.setVisibility(View.GONE);
        }
        if (post.numShares() > 0) {
            mShareCountTextView.setText(NumberUtils.formatCount(post.numShares()));
            mShareCountTextView.setVisibility(View.VISIBLE);
        } else {
            mShareCountTextView.setVisibility(View.GONE);
        }
        // The broker label shows on type 6 posts when the broker connection status is anything but
        // 1. A tap on it sends the author name to onBrokerNameClick.
        if (post.type() == 6 && cachePrefs.getBrokerConnectionStatus() != 1) {
            mBrokerTextView.setVisibility(View.VISIBLE);
        } else {
            mBrokerTextView.setVisibility(View.GONE);
        }
        // The trade explainer prompt shows only on the current user's own type 6 posts whose
        // tradeLog is not 1.
        if (post.type() == 6 && post.tradeLog() != 1 && cachePrefs.isCurrentUser(post.authorId())) {
            mTradeExplainerPromptTextView.setVisibility(View.VISIBLE);
        } else {
            mTradeExplainerPromptTextView.setVisibility(View.GONE);

        }
    }

    /**
     * When true, shows the bold arrow in the expired tint, clears the like state and colors the
     * count. The count color is set after setLikeState(false), which would otherwise leave it in
     * the icon tint. Neither false branch calls the other method, so the pair cannot recurse.
     */
    private void setDislikeState(Boolean state) {
        if (state) {
            mDisLikeImageView.setImageDrawable(ContextCompat.getDrawable(mDisLikeImageView.getContext(), R.drawable.ic_action_arrow_up_bold));
            mDisLikeImageView.setColorFilter(ContextCompat.getColor(mDisLikeImageView.getContext(), R.color.color_tint_expired), PorterDuff.Mode.SRC_IN);
            setLikeState(false);
            mLikeCountTextView.setTextColor(ContextCompat.getColor(mLikeCountTextView.getContext(), R.color.color_tint_expired));
        } else {
            mDisLikeImageView.setImageDrawable(ContextCompat.getDrawable(mDisLikeImageView.getContext(), R.drawable.ic_action_arrow_up));
            mDisLikeImageView.setColorFilter(ContextCompat.getColor(mDisLikeImageView.getContext(), R.color.color_tint_icon), PorterDuff.Mode.SRC_IN);
            mLikeCountTextView.setTextColor(ContextCompat.getColor(mLikeCountTextView.getContext(), R.color.color_tint_icon));
        }
    }

    /**
     * Mirrors setDislikeState. When true it clears the dislike state first and only then sets the
     * count to the accent color, so the accent color is what remains.
     */
    private void setLikeState(Boolean state) {
        if (state) {
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(), R.drawable.ic_action_arrow_up_bold));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_accent), PorterDuff.Mode.SRC_IN);
            setDislikeState(false);
            mLikeCountTextView.setTextColor(ContextCompat.getColor(mLikeCountTextView.getContext(), R.color.color_accent));
        } else {
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(), R.drawable.ic_action_arrow_up));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_tint_icon), PorterDuff.Mode.SRC_IN);
            mLikeCountTextView.setTextColor(ContextCompat.getColor(mLikeCountTextView.getContext(), R.color.color_tint_icon));
        }
    }

    /**
     * If there is no reaction and no upvote, both states are cleared. A reaction equal to
     * DOWN_VOTE sets the dislike state from the upvote flag, so liked 1 with DOWN_VOTE shows
     * dislike as active. Any other reaction, or null with an upvote, sets the like state from the
     * flag. Objects.equals lets a null reaction be compared.
     */
    private void bindVoteState(Boolean upvote, Integer reaction) {
        if (reaction == null && !upvote) {
            setDislikeState(false);
            setLikeState(false);
        } else {
            if (Objects.equals(reaction, Constants.ReactionType.DOWN_VOTE)) {
                setDislikeState(upvote);
            } else {
                setLikeState(upvote);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Routes by view id, and does nothing when there is no listener. The like, dislike and
        // image handlers pass getAbsoluteAdapterPosition and the rest pass getAdapterPosition; the
        // two differ when adapters are concatenated.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.image_full_screen:
                    listener.onFullScreenImageClick(post, getAdapterPosition());
                    break;
                case R.id.image_play_preview:
                    listener.onPlayVideoClick(post, getAdapterPosition());
                    break;
                case R.id.container_link_preview:
                    // The link preview is forwarded only when the link JSON parsed during the
                    // bind.
                    if (linkData != null) {
                        listener.onCommunityPostLinkPreviewClick(post, linkData, getAdapterPosition());
                    }
                    break;
                case R.id.container_quoted_post:
                    // Quoted-post details open only when the quoted id is positive.
                    if (post.quotedPostId() > 0) {
                        listener.onCommunityQuotedPostDetailClick(post, getAdapterPosition());
                    }
                    break;
                case R.id.text_user_name:
                case R.id.text_user_karma:
                    listener.onUserNameClick(post, getAdapterPosition());
                    break;
                case R.id.image_user_thumb:
                    listener.onUserThumbnailClick(post, getAdapterPosition());
                    break;
                case R.id.container_like:
                    listener.onCommunityPostLikeClick(post, getAbsoluteAdapterPosition());
                    break;
                case R.id.container_dislike:
                    listener.onCommunityPostDownVoteClick(post, getAbsoluteAdapterPosition());
                    break;
                case R.id.container_reply:
                    // A reply passes no quote string and sets replyClick to true.
                    listener.onReplyOrQuoteClickClick(post, null, true, getAdapterPosition());
                    break;
                case R.id.container_follow_user:
                    // The follow card opens the followed user by subjectId.
                    listener.onActivityUserNameClick(post.subjectId());
                    break;
                case R.id.image_activity_thumb:
                    // On feed 57 the thumbnail of a follow activity opens the actor; in every
                    // other case it opens the post.
                    if (feedType == 57 && post.actType() == 4) {
                        listener.onActivityUserNameClick(post.actorId());
                    } else {
                        listener.onCommunityPostClick(post, getAdapterPosition());
                    }
                    break;
                case R.id.text_generic_activity:
                    // Handled only on feeds 57 and 61. actTypes 2, 3 and 4 open the actor, 13 and
                    // 17 open the trending item, and any other type does nothing. bindPost removes
                    // this listener for actTypes 4 and 6.
                    if (feedType == 57 || feedType == 61) {
                        switch (post.actType()) {
                            case 2:
                            case 3:
                            case 4:
                                listener.onActivityUserNameClick(post.actorId());
                                break;
                            case 13:
                            case 17:
                                listener.onTrendingWatchlistPostActivityClick(post, getAdapterPosition());
                                break;

                        }
                    }
                    break;
                case R.id.image_button_follow_user:
                    // The round button on the follow card passes passive as true and the inline
                    // label passes false.
                    listener.onFollowUserClick(post, true, getAdapterPosition());
                    break;
                case R.id.text_follow:
                    listener.onFollowUserClick(post, false, getAdapterPosition());
                    break;
                case R.id.text_broker:
                    listener.onBrokerNameClick(post.authorName());
                    break;
                case R.id.text_post_snippet:
                    listener.onLoadMorePostClick(post, getAdapterPosition());
                    break;
                case R.id.text_trade_explainer_prompt:
                    listener.onAddTradeExplainerClick(post);
                    break;
                case R.id.container_trade_edit:
                    // The edit icon and the overflow button both pass the first trade from the
                    // same draft text used when binding; only the tradeEdit flag differs.
                    listener.onCardOverFlowClick(post, null, getAdapterPosition(), ContentStateUtils.getFirstTrade(getDraftText(post, feedType)), true);
                    break;
                case R.id.image_button_over_flow:
                    listener.onCardOverFlowClick(post, null, getAdapterPosition(), ContentStateUtils.getFirstTrade(getDraftText(post, feedType)), false);
                    break;
                case R.id.container_activity:
                    // Only follows through for a feed 57 item with actType 6.
                    if (feedType == 57 && post.actType() == 6) {
                        listener.onActivityBrokerageClick(post, getAdapterPosition());
                    }
                    break;
                case R.id.text_view_edited:
                    listener.onPostEditedButtonClick(post, getAdapterPosition());
                    break;
                case R.id.container_un_support_type:
                    listener.onUnSupportedEntityClick();
                    break;
                case R.id.image_view_whatsapp_share:
                    listener.onWhatsappShareClick(post, getAdapterPosition());
                    break;

                // Handles the item view, the draft container and any other id with no case of its
                // own.
                default:
                    listener.onCommunityPostClick(post, getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Stores the state the click handlers read and resets the unsupported block and the activity
     * image listener. It then shows either an activity header with or without the post body, or
     * just the post.
     */
    public void bindPost(PostData post, int feedType, boolean postHighlighted) {
        this.post = post;
        this.feedType = feedType;
        this.highlighted = postHighlighted;

        mUnSupportTypeContainer.setVisibility(View.GONE);
        // Removes the group or trending image handler left by a previous item; only those branches
        // set it again.
        mGenericActivityImageView.setOnClickListener(null);

        // Activity headers are only rendered on the activity feeds
        if (this.post.actId() != 0 && (feedType == 57 || feedType == 61)) {
            // Built before the switch and used by actTypes 2, 3 and 6. Types 2 and 3 attach no
            // handler to it, so taps on their header text reach onClick through the text view's
            // own listener.
            Link activityNameLink = ViewHelper.linkify(mGenericActivityTextView.getContext(), this.post.actorUsername(), null, R.style.TextAppearance_Body_Heavy_Light);
            String channelName;
            // Hidden for every activity type; only bindFollowActivity shows it again, and only
            // when an act time exists.
            mActivityTimeTextView.setVisibility(View.GONE);
            switch (this.post.actType()) {
                case 1:
                    // actType 1 shows no activity header. The content is bound with showActivity
                    // true, so group and pinned headers can still appear.
                    ViewHelper.hideViews(mGenericActivityContainer, mActivityFollowContainer, mActivityContainer);
                    bindPostContent(true);
                    break;
                case 2:
                    mGenericActivityImageView.setImageDrawable(ContextCompat.getDrawable(mGenericActivityImageView.getContext(), R.drawable.ic_new_comments_tinted_fill_20dp));
                    if (!TextUtils.isEmpty(this.post.actorUsername())) {
                        mGenericActivityTextView.setText(mGenericActivityTextView.getContext().getString(R.string.label_activity_replied, this.post.actorUsername()));
                        com.klinker.android.link_builder.LinkBuilder.on(mGenericActivityTextView)
                                .addLink(activityNameLink)
                                .build();
                    } else {
                        mGenericActivityTextView.setText(mGenericActivityTextView.getContext().getString(R.string.sample_undefined));
                    }
                    ViewHelper.showViews(mActivityContainer, mGenericActivityContainer);
                    ViewHelper.hideViews(mActivityFollowContainer);
                    bindPostContent(false);
                    break;
                case 3:
                    mGenericActivityImageView.setImageDrawable(ContextCompat.getDrawable(mGenericActivityImageView.getContext(), R.drawable.ic_up_vote_bold_24dp));
                    if (!TextUtils.isEmpty(this.post.actorUsername())) {
                        mGenericActivityTextView.setText(mGenericActivityTextView.getContext().getString(R.string.label_activity_upvoted, this.post.actorUsername()));
                        com.klinker.android.link_builder.LinkBuilder.on(mGenericActivityTextView)
                                .addLink(activityNameLink)
                                .build();
                    } else {
                        mGenericActivityTextView.setText(mGenericActivityTextView.getContext().getString(R.string.sample_undefined));
                    }
                    ViewHelper.showViews(mActivityContainer, mGenericActivityContainer);
                    ViewHelper.hideViews(mActivityFollowContainer);
                    bindPostContent(false);
                    break;

                case 13:
                case 17:
                    // Prefers trendPubAka and falls back to pubLabel when it is empty.
                    channelName = !TextUtils.isEmpty(post.trendPubAka()) ? post.trendPubAka() : post.pubLabel();
                    mGenericActivityImageView.setImageDrawable(ContextCompat.getDrawable(mGenericActivityImageView.getContext(), R.drawable.ic_club_24dp));
                    mGenericActivityTextView.setText(channelName);
                    Link channelNameLink = ViewHelper.linkify(mGenericActivityTextView.getContext(), channelName, null, R.style.TextAppearance_Body_Heavy_Light);
                    channelNameLink.setOnClickListener(this::onTrendingActivityClick);
                    mGenericActivityImageView.setOnClickListener(this::onTrendingImageClick);

                    com.klinker.android.link_builder.LinkBuilder.on(mGenericActivityTextView)
                            .addLink(channelNameLink)
                            .build();
                    ViewHelper.showViews(mActivityContainer, mGenericActivityContainer);
                    ViewHelper.hideViews(mActivityFollowContainer);
                    bindPostContent(false);
                    break;
                case 6:
                    // Broker integration puts two links on the same actor username text: one
                    // routes to the actor's profile and the other to the brokerage. The post body
                    // is not bound; the ripple container and activity thumbnail are hidden and the
                    // divider is shown.
                    mGenericActivityImageView.setImageDrawable(ContextCompat.getDrawable(mGenericActivityImageView.getContext(), R.drawable.ic_lan_connect_24dp_round));
                    if (!TextUtils.isEmpty(this.post.actorUsername())) {
                        mGenericActivityTextView.setText(mGenericActivityTextView.getContext().getString(R.string.label_activity_broker_integration, this.post.actorUsername()));
                        activityNameLink.setOnClickListener(this::onBrokerIntegrationClick);
                        Link targetNameLink = ViewHelper.linkify(mGenericActivityTextView.getContext(), this.post.actorUsername(), null, R.style.TextAppearance_Body_Heavy);
                        targetNameLink.setOnClickListener(this::onBrokerageClick);
                        com.klinker.android.link_builder.LinkBuilder.on(mGenericActivityTextView)
                                .addLink(targetNameLink)
                                .addLink(activityNameLink)
                                .build();
                    } else {
                        mGenericActivityTextView.setText(mGenericActivityTextView.getContext().getString(R.string.sample_undefined));
                    }

                    ViewHelper.showViews(mActivityContainer, mGenericActivityContainer, mItemDivider);
                    ViewHelper.hideViews(mActivityFollowContainer, mRippleContainer, mActivityThumbImageView);
                    break;
                case 4:
                    // The follow card replaces the post body, so bindPostContent is not called.
                    bindFollowActivity();
                    ViewHelper.showViews(mActivityContainer, mActivityFollowContainer, mItemDivider, mActivityThumbImageView);
                    ViewHelper.hideViews(mGenericActivityContainer, mRippleContainer);
                    break;
                default:
                    // An unknown actType hides the post and the headers and shows the unsupported
                    // block, whose tap goes to onUnSupportedEntityClick.
                    ViewHelper.hideViews(mActivityContainer, mRippleContainer, mActivityFollowContainer);
                    mUnSupportTypeContainer.setVisibility(View.VISIBLE);
                    break;
            }

            // Types 4 and 6 handle taps through their links, so the text view's own listener is
            // removed; the other types route through onClick.
            if (this.post.actType() == 4 || this.post.actType() == 6) {
                mGenericActivityTextView.setOnClickListener(null);
            } else {
                mGenericActivityTextView.setOnClickListener(this);
            }

        } else {
            // A plain post has no activity header, and the ripple container is shown again in case
            // an earlier activity bind hid it.
            ViewHelper.hideViews(mActivityContainer, mUnSupportTypeContainer, mActivityFollowContainer);
            mRippleContainer.setVisibility(View.VISIBLE);
            bindPostContent(true);
        }
    }

    /**
     * Link handlers receive the tapped link text and ignore it; the id comes from the bound post.
     * This one opens the actor's profile by actorId.
     */
    private void onBrokerIntegrationClick(String s) {
        listener.onActivityUserNameClick(post.actorId());
    }

    /**
     * The brokerage link forwards the whole post with its adapter position.
     */
    private void onBrokerageClick(String s) {
        listener.onActivityBrokerageClick(post, getAdapterPosition());
    }

    private void onTrendingActivityClick(String s) {
        listener.onTrendingWatchlistPostActivityClick(post, getAdapterPosition());
    }

    /**
     * Image taps use the absolute position, while the matching text link handlers use
     * getAdapterPosition.
     */
    private void onTrendingImageClick(View view) {
        listener.onTrendingWatchlistPostActivityClick(post, getAbsoluteAdapterPosition());
    }

    private void onActivityNameClick(String s) {
        listener.onActivityUserNameClick(post.actorId());
    }

    /**
     * The followed user's name opens subjectId, not the actor.
     */
    private void onFollowNameClick(String s) {
        listener.onActivityUserNameClick(post.subjectId());
    }

    private void onGroupActivityClick(String s) {
        listener.onGroupPostActivityClick(post, getAdapterPosition());
    }

    private void onGroupImageClick(View view) {
        listener.onGroupPostActivityClick(post, getAbsoluteAdapterPosition());

    }

    /**
     * Feed 52 reads the source draft and every other feed reads the body. Binding and the
     * trade-edit and overflow clicks all use this method, so they see the same text.
     */
    private String getDraftText(PostData data, int feedType) {
        return feedType == 52 ? data.getSourceDraft() : data.body();
    }

    @Override
    public View getRootView() {
        // The post content container is what image-related callers get as the root.
        return mRippleContainer;
    }

    /**
     * Callbacks for every tap this holder routes; positions come from getAdapterPosition or
     * getAbsoluteAdapterPosition, depending on the tap.
     */
    public interface FeedActionListener {
        /**
         * passive is true from the round button on the follow card and false from the inline
         * follow label.
         */
        void onFollowUserClick(PostData post, boolean passive, int position);

        void onCommunityPostLinkPreviewClick(PostData post, LinkData linkData, int position);

        void onGroupPostActivityClick(PostData post, int position);

        void onCommunityPostLikeClick(PostData post, int position);

        void onCommunityPostDownVoteClick(PostData post, int position);

        void onCommunityQuotedPostDetailClick(PostData quotedPost, int position);

        void onReplyOrQuoteClickClick(PostData post, String quoteString, boolean replyClick, int position);

        void onFullScreenImageClick(PostData post, int position);

        void onUserThumbnailClick(PostData post, int position);

        void onUserNameClick(PostData post, int position);

        void onCommunityPostClick(PostData post, int position);

        /**
         * From this holder hyperLink is always null. tradeData is the first trade in the draft
         * text, and tradeEdit is true only for the edit icon.
         */
        void onCardOverFlowClick(PostData post, String hyperLink, int position, TradeData tradeData, boolean tradeEdit);

        void onChannelJoin(int channelId);

        void onPlayVideoClick(PostData post, int position);

        void onAddTradeExplainerClick(PostData post);

        void seeMoreSuggestedPosts(int position);

        void onLoadMorePostClick(PostData post, int position);

        void onSuggestedPostEducationClick(int position);

        void onBrokerNameClick(String userName);

        void onTrendingWatchlistPostActivityClick(PostData post, int position);

        void onPostEditedButtonClick(PostData post, int position);

        void onUnSupportedEntityClick();

        /**
         * Receives a numeric user id, either actorId or subjectId, not a username.
         */
        void onActivityUserNameClick(int username);

        void onActivityBrokerageClick(PostData post, int position);

        void onWhatsappShareClick(PostData post, int position);
    }


}
