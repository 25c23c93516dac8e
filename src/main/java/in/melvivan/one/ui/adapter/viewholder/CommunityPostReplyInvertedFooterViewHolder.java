/*
 * Fills one reply row in a community post thread. The base class does the shared binding, and this
 * holder adds a reply-info header, a moderation status banner, the author avatar and a vote footer
 * whose arrows and count color follow the reply's reaction. The constructor reads two preference
 * flags and captures the layout's default gravity, text colors and typeface once. bindPost puts
 * those defaults back on each bind, because a recycled holder may carry another row's changes.
 * Clicks on the main views go to the base class click handling, while the vote count and overflow
 * button get their own handlers.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.google.android.material.textview.MaterialTextView;

import app.viewholderscope.ViewHolderComponent;
import in.melvivan.data.Constants;
import in.melvivan.data.api.model.Margin;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.NotificationUtilsKt;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import com.amulyakhare.textdrawable.TextDrawable;
import palette.ColorPalette;

import java.util.Objects;

import com.klinker.android.link_builder.Link;

public class CommunityPostReplyInvertedFooterViewHolder extends BaseCommunityPostReplyViewHolder {
    @BindView(R.id.image_user_thumb)
    ImageView mUserThumbImageView;
    @BindView(R.id.image_upvote)
    ImageView mImageUpvote;
    @BindView(R.id.image_downvote)
    ImageView mImageDownVote;
    @BindView(R.id.view_down_vote_spacer)
    View mViewDownVoteSpacer;
    @BindView(R.id.container_reply_info)
    LinearLayout mReplyInfoContainer;
    @BindView(R.id.image_generic_activity)
    ImageView mImageGenericActivity;
    @BindView(R.id.text_reply_info)
    TextView mReplyInfoTextView;
    @BindView(R.id.text_reply)
    TextView mReplyTextView;

    @BindView(R.id.item_divider)
    View mItemDivider;

    @BindView(R.id.container_reply_footer)
    LinearLayout mReplyFooterContainer;
    @BindView(R.id.container_reply_post)
    LinearLayout mReplyPostContainer;
    @BindView(R.id.text_vote_count)
    TextView mTextVoteCount;
    @BindView(R.id.text_top_commentor)
    MaterialTextView mTextTopCommentor;
    @BindView(R.id.view_stub_post_status)
    ViewStub mPostStatusViewStub;

    /**
     * Not bound by ButterKnife; like cacheSharedPreferences, it is filled by the component's
     * inject call in the constructor.
     */
    ToastHelper toastHelper;
    @BindView(R.id.spacer)
    View mSpacer;
    @BindView(R.id.image_footer_overflow)
    ImageView mImageFooterOverflow;
    CacheSharedPreferences cacheSharedPreferences;
    private PostReplyListener listener;
    /**
     * Read once at construction, so a later preference change only reaches holders created after
     * it.
     */
    boolean downVoteEnabled;
    /**
     * When true, arrow state changes leave the count's color alone, the count gets a plural label
     * and the down-vote spacer is shown.
     */
    boolean compactVoteCount;
    /**
     * Stays null until the first row that needs the status banner inflates the stub; later binds
     * reuse it.
     */
    private View mPostStatusView;
    /**
     * Captured from the inflated layout so later binds can undo the pinned branch's bold and
     * tinted header and the start-aligned vote count.
     */
    private int mDefaultVoteCountGravity;
    private ColorStateList mDefaultReplyInfoColors;
    private Typeface mDefaultReplyInfoTypeface;

    public CommunityPostReplyInvertedFooterViewHolder(View v, ViewHolderComponent mViewHolderComponent, PostReplyListener communityPostReplyListener) {
        super(v, communityPostReplyListener);
        // Views must be bound and the component injected before the lines below, which read both
        // cacheSharedPreferences and bound views; otherwise they would hit null fields.
        ButterKnife.bind(this, v);
        mViewHolderComponent.inject(this);
        mUserThumbImageView.setOnClickListener(this);
        mReplyInfoContainer.setOnClickListener(this);
        mReplyPostContainer.setOnClickListener(this);
        mReplyTextView.setOnClickListener(this);
        mImageUpvote.setOnClickListener(this);
        mImageDownVote.setOnClickListener(this);
        mTextTopCommentor.setOnClickListener(this);
        downVoteEnabled = cacheSharedPreferences.canDownVote();
        compactVoteCount = cacheSharedPreferences.isAbExperiment24();
        mDefaultVoteCountGravity = mTextVoteCount.getGravity();
        mDefaultReplyInfoColors = mReplyInfoTextView.getTextColors();
        mDefaultReplyInfoTypeface = mReplyInfoTextView.getTypeface();
        this.listener = communityPostReplyListener;
    }

    /**
     * With true, it draws the bold arrow in the expired tint and resets the up arrow. With false,
     * it restores the default arrow and tint. The mutual call with setUpVoteState stops after one
     * step, because the false branches call nothing further.
     */
    private void setDownVoteState(Boolean flag) {
        if (flag) {
            mImageDownVote.setImageDrawable(ContextCompat.getDrawable(mImageDownVote.getContext(), R.drawable.ic_action_arrow_up_bold));
            mImageDownVote.setColorFilter(ContextCompat.getColor(mImageDownVote.getContext(), R.color.color_tint_expired), PorterDuff.Mode.SRC_IN);
            setUpVoteState(Boolean.FALSE);
            // This runs after the up arrow's reset so that the count ends in the down-vote color,
            // not the neutral one that the reset applied.
            if (!compactVoteCount)
                mTextVoteCount.setTextColor(ContextCompat.getColor(mTextVoteCount.getContext(), R.color.color_tint_expired));
        } else {
            mImageDownVote.setImageDrawable(ContextCompat.getDrawable(mImageDownVote.getContext(), R.drawable.ic_action_arrow_up));
            mImageDownVote.setColorFilter(ContextCompat.getColor(mImageDownVote.getContext(), R.color.color_tint_post_footer_action), PorterDuff.Mode.SRC_IN);
            if (!compactVoteCount) {
                mTextVoteCount.setTextColor(ContextCompat.getColor(mTextVoteCount.getContext(), R.color.color_tint_post_footer_action));
            }
        }
    }

    /**
     * Mirrors setDownVoteState, using the accent color. With true, the down arrow is reset first
     * and the count is then recolored so the accent wins.
     */
    private void setUpVoteState(Boolean flag) {
        if (flag) {
            mImageUpvote.setImageDrawable(ContextCompat.getDrawable(mImageUpvote.getContext(), R.drawable.ic_action_arrow_up_bold));
            mImageUpvote.setColorFilter(ContextCompat.getColor(mImageUpvote.getContext(), R.color.color_accent), PorterDuff.Mode.SRC_IN);
            setDownVoteState(Boolean.FALSE);
            if (!compactVoteCount)
                mTextVoteCount.setTextColor(ContextCompat.getColor(mTextVoteCount.getContext(), R.color.color_accent));
        } else {
            mImageUpvote.setImageDrawable(ContextCompat.getDrawable(mImageUpvote.getContext(), R.drawable.ic_action_arrow_up));
            mImageUpvote.setColorFilter(ContextCompat.getColor(mImageUpvote.getContext(), R.color.color_tint_post_footer_action), PorterDuff.Mode.SRC_IN);
            if (!compactVoteCount)
                mTextVoteCount.setTextColor(ContextCompat.getColor(mTextVoteCount.getContext(), R.color.color_tint_post_footer_action));
        }
    }

    /**
     * A null reactionType with flag false resets both arrows. Otherwise only the arrow chosen by
     * reactionType is set to flag. So with reactionType equal to DOWNVOTE and flag false, only the
     * down arrow is reset and the up arrow keeps its earlier state.
     */
    private void setVoteState(Boolean flag, Integer reactionType) {
        if (reactionType != null || flag) {
            if (Objects.equals(reactionType, Constants.ReactionTypes.DOWNVOTE)) {
                setDownVoteState(flag);
            } else {
                setUpVoteState(flag);
            }
        } else {
            setDownVoteState(Boolean.FALSE);
            setUpVoteState(Boolean.FALSE);
        }
    }

    /**
     * Every view that one branch changes is set again in the other branches, so that a recycled
     * holder shows nothing left over from its previous row.
     */
    public void bindPost(final PostData postData, int contentType, int userId, int voteStatus, boolean needToHighlight) {
        super.bind(postData, contentType, needToHighlight, false);
        setOverflowClickListener(postData);
        // A null rank hides the label. Otherwise the rank text is placed into the string resource.
        Integer rank = Constants.TopCommenterRanks.percentFor(postData.userBadgeType());
        if (rank != null) {
            mTextTopCommentor.setText(mTextTopCommentor.getContext().getString(R.string.label_top_percent_commenter, rank.toString()));
            mTextTopCommentor.setVisibility(View.VISIBLE);
        } else {
            mTextTopCommentor.setVisibility(View.GONE);
        }
        // The margin is changed only when there are no comments; other binds leave the container's
        // margins as they are.
        if (postData.numComments() == 0 && mRippleContainer != null) {
            ViewExtensionFunctionsKt.setMargins(mRippleContainer, new Margin(0.0F, 20.0F, 0.0F, 0.0F));
        }
        // For these two content types the header appears only when opAuthorId is positive. Its
        // color and typeface are reset from the captured defaults, because the pinned branch may
        // have changed them on this holder.
        if (contentType == 150 || contentType == 159) {
            if (postData.opAuthorId() > 0) {
                Context context = getViewContext(mReplyInfoTextView);
                mImageGenericActivity.setImageResource(R.drawable.ic_new_comments_tinted_fill_20dp);
                mReplyInfoTextView.setTextColor(mDefaultReplyInfoColors);
                mReplyInfoTextView.setTypeface(mDefaultReplyInfoTypeface);
                // A type() of 3 names the parent a comment. Any other value names it a post.
                final String label = postData.type() == 3 ? context.getString(R.string.label_comment_small) : context.getString(R.string.label_post_small);
                // Matching ids mean the reply is on the viewer's own post. That wording leaves out
                // the opUsername() name.
                if (postData.opAuthorId() == userId) {
                    final String subheading = context.getString(R.string.label_replied_to_self_post, postData.authorName(), label);
                    mReplyInfoTextView.setText(subheading);
                } else {
                    final String subheading = getViewContext(mReplyInfoTextView).getString(R.string.label_replied_to_others_post, postData.authorName(), postData.opUsername(), label);
                    mReplyInfoTextView.setText(subheading);
                }
                mReplyInfoContainer.setVisibility(View.VISIBLE);
            } else {
                mReplyInfoContainer.setVisibility(View.GONE);
            }
            mItemDivider.setVisibility(View.VISIBLE);
        } else if (postData.position() == 1 && postData.type() == 2) {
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
        // The banner only appears on the row at adapter position 0 whose status is 2 or 3.
        if (getAdapterPosition() == 0 && (postData.status() == 2 ||
                postData.status() == 3)) {
            // A ViewStub can be inflated only once, so the inflated view is cached and reused on
            // later binds.
            if (mPostStatusView == null) {
                mPostStatusView = mPostStatusViewStub.inflate();
            }
            View popUpView = mPostStatusView;
            popUpView.setVisibility(View.VISIBLE);
            TextView statusTextView = popUpView.findViewById(R.id.text_post_status_message);
            LinearLayout postStatusContainer = popUpView.findViewById(R.id.container_post_status);
            if (postData.status() == 2) {
                postStatusContainer.setBackgroundResource(R.drawable.border_bg_deep_light_grey_1dp);
                statusTextView.setText(statusTextView.getResources().getString(R.string.label_author_delete_comment_info));
                ViewHelper.tintCompoundDrawables(statusTextView, statusTextView.getResources().getColor(R.color.color_tint_primary));
                postStatusContainer.setVisibility(View.VISIBLE);
            } else if (postData.status() == 3) {
                postStatusContainer.setBackgroundResource(R.drawable.border_bg_deep_light_grey_1dp);
                String smallString = "";
                // Only pubType 5 uses the rules wording; any other value uses the guidelines
                // wording. The chosen phrase then becomes the tappable link inside the message.
                if (postData.pubType() == 5) {
                    smallString = statusTextView.getContext().getString(R.string.label_follow_rules);
                } else {
                    smallString = statusTextView.getContext().getString(R.string.label_follow_guidelines);
                }
                final String mainString = statusTextView.getContext().getString(R.string.label_mod_delete_comment_info, smallString);
                statusTextView.setText(mainString);
                final Link rulesLinkBuilder = ViewHelper.linkify(statusTextView.getContext(), smallString, null, R.style.TextAppearance_Body_Accent);
                rulesLinkBuilder.setOnClickListener((Link.OnClickListener) (source) -> onPostStatusLinkClick(postData, source));
                com.klinker.android.link_builder.LinkBuilder.on(statusTextView).addLink(rulesLinkBuilder).build();
                ViewHelper.tintCompoundDrawables(statusTextView, statusTextView.getResources().getColor(R.color.color_tint_primary));
                postStatusContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // After inflation, ViewStub forwards this visibility change to the inflated view, so a
            // recycled first row hides its old banner.
            mPostStatusViewStub.setVisibility(View.GONE);
        }
        if (mUserThumbImageView != null) {
            // With an image URL, Glide loads it as a circle, with a placeholder and an error
            // avatar. Without one, the initial-letter avatar below is used instead.
            if (!TextUtils.isEmpty(postData.authorImage())) {
                ImageLoader.getRequestManagerFromContext(getViewContext(mUserThumbImageView).getApplicationContext()).load(postData.authorImage())
                        .placeholder(R.color.color_img_bg_primary).circleCrop()
                        .error(R.drawable.avatar_profile)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(mUserThumbImageView);
            } else {
                // It takes the first character of authorName, so the name must not be empty here.
                // The circle color comes from the palette, keyed by the whole name.
                final TextDrawable avatar = TextDrawable.builder()
                        .beginConfig()
                        .textColor(-1)
                        .width(NumberUtils.systemDpToPx(45))
                        .height(NumberUtils.systemDpToPx(45))
                        .bold()
                        .useFont(Typeface.DEFAULT)
                        .toUpperCase()
                        .endConfig()
                        .buildRound(postData.authorName().substring(0, 1), ColorPalette.Companion.getDefault().colorFor(postData.authorName()));
                mUserThumbImageView.setImageDrawable(avatar);
            }
        }
        // Set on each bind, because it forwards to the upvote arrow's click.
        mTextVoteCount.setOnClickListener(this::onVoteCountClick);
        // Type 5 replies and users without down-vote rights get the single-arrow layout. Each
        // branch sets the arrow, both spacers and the gravity, so either layout can follow the
        // other on a recycled holder.
        if (downVoteEnabled && postData.type() != 5) {
            mImageDownVote.setVisibility(View.VISIBLE);
            mViewDownVoteSpacer.setVisibility(compactVoteCount ? View.VISIBLE : View.GONE);
            mTextVoteCount.setGravity(mDefaultVoteCountGravity);
            mSpacer.setVisibility(View.GONE);
            setVoteState(postData.liked() == 1, postData.reactionType());
        } else {
            mImageDownVote.setVisibility(View.GONE);
            mViewDownVoteSpacer.setVisibility(View.GONE);
            // Start alignment here is undone by the other branch, which restores
            // mDefaultVoteCountGravity.
            mTextVoteCount.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            mSpacer.setVisibility(View.VISIBLE);
            setUpVoteState(postData.liked() == 1);
        }
        // A null net count shows the plain vote label, not a number.
        final Integer count = NotificationUtilsKt.reactionsNetCount(postData.reactions());
        if (count == null) {
            mTextVoteCount.setText(R.string.label_vote);
        } else if (!compactVoteCount) {
            mTextVoteCount.setText(NumberUtils.formatCompact(count));
        } else {
            // The raw count picks the plural form, and its compact formatting is the text inserted
            // into it.
            final String voteCount = mTextVoteCount.getContext().getResources().getQuantityString(R.plurals.num_vote_count, count, NumberUtils.formatCompact(count));
            mTextVoteCount.setText(voteCount);
        }
        mReplyFooterContainer.setVisibility(View.VISIBLE);
        ViewHelper.showViews(mReplyFooterContainer);
    }

    private void onPostStatusLinkClick(final PostData postData, final String source) {
        notifyModDeleteFollowText(postData);
    }

    /**
     * Tapping the count behaves exactly like tapping the upvote arrow, running the same click
     * handling.
     */
    private void onVoteCountClick(final View v) {
        mImageUpvote.performClick();
    }

    /**
     * The adapter position is read at tap time, not at bind time, so it reflects where the row
     * sits when it is tapped.
     */
    private void onOverflowClick(final PostData postData, final View v) {
        listener.onCardOverFlowClick(postData, null,
                getAdapterPosition(), null,
                false);
    }

    /**
     * A new lambda is set on each bind, so a tap always reports the postData from the latest bind.
     */
    private void setOverflowClickListener(final PostData postData) {
        mImageFooterOverflow.setOnClickListener(view -> {
            onOverflowClick(postData, view);
        });
    }
}
