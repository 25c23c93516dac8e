/*
 * Binds one community post into the detail card at the top of a RecyclerView list and sends every
 * tap on that card to a CommunityPostActionListener. The constructor binds the views, injects the
 * cache and toast helpers, registers this holder as the click listener for most child views,
 * builds a Gson instance and reads the down-vote permission once. Each bind() call stores the post
 * and then rebuilds every section of the card: the author header, the status banner, the counters,
 * the avatar, the body, the quoted post, the link preview, the vote arrows and the comment footer.
 * bind() has to run before any click arrives, because onClick and the link callbacks read the
 * stored post and link data. The up-vote and down-vote helpers call each other so that only one
 * arrow is highlighted at a time.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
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

import com.amulyakhare.textdrawable.TextDrawable;
import app.content.ContentStateUtils;
import app.viewholderscope.ViewHolderComponent;
import holder.ImageViewHolder;
import in.melvivan.data.Constants;
import in.melvivan.data.api.model.LinkData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.R;
import in.melvivan.one.util.DraftUtils;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.NotificationUtilsKt;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.tooltips.PostDetailToolTips;
import in.melvivan.one.util.tooltips.ToolTip;
import com.klinker.android.link_builder.Link;
import logging.Logger;
import palette.ColorPalette;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.ThemeAttrs;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

/**
 * ViewHolder for the post detail card. It is also the single View.OnClickListener for the card's
 * child views, and it exposes a root view through ImageViewHolder.
 */
public class CommunityPostDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ImageViewHolder {
    /**
     * Hidden at the start of every bind(). Nothing in this class makes it visible again.
     */
    @BindView(R.id.view_new_post_indicator)
    View mNewPostIndicatorView;

    @BindView(R.id.image_user_thumb)
    ShapeableImageView mUserThumbImageView;

    @BindView(R.id.image_verified_user)
    ImageView mVerifiedUserImageView;

    @BindView(R.id.text_user_name)
    MaterialTextView mUserNameTextView;

    @BindView(R.id.text_user_karma)
    TextView mUserKarmaTextView;

    @BindView(R.id.text_timestamp)
    TextView mTimeStampTextView;

    @BindView(R.id.text_price_at_post)
    TextView mPriceAtPostTextView;

    @BindView(R.id.container_link_preview)
    LinearLayout mLinkPreviewContainer;

    @BindView(R.id.container_quoted_post)
    LinearLayout mQuotedPostContainer;

    @BindView(R.id.text_quote_user_name)
    TextView mQuoteUserNameTextView;

    @BindView(R.id.text_quote_description)
    TextView mQuoteDescriptionTextView;

    @BindView(R.id.image_quote_thumbnail)
    ImageView mQuoteThumbnailImageView;

    @BindView(R.id.container_post_status)
    LinearLayout mPostStatusContainer;

    @BindView(R.id.text_post_status_message)
    TextView mPostStatusMessageTextView;

    @BindView(R.id.text_trade_explainer_prompt)
    TextView mTradeExplainerPromptTextView;

    @BindView(R.id.text_link_title)
    TextView mLinkTitleTextView;

    @BindView(R.id.text_post_title)
    TextView mPostTitleTextView;

    @BindView(R.id.container_draft_post)
    LinearLayout mDraftPostContainer;

    @BindView(R.id.text_link_description)
    TextView mLinkDescriptionTextView;

    @BindView(R.id.text_link_publisher)
    TextView mLinkPublisherTextView;

    @BindView(R.id.image_link_thumbnail)
    RoundedImageView mLinkThumbnailImageView;

    @BindView(R.id.text_view_count)
    MaterialTextView mViewCountTextView;

    @BindView(R.id.container_like)
    View mLikeContainer;

    @BindView(R.id.image_like)
    ImageView mLikeImageView;

    @BindView(R.id.container_dislike)
    LinearLayout mDisLikeContainer;

    @BindView(R.id.image_dislike)
    ImageView mDisLikeImageView;

    @BindView(R.id.image_whatsapp_share)
    ImageView mWhatsappShareImage;

    @BindView(R.id.image_reply)
    ImageView mReplyImage;

    @BindView(R.id.container_pin_post)
    LinearLayout mPinPostContainer;

    @BindView(R.id.text_post_likes)
    MaterialTextView mPostLikesTextView;

    /**
     * Row around the "view votes" link. It is shown only when the post has a net reaction count.
     */
    @BindView(R.id.ll_likesCount)
    LinearLayout llLikeCount;

    /**
     * Container that DraftUtils.renderPost draws the post body into. getRootView() also returns
     * it.
     */
    @BindView(R.id.ripple_container)
    LinearLayout mRippleContainer;

    @BindView(R.id.text_reply_count)
    TextView mReplyCountTextView;

    @BindView(R.id.text_share_count)
    MaterialTextView mShareCountTextView;

    @BindView(R.id.text_broker)
    TextView mBrokerTextView;

    @BindView(R.id.text_follow)
    TextView mFollowTextView;

    @BindView(R.id.text_full_time_stamp)
    TextView mFullTimeStampTextView;

    @BindView(R.id.image_button_over_flow)
    ImageButton mOverFlowButton;

    @BindView(R.id.image_trade_edit)
    ImageView mTradeEditImage;

    @BindView(R.id.container_generic_activity)
    LinearLayout mGenericActivityContainer;

    @BindView(R.id.image_generic_activity)
    ShapeableImageView mGenericActivityImageView;

    @BindView(R.id.text_generic_activity)
    TextView mGenericActivityTextView;

    @BindView(R.id.num_comments_container)
    LinearLayout mNumCommentsContainer;

    @BindView(R.id.num_comments_text_view)
    MaterialTextView mNumCommentsTextView;

    @BindView(R.id.view_all_comments_text_view)
    MaterialTextView mViewAllCommentsTextView;

    @BindView(R.id.text_view_edited)
    MaterialTextView mTextViewEdited;

    @BindView(R.id.text_club_join)
    AppCompatTextView mTextClubJoin;

    /**
     * Shows either the net vote count or a "vote" label. Its text colour follows the vote state
     * outside preview mode, and tapping it counts as an up-vote tap.
     */
    @BindView(R.id.text_upvote_count)
    MaterialTextView mTextUpVoteCount;

    /**
     * Receives every card action. onClick does nothing while this is null.
     */
    private final CommunityPostActionListener listener;
    /**
     * Parses the JSON strings the post carries for the quoted post and the link preview. It is
     * also passed to DraftUtils.renderPost.
     */
    private final Gson gson;
    /**
     * Set by each bind(). onClick and the span click handlers read it, so they act on the post
     * bound most recently.
     */
    private PostData post;
    /**
     * Filled only when post.link() parses in bind(). The link-preview click forwards only while
     * this is non-null.
     */
    private LinkData linkData;

    /**
     * Read once in the constructor. A preference change made later does not reach an existing
     * holder.
     */
    boolean canDownVote;
    /**
     * In preview mode, vote colours leave the count text alone, the edit icon is not made
     * invisible for non-authors, and the count uses a plural label.
     */
    boolean isPreview;

    /**
     * Filled by viewHolderComponent.inject in the constructor.
     */
    @Inject
    ToastHelper toastHelper;

    /**
     * Filled by inject in the constructor. The constructor reads it right away, and bind() reads
     * it for follow, role, author and broker checks.
     */
    @Inject
    CacheSharedPreferences cacheSharedPreferences;

    /**
     * isPreview is a boxed Boolean and is unboxed into the field, so the caller must pass a
     * non-null value.
     */
    public CommunityPostDetailViewHolder(View itemView, ViewHolderComponent viewHolderComponent, CommunityPostActionListener listener, Boolean isPreview) {
        super(itemView);
        // ButterKnife must bind the annotated fields before the setOnClickListener calls below, or
        // those fields would still be null.
        ButterKnife.bind(this, itemView);
        // Injection has to come before the canDownVote() read at the end of the constructor,
        // because that read uses the injected preferences.
        viewHolderComponent.inject(this);
        this.listener = listener;

        mUserNameTextView.setOnClickListener(this);
        mFollowTextView.setOnClickListener(this);
        mUserThumbImageView.setOnClickListener(this);
        mQuotedPostContainer.setOnClickListener(this);
        mLinkPreviewContainer.setOnClickListener(this);
        mOverFlowButton.setOnClickListener(this);
        mTradeEditImage.setOnClickListener(this);
        mWhatsappShareImage.setOnClickListener(this);
        mReplyImage.setOnClickListener(this);
        mDraftPostContainer.setOnClickListener(this);
        mPostLikesTextView.setOnClickListener(this);
        mBrokerTextView.setOnClickListener(this);
        mTradeExplainerPromptTextView.setOnClickListener(this);
        mUserKarmaTextView.setOnClickListener(this);
        mLikeContainer.setOnClickListener(this);
        mDisLikeContainer.setOnClickListener(this);
        // These containers and the item view have no case of their own in onClick, so a tap on
        // them falls through to the default branch and opens the post.
        mGenericActivityContainer.setOnClickListener(this);
        mTextViewEdited.setOnClickListener(this);
        mTextClubJoin.setOnClickListener(this);
        mTextUpVoteCount.setOnClickListener(this);
        itemView.setOnClickListener(this);

        // The AutoValue-aware factories let Gson build PostData and LinkData from the JSON strings
        // that bind() reads.
        this.gson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory()).create();
        this.canDownVote = cacheSharedPreferences.canDownVote();
        this.isPreview = isPreview;
    }

    /**
     * Highlights or resets the down-vote arrow. Highlighting also resets the up-vote arrow so that
     * only one vote direction appears selected.
     */
    private void updateDownVoteState(Boolean isLiked) {
        if (isLiked) {
            mDisLikeImageView.setImageDrawable(ContextCompat.getDrawable(mDisLikeImageView.getContext(), R.drawable.ic_action_arrow_up_bold));
            mDisLikeImageView.setColorFilter(ContextCompat.getColor(mDisLikeImageView.getContext(), R.color.color_tint_expired), android.graphics.PorterDuff.Mode.SRC_IN);
            // The reset runs before the count colour is set. updateUpVoteState(false) paints the
            // count in the footer tint, and the line below then replaces that with the expired
            // tint; in the reverse order the count would end up in the footer tint.
            updateUpVoteState(false);
            if (!isPreview) {
                mTextUpVoteCount.setTextColor(ContextCompat.getColor(mTextUpVoteCount.getContext(), R.color.color_tint_expired));
            }
        } else {
            mDisLikeImageView.setImageDrawable(ContextCompat.getDrawable(mDisLikeImageView.getContext(), R.drawable.ic_action_arrow_up));
            mDisLikeImageView.setColorFilter(ContextCompat.getColor(mDisLikeImageView.getContext(), R.color.color_tint_post_footer_action), android.graphics.PorterDuff.Mode.SRC_IN);
            if (!isPreview) {
                mTextUpVoteCount.setTextColor(ContextCompat.getColor(mTextUpVoteCount.getContext(), R.color.color_tint_post_footer_action));
            }
        }
    }

    /**
     * Mirror of updateDownVoteState for the up arrow, using the accent colour.
     * updateUpVoteState(false) never calls the down-vote helper, so the two helpers cannot call
     * each other in a loop.
     */
    private void updateUpVoteState(Boolean isLiked) {
        if (isLiked) {
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(), R.drawable.ic_action_arrow_up_bold));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_accent), android.graphics.PorterDuff.Mode.SRC_IN);
            // Clears the down arrow first, then sets the count to accent. That order keeps the
            // accent colour on the count.
            updateDownVoteState(false);
            if (!isPreview) {
                mTextUpVoteCount.setTextColor(ContextCompat.getColor(mTextUpVoteCount.getContext(), R.color.color_accent));
            }
        } else {
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(), R.drawable.ic_action_arrow_up));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_tint_post_footer_action), android.graphics.PorterDuff.Mode.SRC_IN);
            if (!isPreview) {
                mTextUpVoteCount.setTextColor(ContextCompat.getColor(mTextUpVoteCount.getContext(), R.color.color_tint_post_footer_action));
            }
        }
    }

    /**
     * Chooses which arrow to update. With no reaction type and no like, both arrows reset. A
     * DOWN_VOTE type updates only the down arrow. Any other case, including liked=true with a null
     * type, updates the up arrow. For example, liked=false with DOWN_VOTE resets only the down
     * arrow and leaves the up arrow as it is.
     */
    private void updateVoteState(Boolean isLiked, Integer reactionType) {

        if(reactionType == null && !isLiked){
            updateDownVoteState(false);
            updateUpVoteState(false);
        } else if(Objects.equals(reactionType, Constants.ReactionType.DOWN_VOTE)) {
            updateDownVoteState(isLiked);
        } else {
            updateUpVoteState(isLiked);
        }
    }

    /**
     * Callback for the clickable guideline text in the moderator-removal banner. The tapped text
     * is ignored, and the call is skipped while no post is bound.
     */
    private void handleModDeleteFollowTextClick(String text) {
        if (post != null) {
            listener.onModDeleteFollowTextClick(post);
        }
    }


    /**
     * Click handler for the club icon. Unlike the label handler, it reports the absolute adapter
     * position.
     */
    private void handleGroupActivityImageClick(View view) {
        listener.onGroupPostActivityClick(post, getAbsoluteAdapterPosition());
    }

    /**
     * Routes a tap by the id of the view that was tapped. The position is read when the tap
     * happens, so it reflects any moves made since bind().
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            switch (view.getId()) {
                case R.id.text_user_name:
                    listener.onUserNameClick(post, getAdapterPosition());
                    break;
                case R.id.text_follow:
                    listener.onFollowUserClick(post, getAdapterPosition());
                    break;
                case R.id.image_user_thumb:
                    listener.onUserThumbnailClick(post, getAdapterPosition());
                    break;
                case R.id.container_quoted_post:
                    // A tap on the quoted post is forwarded only when the post has a positive
                    // quoted id.
                    if (post.quotedPostId() > 0) {
                        listener.onCommunityQuotedPostDetailClick(post, getAdapterPosition());
                    }
                    break;
                case R.id.container_link_preview:
                    if (linkData != null) {
                        listener.onCommunityPostLinkPreviewClick(post, linkData, getAdapterPosition());
                    }
                    break;
                case R.id.image_button_over_flow:
                    // The overflow menu and the edit icon both open the card menu with the first
                    // trade parsed from the body. The final flag is false here and true for the
                    // edit icon.
                    listener.onCardOverFlowClick(post, null, getAdapterPosition(),
                            ContentStateUtils.getFirstTrade(post.body()), false);
                    break;
                case R.id.image_trade_edit:
                    listener.onCardOverFlowClick(post, null, getAbsoluteAdapterPosition(),
                            ContentStateUtils.getFirstTrade(post.body()), true);
                    break;
                case R.id.image_whatsapp_share:
                    listener.onWhatsappShareClick(post, getAdapterPosition());
                    break;
                case R.id.image_reply:
                    listener.onReplyOrQuoteClickClick(post, null, true, getAdapterPosition());
                    break;
                case R.id.text_post_snippet:
                    listener.onLoadMorePostClick(post, getAdapterPosition());
                    break;
                case R.id.text_post_likes:
                    // Sends the raw reactions string with a type argument of 0.
                    listener.onShowPostLikesClick(post, getAdapterPosition(), post.reactions(), 0);
                    break;
                case R.id.image_full_screen:
                    listener.onFullScreenImageClick(post, getAdapterPosition());
                    break;
                case R.id.image_play_preview:
                    listener.onPlayVideoClick(post, getAdapterPosition());
                    break;
                case R.id.text_broker:
                    listener.onBrokerNameClick(post.authorName());
                    break;
                case R.id.text_trade_explainer_prompt:
                    listener.onAddTradeExplainerClick(post);
                    break;
                // A tap on the reputation text is handled exactly like a tap on the author name.
                case R.id.text_user_karma:
                    listener.onUserNameClick(post, getAdapterPosition());
                    break;
                case R.id.container_like:
                    listener.onCommunityPostLikeClick(post, getAdapterPosition());
                    break;
                case R.id.container_dislike:
                    listener.onCommunityPostDownVoteClick(post, getAdapterPosition());
                    break;
                case R.id.text_view_edited:
                    listener.onPostEditedButtonClick(post, getAdapterPosition());
                    break;
                case R.id.text_club_join:
                    listener.onChannelJoin(post.pubId());
                    break;
                // A tap on the vote count is treated as an up-vote tap.
                case R.id.text_upvote_count:
                    listener.onCommunityPostLikeClick(post, getAdapterPosition());
                    break;
                // Taps on the item view, the body container, the club row and any other id without
                // a case land here and open the post.
                default:
                    listener.onCommunityPostClick(post, getAdapterPosition());
            }
        }
    }

    /**
     * Rebuilds the whole card for one post. A recycled holder keeps whatever the previous post
     * set, so every optional section is explicitly shown or hidden here. The result depends on the
     * injected preferences, isPreview and canDownVote.
     */
    public void bind(ViewHolderData.PostDetailCardData data) {
        // Stored first, because the rest of bind() and every later click read this field.
        post = data.getPost();

        mLikeImageView.setVisibility(View.VISIBLE);
        mDisLikeImageView.setVisibility(View.VISIBLE);

        // These sections start hidden. The steps below show each one only when its data is
        // present, so a recycled card never shows leftovers from an earlier post.
        ViewHelper.hideViews(mQuotedPostContainer,
                mLinkPreviewContainer, mNewPostIndicatorView, mPostStatusContainer,
                mViewCountTextView, mShareCountTextView);

        mUserNameTextView.setText(post.authorName());
        // Puts a lock icon at the end of the name when authorPvt is 1. A resource id of 0 removes
        // the icon.
        mUserNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                post.authorPvt() == 1 ? R.drawable.ic_color_lock_close_16dp : 0, 0);

        AvatarImageLoader.setVerifiedIcon(mVerifiedUserImageView, post.authorQualified());

        // The follow label is never shown for private authors or for the viewer's own posts.
        if (post.authorPvt() == 1 || cacheSharedPreferences.isCurrentUser(post.authorId())) {
            mFollowTextView.setVisibility(View.GONE);
        } else if (post.userFollowStatus() == 0) {
            String followText = mFollowTextView.getResources().getString(R.string.label_follow);
            SpannableStringBuilder followBlueLabel = new SpannableStringBuilder(mFollowTextView.getResources()
                    .getString(R.string.label_dot_follow));
            // Colours only the trailing follow word. The span starts at the full label length
            // minus the word length; for a 9-character label and a 6-character word, it covers
            // characters 3 to 9. This relies on label_dot_follow ending with the label_follow
            // text.
            followBlueLabel.setSpan(new ForegroundColorSpan(ThemeAttrs.getThemeColor(mFollowTextView.getContext(),
                    R.attr.colorTextAccent)), followBlueLabel.length() - followText.length(), followBlueLabel.length(),
                    33);
            mFollowTextView.setText(followBlueLabel);
            mFollowTextView.setVisibility(View.VISIBLE);
        } else if (post.isShowFollow()) {
            // Same trailing-word span technique as above, using the following strings and the
            // secondary text colour.
            String followText = mFollowTextView.getResources().getString(R.string.label_following);
            SpannableStringBuilder followingLabel = new SpannableStringBuilder(mFollowTextView.getResources()
                    .getString(R.string.label_dot_following));
            followingLabel.setSpan(new ForegroundColorSpan(ThemeAttrs.getThemeColor(mFollowTextView.getContext(),
                    R.attr.colorTextSecondary)), followingLabel.length() - followText.length(), followingLabel.length(),
                    33);
            mFollowTextView.setText(followingLabel);
            mFollowTextView.setVisibility(View.VISIBLE);
        } else {
            mFollowTextView.setVisibility(View.GONE);
        }

        // Formats karma with US digit grouping, so 12345 becomes "12,345".
        mUserKarmaTextView.setText(mFollowTextView.getResources().getString(R.string.label_reputation_count,
                NumberFormat.getNumberInstance(Locale.US).format(post.authorKarma())));

        // The view count appears only for roles of at least 3. Otherwise it stays hidden from the
        // reset above.
        if (cacheSharedPreferences.hasRoleAtLeast(3)) {
            mViewCountTextView.setText(mViewCountTextView.getResources().getString(R.string.label_dot_views_count,
                    post.numViews()));
            mViewCountTextView.setVisibility(View.VISIBLE);
        }

        // Status 2 shows a fixed banner. Status 3 builds the banner below. For any other status
        // the banner stays hidden from the reset.
        if (post.status() == 2) {
            mPostStatusContainer.setBackgroundResource(R.drawable.border_bg_deep_light_grey_1dp);
            mPostStatusMessageTextView.setText(mPostStatusMessageTextView.getResources()
                    .getString(R.string.label_author_delete_post_info));
            ViewHelper.tintCompoundDrawables(mPostStatusMessageTextView, mPostStatusMessageTextView.getResources()
                    .getColor(R.color.color_tint_primary));
            mPostStatusContainer.setVisibility(View.VISIBLE);
        } else if (post.status() == 3) {
            mPostStatusContainer.setBackgroundResource(R.drawable.border_bg_deep_light_grey_1dp);
            final String followText;
            // The embedded wording depends on pubType, and that same string is then made
            // clickable.
            if (post.pubType() == 5) {
                followText = mPostStatusMessageTextView.getContext().getString(R.string.label_follow_rules);
            } else {
                followText = mPostStatusMessageTextView.getContext().getString(R.string.label_follow_guidelines);
            }
            mPostStatusMessageTextView.setText(mPostStatusMessageTextView.getContext()
                    .getString(R.string.label_mod_delete_post_info, followText));

            // LinkBuilder finds followText inside the text set above, so the text must be set
            // before build() runs. A tap on it reaches handleModDeleteFollowTextClick.
            Link linkBuilder = ViewHelper.linkify(mPostStatusMessageTextView.getContext(), followText, null,
                    R.style.TextAppearance_Body_Accent);
            linkBuilder.setOnClickListener(this::handleModDeleteFollowTextClick);
            com.klinker.android.link_builder.LinkBuilder.on(mPostStatusMessageTextView).addLink(linkBuilder).build();
            ViewHelper.tintCompoundDrawables(mPostStatusMessageTextView, mPostStatusMessageTextView.getResources()
                    .getColor(R.color.color_tint_primary));
            mPostStatusContainer.setVisibility(View.VISIBLE);
        }

        mTimeStampTextView.setVisibility(View.GONE);
        // The pattern gives hour and minute with AM/PM, then day, short month, year and short
        // weekday. The short timestamp view is hidden in favour of this full one.
        mFullTimeStampTextView.setText(DateFormatUtil.formatDateFromPattern("h:mm a, dd MMM yyyy, EEE", post.time()));

        // for post price UI
        if (!TextUtils.isEmpty(post.instrument()) && post.priceAtPost() != null) {
            // Shown only when both the instrument and the price exist. The price is formatted as
            // currency for Constants.CURRENCY_LOCALE.
            mPriceAtPostTextView.setText(mPriceAtPostTextView.getContext().getString(
                    R.string.label_text_post_price, post.instrument(), NumberFormat.getCurrencyInstance(Constants.CURRENCY_LOCALE)
                            .format(post.priceAtPost())));
            mPriceAtPostTextView.setVisibility(View.VISIBLE);
        } else {
            mPriceAtPostTextView.setVisibility(View.GONE);
        }

        // like count post reactions
        Integer likeCount = NotificationUtilsKt.reactionsNetCount(post.reactions());
        // A null net count means there is nothing to display, so a label is shown and the "view
        // votes" row is hidden. In preview the "vote" label is used unless type is 5. Outside
        // preview it needs canDownVote and a type other than 5.
        if (isPreview) {
            if (likeCount == null) {
                mTextUpVoteCount.setText(post.type() == 5 ? R.string.empty_string : R.string.label_vote);
                llLikeCount.setVisibility(View.GONE);
            } else {
                // likeCount picks the plural form, while formatCompact supplies the digits shown
                // in that form.
                mTextUpVoteCount.setText(mTextUpVoteCount.getContext().getResources().
                        getQuantityString(R.plurals.num_vote_count, likeCount, NumberUtils.formatCompact(likeCount)));
                llLikeCount.setVisibility(View.VISIBLE);
                listener.checkForToolTip(mPostLikesTextView, PostDetailToolTips.LIKE_COUNTER_BUTTON);
            }
        } else {
            if (likeCount == null) {
                mTextUpVoteCount.setText((canDownVote && post.type() != 5)
                        ? R.string.label_vote : R.string.empty_string);
                llLikeCount.setVisibility(View.GONE);
            } else {
                // Outside preview the count is shown as bare compact digits, with no label.
                mTextUpVoteCount.setText(NumberUtils.formatCompact(likeCount));
                llLikeCount.setVisibility(View.VISIBLE);
                listener.checkForToolTip(mPostLikesTextView, PostDetailToolTips.LIKE_COUNTER_BUTTON);
            }
        }

        mPostLikesTextView.setText(mPostLikesTextView.getContext().getString(R.string.label_view_votes));
        // Styles the whole "view votes" text as a link. Taps on this view reach onClick through
        // the text_post_likes case.
        com.klinker.android.link_builder.LinkBuilder.on(mPostLikesTextView).addLink(ViewHelper.linkify(mPostLikesTextView.getContext(),
                mPostLikesTextView.getContext().getString(R.string.label_view_votes),
                null, R.style.TextAppearance_Body_Heavy))
                .build();
        mPostLikesTextView.setVisibility(View.VISIBLE);

        // Zero comments or zero shares hide the matching counter instead of showing "0".
        if (post.numComments() > 0) {
            mReplyCountTextView.setText(NumberUtils.formatCompact(post.numComments()));
            mReplyCountTextView.setVisibility(View.VISIBLE);
        } else {
            mReplyCountTextView.setVisibility(View.GONE);
        }

        if (post.numShares() > 0) {
            mShareCountTextView.setText(NumberUtils.formatCompact(post.numShares()));
            mShareCountTextView.setVisibility(View.VISIBLE);
        } else {
            mShareCountTextView.setVisibility(View.GONE);
        }

        mUserThumbImageView.setVisibility(View.VISIBLE);
        // With an image URL, Glide loads it with a placeholder and falls back to the default
        // avatar on error. Without one, a round drawable shows the uppercase first letter of the
        // author name on a colour chosen from the palette by that name.
        if (!TextUtils.isEmpty(post.authorImage())) {
            ImageLoader.getRequestManagerFromContext(mUserThumbImageView.getContext().getApplicationContext())
                    .load(post.authorImage())
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.avatar_profile)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mUserThumbImageView);
        } else {
            // The width and height both come from post_avatar_size, which gives a square, round
            // letter avatar. substring(0, 1) needs a non-empty author name.
            TextDrawable avatarDrawable = TextDrawable.builder().beginConfig()
                    .textColor(Color.WHITE)
                    .width(mUserThumbImageView.getResources()
                            .getDimensionPixelSize(R.dimen.post_avatar_size))
                    .height(mUserThumbImageView.getResources()
                            .getDimensionPixelSize(R.dimen.post_avatar_size))
                    .bold()
                    .useFont(Typeface.DEFAULT)
                    .toUpperCase()
                    .endConfig().buildRound(post.authorName().substring(0, 1), ColorPalette.Companion.getDefault().getColor(post.authorName()));
            mUserThumbImageView.setImageDrawable(avatarDrawable);
        }

        // Only type 5 posts show a title and the edit icon. The author or their employer sees the
        // icon and may get its tooltip.
        if (post.type() == 5) {
            if (!TextUtils.isEmpty(post.title())) {
                mPostTitleTextView.setText(post.title());
                mPostTitleTextView.setVisibility(View.VISIBLE);
            } else {
                mPostTitleTextView.setVisibility(View.GONE);
            }
            if (cacheSharedPreferences.isCurrentUser(post.authorId()) || cacheSharedPreferences.isCurrentEmployer(post.authorId())) {
                mTradeEditImage.setVisibility(View.VISIBLE);
                listener.checkForToolTip(mTradeEditImage, PostDetailToolTips.EDIT_ICON);
            } else if (!isPreview) {
                mTradeEditImage.setVisibility(View.INVISIBLE);
            }
        } else {
            if (!isPreview) {
                mTradeEditImage.setVisibility(View.INVISIBLE);
            }
            mPostTitleTextView.setVisibility(View.GONE);
        }

        final String postText;
        // The body is preferred, and the plain text is used only when the body is empty.
        if (TextUtils.isEmpty(post.body())) {
            postText = post.text();
        } else {
            postText = post.body();
        }

        if (!TextUtils.isEmpty(postText)) {
            // Old child views are cleared first, because renderPost adds views and a recycled
            // holder would otherwise stack two posts.
            mDraftPostContainer.removeAllViews();
            String tradeExplainer = postText;

            // Trade metadata is merged into the text only when a comparison value or time exists.
            // Otherwise the raw text is rendered.
            if (post.tradeCmp() != null || post.tradeCmpTime() != null) {
                tradeExplainer = ContentStateUtils.updateTradeMeta(
                        postText, post.tradeCmp(), post.tradeCmpTime());
            }
            DraftUtils.renderPost(mDraftPostContainer.getContext(), post, tradeExplainer,
                    1, gson, mDraftPostContainer, mRippleContainer);
            mDraftPostContainer.setVisibility(View.VISIBLE);
        } else {
            mDraftPostContainer.setVisibility(View.GONE);
        }

        // The quoted post arrives as a JSON string. If it is empty, the container stays hidden
        // from the reset.
        if (!TextUtils.isEmpty(post.quotedPost())) {
            try {
                final PostData quotedPost = gson.fromJson(post.quotedPost(), PostData.class);

                // The quoted author name is always hidden in this card. Only the description and
                // thumbnail are optional.
                mQuoteUserNameTextView.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(quotedPost.description())) {
                    mQuoteDescriptionTextView.setText(quotedPost.description());
                    mQuoteDescriptionTextView.setVisibility(View.VISIBLE);
                } else {
                    mQuoteDescriptionTextView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(quotedPost.thumbUrl())) {
                    mQuoteThumbnailImageView.setVisibility(View.VISIBLE);
                    ImageLoader.getRequestManagerFromContext(mQuoteThumbnailImageView.getContext().getApplicationContext())
                            .load(quotedPost.thumbUrl())
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(mQuoteThumbnailImageView);
                } else {
                    mQuoteThumbnailImageView.setVisibility(View.GONE);
                }

                mQuotedPostContainer.setVisibility(View.VISIBLE);
            } catch (Throwable e) {
                Logger.error(e, "Json format exception");
                mQuotedPostContainer.setVisibility(View.GONE);
            }
        }

        // Only pubType 5 posts get the club row. Its label and icon each have their own click
        // handler.
        if (post.pubType() == 5) {
            mGenericActivityImageView.setImageDrawable(ContextCompat.getDrawable(mGenericActivityImageView.getContext(),
                    R.drawable.ic_club_24dp));
            mGenericActivityTextView.setText(post.pubLabel());

            final Link linkBuilder = ViewHelper.linkify(mGenericActivityTextView.getContext(), post.pubLabel(),
                    null, R.style.TextAppearance_Body_Heavy_Light);
            linkBuilder.setOnClickListener(this::handleGroupActivityClick);
            mGenericActivityImageView.setOnClickListener(this::handleGroupActivityImageClick);
            com.klinker.android.link_builder.LinkBuilder.on(mGenericActivityTextView).addLink(linkBuilder).build();

            // The join button needs an explicit 0. A null joined flag hides the button just as 1
            // does.
            if (post.isUserPubJoined() != null && post.isUserPubJoined() == 0) {
                mTextClubJoin.setVisibility(View.VISIBLE);
            } else {
                mTextClubJoin.setVisibility(View.GONE);
            }

            ViewHelper.showViews(mGenericActivityContainer);
        } else {
            ViewHelper.hideViews(mGenericActivityContainer, mTextClubJoin);
        }

        // A non-null updatedBy marks the post as edited and shows the edited label.
        if (post.updatedBy() != null) {
            mTextViewEdited.setVisibility(View.VISIBLE);
        } else {
            mTextViewEdited.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(post.link())) {
            try {
                linkData = gson.fromJson(post.link(), LinkData.class);

                // Title length decides how many lines the title and description get
                if (linkData.getTitle().length() <= 30) {
                    mLinkTitleTextView.setText(linkData.getTitle());
                    mLinkTitleTextView.setMaxLines(1);
                    mLinkDescriptionTextView.setText(linkData.getDescription());
                    mLinkDescriptionTextView.setMaxLines(2);
                    mLinkDescriptionTextView.setVisibility(View.VISIBLE);
                } else if (linkData.getTitle().length() <= 60) {
                    mLinkTitleTextView.setText(linkData.getTitle());
                    mLinkTitleTextView.setMaxLines(2);
                    mLinkDescriptionTextView.setText(linkData.getDescription());
                    mLinkDescriptionTextView.setMaxLines(1);
                    mLinkDescriptionTextView.setVisibility(View.VISIBLE);
                } else {
                    mLinkTitleTextView.setText(linkData.getTitle());
                    mLinkTitleTextView.setMaxLines(3);
                    mLinkDescriptionTextView.setVisibility(View.GONE);
                }

                mLinkPublisherTextView.setText(linkData.getSource());

                if (!TextUtils.isEmpty(linkData.getImageUrl())) {
                    mLinkThumbnailImageView.setVisibility(View.VISIBLE);
                    ImageLoader.getRequestManagerFromContext(mLinkThumbnailImageView.getContext().getApplicationContext())
                            .load(linkData.getImageUrl())
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(mLinkThumbnailImageView);
                } else {
                    // Without a preview image, a generic link icon is shown in its place.
                    Drawable drawable = AppCompatResources.getDrawable(mLinkThumbnailImageView.getContext(), R.drawable.ic_action_link_96dp);
                    mLinkThumbnailImageView.setImageDrawable(drawable);
                }

                mLinkPreviewContainer.setVisibility(View.VISIBLE);
            } catch (Throwable e) {
                Logger.error(e, "Json format exception");
                mLinkPreviewContainer.setVisibility(View.GONE);
            }
        }

        // The full up/down state applies only when down-voting is allowed and type is not 5.
        // Otherwise only the up arrow reflects the like.
        if (canDownVote && post.type() != 5) {
            mDisLikeContainer.setVisibility(View.VISIBLE);
            updateVoteState(post.liked() == 1, post.reactionType());
        } else {
            mDisLikeContainer.setVisibility(View.GONE);
            updateUpVoteState(post.liked() == 1);
        }

        // Type 6 posts show the broker label unless the cached broker connection status is 1.
        if (post.type() == 6 &&
                cacheSharedPreferences.getBrokerConnectionStatus() != 1) {
            mBrokerTextView.setVisibility(View.VISIBLE);
        } else {
            mBrokerTextView.setVisibility(View.GONE);
        }

        // The trade explainer prompt needs a type 6 post, a tradeLog other than 1 and the viewer
        // as author.
        if (post.type() == 6
                && post.tradeLog() != 1
                && cacheSharedPreferences.isCurrentUser(post.authorId())) {
            mTradeExplainerPromptTextView.setVisibility(View.VISIBLE);
        } else {
            mTradeExplainerPromptTextView.setVisibility(View.GONE);
        }

        // A comment count of 1 in the card data shows the shown-versus-total line and a "view all
        // replies" action. Otherwise any comments show a plural total and a filter title with a
        // chevron.
        if (data.getCommentCount() == 1) {
            mNumCommentsTextView.setText(mNumCommentsTextView.getResources().getString(R.string.label_num_comments_shown,
                    data.getLikeCount(), post.numComments()));
            mViewAllCommentsTextView.setText(R.string.label_view_all_replies);
            // Each branch replaces this view's click listener, so the last branch taken decides
            // whether a tap opens all comments or the filter.
            mViewAllCommentsTextView.setOnClickListener(this::handleViewAllCommentsClick);
            mNumCommentsContainer.setVisibility(View.VISIBLE);
        } else if (post.numComments() > 0) {
            mNumCommentsTextView.setText(mNumCommentsTextView.getResources().getQuantityString(R.plurals.num_comments_count,
                    post.numComments(), post.numComments()));
            mViewAllCommentsTextView.setText(data.getTitle());
            mViewAllCommentsTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mViewAllCommentsTextView.getContext(), R.drawable.ic_action_chevron_down_accent_12dp), null);
            mViewAllCommentsTextView.setOnClickListener(this::handleFilterClick);
            mNumCommentsContainer.setVisibility(View.VISIBLE);
        } else {
            mNumCommentsContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the comment filter from the footer title.
     */
    private void handleFilterClick(View view) {
        listener.initPostDetailFilter();
    }

    /**
     * Callback for the clickable club label. The tapped text is ignored.
     */
    private void handleGroupActivityClick(String text) {
        listener.onGroupPostActivityClick(post, getAdapterPosition());
    }

    /**
     * Asks the listener to show every comment.
     */
    private void handleViewAllCommentsClick(View view) {
        listener.onViewAllComments();
    }

    /**
     * Returns the ripple container, the same view that renderPost draws into, as this holder's
     * root.
     */
    @Override
    public View getRootView() {
        return mRippleContainer;
    }

    /**
     * Callbacks for each action on the card. Most receive the bound post and the adapter position
     * at the moment of the tap.
     */
    public interface CommunityPostActionListener {
        void onCommunityPostClick(PostData post, int position);

        void onUserNameClick(PostData post, int position);

        void onFollowUserClick(PostData post, int position);

        void onUserThumbnailClick(PostData post, int position);

        /**
         * From this card the third argument is the parsed link preview data.
         */
        void onCommunityPostLinkPreviewClick(PostData post, LinkData quotedPostData, int position);

        /**
         * This card always passes null for view. isTradeEdit is true only from the edit icon.
         */
        void onCardOverFlowClick(PostData post, String view, int position,
                                 TradeData selectedTradeData, boolean isTradeEdit);

        void onCommunityQuotedPostDetailClick(PostData post, int position);

        void onCommunityPostLikeClick(PostData post, int position);

        void onCommunityPostDownVoteClick(PostData post, int position);

        /**
         * The reply button passes a null image URL and isReply true.
         */
        void onReplyOrQuoteClickClick(PostData post, String imageUrl, boolean isReply, int position);

        void onWhatsappShareClick(PostData postData, int position);

        void onLoadMorePostClick(PostData postData, int position);

        void onFullScreenImageClick(PostData postData, int position);

        void onPlayVideoClick(PostData postData, int position);

        void onBrokerNameClick(String str);

        void onAddTradeExplainerClick(PostData postData);

        /**
         * This card passes the post's raw reactions string and a type of 0.
         */
        void onShowPostLikesClick(PostData post, int position, String reactionType, Integer type);

        void onModDeleteFollowTextClick(PostData post);

        void initPostDetailFilter();

        void onGroupPostActivityClick(PostData post, int position);

        void onViewAllComments();

        void onPostEditedButtonClick(PostData postData, int position);

        /**
         * bind() calls this for the vote counter and the edit icon, handing over the view that the
         * tooltip should anchor to.
         */
        void checkForToolTip(View view, ToolTip toolTip);

        /**
         * Receives the post's pubId when the join button is tapped.
         */
        void onChannelJoin(int channelId);
    }
}
