package in.melvivan.one.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.presenter.CommunityFeedPresenter;
import feed.ChannelFeedView;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.api.model.TradesSummaryData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.ui.CommunityPostDetailActivity;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.TrackingFragment;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.adapter.CommunityFeedAdapter;
import in.melvivan.one.ui.adapter.viewholder.BaseCommunityPostReplyViewHolder;
import in.melvivan.one.ui.adapter.viewholder.BatteryOptimizationPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.BrokerIntegrationPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostDetailViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionFooterViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.EmptyScreenCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.EmptyWatchListViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PinPostCardHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularChartsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ProfileCompletionPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.TradeFilterCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.TrainingServicePromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.util.ViewHelper;
import java.util.HashMap;
import java.util.HashSet;
import logging.Logger;

/**
 * Community feed screen. The same fragment serves many feed kinds, chosen by the view type
 * argument, and it receives callbacks from the presenter and from every card view holder in its
 * list.
 */
public class CommunityFeedFragment extends TrackingFragment implements IFragment, ChannelFeedView, CommunityFeedPresenter.CommunityPostPresenterFeedView, CommunityFeedAdapter.FabStateListener,
        CommunityFeedViewHolder.FeedActionListener, BaseCommunityPostReplyViewHolder.PostReplyListener, BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener,
        HorizontalRecyclerViewSectionViewHolder.SectionClickListener, FeaturedUserViewHolder.PromotionUserListener, TradeEditDialogFragment.DialogCloseListener,
        FilterCardViewHolder.FilterClickListener, DiscoverSectionFooterViewHolder.SeeAllClickListener, UnReadCommunityViewHolder.CommunityActionListener,
        DiscoverSectionHeaderViewHolder.SectionActionListener, TradeFilterCardViewHolder.TradeFilterListener, CommunityTradesViewHolder.TradeListener,
        PinPostCardHolder.PostActionListener, TrainingServicePromptViewHolder.TrainingServicePromptListener,
        BrokerIntegrationPromptViewHolder.PromptListener, ProfileCompletionPromptViewHolder.PromptActionListener,
        EmptyWatchListViewHolder.EmptyWatchListListener, EmptyScreenCardViewHolder.EmptyScreenActionListener, CommunityPostDetailViewHolder.CommunityPostActionListener,
        SearchBottomSheetFragment.OnFinishSearchListener, PopularChartsCardViewHolder.ChartActionListener {

    /**
     * Selects the empty-screen content, the save-event origin and whether onViewAllComments
     * reloads.
     */
    private int mViewType;
    /**
     * Read only by the empty-screen switch, for the view types that vary by entity.
     */
    private int mPostEntity;

    ViewHelper mUIHelper;
    AnalyticsTracker mAnalyticsTracker;
    CacheSharedPreferences mCacheSharedPreferences;
    CommunityFeedPresenter mCommunityFeedFragmentPresenter;
    private AlertDialog mAlertDialog;

    @BindView
    AppCompatMultiAutoCompleteTextView mMessageTextView;
    @BindView
    RecyclerView mFragmentRecyclerView;
    @BindView
    FloatingActionButton mAttachmentFab;
    @BindView
    LinearLayout mDisabledMessageContainer;
    @BindView
    LinearLayout mMessageBarContainer;
    @BindView
    LinearLayout mSubmitMessageContainer;
    @BindView
    TextView mDisableMessageTextView;
    @BindView
    FrameLayout mItemInfoFrame;
    @BindView
    ImageView mItemInfoImageView;
    @BindView
    TextView mEmptyTitleTextView;
    @BindView
    TextView mEmptyDescTextView;
    @BindView
    View mEmptyAnimatedView;

    private boolean mIsBaseTabFrag = false;

    private LinearLayoutManager mLinearLayoutManager;

    /**
     * These flags gate updateScrollState so that only a page the user can see reacts to scroll
     * requests.
     */
    private boolean isFragmentCreated, isFragmentResumedBefore, isFragmentVisible;

    /**
     * Post-detail entry point. Everything except the post, comment and reply ids takes fixed
     * defaults, including channel type 2 and digest type 2.
     */
    public static CommunityFeedFragment newInstance(int viewType, int postId, int commentId, int replyId, boolean showKeyboard) {
        return newInstance(viewType, 0, 0, 0, "", "", 2, 0, postId, commentId, replyId, false, null, false,
                0, false, 2);
    }

    public static CommunityFeedFragment newInstance(int viewType, int feedType, int postEntity, int channelId, String channelName, String channelLabel, int channelType, int channelSubType, int feedSource, boolean isBaseTabScreen) {
        return newInstance(viewType, feedType, postEntity, channelId, channelName, channelLabel, channelType, channelSubType, 0, -1, -1, false, null, false,
                feedSource, isBaseTabScreen, 2);
    }

    /**
     * Builds a bundle with only these four keys. Other argument keys are absent, so their readers
     * get the Bundle defaults.
     */
    public static CommunityFeedFragment newInstance(int viewType, int userId, String userName, boolean isFirstLaunch) {
        CommunityFeedFragment fragment = new CommunityFeedFragment();
        // The constructor argument only sizes the bundle up front. It still grows if more keys are
        // added.
        Bundle bundle = new Bundle(6);
        bundle.putInt("ARGUMENT_VIEW_TYPE", viewType);
        bundle.putInt("ARGUMENT_USER_ID", userId);
        bundle.putString("ARGUMENT_USER_NAME", userName);
        bundle.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static CommunityFeedFragment newInstance(int viewType, boolean isFirstLaunch) {
        return newInstance(viewType, 0, 0, 0, "", "", 0, 0, 0, -1, -1, false, null, isFirstLaunch,
                0, false, 2);
    }

    public static CommunityFeedFragment newInstance(int viewType, int feedType, int postEntity, int feedSource, boolean isFirstLaunch, boolean isBaseTabScreen) {
        return newInstance(viewType, feedType, postEntity, 0, "", "", 0, 0, 0, -1, -1, false,
                null, isFirstLaunch, feedSource, isBaseTabScreen, 2);
    }

    /**
     * Full factory that every other overload delegates to, except the user-id one. Comment and
     * reply ids of -1 are what the shorter overloads pass when no target is given.
     */
    public static CommunityFeedFragment newInstance(int viewType, int feedType, int postEntity, int channelId, String channelName, String channelLabel, int channelType, int channelSubType, int postId,
                                                    int commentId, int replyId, boolean showKeyboard, PostData postData, boolean isFirstLaunch, int feedSource, boolean isBaseTabScreen,
                                                    int digestType) {
        CommunityFeedFragment fragment = new CommunityFeedFragment();
        // 17 entries go in, more than this initial capacity. Bundle grows on demand, so this only
        // affects the first allocation.
        Bundle bundle = new Bundle(14);
        bundle.putInt("ARGUMENT_VIEW_TYPE", viewType);
        bundle.putInt("ARGUMENT_FEED_TYPE", feedType);
        bundle.putInt("ARGUMENT_POST_ENTITY", postEntity);

        bundle.putInt("ARGUMENT_CHANNEL_ID", channelId);
        bundle.putString("ARGUMENT_CHANNEL_NAME", channelName);
        bundle.putString("ARGUMENT_CHANNEL_LABEL", channelLabel);
        bundle.putInt("ARGUMENT_CHANNEL_TYPE", channelType);
        bundle.putInt("ARGUMENT_CHANNEL_SUB_TYPE", channelSubType);

        bundle.putInt("ARGUMENT_POST_ID", postId);
        bundle.putInt("ARGUMENT_COMMENT_ID", commentId);
        bundle.putInt("ARGUMENT_REPLY_ID", replyId);

        bundle.putBoolean("ARGUMENT_POP_KEYBOARD", showKeyboard);
        // postData may be null, and the null is stored under its key as is.
        bundle.putParcelable("ARGUMENT_POST_DATA", postData);
        bundle.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch);

        bundle.putInt("ARGUMENT_FEED_SOURCE", feedSource);
        bundle.putBoolean("ARGUMENT_IS_BASE_TAB_SCREEN", isBaseTabScreen);

        bundle.putInt("ARGUMENT_DIGEST_TYPE", digestType);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CommunityFeedPresenter getPresenter() {
        return mCommunityFeedFragmentPresenter;
    }

    @Override
    public void onFollowUserClick(PostData post, boolean isSubject, int pos) {
        int userId = isSubject ? post.getSubjectId() : post.getAuthorId();
        String userName = isSubject ? post.getFollowUsername() : post.getAuthorName();
        String userHandle = isSubject ? post.getFollowDisplayName() : post.getAuthorDisplayName();
        // Already followed users are unfollowed, others are followed
        if (mCacheSharedPreferences.getFollowingUserMetaMap().containsKey(userId)) {
            mCommunityFeedFragmentPresenter.unfollowUser(userId, userName, userHandle, pos, "card_click", post);
        } else {
            mCommunityFeedFragmentPresenter.followUser(userId, userName, userHandle, pos, "card_click", post.getFollowOrigin(), post);
        }
    }

    /**
     * This and onUserThumbnailClick send the same profile_click event, told apart only by
     * item_variant. Both always open the post author's profile, never the subject.
     */
    @Override
    public void onUserNameClick(PostData post, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(post, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", "card_action");

        mAnalyticsTracker.trackFirebaseAnalytics(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("profile_click", bundle),
                AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "profile_click",
                        post.getAuthorId() + " - " + post.getAuthorName(),
                        position,
                        AnalyticsTracker.postDimensions(post))
        );

        Intent intent = UserProfileActivity.newIntent(requireActivity(), post.getAuthorId(), post.getAuthorName(), post.getAuthorDisplayName());
        startActivity(intent);
    }

    @Override
    public void onUserThumbnailClick(PostData post, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(post, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", "thumbnail_click");

        mAnalyticsTracker.trackFirebaseAnalytics(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("profile_click", bundle),
                AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "profile_click",
                        post.getAuthorId() + " - " + post.getAuthorName(),
                        position,
                        AnalyticsTracker.postDimensions(post))
        );

        Intent intent = UserProfileActivity.newIntent(requireActivity(), post.getAuthorId(), post.getAuthorName(), post.getAuthorDisplayName());
        startActivity(intent);
    }

    @Override
    public void onUserUnFollowSuccess(int userId, String userName, String userHandle, int position, String userCardUnFollowViewType, PostData post) {
        Bundle bundle = AnalyticsTracker.userBundle(userId, userName, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", userCardUnFollowViewType);

        // The post may be null, for example for unfollows that do not start from a post. The
        // amplitude bundle then starts empty but still gets follow_id and origin.
        Bundle amplitudeBundle = post != null ? AnalyticsTracker.postAuthorBundle(post) : AnalyticsTracker.emptyBundle();
        amplitudeBundle.putInt("follow_id", userId);

        // The match is case-insensitive. Unfollows from the suggestions carousel report that fixed
        // origin instead of the current screen.
        if (userCardUnFollowViewType.equalsIgnoreCase("user_suggestions")) {
            amplitudeBundle.putString("origin", "suggestions_carousel");
        } else {
            amplitudeBundle.putString("origin", getAmplitudeScreenView());
        }

        mAnalyticsTracker.trackEvent(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("un_follow_user", bundle),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "un_follow_user",
                        userId + " - " + userName,
                        position),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("un_follow_user", amplitudeBundle)
        );


    }


    @Override
    public void onViewAllComments() {
        // Only view type 52 reloads here. Every other view type ignores this callback.
        if (mViewType == 52) {
            mCommunityFeedFragmentPresenter.loadFeedPage(false, true);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The presenter may not exist yet when state is restored, so restoring is skipped rather
        // than deferred.
        if (savedInstanceState != null && mCommunityFeedFragmentPresenter != null) {
            mCommunityFeedFragmentPresenter.restoreState(savedInstanceState);
        }
    }


/**
 * The share is tracked here first, then handed to onShareClick with the card_action origin.
 */
@Override
    public void onWhatsappShareClick(PostData post, int position) {

    Bundle bundle = AnalyticsTracker.postBundle(post, position);
    bundle.putString("origin", getEventCategory());
    bundle.putString("item_category", "community");
    bundle.putString("item_variant", "card_action");

    Bundle amplitudeBundle = AnalyticsTracker.postAuthorBundle(post);
    amplitudeBundle.putString("origin", getAmplitudeScreenView());

    mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("whatsapp_share_post", bundle),
            AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "whatsapp_share_post",
                    String.valueOf(post.getUniqueIdValue()),
                    position,
                    AnalyticsTracker.postDimensions(post)),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("whatsapp_share_post", amplitudeBundle)
    );

        onShareClick(post, "card_action", position, true);
    }

    public void popKeyboard() {
        // The view is made focusable before requestFocus, because requestFocus does nothing on a
        // view that cannot take focus.
        mMessageTextView.setFocusable(true);
        mMessageTextView.setFocusableInTouchMode(true);
        mMessageTextView.requestFocus();
        mMessageTextView.setCursorVisible(true);

        // The keyboard is shown only if the field actually took focus. The refocus 100 ms later
        // runs after the delayed keyboard show has started.
        if (mMessageTextView.isFocused()) {
            mUIHelper.showKeyboardDelayed(mMessageTextView);

            new Handler().postDelayed(this::refocusKeyboard, 100);
        }
    }

    @Override
    public void setPostSaveStatus(PostData post, boolean isReload) {
        // Reloads only refresh the UI. Analytics fire only for a user-driven change, and
        // saveStatus 1 maps to save_post while any other value maps to unsave_post.
        if (!isReload) {
            Bundle bundle = AnalyticsTracker.postAuthorBundle(post);
            bundle.putString("origin", getAmplitudeScreenView());
            Bundle eventBundle = AnalyticsTracker.postBundleDefault(post);
            eventBundle.putString("origin", mViewType == 52 ? "community_post_details" : "home_unified");

            String event = post.getSaveStatus() == 1 ? "save_post" : "unsave_post";
            mAnalyticsTracker.trackEvent(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle(event, eventBundle),
                    null,
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle(event, bundle)
            );
        }
        // Only a CommunityPostDetailActivity host has a bookmark icon to update. Any other host
        // skips this step.
        if (requireActivity() instanceof CommunityPostDetailActivity) {
            CommunityPostDetailActivity activity = (CommunityPostDetailActivity) requireActivity();
            activity.updateBookmarkIcon(post.getSaveStatus());
        }
    }

    public void setTradeSentimentData(TradesSummaryData tradesSummaryData) {
        // This can be called from outside before the presenter exists. In that case the data is
        // logged away and dropped, not queued.
        if (mCommunityFeedFragmentPresenter == null) {
            Logger.log("CommunityFeedFragmentPresenter found to be NULL");
            return;
        }
        // Only the first summary is kept. Later calls are ignored while the presenter already
        // holds a non-null summary.
        if (mCommunityFeedFragmentPresenter.getTradesSummary() == null)
            mCommunityFeedFragmentPresenter.setTradesSummary(tradesSummaryData);
    }

    @Override
    public void tradeAuthorClick(TradeData trade, int position) {
        startActivity(UserProfileActivity.newIntent(requireActivity(), trade.getAuthorId(), trade.getAuthorUsername(), trade.getAuthorDisplayName()));
    }

    @Override
    public void updateCreatePostBar(int authorType) {
        // Author types 2 and 3 replace the input with the replies-disabled notice. The message bar
        // container is shown in both branches.
        if (authorType == 2 || authorType == 3) {
            mSubmitMessageContainer.setVisibility(View.GONE);
            mDisableMessageTextView.setText(R.string.label_replies_disabled_post_deleted);
            mDisabledMessageContainer.setVisibility(View.VISIBLE);
        } else {
            mDisabledMessageContainer.setVisibility(View.GONE);
            mMessageTextView.setHint(getResources().getString(R.string.label_hint_type_reply));
            mAttachmentFab.setVisibility(View.VISIBLE);
            mSubmitMessageContainer.setVisibility(View.VISIBLE);
        }
        mMessageBarContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateEmptyScreenView(boolean status) {
        // A false status hides the description, image frame and animation but leaves the title
        // text as it was.
        if (!status) {
            mEmptyDescTextView.setVisibility(View.GONE);
            mItemInfoFrame.setVisibility(View.GONE);
            mEmptyAnimatedView.setVisibility(View.GONE);
            return;
        }
        switch (mViewType) {
            // These view types show an empty state that depends on the post entity
            case 50:
            case 54:
            case 58:
            case 59:
            case 63:
                switch (mPostEntity) {
                    case 2:
                        mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                        mEmptyTitleTextView.setText(getString(R.string.label_title_no_questions));
                        break;
                    case 3:
                        mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                        mEmptyTitleTextView.setText(getString(R.string.label_title_no_news));
                        break;
                    case 5:
                        mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                        mEmptyTitleTextView.setText(getString(R.string.label_title_no_trades));
                        break;
                    case 4:
                        mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                        mEmptyTitleTextView.setText(getString(R.string.label_title_no_charts));
                        break;
                    default:
                        mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                        mEmptyTitleTextView.setText(getString(R.string.label_title_no_community_posts));
                }
                mItemInfoFrame.setVisibility(View.VISIBLE);
                break;
            // View type 64 uses the animated empty view instead of the image frame.
            case 64:
                setupAnimationView(R.raw.anim_empty_saved_posts, getString(R.string.label_title_empty_here),
                        getString(R.string.label_desc_no_saved_posts));
                break;
            // These cases set only the title and image. They leave the description's visibility as
            // it already was.
            case 60:
            case 61:
            case 62:
                mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                mEmptyTitleTextView.setText(getString(R.string.label_title_no_community_posts));
                mItemInfoFrame.setVisibility(View.VISIBLE);
                break;
            case 57:
                mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                mEmptyTitleTextView.setText(getString(R.string.label_title_no_following_activity));
                mEmptyDescTextView.setText(getString(R.string.label_desc_no_following_activity));
                mEmptyDescTextView.setVisibility(View.VISIBLE);
                mItemInfoFrame.setVisibility(View.VISIBLE);
                break;
            case 150:
                mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                mEmptyTitleTextView.setText(getString(R.string.label_title_empty_profile_posts));
                mEmptyDescTextView.setText(getString(R.string.label_desc_empty_profile_posts));
                mEmptyDescTextView.setVisibility(View.VISIBLE);
                mItemInfoFrame.setVisibility(View.VISIBLE);
                break;
            default:
                mItemInfoImageView.setImageResource(R.drawable.ic_empty_box_80dp);
                mEmptyTitleTextView.setText(getString(R.string.label_title_no_community_posts));
                mEmptyDescTextView.setText(getString(R.string.label_desc_no_community_posts));
                mEmptyDescTextView.setVisibility(View.VISIBLE);
                mItemInfoFrame.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void updatePubDetails(ChannelData channelData) {
        // Same guard as setTradeSentimentData: a call that arrives before the presenter is set is
        // dropped.
        if (mCommunityFeedFragmentPresenter == null) {
            Logger.log("CommunityFeedFragmentPresenter found to be NULL");
            return;
        }
        mCommunityFeedFragmentPresenter.setSelectedTab(channelData.getForumCat());
    }

    @Override
    public void updateScrollState(boolean isPinned, int position, int a1Value, boolean now, boolean isInBaseTab) {
        // Scroll requests are ignored unless the caller says it is in the base tab, this fragment
        // is the base tab, or it is visible and has been created or resumed before. This keeps
        // hidden pager pages from moving their lists.
        if (!(isInBaseTab
                || (isFragmentVisible && (isFragmentCreated || isFragmentResumedBefore))
                || mIsBaseTabFrag)) {
            return;
        }
        if (isPinned) {
            if (position == 0) {
                // Jump close to the top first so the smooth scroll does not run through a long list
                int lastVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                if (lastVisibleItem >= 25) {
                    mFragmentRecyclerView.scrollToPosition(20);
                }
                mFragmentRecyclerView.smoothScrollToPosition(0);
            } else {
                mFragmentRecyclerView.smoothScrollToPosition(position);
            }
        } else {
            ((LinearLayoutManager) mFragmentRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, a1Value);
        }
        // When now is set, the position is applied again 300 ms later through
        // scrollToPositionLater. The second pass lands on the target even if the first scroll was
        // overridden by a later layout pass.
        if (now) {
            mFragmentRecyclerView.postDelayed(() -> scrollToPositionLater(position), 300);
        }
    }

    @Override
    public void updateTradeFilter(HashMap<Integer, HashSet<Integer>> filterMap) {
        // Filters are applied before the reload so that the first page loaded uses them.
        mCommunityFeedFragmentPresenter.applyFilterMap(filterMap, FilterActivity.loadFilters(requireActivity(), 650));
        mCommunityFeedFragmentPresenter.loadFeedPage(false, true);
    }
}
