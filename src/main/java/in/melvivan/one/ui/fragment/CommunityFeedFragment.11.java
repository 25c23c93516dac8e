package in.melvivan.one.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import app.presenter.CommunityFeedPresenter;
import app.ui.EndlessScrollListener;
import feed.ChannelFeedView;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorModel;
import in.melvivan.one.ui.CreatePostActivity;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.TrackingFragment;
import in.melvivan.one.ui.UserHoldingsActivity;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.UsersListActivity;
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
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.tooltips.ToolTip;

import java.util.ArrayList;
import java.util.HashMap;

import browser.UrlOpener;

/**
 * One fragment receives callbacks from the presenter and from every view holder type in the feed
 * adapter, so each listener method below is reached from a different card.
 */
public class CommunityFeedFragment extends TrackingFragment implements
        IFragment, ChannelFeedView,
        CommunityFeedPresenter.FeedView,
        CommunityFeedAdapter.FabStateListener,
        CommunityFeedViewHolder.FeedActionListener,
        BaseCommunityPostReplyViewHolder.PostReplyListener,
        BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener,
        HorizontalRecyclerViewSectionViewHolder.SectionClickListener,
        FeaturedUserViewHolder.PromotionUserListener,
        TradeEditDialogFragment.DialogCloseListener,
        FilterCardViewHolder.FilterClickListener,
        DiscoverSectionFooterViewHolder.SeeAllClickListener,
        UnReadCommunityViewHolder.CommunityActionListener,
        DiscoverSectionHeaderViewHolder.SectionActionListener,
        TradeFilterCardViewHolder.TradeFilterListener,
        CommunityTradesViewHolder.TradeListener,
        PinPostCardHolder.PostActionListener,
        TrainingServicePromptViewHolder.TrainingServicePromptListener,
        BrokerIntegrationPromptViewHolder.PromptListener,
        ProfileCompletionPromptViewHolder.PromptActionListener,
        EmptyWatchListViewHolder.EmptyWatchListListener,
        EmptyScreenCardViewHolder.EmptyScreenActionListener,
        CommunityPostDetailViewHolder.CommunityPostActionListener,
        SearchBottomSheetFragment.OnFinishSearchListener,
        PopularChartsCardViewHolder.ChartActionListener {

    /**
     * These three fields are not assigned in this class, yet the callbacks below use them with no
     * null check, so they must be set before any callback arrives.
     */
    CommunityFeedPresenter mCommunityFeedFragmentPresenter;
    ToastHelper mToastHandler;
    ViewHelper mUIHelper;

    private ProgressDialog mProgressDialog;
    private EndlessScrollListener mEndlessRecyclerViewScrollListener;

    private BottomSheetDialog mBottomSheetDialog;
    private BottomSheetDialog mReportBottomSheetDialog;

    private final ArrayList<Uri> mMediaUriList = new ArrayList<>();

    /**
     * Bound views stay null until ButterKnife binds this fragment's view.
     */
    @BindView(R.id.swipeRefreshContainer) SwipeRefreshLayout mSwipeRefreshContainer;

    @BindView(R.id.sendButton) MaterialButton mSendButton;

    private AlertDialog mAlertDialog;
    private int mViewType;

    private int mFeedType;
    /**
     * Starts at 7, which the label switch below has no case for, so analytics report "all" until
     * another filter is chosen.
     */
    private int mSelectedTradeFilterType = 7;


    /**
     * Feed types 1 to 3 map to hot, top and new. Any other value, including the field's default 0,
     * reports "all".
     */
    private String getAmplitudeFeedTypeLabel() {
        switch (mFeedType) {
            case 1: return "hot";
            case 2: return "top";
            case 3: return "new";
            default: return "all";
        }
    }

    /**
     * Only 8 to 11 have their own labels, and their order in the switch has no effect. For
     * example, 10 gives "expired", while 7 or any unknown value gives "all".
     */
    private String getAmplitudeTradeFilterTypeLabel() {
        switch (mSelectedTradeFilterType) {
            case 8: return "active";
            case 9: return "waiting";
            case 11: return "completed";
            case 10: return "expired";
            default: return "all";
        }
    }

    /**
     * Types 1 to 3 get names, and anything else is labelled "undefined" rather than failing.
     */
    private String getItemCategory(int itemType) {
        switch (itemType) {
            case 1: return "service";
            case 2: return "community";
            case 3: return "user";
            default: return "undefined";
        }
    }



    public enum SheetType{
        POSTS_FILTER_SHEET,
        TRADES_FILTER_SHEET,
        FEED_TYPE_FILTER_SHEET,
        COMMUNITY_FEED_TYPE_FILTER_SHEET,
        DIGEST_TIME_FILTER,
        THRESHOLD_FEED_FILTER;
    }

    @Override
    public void onSuggestedPostEducationClick(int type) {

    }

    /**
     * Section types 2 to 4 get their own tags. Every other value, including 1 and 0, shares
     * "DIALOG_TARGET", so such sections get the same tag.
     */
    public String getDialogFragmentTag(int sectionType) {
        switch (sectionType) {
            case 2:
                return "DIALOG_STOP_LOSS";

            case 3:
                return "DIALOG_TIME";

            case 4:
                return "DIALOG_EXIT";

            default:
                return "DIALOG_TARGET";
        }
    }




    /**
     * Opens the holdings of the post's author, not of the current user.
     */
    @Override public void onActivityBrokerageClick(PostData postData, int position) {
        startActivity(UserHoldingsActivity.createIntent(
                requireActivity(), postData.getActorId(), postData.getActorUsername()));
    }



    @OnClick public void onAttachmentClick() {
    }

    @Override public void onChannelJoin(int channelId) {

    }

    @Override public void onCommentReplyClick(PostData postData, int position) {
        updateReplyPostUI(postData);
    }

    @Override public void seeMoreSuggestedPosts(int position) {
    }

    @Override public void onLongPressItemClick(UserPubData commentUser, int commentId) {
    }

    @Override public void onCommenterBadgeClick(PostData comment) {
    }

    @Override public void onSeeCommentLikesClick(PostData postData, int likesCount) {
        startActivity(UsersListActivity.createIntent(requireActivity(),
                156, postData.getUniqueIdValue()));
    }

    @Override public void onCommunityPostDownVoteClick(PostData model, int position) {
    }

    @Override
    public void restore() {
    }


    /**
     * Opens the same likes list as onSeeCommentLikesClick, always keyed by postData's own unique
     * id.
     */
    @Override
    public void onShowPostLikesClick(PostData postData, int entityType, String uniqueIdValue, Integer entityId) {
        Intent intent = UsersListActivity.createIntent(requireActivity(),
                156, postData.getUniqueIdValue());
        startActivity(intent);
    }

    @Override public void onActivityUserNameClick(int userId) {
        startActivity(UserProfileActivity.newIntent(requireActivity(), userId, null, null));
    }

    public void onLoadMore(int page) {

    }

    @Override
    public void onPostSendFail() {
        // Shows the send button again after a failed send so the post can be retried.
        updateSendButtonState(true);
    }

    @Override public void putMaxLinesForCommentBody(int id, int totalLines) {

    }

    @Override public int getMaxLinesForCommentBody(int id) {
        return 0;
    }

    @Override public boolean enabledReadMoreClick() {
        return false;
    }

    @Override public void onSectionActionClick(int i, int secondaryData) {

    }

    @Override public void onSeeAllClick(int sectionType, int position) {

    }

    @Override public String getFragmentName() {
        return "CommunityFeed";
    }

    @Override public void setTitle() {

    }

    public void toggleTrackPost() {
        mCommunityFeedFragmentPresenter.pinnedPostOpenedBy();
    }

    @Override public void onModPostSegmentSuccess() {
        mToastHandler.showSnackbarAsync(getString(R.string.toast_mod_post_segment_change_success));
    }

    @Override public void onChangePostEntitySuccess() {
        mToastHandler.showSnackbarAsync(getString(R.string.toast_changed_post_entity_successfully));

    }

    /**
     * mProgressDialog must already exist here, or show and dismiss throw.
     */
    @Override public void showAlertProgress() {
        mProgressDialog.show();
    }

    @Override public void hideAlertProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * Uri.parse does not validate its input and throws on null, so a malformed link reaches the
     * opener unchecked.
     */
    private void openBrowserLink(String articleLink) {
        Uri uri = Uri.parse(articleLink);
        UrlOpener.open(requireActivity(), uri);
    }

    private void startCropImageActivity(Uri uri) {
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
     */
    private void updateSendButtonState(boolean visible) {
        mSendButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * A pinned post opens exactly as a normal feed post does.
     */
    @Override public void onPinPostItemClick(PostData item, int position) {
        onCommunityPostClick(item, position);
    }

    @Override public void showToastForPostSavedStatus(int status) {
        mToastHandler.showPostSavedToast(status);
    }

    public void togglePostSaveStatus(int status) {
        mCommunityFeedFragmentPresenter.onMuteToggle(status);
    }

    @Override public void removeCommunity(UserPubData recyclerData, int entryViewPos) {

    }

    @Override public void initPostDetailFilter() {

    }



    @Override public void onTradeFilterClick(int filterType) {
        // The result returns under request code 4, so the result handler must check that same
        // code. An empty map means no prior filter values are passed.
        startActivityForResult(FilterActivity.createIntent(requireActivity(),
                650, filterType, new HashMap<>()), 4);
    }


    /**
     * Loading is shown through the pull-to-refresh spinner, which is kept apart from the modal
     * dialog used by showAlertProgress.
     */
    @Override public void showProgress() {
        mSwipeRefreshContainer.setRefreshing(true);
    }

    @Override public void hideProgress() {
        mSwipeRefreshContainer.setRefreshing(false);
    }

    @Override public void showError(ErrorModel errorModel) {
        mToastHandler.handleResponse(errorModel);
    }

    @Override public void onViewPreviousReplyClick(PostData postData) {
        mCommunityFeedFragmentPresenter.loadPostDetails(postData);
    }

    /**
     * Removing a pin goes through a confirmation dialog instead of acting at once.
     */
    @Override public void onRemovePinClick(PostData item, int adapterPos) {
        pinPostAlertDialog(item);
    }


    @Override public void onReplyOrQuoteClickClick(PostData postData, String title, boolean isQuote, int position) {
        onReplyPostClick(postData, title, isQuote, position);
    }

    @Override public void onEmptyWatchListActionClick(int actionType) {
    }

    /**
     * The scroll listener is reset together with the list, so the next load-more starts over.
     */
    @Override public void resetRecyclerViewState() {
        mEndlessRecyclerViewScrollListener.reset();
    }


    @Override public void onEmptyViewActionClick(
            int screenId, int targetId, int secondaryData) {
        // Only screen 150 with target 1 does anything here. Every other pair is ignored.
        if (screenId == 150 && targetId == 1) {
            startActivity(CreatePostActivity.buildSimplePostIntent(
                    requireActivity(), 401, 1, null));
        }
    }

    @Override public void checkForToolTip(View view, ToolTip toolTip) {

    }

    /**
     * Cancels the presenter's outstanding requests so none of them report back to this fragment
     * afterwards.
     */
    @Override public void dispose() {
        mCommunityFeedFragmentPresenter.cancelRequests();
    }
}
