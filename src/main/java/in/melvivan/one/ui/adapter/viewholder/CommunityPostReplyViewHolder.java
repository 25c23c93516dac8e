/*
 * Binds one post or reply row of a community feed: a header line saying who replied or that the
 * post is pinned, an optional status banner on the first row, the author avatar, and the vote
 * arrows with their net count. The constructor binds views, saves the header text's default color
 * and typeface, injects dependencies and reads once whether down-voting is allowed. bindPost runs
 * on every bind and must set or reset each view it touches, because a recycled holder keeps
 * whatever the previous row left. The up and down arrow styles call each other so that selecting
 * one clears the other.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.viewholderscope.ViewHolderComponent;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.NotificationUtilsKt;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import com.amulyakhare.textdrawable.TextDrawable;
import palette.ColorPalette;

import java.util.Objects;

import com.klinker.android.link_builder.Link;

/**
 * Clicks on the avatar, header, body, arrows and vote label all reach the base class's onClick,
 * since the constructor registers this holder as their listener.
 */
public class CommunityPostReplyViewHolder extends BaseCommunityPostReplyViewHolder {
    @BindView(R.id.image_user_thumb)
    ImageView mUserThumbImageView;
    @BindView(R.id.image_upvote)
    ImageView mImageUpvote;
    @BindView(R.id.image_downvote)
    ImageView mImageDownVote;
    @BindView(R.id.container_reply_info)
    LinearLayout mReplyInfoContainer;
    @BindView(R.id.image_generic_activity)
    ImageView mImageGenericActivity;
    @BindView(R.id.view_stub_post_status)
    ViewStub mPostStatusViewStub;
    @BindView(R.id.container_reply_post)
    LinearLayout mReplyPostContainer;
    @BindView(R.id.text_reply_info)
    TextView mReplyInfoTextView;
    @BindView(R.id.item_divider)
    View mItemDivider;
    @BindView(R.id.container_reply_footer)
    LinearLayout mReplyFooterContainer;
    @BindView(R.id.text_reply)
    TextView mReplyTextView;
    @BindView(R.id.text_vote_count)
    TextView mTextVoteCount;
    @BindView(R.id.text_view_votes)
    TextView mTextViewVoteCount;

    /**
     * Filled by component.inject in the constructor, as is preferences below.
     */
    ToastHelper toastHelper;
    CacheSharedPreferences preferences;
    /**
     * Read once in the constructor, so a changed setting is only seen by holders created
     * afterwards.
     */
    boolean votingEnabled;
    /**
     * Header color and typeface as inflated, saved before any bind so the activity branch can undo
     * the bold, secondary-colored pinned style a recycled row may carry.
     */
    private ColorStateList mDefaultReplyInfoColors;
    private Typeface mDefaultReplyInfoTypeface;
    /**
     * Null until the status stub is first inflated, then the inflated banner reused by later
     * binds.
     */
    private View mPostStatusView;

    public CommunityPostReplyViewHolder(View itemView, ViewHolderComponent component, PostReplyListener listener) {
        super(itemView, listener);
        ButterKnife.bind(this, itemView);
        // Must run after ButterKnife.bind, which fills mReplyInfoTextView, and before any bindPost
        // changes its style.
        mDefaultReplyInfoColors = mReplyInfoTextView.getTextColors();
        mDefaultReplyInfoTypeface = mReplyInfoTextView.getTypeface();
        // Has to come before the preferences read below, since preferences is unset until
        // injection.
        component.inject(this);
        mUserThumbImageView.setOnClickListener(this);
        mReplyInfoContainer.setOnClickListener(this);
        mReplyPostContainer.setOnClickListener(this);
        mReplyTextView.setOnClickListener(this);
        mImageUpvote.setOnClickListener(this);
        mImageDownVote.setOnClickListener(this);
        mTextViewVoteCount.setOnClickListener(this);
        votingEnabled = preferences.canDownVote();
    }

    /**
     * The Boolean is unboxed, so a null argument throws; true gives the down arrow the bold icon
     * and the expired tint.
     */
    private void applyDownVoteStyle(Boolean selected) {
        if (selected) {
            mImageDownVote.setImageDrawable(ContextCompat.getDrawable(mImageDownVote.getContext(),
                    R.drawable.ic_action_arrow_up_bold));
            mImageDownVote.setColorFilter(ContextCompat.getColor(mImageDownVote.getContext(),
                    R.color.color_tint_expired), PorterDuff.Mode.SRC_IN);
            // Resetting the up arrow also sets the count to the neutral tint, so the count color
            // has to be set after this call, not before.
            applyUpVoteStyle(false);
            mTextVoteCount.setTextColor(ContextCompat.getColor(mTextVoteCount.getContext(),
                    R.color.color_tint_expired));
        } else {
            mImageDownVote.setImageDrawable(ContextCompat.getDrawable(mImageDownVote.getContext(),
                    R.drawable.ic_action_arrow_up));
            mImageDownVote.setColorFilter(ContextCompat.getColor(mImageDownVote.getContext(),
                    R.color.color_tint_icon), PorterDuff.Mode.SRC_IN);
            mTextVoteCount.setTextColor(ContextCompat.getColor(mTextVoteCount.getContext(),
                    R.color.color_tint_icon));
        }
    }

    /**
     * Same scheme as applyDownVoteStyle with the accent tint; the two call each other only with
     * false, and the false branch calls nothing back, so the recursion stops after one step.
     */
    private void applyUpVoteStyle(Boolean selected) {
        if (selected) {
            mImageUpvote.setImageDrawable(ContextCompat.getDrawable(mImageUpvote.getContext(),
                    R.drawable.ic_action_arrow_up_bold));
            mImageUpvote.setColorFilter(ContextCompat.getColor(mImageUpvote.getContext(), R.color.color_accent),
                    PorterDuff.Mode.SRC_IN);
            // As in the down style: clear the other arrow first, then color the count so the
            // accent wins.
            applyDownVoteStyle(false);
            mTextVoteCount.setTextColor(ContextCompat.getColor(mTextVoteCount.getContext(), R.color.color_accent));
        } else {
            mImageUpvote.setImageDrawable(ContextCompat.getDrawable(mImageUpvote.getContext(),
                    R.drawable.ic_action_arrow_up));
            mImageUpvote.setColorFilter(ContextCompat.getColor(mImageUpvote.getContext(), R.color.color_tint_icon),
                    PorterDuff.Mode.SRC_IN);
            mTextVoteCount.setTextColor(ContextCompat.getColor(mTextVoteCount.getContext(),
                    R.color.color_tint_icon));
        }
    }

    // A down-vote reaction styles the down arrow, any other vote styles the up arrow.
    private void updateVoteStyles(Boolean upVoted, Integer reactionType) {
        // upVoted is unboxed and must not be null. With no reaction and not liked, both arrows
        // reset; e.g. reactionType DOWNVOTE with upVoted true selects the down arrow, which in
        // turn clears the up arrow.
        if (reactionType == null && !upVoted) {
            applyDownVoteStyle(false);
            applyUpVoteStyle(false);
        } else if (Objects.equals(reactionType, Constants.ReactionType.DOWNVOTE)) {
            applyDownVoteStyle(upVoted);
        } else {
            applyUpVoteStyle(upVoted);
        }
    }

    /**
     * Runs the base bind first, then fills header, status banner, avatar and vote footer; userId
     * is only compared with the original poster's id to pick the self-reply wording.
     */
    public void bindPost(PostData postData, int activityType, int userId, int contentType, boolean isOwner) {
        super.bind(postData, activityType, isOwner, true);
        // For these two activity types the header explains the reply, and its color and typeface
        // are restored from the saved defaults.
        if (activityType == 150 || activityType == 159) {
            // A zero or negative opAuthorId hides the header entirely.
            if (postData.opAuthorId() > 0) {
                Context context = getViewContext(mReplyInfoTextView);
                mImageGenericActivity.setImageResource(R.drawable.ic_new_comments_tinted_fill_20dp);
                mReplyInfoTextView.setTextColor(mDefaultReplyInfoColors);
                mReplyInfoTextView.setTypeface(mDefaultReplyInfoTypeface);
                final String label;
                // Type 3 is labelled as a comment, every other type as a post.
                if (postData.type() == 3) {
                    label = context.getString(R.string.label_comment_small);
                } else {
                    label = context.getString(R.string.label_post_small);
                }
                // With userId 7 and opAuthorId 7 the text uses the self-post string with
                // authorName and the label; with opAuthorId 9 it uses the other-post string, which
                // also takes opUsername.
                if (postData.opAuthorId() == userId) {
                    mReplyInfoTextView.setText(context.getString(R.string.label_replied_to_self_post,
                            postData.authorName(), label));
                } else {
                    mReplyInfoTextView.setText(getViewContext(mReplyInfoTextView).getString(
                            R.string.label_replied_to_others_post, postData.authorName(),
                            postData.opUsername(), label));
                }
                mReplyInfoContainer.setVisibility(View.VISIBLE);
            } else {
                mReplyInfoContainer.setVisibility(View.GONE);
            }
            mItemDivider.setVisibility(View.VISIBLE);
        } else {
            // Outside those activity types the header shows only for a type 2 item at position 1,
            // as a bold pinned notice without a divider; any other item hides both header and
            // divider.
            if (postData.position() == 1 && postData.type() == 2) {
                mReplyInfoContainer.setVisibility(View.VISIBLE);
                mImageGenericActivity.setImageResource(R.drawable.ic_pinned_icon);
                mReplyInfoTextView.setText(R.string.label_pinned_post_by_mod);
                mReplyInfoTextView.setTextColor(ContextCompat.getColor(mReplyInfoTextView.getContext(),
                        R.color.color_tint_secondary));
                mReplyInfoTextView.setTypeface(Typeface.DEFAULT_BOLD);
                mItemDivider.setVisibility(View.GONE);
            } else {
                mReplyInfoContainer.setVisibility(View.GONE);
                mItemDivider.setVisibility(View.GONE);
            }
        }
        // The banner appears only on the first row and only for status 2 or 3. The stub is
        // inflated the first time the banner is needed.
        if (getAdapterPosition() == 0
                && (postData.status() == 2
                || postData.status() == 3)) {
            if (mPostStatusView == null) {
                // inflate() replaces the stub in the hierarchy and works only once, so the
                // returned view is kept for later binds.
                mPostStatusView = mPostStatusViewStub.inflate();
            }
            View statusMessageView = mPostStatusView;
            statusMessageView.setVisibility(View.VISIBLE);
            // The banner's children are looked up by id on each bind, since they are not bound
            // fields.
            TextView statusTextView = (TextView) statusMessageView.findViewById(R.id.text_post_status_message);
            LinearLayout statusLayout = (LinearLayout) statusMessageView.findViewById(R.id.container_post_status);
            // Status 2 shows the author-deleted message with primary-tinted compound drawables.
            if (postData.status() == 2) {
                statusLayout.setBackgroundResource(R.drawable.border_bg_deep_light_grey_1dp);
                statusTextView.setText(statusTextView.getResources().getString(R.string.label_author_delete_comment_info));
                ViewHelper.tintCompoundDrawables(statusTextView,
                        statusTextView.getResources().getColor(R.color.color_tint_primary));
                statusLayout.setVisibility(View.VISIBLE);
            } else if (postData.status() == 3) {
                statusLayout.setBackgroundResource(R.drawable.border_bg_deep_light_grey_1dp);
                final String label;
                // pubType 5 points to the rules, any other type to the guidelines; the chosen
                // label is both inserted into the message and made the link text.
                if (postData.pubType() == 5) {
                    label = statusTextView.getContext().getString(R.string.label_follow_rules);
                } else {
                    label = statusTextView.getContext().getString(R.string.label_follow_guidelines);
                }
                statusTextView.setText(statusTextView.getContext().getString(R.string.label_mod_delete_comment_info,
                        label));
                Link linkBuilder = ViewHelper.linkify(statusTextView.getContext(), label, null,
                        R.style.TextAppearance_Body_Accent);
                // Tapping the link ignores the tapped text and hands the post to the base class's
                // notifyModDeleteFollowText.
                linkBuilder.setOnClickListener((Link.OnClickListener) text -> onStatusLinkClick(postData, text));
                // Builds on the text already in the view, so it has to follow the setText above.
                com.klinker.android.link_builder.LinkBuilder.on(statusTextView).addLink(linkBuilder).build();
                ViewHelper.tintCompoundDrawables(statusTextView,
                        statusTextView.getResources().getColor(R.color.color_tint_primary));
                statusLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // On an uninflated stub GONE keeps it uninflated; once inflated, ViewStub forwards the
            // visibility to the banner, so a recycled first row hides an old banner.
            mPostStatusViewStub.setVisibility(View.GONE);
        }
        if (mUserThumbImageView != null) {
            if (!TextUtils.isEmpty(postData.authorImage())) {
                // Glide gets the application context; the placeholder color shows while loading
                // and avatar_profile on failure.
                ImageLoader.getRequestManagerFromContext(getViewContext(mUserThumbImageView).getApplicationContext())
                        .load(postData.authorImage())
                        .placeholder(R.color.color_img_bg_primary)
                        .centerCrop()
                        .error(R.drawable.avatar_profile)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(mUserThumbImageView);
            } else {
                // Letter avatar when the user has no picture
                TextDrawable drawable = TextDrawable.builder().beginConfig().textColor(Color.WHITE)
                        .width(NumberUtils.systemDpToPx(45)).height(NumberUtils.systemDpToPx(45)).bold()
                        .useFont(Typeface.DEFAULT).toUpperCase().endConfig()
                        .buildRound(postData.authorName().substring(0, 1), ColorPalette.Companion
                                .getDefault()
                                .getColor(postData.authorName()));
                // The letter avatar is the uppercased first character of authorName on a round
                // 45dp shape, colored by the palette from the author name.
                mUserThumbImageView.setImageDrawable(drawable);
            }
        }
        // Set on every bind, replacing any earlier listener on the count.
        mTextVoteCount.setOnClickListener(v -> onVoteCountClick(v));
        // Down-voting shows only when the setting allows it and the type is not 5; otherwise the
        // count is left-aligned with no padding and only the up arrow reflects liked == 1.
        if (votingEnabled && postData.type() != 5) {
            mImageDownVote.setVisibility(View.VISIBLE);
            updateVoteStyles(postData.liked() == 1, postData.reactionType());
        } else {
            mImageDownVote.setVisibility(View.GONE);
            mTextVoteCount.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mTextVoteCount.setPadding(0, 0, 0, 0);
            applyUpVoteStyle(postData.liked() == 1);
        }
        // A null net count shows the generic vote label and hides the second count view; otherwise
        // the formatted number is shown.
        Integer voteCount = NotificationUtilsKt.reactionsNetCount(postData.reactions());
        if (voteCount == null) {
            mTextVoteCount.setText(R.string.label_vote);
            mTextViewVoteCount.setVisibility(View.GONE);
        } else {
            mTextVoteCount.setText(NumberUtils.formatCount(voteCount));
            mTextViewVoteCount.setVisibility(View.VISIBLE);
        }
        mReplyFooterContainer.setVisibility(View.VISIBLE);
        // mOverflowImageView belongs to the base class.
        ViewHelper.showViews(mReplyFooterContainer, mOverflowImageView);
    }

    /**
     * The tapped link text is not used.
     */
    private void onStatusLinkClick(PostData postData, String text) {
        notifyModDeleteFollowText(postData);
    }

    /**
     * performClick runs the up arrow's click listener, this holder, so tapping the count acts as
     * an up-vote tap.
     */
    private void onVoteCountClick(View view) {
        mImageUpvote.performClick();
    }
}
