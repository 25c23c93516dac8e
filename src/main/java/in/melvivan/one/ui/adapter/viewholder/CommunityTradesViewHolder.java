/*
 * Renders one trade card in a list, filled either from a community post through bindPost or from a
 * standalone trade record through bindTrade. Both paths fill the author header with bindPostHeader
 * and the trade panel with bindTradeDetails, then show or hide the rows that only posts have.
 * Whichever bind ran last decides the routing in onClick: bindPost stores a post and bindTrade
 * clears it, and a held post together with a feed listener takes precedence over the trade
 * listener. The constructor binds the views, injects the preferences the binds read, and registers
 * this holder as the click listener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.PorterDuff;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.content.ContentStateUtils;
import in.melvivan.data.Constants;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.DraftUtils;
import in.melvivan.one.util.NotificationUtilsKt;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import app.viewholderscope.ViewHolderComponent;
import holder.ImageViewHolder;
import app.ui.ThemeAttrs;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import logging.Logger;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

/**
 * getRootView gives the ripple container to ImageViewHolder callers, and every registered child
 * view plus the whole item reports its taps to onClick.
 */
public class CommunityTradesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ImageViewHolder {
    @BindView(R.id.image_user_thumb)
    ShapeableImageView mUserThumbImageView;
    @BindView(R.id.text_follow)
    TextView mFollowTextView;
    @BindView(R.id.image_verified_user)
    ImageView mVerifiedUserImageView;
    @BindView(R.id.text_user_karma)
    TextView mUserKarmaTextView;
    @BindView(R.id.text_user_name)
    MaterialTextView mUserNameTextView;
    @BindView(R.id.text_time_stamp)
    TextView mTimeStampTextView;
    @BindView(R.id.text_trade_instrument_label)
    TextView mInstrumentLabelTextView;
    @BindView(R.id.text_trade_status_details)
    TextView mTradeDetailsTextView;
    @BindView(R.id.text_view_count)
    MaterialTextView mViewCountTextView;
    @BindView(R.id.text_current_return)
    TextView mCurrentReturnTextView;
    @BindView(R.id.container_whatsapp_share)
    LinearLayout mWhatsappShareContainer;
    @BindView(R.id.text_share_count)
    MaterialTextView mShareCountTextView;
    @BindView(R.id.text_reply_count)
    TextView mReplyCountTextView;
    @BindView(R.id.container_ripple_post)
    LinearLayout mRippleContainer;
    @BindView(R.id.container_message_activity_message_thumb)
    ShapeableImageView mGenericActivityImageView;
    @BindView(R.id.text_message_activity_content)
    TextView mGenericActivityTextView;
    @BindView(R.id.container_message_activity_thumb)
    LinearLayout mGenericActivityContainer;
    @BindView(R.id.image_action_view)
    ShapeableImageView mActivityThumbImageView;
    @BindView(R.id.container_message_activity_follow)
    LinearLayout mActivityFollowContainer;
    @BindView(R.id.container_activity_message)
    LinearLayout mActivityContainer;
    @BindView(R.id.container_like)
    LinearLayout mLikeContainer;
    @BindView(R.id.container_reply)
    LinearLayout mReplyContainer;
    @BindView(R.id.image_button_over_flow)
    ImageButton mOverFlowButton;
    @BindView(R.id.container_trade_edit)
    LinearLayout mTradeEditContainer;
    @BindView(R.id.container_trade_status)
    LinearLayout mTradeStatusContainer;
    @BindView(R.id.container_post)
    LinearLayout mPostContainer;
    @BindView(R.id.container_actions)
    LinearLayout mActionViewContainer;
    @BindView(R.id.text_like_count)
    TextView mLikeCountTextView;
    @BindView(R.id.container_pin_post)
    LinearLayout mPinPostContainer;
    @BindView(R.id.image_like)
    ImageView mLikeImageView;
    @BindView(R.id.view_stub)
    View mViewStub;
    @BindView(R.id.view_item_divider)
    View mItemDivider;

    /**
     * Nullable. Taps are routed to it only while a post from bindPost is held.
     */
    private final CommunityFeedViewHolder.FeedActionListener postListener;
    /**
     * Injected by viewHolderComponent.inject in the constructor, together with cachePreferences.
     */
    ToastHelper toastHelper;
    /**
     * Read by both bind paths to decide pin, view-count, follow and edit visibility, so it must be
     * injected before any bind runs.
     */
    CacheSharedPreferences cachePreferences;

    /**
     * Set by bindPost and cleared by bindTrade. Whether it is non-null picks the branch onClick
     * takes.
     */
    private PostData post;
    private final TradeListener tradeListener;
    /**
     * Set only by bindTrade, and read by the trade branch of onClick.
     */
    private TradeData trade;
    /**
     * Stored by bindPost before the header is bound, because the divider rule in bindPostHeader
     * reads it.
     */
    private boolean hasDivider;

    /**
     * Both listeners may be null. A tap with no matching listener and held item is ignored in
     * onClick.
     */
    public CommunityTradesViewHolder(View itemView, ViewHolderComponent viewHolderComponent, @Nullable TradeListener tradeListener, @Nullable CommunityFeedViewHolder.FeedActionListener feedActionListener) {
        super(itemView);
        // Binding the views must happen before the setOnClickListener calls below, which
        // dereference the bound fields.
        ButterKnife.bind(this, itemView);
        viewHolderComponent.inject(this);
        this.tradeListener = tradeListener;
        this.postListener = feedActionListener;

        mUserNameTextView.setOnClickListener(this);
        mUserThumbImageView.setOnClickListener(this);
        mOverFlowButton.setOnClickListener(this);
        mTradeEditContainer.setOnClickListener(this);
        mReplyContainer.setOnClickListener(this);
        mLikeContainer.setOnClickListener(this);
        mFollowTextView.setOnClickListener(this);
        mWhatsappShareContainer.setOnClickListener(this);
        // The item view catches taps that miss the registered children, and these fall to the
        // default case in onClick.
        itemView.setOnClickListener(this);
    }

    /**
     * Looks up three resource ids for the trade's sequence and return value. Index 0 is the status
     * label string, index 1 the panel background drawable, and index 2 the colour of the return
     * amount.
     */
    private void bindTradeDetails(@NonNull TradeData trade) {
        int[] styleResources = DraftUtils.getTradeStatusStyle(trade.getSequence(), trade.getReturnValue());

        mInstrumentLabelTextView.setText(trade.getSymbol());
        // With no return amount the return text is removed from the layout (GONE) rather than
        // showing a zero.
        if (trade.getReturnAmount() != null) {
            mCurrentReturnTextView.setText(NumberUtils.formatCurrencyOrZero(trade.getReturnAmount()));
            mCurrentReturnTextView.setTextColor(ContextCompat.getColor(mCurrentReturnTextView.getContext(),
                    styleResources[2]));
            mCurrentReturnTextView.setVisibility(View.VISIBLE);
        } else {
            mCurrentReturnTextView.setVisibility(View.GONE);
        }

        mTradeStatusContainer.setBackground(ContextCompat.getDrawable(mTradeStatusContainer.getContext(),
                styleResources[1]));
        // The details string takes three arguments: getTimeMillis(), a buy or sell character
        // chosen by comparing getTradeTime() with Constants.ErrorCodes.BUY, and the status label
        // from styleResources[0].
        mTradeDetailsTextView.setText(mTradeDetailsTextView.getContext().getString(R.string.label_text_trade_details,
                trade.getTimeMillis(),
                trade.getTradeTime().equals(Constants.ErrorCodes.BUY) ? mTradeDetailsTextView.getContext().getString(R.string.label_buy_char) : mTradeDetailsTextView
                        .getContext().getString
                                (R.string.label_sell_char),
                mTradeDetailsTextView.getContext().getString(styleResources[0])));
    }

    /**
     * Shared by both bind paths. Nullable fields are reduced to ints by the caller. The pin rule
     * reads the held post's author rather than the authorId argument, which is why bindTrade
     * passes isPinned 0: the && then stops before post is dereferenced.
     */
    private void bindPostHeader(int actionType, String userImageUrl, String authorUserName, String authorDisplayName, int authorPrivate, int authorKarma, int authorQualified, int isPinned, int numberOfReplies, Date creationDate, Integer followStatus, Boolean isFollowing, int authorId, int numViews) {

        int width = mUserThumbImageView.getResources().getDimensionPixelSize(R.dimen.post_avatar_size);
        AvatarImageLoader.loadAvatar(mUserThumbImageView, userImageUrl, authorUserName, width);
        mUserNameTextView.setText(authorUserName);
        mUserNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, authorPrivate == 1 ? R
                .drawable.ic_color_lock_close_16dp : 0, 0);
        // Karma is grouped with US separators, so 12345 shows as "12,345" in every locale.
        mUserKarmaTextView.setText(mUserKarmaTextView.getResources().getString(R.string.label_reputation_count,
                NumberFormat.getNumberInstance(Locale.US).format(authorKarma)));
        AvatarImageLoader.setVerifiedIcon(mVerifiedUserImageView, authorQualified);

        mTimeStampTextView.setText(mTimeStampTextView.getResources().getString(R.string.label_dot_time,
                DateFormatUtil.getShortTime(creationDate.getTime(), System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS, mTimeStampTextView.getContext())));

        // The pin row shows only for a pinned item whose post author is the current user, or for
        // action type 150.
        if (isPinned == 1 && (cachePreferences.isCurrentUser(post.authorId()) || actionType == 150)) {
            mPinPostContainer.setVisibility(View.VISIBLE);
        } else {
            mPinPostContainer.setVisibility(View.GONE);
        }

        // View counts show only when the current user's role is at least 3.
        if (cachePreferences.hasRoleAtLeast(3)) {
            mViewCountTextView.setText(mViewCountTextView.getResources().getString(R.string.label_dot_views_count, numViews));
            mViewCountTextView.setVisibility(View.VISIBLE);
        } else {
            mViewCountTextView.setVisibility(View.GONE);
        }

        // The divider is hidden only when all three hold: the action type is outside the listed
        // set, there are replies, and hasDivider is set. For example, type 10 with 5 replies and
        // hasDivider hides it, while type 52 with 5 replies keeps it visible.
        boolean hideDivider = !(actionType == 52 ||
                actionType == 150 ||
                actionType == 159 ||
                actionType == 65 || actionType == 57 || actionType == 64) &&
                numberOfReplies > 0 && hasDivider;
        mItemDivider.setVisibility(hideDivider ? View.GONE : View.VISIBLE);

        // No follow label is shown for private authors or for the current user's own items.
        if (authorPrivate != 1 && !cachePreferences.isCurrentUser(authorId)) {
            // followStatus 0 shows the follow label. Otherwise a true isFollowing shows the
            // following label, and otherwise the label is hidden.
            if (followStatus != null && followStatus == 0) {
                String followStringValue = mFollowTextView.getContext().getString(R.string.label_follow);
                SpannableStringBuilder followStringBuilder = new SpannableStringBuilder(mFollowTextView.getContext().getResources().getString(R.string.label_dot_follow));
                // Only the trailing word is coloured: the span starts at the full text length
                // minus the word length. With a 12-character label ending in a 6-character word,
                // that covers 6 to 12. This relies on the dotted string ending with the plain
                // word.
                followStringBuilder.setSpan(new ForegroundColorSpan(ThemeAttrs.getThemeColor(mFollowTextView.getContext(), R.attr.colorTextAccent)),
                        followStringBuilder.length() - followStringValue.length(), followStringBuilder.length(), Spanned
                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                mFollowTextView.setText(followStringBuilder);
                mFollowTextView.setVisibility(View.VISIBLE);
            } else if (isFollowing != null && isFollowing) {
                String followStringValue = mFollowTextView.getContext().getString(R.string.label_following);
                SpannableStringBuilder followStringBuilder = new SpannableStringBuilder(mFollowTextView.getContext().getResources().getString(R.string.label_dot_following));
                // Same trailing-word span as above, but in the secondary text colour for users
                // already followed.
                followStringBuilder.setSpan(new ForegroundColorSpan(ThemeAttrs.getThemeColor(mFollowTextView.getContext(), R.attr
                                .colorTextSecondary)),
                        followStringBuilder.length() - followStringValue.length(), followStringBuilder.length(), Spanned
                                .SPAN_EXCLUSIVE_EXCLUSIVE);
                mFollowTextView.setText(followStringBuilder);
                mFollowTextView.setVisibility(View.VISIBLE);
            } else {
                mFollowTextView.setVisibility(View.GONE);
            }
        } else {
            mFollowTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the card from a post. The trade is parsed from the post body after any current-price
     * metadata has been merged into it.
     */
    public void bindPost(int actionType, @NonNull PostData post, boolean hasDivider) {
        // The post and hasDivider are stored first, because bindPostHeader reads both.
        this.post = post;
        this.hasDivider = hasDivider;
        // Made visible up front, because a previous bind may have hidden them. The vote count
        // below can hide the count again.
        mLikeImageView.setVisibility(View.VISIBLE);
        mLikeCountTextView.setVisibility(View.VISIBLE);

        bindPostHeader(actionType, post.authorImage()
                , post.authorName(), post.authorDisplayName(),
                post.authorPvt(), post.authorKarma(), post.authorQualified(), post.position
                        (), post.numComments(), post.time(), post
                        .userFollowStatus(), post.isShowFollow(),
                post.authorId(), post.numViews());

        String htmlText = post.body();

        // The body is rewritten only when at least one of the two trade CMP fields is present, and
        // otherwise it is used as is.
        String contentHtml = (post.tradeCmp() != null || post.tradeCmpTime() != null) ?
                ContentStateUtils.updateTradeMeta(htmlText, post.tradeCmp(), post.tradeCmpTime()) :
                htmlText;

        TradeData tradeData = ContentStateUtils.getFirstTrade(contentHtml);
        // Without a parsable trade the method stops here, so the actions, counts and activity row
        // keep whatever state the recycled view already had.
        if (tradeData == null) {
            Logger.error("TradeData found to be NULL");
            return;
        }
        bindTradeDetails(tradeData);

        // bindTrade hides these, so a recycled view needs them shown again.
        ViewHelper.showViews(mOverFlowButton, mActionViewContainer);

        // liked 1 draws the bold arrow and the count in the accent colour. Any other value uses
        // the plain arrow with icon and secondary tints.
        if (this.post.liked() == 1) {
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(), R
                    .drawable.ic_action_arrow_up_bold));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_accent), PorterDuff
                    .Mode.SRC_IN);
            mLikeCountTextView.setTextColor(ContextCompat.getColor(mLikeCountTextView.getContext(), R.color.color_accent));
        } else {
            mLikeImageView.setImageDrawable(ContextCompat.getDrawable(mLikeImageView.getContext(), R
                    .drawable.ic_action_arrow_up));
            mLikeImageView.setColorFilter(ContextCompat.getColor(mLikeImageView.getContext(), R.color.color_tint_icon), PorterDuff
                    .Mode.SRC_IN);
            mLikeCountTextView.setTextColor(ContextCompat.getColor(mLikeCountTextView.getContext(), R.color.color_text_secondary));
        }

        // A null, zero or negative net reaction count hides the count text.
        Integer voteCount = NotificationUtilsKt.reactionsNetCount(this.post.reactions());
        if (voteCount != null && voteCount > 0) {
            mLikeCountTextView.setText(NumberUtils.formatCompact(voteCount));
            mLikeCountTextView.setVisibility(View.VISIBLE);
        } else {
            mLikeCountTextView.setVisibility(View.GONE);
        }

        if (post.numComments() > 0) {
            mReplyCountTextView.setText(String.valueOf(post.numComments()));
            mReplyCountTextView.setVisibility(View.VISIBLE);
        } else {
            mReplyCountTextView.setVisibility(View.GONE);
        }

        // Edit is offered to the author or to the author's employer. INVISIBLE rather than GONE
        // keeps its space in the row.
        if (cachePreferences.isCurrentUser(this.post.authorId()) || cachePreferences.isCurrentEmployer(this.post.authorId())) {
            mTradeEditContainer.setVisibility(View.VISIBLE);
        } else {
            mTradeEditContainer.setVisibility(View.INVISIBLE);
        }
        if (this.post.numShares() > 0) {
            mShareCountTextView.setText(String.valueOf(this.post.numShares()));
            mShareCountTextView.setVisibility(View.VISIBLE);
        } else {
            mShareCountTextView.setVisibility(View.GONE);
        }

        // The activity row appears only for action type 57 on a post with a non-zero activity id.
        // actType 3 shows an upvote line and 2 a reply line.
        if (this.post.actId() != 0 && actionType == 57) {
            // The link is built from the actor's username and attached after the text is set,
            // because the builder matches against the text already in the view.
            Link linkBuilder = ViewHelper.linkify(mGenericActivityTextView.getContext(), this.post.actorUsername(), null, R.style.TextAppearance_Body_Heavy_Light);
            switch (this.post.actType()) {
                case 3:
                    mGenericActivityImageView.setImageDrawable(ContextCompat.getDrawable(mGenericActivityImageView.getContext(), R.drawable.ic_up_vote_bold_24dp));
                    if (!TextUtils.isEmpty(this.post.actorUsername())) {
                        mGenericActivityTextView.setText(mGenericActivityTextView.getContext().getString(R.string.label_activity_upvoted, this.post.actorUsername()));
                        LinkBuilder.on(mGenericActivityTextView).addLink(linkBuilder).build();
                    } else {
                        mGenericActivityTextView.setText(mGenericActivityTextView.getContext().getString(R.string.sample_undefined));
                    }
                    ViewHelper.showViews(mActivityContainer, mGenericActivityContainer);
                    ViewHelper.hideViews(mActivityFollowContainer);
                    break;
                case 2:
                    mGenericActivityImageView.setImageDrawable(ContextCompat.getDrawable(mGenericActivityImageView.getContext(), R.drawable.ic_new_comments_tinted_fill_20dp));
                    if (!TextUtils.isEmpty(this.post.actorUsername())) {
                        mGenericActivityTextView.setText(mGenericActivityTextView.getContext().getString(R.string.label_activity_replied, this.post.actorUsername()));
                        LinkBuilder.on(mGenericActivityTextView).addLink(linkBuilder).build();
                    } else {
                        mGenericActivityTextView.setText(mGenericActivityTextView.getContext().getString(R.string.sample_undefined));
                    }
                    ViewHelper.showViews(mActivityContainer, mGenericActivityContainer);
                    ViewHelper.hideViews(mActivityFollowContainer);
                    break;
                // Other activity types hide the row and return before the padding and click
                // listener below are set, so those keep their previous values.
                default:
                    mActivityContainer.setVisibility(View.GONE);
                    return;
            }
            // With the activity row shown, the post container uses a smaller top padding than the
            // branch below.
            mPostContainer.setPadding(mPostContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing_20), mPostContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing),
                    mPostContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing_20), 0);
            // Taps on the activity row are routed through onClick.
            mActivityContainer.setOnClickListener(this);
        } else {
            mPostContainer.setPadding(mPostContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing_20), mPostContainer.getResources().getDimensionPixelSize(R.dimen
                            .general_spacing_double_half),
                    mPostContainer.getResources().getDimensionPixelSize(R.dimen.general_spacing_20), 0);
            mActivityContainer.setVisibility(View.GONE);
            // The listener is cleared so the hidden row no longer reacts to taps.
            mActivityContainer.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View view) {
        // The post branch wins whenever a feed listener and a post are both present. The trade
        // branch runs only after bindTrade has cleared the post.
        if (postListener != null && post != null) {
            switch (view.getId()) {
                case R.id.container_activity:
                    postListener.onActivityUserNameClick(post.actorId());
                    break;
                case R.id.container_trade_edit:
                    // Edit and overflow send the same callback and differ only in the final flag
                    // (true for edit). Both reparse the trade from the raw body, not from the
                    // metadata-updated text.
                    postListener.onCardOverFlowClick(post, null, getAdapterPosition(), ContentStateUtils.getFirstTrade(post.body()), true);
                    break;
                case R.id.image_button_over_flow:
                    postListener.onCardOverFlowClick(post, null, getAdapterPosition(), ContentStateUtils.getFirstTrade(post.body()), false);
                    break;
                case R.id.container_like:
                    // Unlike the other cases, the like tap reports the absolute adapter position.
                    postListener.onCommunityPostLikeClick(post, getAbsoluteAdapterPosition());
                    break;
                case R.id.container_reply:
                    postListener.onReplyOrQuoteClickClick(post, null, true, getAdapterPosition());
                    break;
                case R.id.text_follow:
                    postListener.onFollowUserClick(post, false, getAdapterPosition());
                    break;
                case R.id.image_user_thumb:
                    postListener.onUserThumbnailClick(post, getAdapterPosition());
                    break;
                case R.id.text_user_name:
                    postListener.onUserNameClick(post, getAdapterPosition());
                    break;
                case R.id.container_whatsapp_share:
                    postListener.onWhatsappShareClick(post, getAdapterPosition());
                    break;
                default:
                    postListener.onCommunityPostClick(post, getAdapterPosition());
                    break;
            }
        } else if (tradeListener != null && trade != null) {
            switch (view.getId()) {
                case R.id.image_user_thumb:
                case R.id.text_user_name:
                case R.id.text_display_name:
                    tradeListener.tradeAuthorClick(trade, getAdapterPosition());
                    break;
                case R.id.text_follow:
                    tradeListener.onFollowAuthorClick(trade, getAdapterPosition());
                    break;
                default:
                    // A trade without a post id is not opened on tap.
                    if (trade.getPostId() != null) {
                        tradeListener.onTradeItemClick(trade.getPostId(), trade.getTradeId());
                    }
                    break;
            }
        }
    }

    /**
     * A post held from an earlier bind is dropped, so taps reach the trade branch. A null trade
     * clears the held trade, so taps are then ignored. The header and trade views are left
     * untouched, and only the activity row is hidden.
     */
    public void bindTrade(int actionType, @Nullable TradeData tradeData) {
        this.post = null;
        this.trade = tradeData;
        if (tradeData != null) {
            // Nullable boxed fields default to 0 and a missing creation date to the current time.
            // isPinned and numberOfReplies are passed as 0, so the pin row stays hidden and the
            // divider stays visible.
            bindPostHeader(actionType, tradeData.getAuthorThumbUrl(), tradeData.getAuthorUsername(),
                    tradeData.getAuthorDisplayName
                            (), tradeData.getAuthorPrivate() != null ? tradeData.getAuthorPrivate() : 0, tradeData.getAuthorKarma()
                            != null ? tradeData.getAuthorKarma() : 0, tradeData.getAuthorQualified() != null ? tradeData
                            .getAuthorQualified() : 0, 0, 0, tradeData.getCreatedAt
                            () != null ? tradeData.getCreatedAt() : new Date(), tradeData.getQuantity(), tradeData.isClosed(),
                    tradeData.getAuthorId() != null ? tradeData.getAuthorId() : 0,
                    tradeData.getNumViews() != null ? tradeData.getNumViews() : 0);
            bindTradeDetails(tradeData);
            // Trade-only rows have no overflow or like/reply/share actions. bindPost shows them
            // again.
            ViewHelper.hideViews(mOverFlowButton, mActionViewContainer);
        }

        mActivityContainer.setVisibility(View.GONE);
    }

    /**
     * Returns the ripple container, not itemView, as the view ImageViewHolder callers use as the
     * root.
     */
    @Override
    public View getRootView() {
        return mRippleContainer;
    }

    /**
     * Receives taps from rows bound through bindTrade. onTradeItemClick is called only when the
     * trade's post id is non-null, while the trade id may still be null.
     */
    public interface TradeListener {
        void onTradeItemClick(int postId, Integer tradeId);

        void tradeAuthorClick(TradeData tradeData, int position);

        void onFollowAuthorClick(TradeData trade, int position);
    }
}
