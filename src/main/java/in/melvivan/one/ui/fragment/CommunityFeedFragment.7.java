package in.melvivan.one.ui.fragment;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.presenter.CommunityFeedPresenter;
import app.ui.ThemeAttrs;
import feed.ChannelFeedView;
import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.DiscoverActivity;
import in.melvivan.one.ui.FeedActivity;
import in.melvivan.one.ui.FullScreenImageActivity;
import in.melvivan.one.ui.TrackingFragment;
import in.melvivan.one.ui.adapter.CommunityFeedAdapter;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter;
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
import in.melvivan.one.ui.component.preference.PreferenceView;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.util.CounterFloatingActionButton;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.FileUtilsKt;
import in.melvivan.one.util.ToastHelper;
import logging.Logger;
import browser.UrlOpener;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Feed screen that implements the listener interfaces of its adapter's view holders, so card
 * clicks arrive here directly. Loading and actions go through mCommunityFeedFragmentPresenter, and
 * the branches in many handlers depend on mViewType and mPostEntity.
 */
public class CommunityFeedFragment extends TrackingFragment implements
        IFragment,
        ChannelFeedView,
        CommunityFeedPresenter.FeedView,
        CommunityFeedAdapter.FabStateListener,
        CommunityFeedViewHolder.FeedActionListener,
        BaseCommunityPostReplyViewHolder.CommunityPostReplyListener,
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
     * Selects which filter sheet initBottomSheet builds; onLeftFilterClick chooses one from the
     * view type and post entity.
     */
    public enum SheetType {
        POSTS_FILTER_SHEET,
        TRADES_FILTER_SHEET,
        FEED_TYPE_FILTER_SHEET,
        COMMUNITY_FEED_TYPE_FILTER_SHEET,
        DIGEST_TIME_FILTER,
        THRESHOLD_FEED_FILTER,
    }

    @Inject AnalyticsTracker mAnalyticsTracker;

    @BindView(R.id.tv_cft_main_frame_layout) FrameLayout mParentLayout;

    @BindView(R.id.et_cft_message) AppCompatMultiAutoCompleteTextView mMessageTextView;

    @BindView(R.id.iv_cft_facebook_share_trigger) ImageButton mFacebookShareImageButton;

    @BindView(R.id.iv_cft_linkedin_share_trigger) ImageButton mLinkedInShareImageButton;

    @BindView(R.id.ttffa_cft_attached_image) FrameLayout mAttachmentImageContainer;

    /**
     * Media picked for the post being written. Only the first entry is ever cropped, and deleting
     * the attachment clears all entries.
     */
    private final ArrayList<Uri> mMediaUriList = new ArrayList<>();

    /**
     * Marks the attachment as a chart; it is cleared together with the media list.
     */
    private boolean mIsChartPost = false;
    private int mPostEntity;
    private LinearLayoutManager mLinearLayoutManager;
    private int mViewType;
    /**
     * Gates the recent-feed reload in onDestroy, so that reload only happens after the initial
     * fragment switch has run.
     */
    private boolean isInitialSwitchFragmentDone;

    // Dialogs
    private BottomSheetDialog mBottomSheetDialog;

    private AlertDialog mAlertDialog;

    private ProgressDialog mProgressDialog;

    private Unbinder mUnBinder;

    @Inject CommunityFeedPresenter mCommunityFeedFragmentPresenter;

    @Inject CacheSharedPreferences mCacheSharedPreferences;

    @Inject ToastHelper mToastHandler;

    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    @BindView(R.id.cfab_messages_counter_fab) CounterFloatingActionButton mCounterFloatingActionButton;

    /**
     * Removing the attachment resets the chart flag too. The send button then stays enabled only
     * for non-blank text: "  " trims to empty, so it is disabled.
     */
    @OnClick
    public void onDeleteAttachmentClick() {
        mMediaUriList.clear();
        mIsChartPost = false;
        mAttachmentImageContainer.setVisibility(View.GONE);
        updateSendButtonState(!TextUtils.isEmpty(mMessageTextView.getText().toString().trim()));
    }

    @Override
    public void onDeletePost(PostData postData, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(postData, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(postData.getPubType()));
        bundle.putString("item_variant", "bottom_sheet");
        mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("delete_click", bundle),
                AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "delete_click",
                        String.valueOf(postData.getUniqueIdValue()),
                        AnalyticsTracker.postDimensions(postData)));
    }

    @Override
    public void onDestroy() {
        // The presenter is detached first, yet loadRecentFeed is still called on it afterwards for
        // the listed view types. Keep this order in mind when changing what onDetach releases.
        mCommunityFeedFragmentPresenter.onDetach();
        if (((mViewType == 54) || (mViewType == 58)) && (mPostEntity != 5)) {
            if (isInitialSwitchFragmentDone) {
                mCommunityFeedFragmentPresenter.loadRecentFeed();
            }
        }
        // Dismiss every dialog held in fields so none stays on screen once the fragment is gone.
        // The attachment-type sheet in onMultiMediaClick is a local variable and is not covered
        // here.
        DialogUtils.dismissAll(mBottomSheetDialog, mAlertDialog, mProgressDialog);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The global layout listener is removed while the bound view is still available, and
        // before unbind clears the bindings. mParentLayout can be null if binding never happened.
        if (mParentLayout != null) {
            mParentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
        mOnGlobalLayoutListener = null;
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @OnClick
    public void onEditAttachmentClick() {
        // With no attachment there is nothing to crop, so the click does nothing.
        if (!mMediaUriList.isEmpty()) {
            startCropImageActivity(mMediaUriList.get(0));
        }
    }

    @Override
    public void onFabStateChange(int state) {
        // The counter shows the presenter's next page index. It appears only when state is
        // non-zero and i2() is above 5; otherwise it is cleared and hidden.
        if (state != 0 && mLinearLayoutManager.findFirstVisibleItemPosition() > 5) {
            mCounterFloatingActionButton.setCount(mCommunityFeedFragmentPresenter.nextPageIndex());
            mCounterFloatingActionButton.show();
        } else {
            clearAndHideFab();
        }
    }

    @OnClick
    public void onFacebookShareClick() {
        // A share toggle works only when its configuration preference is true. Otherwise the
        // selection stays unchanged and the user is asked to configure sharing.
        boolean factStatus = mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_FB");
        if (factStatus) {
            // The selected state and the tint always change together; syncSocialShareButton runs
            // after every toggle.
            if (mFacebookShareImageButton.isSelected()) {
                mFacebookShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight));
                mFacebookShareImageButton.setSelected(false);
                mToastHandler.showSnackbarNow(
                        getString(R.string.toast_social_broadcast_off, getString(R.string.label_social_media_facebook))
                );
            } else {
                mFacebookShareImageButton.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_facebook));
                mFacebookShareImageButton.setSelected(true);
                mToastHandler.showSnackbarNow(
                        getString(R.string.toast_social_broadcast_on, getString(R.string.label_social_media_facebook))
                );
            }
            syncSocialShareButton();
        } else {
            mToastHandler.showSnackbarNow(
                    getString(R.string.toast_configure_facebook_broadcast));
        }
    }

    @Override
    public void onFinishSearch(SearchData selectedUser) {
        // Removes the search sheet by its tag once a search finishes. If it is already gone this
        // does nothing. selectedUser is not used here.
        SearchBottomSheetFragment fragment = (SearchBottomSheetFragment) getChildFragmentManager()
                .findFragmentByTag("SearchBottomSheetFragment");
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
        }
    }

    @Override
    public void onFollowAuthorClick(TradeData tradeData, int position) {
        // A null author id is passed on as 0. The branch depends on whether the author is in the
        // cached following map.
        int authorId = (tradeData.getAuthorId() != null) ? tradeData.getAuthorId() : 0;
        if (mCacheSharedPreferences.getFollowingUserMetaMap().containsKey(tradeData.getAuthorId())) {
            mCommunityFeedFragmentPresenter.onReportPost(authorId, tradeData.getAuthorUsername(),
                    tradeData.getAuthorDisplayName(), position, "card_click", null);
        } else {
            mCommunityFeedFragmentPresenter.reportPost(authorId, tradeData.getAuthorUsername(),
                    tradeData.getAuthorDisplayName(), position, "card_click", 5,
                    null);
        }
    }

    @Override
    public void onFollowUserClick(PostData postData, int position) {
        onFollowUserClick(postData, false, position);
    }

    @Override
    public void onFollowingUserPostEventReceived() {
        int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        Logger.info("Show UnRead Bubble: FirstVisibleItemPosition - %d - %s", firstVisibleItemPosition, true);
        // With the list at its top (position 0) new posts are already visible, so no alert. An
        // empty list gives -1 and also shows nothing.
        if (firstVisibleItemPosition >= 1) {
            updateNewPostsAlert(true);
        }
    }

    @Override
    public void onFullScreenImageClick(PostData postData, int position) {
        String mFullSizeImageUrl = postData.getLargeUrl();
        // A null or empty large image URL means nothing is tracked and no screen opens.
        if (!TextUtils.isEmpty(mFullSizeImageUrl)) {
            Bundle bundle = AnalyticsTracker.postBundle(postData, position);
            bundle.putString("origin", getEventCategory());
            bundle.putString("item_category", getItemCategory(postData.getPubType()));
            mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("full_image_click", bundle),
                    AnalyticsEvent.ofAllProperties(getEventCategory(), "full_image_click",
                            BundleJsonUtils.toJsonString(bundle), position,
                            AnalyticsTracker.postDimensions(postData)));
            startActivity(FullScreenImageActivity.newIntentForImageUrl(requireActivity(), mFullSizeImageUrl));
        }
    }

    @Override
    public void onGroupPostActivityClick(PostData postData, int position) {
        startActivity(FeedActivityV2.createIntentWithViewType(requireContext(),
                postData.getPubId(), postData.getPubName(), null));
    }

    @Override
    public void onHorizontalRecyclerViewSectionActionClick(int position, HorizontalRecyclerViewSectionAdapter.DataType type) {
        // Only view types 57 and 59 navigate; the position and data type are ignored.
        switch (mViewType) {
            case 57:
                startActivity(DiscoverActivity.createIntentWithoutAds(requireActivity(), 105, 0));
                break;
            case 59:
                startActivity(FeedActivity.createIntent(requireActivity(), 63, 4));
                break;
            default:
                break;
        }
    }

    @Override
    public void onHorizontalRecyclerViewSectionHeaderClick(int position, HorizontalRecyclerViewSectionAdapter.DataType type) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", "user_suggestions");
        mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("post_bs_open", bundle),
                AnalyticsEvent.ofCategoryAndAction(getEventCategory(), "post_bs_open"));
        // Set once the suggestions are dismissed, so closing the sheet is not tracked again
        boolean[] isDismissedByUser = new boolean[]{false};
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        View bottomSheetLayout = requireActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_user_promotion_actions, null);
        PreferenceView dismissPreferenceView = bottomSheetLayout.findViewById(R.id.preference_dismiss_suggestions);
        dismissPreferenceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommunityFeedFragmentPresenter.dismissUserSuggestions();

                Bundle bundle1 = new Bundle();
                bundle1.putString("origin", eventCategoryOf(CommunityFeedFragment.this));
                bundle1.putString("item_category", "user");
                bundle1.putString("item_variant", "user_suggestions");
                mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("user_suggestions_dismissed", bundle1),
                        AnalyticsEvent.ofCategoryAndAction(eventCategoryOf(CommunityFeedFragment.this), "user_suggestions_dismissed"));

                // The flag must be set before dismiss(), because dismissing fires the dismiss
                // listener, which reads it.
                isDismissedByUser[0] = true;
                getBottomSheetDialog(CommunityFeedFragment.this).dismiss();
            }
        });
        mBottomSheetDialog.setContentView(bottomSheetLayout);
        mBottomSheetDialog.show();

        // This listener runs on every later dismissal. It skips post_bs_close when the dismiss
        // came from the dismiss-suggestions option, so each close is tracked once.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!isDismissedByUser[0]) {
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", eventCategoryOf(CommunityFeedFragment.this));
                    bundle.putString("item_category", "user");
                    bundle.putString("item_variant", "user_suggestions");
                    mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("post_bs_close", bundle),
                            AnalyticsEvent.ofCategoryAndAction(eventCategoryOf(CommunityFeedFragment.this), "post_bs_close"));
                }
            }
        });
    }

    @Override
    public void onLeftFilterClick() {
        // View type 50 picks the trades sheet only when mPostEntity is 5; 60 and 61 have their own
        // sheets, and everything else gets the posts sheet.
        if (mViewType == 50) {
            if (mPostEntity == 5) {
                initBottomSheet(SheetType.TRADES_FILTER_SHEET);
            } else {
                initBottomSheet(SheetType.POSTS_FILTER_SHEET);
            }
        } else if (mViewType == 60) {
            initBottomSheet(SheetType.DIGEST_TIME_FILTER);
        } else if (mViewType == 61) {
            initBottomSheet(SheetType.THRESHOLD_FEED_FILTER);
        } else {
            initBottomSheet(SheetType.POSTS_FILTER_SHEET);
        }
        // This relies on initBottomSheet having assigned mBottomSheetDialog for every SheetType
        // used above.
        mBottomSheetDialog.show();
    }

    @Override
    public void onLikePostResponse(PostData postData, int likeTrigger, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(postData, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(postData.getPubType()));
        bundle.putString("item_variant", "card_action");
        Bundle bundle1 = AnalyticsTracker.postAuthorBundle(postData);
        bundle1.putString("origin", getAmplitudeScreenView());
        // Only a trigger of 1 counts as a like; every other value is tracked as an unlike. The
        // Amplitude bundle uses the screen-view origin, while the others use the event category.
        if (likeTrigger == 1) {
            mAnalyticsTracker.trackEvent(FirebaseEvent.ofNameAndBundle("like_click", bundle),
                    AnalyticsEvent.ofAllProperties(getEventCategory(), "like_click",
                            String.valueOf(postData.getUniqueIdValue()), position,
                            AnalyticsTracker.postDimensions(postData)),
                    AmplitudeEvent.ofNameAndBundle("like_post", bundle1));

        } else {
            mAnalyticsTracker.trackEvent(FirebaseEvent.ofNameAndBundle("un_like_click", bundle),
                    AnalyticsEvent.ofAllProperties(getEventCategory(), "un_like_click",
                            String.valueOf(postData.getUniqueIdValue()), position,
                            AnalyticsTracker.postDimensions(postData)),
                    AmplitudeEvent.ofNameAndBundle("un_like_post", bundle1));
        }
    }

    /**
     * Links that match the app-host pattern are handed to AppLinksHandlingActivity; all others
     * open through UrlOpener. Pattern.matches must match the whole string, and the scheme and
     * "www" parts are optional.
     */
    public void onLinkTextClick(String linkText, PostData postData, int position) {
        String appLinkPattern = "^(http(s)?:\\/\\/)?(w{3}.)?community(.app|app.example)?\\.example\\/.+";
        if (Pattern.matches(appLinkPattern, linkText)) {
            Intent intent = new Intent(requireActivity(), AppLinksHandlingActivity.class);
            intent.setData(Uri.parse(linkText));
            requireActivity().startActivity(intent);
        } else {
            String text = linkText;
            if (!text.startsWith("http")) {
                text = "https://" + linkText;
            }
            UrlOpener.open(requireActivity(), Uri.parse(text));
        }
    }

    @OnClick
    public void onLinkedInShareClick() {
        boolean factStatus = mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_LI");
        if (factStatus) {
            if (mLinkedInShareImageButton.isSelected()) {
                mLinkedInShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight));
                mLinkedInShareImageButton.setSelected(false);
                mToastHandler.showSnackbarNow(
                        getResources().getString(R.string.toast_social_broadcast_off,
                                getResources().getString(R.string.label_social_media_linkedin)));
            } else {
                mLinkedInShareImageButton.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_linkedin));
                mLinkedInShareImageButton.setSelected(true);
                mToastHandler.showSnackbarNow(
                        getResources().getString(R.string.toast_social_broadcast_on,
                                getResources().getString(R.string.label_social_media_linkedin)));
            }
            syncSocialShareButton();
        } else {
            mToastHandler.showSnackbarNow(getResources().getString(R.string.toast_configure_linkedin_broadcast));
        }
    }

    @Override
    public void onLoadMorePostClick(PostData postData, int position) {
        // Only posts whose fetch payload is 1 expand and load comments; other clicks are ignored.
        if (postData.getFetchPayload() == 1) {
            Bundle bundle = AnalyticsTracker.postBundle(postData, position);
            bundle.putString("origin", getEventCategory());
            bundle.putString("item_category", getItemCategory(postData.getPubType()));
            bundle.putString("item_variant", "view_more");
            mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("expand_content", bundle),
                    AnalyticsEvent.ofAllProperties(getEventCategory(), "expand_content",
                            String.valueOf(postData.getUniqueIdValue()), position,
                            AnalyticsTracker.postDimensions(postData)));
            mCommunityFeedFragmentPresenter.loadComments(postData.getUniqueIdValue(), 1);
        }
    }

    public void onMediaAttachClick(int postType) {
        Intent intent;
        int requestCode;
        // Post type 3 opens the video picker with request code 2; every other type opens the image
        // picker with code 1. Results are told apart by these codes.
        if (postType != 3) {
            intent = FileUtilsKt.createImagePickerIntent(false);
            requestCode = 1;
        } else {
            intent = FileUtilsKt.createVideoPickerIntent();
            requestCode = 2;
        }
        Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.label_select_from));

        try {
            startActivityForResult(chooser, requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.error(e);
        }
    }

    @Override
    public void onModDeleteFollowTextClick(PostData postData) {
        // Publications of type 5 do not open the guidelines page.
        if (postData.getPubType() != 5) {
            UrlOpener.open(requireActivity(),
                    Uri.parse("https://guidelines.example/Community-Guidelines"));
        }
    }

    @Override
    public void onModPostRemoveSuccess(PostData postData, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(postData, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(postData.getPubType()));
        bundle.putString("item_variant", "bottom_sheet");
        mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("mod_delete_click", bundle),
                AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "mod_delete_click",
                        String.valueOf(postData.getUniqueIdValue()),
                        AnalyticsTracker.postDimensions(postData)));
        // The snackbar is posted asynchronously, after the removal has already been tracked.
        mToastHandler.showSnackbarAsync(getString(R.string.toast_post_removed_successfully));
    }

    @OnClick
    public void onMultiMediaClick() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_attachment_type);
        PreferenceView imagePreferenceView = bottomSheetDialog.findViewById(R.id.preference_image);
        PreferenceView videoPreferenceView = bottomSheetDialog.findViewById(R.id.preference_video);
        PreferenceView documentPreferenceView = bottomSheetDialog.findViewById(R.id.preference_documents);
        // Documents are never offered here; only image and video can be attached.
        documentPreferenceView.setVisibility(View.GONE);
        // Each option gets the dialog so its handler can close it.
        imagePreferenceView.setOnClickListener(view -> onImageAttachmentOptionClick(bottomSheetDialog, view));
        videoPreferenceView.setOnClickListener(view -> onVideoAttachmentOptionClick(bottomSheetDialog, view));
        bottomSheetDialog.show();
    }

}
