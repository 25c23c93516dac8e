package in.melvivan.one.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.presenter.CommunityFeedPresenter;

import feed.ChannelFeedView;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.ui.CommunityPostDetailActivity;
import in.melvivan.one.ui.CreatePostActivity;
import in.melvivan.one.ui.DiscoverActivity;
import in.melvivan.one.ui.EditProfileActivity;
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
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.NotificationUtilsKt;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import kotlin.Triple;

/**
 * Fragment that shows one feed list and takes the callbacks of every card holder the adapter can
 * show. Most behaviour branches on mViewType, so one class serves several screens.
 */
public class CommunityFeedFragment extends TrackingFragment implements IFragment,
        ChannelFeedView, CommunityFeedPresenter.CommunityPresenterFeedView,
        CommunityFeedAdapter.FabStateListener,
        CommunityFeedViewHolder.FeedActionListener, BaseCommunityPostReplyViewHolder.PostReplyListener,
        BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener,
        HorizontalRecyclerViewSectionViewHolder.SectionClickListener,
        FeaturedUserViewHolder.PromotionUserListener, TradeEditDialogFragment.DialogCloseListener,
        FilterCardViewHolder.FilterClickListener, DiscoverSectionFooterViewHolder.SeeAllClickListener,
        UnReadCommunityViewHolder.CommunityActionListener, DiscoverSectionHeaderViewHolder.SectionActionListener,
        TradeFilterCardViewHolder.TradeFilterListener, CommunityTradesViewHolder.TradeListener, PinPostCardHolder.PostActionListener,
        TrainingServicePromptViewHolder.TrainingServicePromptListener, BrokerIntegrationPromptViewHolder.PromptListener,
        ProfileCompletionPromptViewHolder.PromptActionListener, EmptyWatchListViewHolder.EmptyWatchListListener,
        EmptyScreenCardViewHolder.EmptyScreenActionListener, CommunityPostDetailViewHolder.CommunityPostActionListener,
        SearchBottomSheetFragment.OnFinishSearchListener, PopularChartsCardViewHolder.ChartActionListener {

    ToastHelper mToastHandler;
    ViewHelper mUIHelper;
    ShareHelper mShareUtils;
    AnalyticsTracker mAnalyticsTracker;
    CommunityFeedPresenter mCommunityFeedFragmentPresenter;
    @BindView
    AppCompatMultiAutoCompleteTextView mMessageTextView;
    @BindView
    RecyclerView mFragmentRecyclerView;

    @BindView
    FrameLayout mAttachmentImageContainer;
    /**
     * Null means no post is quoted. It is reset to null after every post response.
     */
    private Integer mQuotedPostId;

    /**
     * Attachments for the composer. Their count and type feed the post_submit analytics, so the
     * list is cleared only after tracking.
     */
    private final ArrayList<Uri> mMediaUriList = new ArrayList<>();
    /**
     * When true, the next onResume loads the first feed page and clears this flag. Every later
     * resume restores the screen instead.
     */
    private boolean mIsNewInstance = false;
    private boolean mIsChartPost = false;
    /**
     * In a multi-variable declaration the "= false" applies only to mIsBaseTabFrag. The others
     * start false too, because boolean fields default to false.
     */
    private boolean mIsFirstLaunch, isFragmentVisible, isFragmentCreated, isFragmentResumedBefore, mIsBaseTabFrag = false;
    private AlertDialog mAlertDialog;
    private BottomSheetDialog mBottomSheetDialog;
    private BottomSheetDialog mReportBottomSheetDialog;
    /**
     * As with the booleans above, only mMediaUriListType has an explicit initializer. All four
     * ints start at 0 by field default.
     */
    private int mViewType, mPubSubType, mPostEntity, mMediaUriListType = 0;
    private CompositeDisposable mDisposables;

    public enum SheetType {
        POSTS_FILTER_SHEET,
        TRADES_FILTER_SHEET,
        FEED_TYPE_FILTER_SHEET,
        COMMUNITY_FEED_TYPE_FILTER_SHEET,
        DIGEST_TIME_FILTER,
        THRESHOLD_FEED_FILTER
    }

    @OnClick
    public void onNewPostsClick() {
        // Order matters here. The list jumps to the top and the alert is hidden before the reload,
        // so the fresh first page is shown from its start.
        Bundle bundle = new Bundle();
        bundle.putString("origin", getEventCategory());
        mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("new_posts_click", bundle),
                AnalyticsEvent.ofCategoryAndAction(getEventCategory(), "new_posts_click")
        );

        // The cast requires a LinearLayoutManager on this RecyclerView. If no layout manager is
        // set, the next line throws.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mFragmentRecyclerView.getLayoutManager();
        // Offset 0 puts item 0 flush with the top edge. Plain scrollToPosition would only make it
        // visible somewhere on screen.
        layoutManager.scrollToPositionWithOffset(0, 0);
        updateNewPostsAlert(false);
        mCommunityFeedFragmentPresenter.loadFeedPage(false, true);
    }

    @Override
    public void onPause() {
        // The keyboard is hidden on pause only for view types 50 and 52. Other types leave it
        // unchanged.
        if (mViewType == 50 ||
                mViewType == 52) {
            mUIHelper.hideKeyboard(mMessageTextView);
        }
        super.onPause();
    }

    @Override
    public void onPlayVideoClick(PostData postDatum, int position) {
        // A null or empty media URL does nothing at all: no analytics and no player.
        if (!TextUtils.isEmpty(postDatum.getMediaUrl())) {
            Bundle bundle = AnalyticsTracker.postBundle(postDatum, position);
            bundle.putString("origin", getEventCategory());
            bundle.putString("item_category", getItemCategory(postDatum.getPubType()));
            mAnalyticsTracker.trackFirebaseAnalytics(
                    FirebaseEvent.ofNameAndBundle("play_video_click", bundle),
                    AnalyticsEvent.ofAllProperties(getEventCategory(), "play_video_click",
                            BundleJsonUtils.toJsonString(bundle),
                            position, AnalyticsTracker.postDimensions(postDatum))
            );
            // The player starts at position 0.
            Intent mediaPlayerIntent = ExoPlayerActivity.newIntent(requireActivity(),
                    postDatum.getMediaUrl(), 0, postDatum);
            startActivity(mediaPlayerIntent);
        }
    }

    @Override
    public void onPopularChartsAuthorClick(PostData postData, int position) {
        // View type 59 reports "top_chart_click" and every other type "top_post_click". The card
        // click below uses the same rule.
        String itemVariant = mViewType == 59 ? "top_chart_click" : "top_post_click";
        Bundle bundle = AnalyticsTracker.postBundle(postData, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", itemVariant);
        mAnalyticsTracker.trackFirebase(
                FirebaseEvent.ofNameAndBundle("select_content", bundle)
        );
        Intent intent = UserProfileActivity.newIntent(requireActivity(), postData.getAuthorId(), postData.getAuthorName(), postData.getAuthorDisplayName());
        startActivity(intent);
    }

    @Override
    public void onPopularChartsCardClick(PostData postData, int position) {
        String itemVariant = mViewType == 59 ? "top_chart_click" : "top_post_click";
        Bundle bundle = AnalyticsTracker.postBundle(postData, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "post");
        bundle.putString("item_variant", itemVariant);
        mAnalyticsTracker.trackFirebase(
                FirebaseEvent.ofNameAndBundle("select_content", bundle)
        );
        // The post is opened by its unique id alone; the other two ids are null.
        Intent intent = CommunityPostDetailActivity.createIntent(requireActivity(), postData.getUniqueIdValue(), null, null, true);
        startActivity(intent);
    }

    @Override
    public void onPostEditedButtonClick(PostData postData, int position) {
        startActivity(FeedActivityV2.createIntentWithViewType(requireContext(), postData.getPubId(), postData.getPubName(), null));
    }

    @Override
    public void onPostResponse(PostData postData) {
        // With no attachments, media_type stays "". Otherwise codes 1 and 5 both map to "image",
        // and any unlisted code maps to "unknown".
        String mediaType = "";
        if (mMediaUriList.size() > 0) {
            switch (mMediaUriListType) {
                case 1:
                case 5:
                    mediaType = "image";
                    break;
                case 6:
                    mediaType = "file";
                    break;
                case 2:
                    mediaType = "audio";
                    break;
                case 3:
                    mediaType = "video";
                    break;
                default:
                    mediaType = "unknown";
            }
        }
        // This tracking reads mMediaUriList.size(), so it must stay before the clear below.
        // Otherwise num_media would always be 0.
        Bundle bundle = AnalyticsTracker.postBundleDefault(postData);
        bundle.putString("origin", getEventCategory());
        Bundle bundle2 = AnalyticsTracker.postAuthorBundle(postData);
        bundle2.putString("origin", getAmplitudeScreenView());
        bundle2.putInt("num_media", mMediaUriList.size());
        bundle2.putString("media_type", mediaType);
        mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle("post_submit", bundle),
                AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "post_submit",
                        String.valueOf(postData.getUniqueIdValue()),
                        AnalyticsTracker.postDimensions(postData)),
                AmplitudeEvent.ofNameAndBundle("submit_post", bundle2)
        );
        // Status 4 shows a processing snackbar with duration argument 1, and status 1 shows
        // success. Any other status falls to the generic oops message.
        switch (postData.getPubStatus()) {
            case 4:
                mToastHandler.showSnackbarWithDurationNow(
                        getString(R.string.toast_post_processing),
                        1);
                break;

            case 1:
                mToastHandler.showSnackbarNow(getString(R.string.toast_post_successful));
                break;

            default:
                mToastHandler.showSnackbarNow(getString(R.string.toast_oops_message));
        }
        // The composer reset runs for every status, so text, attachments, quote, chart flag and
        // send button are cleared even when the oops message was shown.
        mMessageTextView.setText("");
        mMediaUriList.clear();
        mQuotedPostId = null;
        mAttachmentImageContainer.setVisibility(View.GONE);
        mIsChartPost = false;
        updateSendButtonState(false);
        resetSocialShareButtons();

    }

    @Override
    public void onPostShareReady(PostData data, String shareLink, ArrayList<Uri> uris, String cardSearchSourceName,
                                 int position, boolean isWhatsApp) {
        Bundle bundle = AnalyticsTracker.postBundle(data, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(data.getPubType()));
        bundle.putString("item_variant", cardSearchSourceName);
        Bundle bundle1 = AnalyticsTracker.postAuthorBundle(data);
        bundle1.putString("origin", getAmplitudeScreenView());
        mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle("share_click", bundle),
                AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "share_click",
                        String.valueOf(data.getUniqueIdValue()),
                        AnalyticsTracker.postDimensions(data)),
                AmplitudeEvent.ofNameAndBundle("share_post", bundle1)
        );

        data.getPubType();
        // When the post text is null or empty, the image/video label is used instead, so the share
        // message is never blank where the text would go.
        String sharableContent = requireActivity().getString(
                R.string.label_share_community_post_message,
                !TextUtils.isEmpty(data.getPostText()) ? data.getPostText() : getString(R.string.label_image_or_video),
                shareLink);
        // The WhatsApp path targets the "com.whatsapp" package directly. Every other share goes
        // through the generic share call.
        if (isWhatsApp) {
            mShareUtils.shareToPackage(sharableContent, uris, "com.whatsapp");
        } else {
            mShareUtils.share(sharableContent, uris);
        }
    }

    @Override
    public void onPromotionFollowUserClick(int authorId,String authorHandle, String authorDisplayName, int currentStatus, int position) {
        // Status 1 goes to onReportPost without an entity. Any other status goes to reportPost
        // with the current mPostEntity. Both pass "user_suggestions" as the origin.
        if (currentStatus == 1) {
            mCommunityFeedFragmentPresenter.onReportPost(authorId,authorHandle, authorDisplayName, position, "user_suggestions", null);
        } else {
            mCommunityFeedFragmentPresenter.reportPost(authorId,authorHandle ,authorDisplayName, position, "user_suggestions", mPostEntity, null);
        }
    }

    @Override
    public void onPromotionUserCardClick(int authorId,String authorHandle, String authorDisplayName, int position) {
        // This logs exactly the same events as onPromotionUserClick below, so both kinds of tap
        // count as one kind in analytics.
        Bundle bundle = AnalyticsTracker.userBundle(authorId, authorHandle, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", "user_suggestions");
        mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("select_content", bundle),
                AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "user_suggestion_click", authorId + " - " + authorHandle , position)
        );
        Intent profile = UserProfileActivity.newIntent(requireActivity(), authorId, authorHandle, authorDisplayName);
        startActivity(profile);
    }

    @Override
    public void onPromotionUserClick(int userId, String userHandle, String userDisplayName, int position) {
        Bundle bundle = AnalyticsTracker.userBundle(userId, userHandle, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", "user_suggestions");
        mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("select_content", bundle),
                AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), "user_suggestion_click", userId + " - " + userHandle, position)
        );
        Intent profile = UserProfileActivity.newIntent(requireActivity(), userId, userHandle, userDisplayName);
        startActivity(profile);
    }

    @Override
    public void onPromotionUserDisplayed() {
        Bundle bundle = new Bundle();
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", "user_suggestions");
        mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("user_suggestions_displayed", bundle),
                AnalyticsEvent.ofCategoryAndAction(getEventCategory(), "user_suggestions_displayed")
        );
    }

    @Override
    public void onPromptActionClick(int promptViewType) {
        // Prompt type 4 opens the discover screen. Every other type opens profile editing with the
        // prompt type passed through.
        if (promptViewType == 4) {
            startActivity(DiscoverActivity.createIntentWithoutAds(requireActivity(), 105, 0));
        } else {
            Intent intent =
                    EditProfileActivity.newIntent(requireActivity(), 305, promptViewType);
            startActivity(intent);
        }
    }

    public void onQuotePostClick(PostData data, String shareMessage, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(data, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "community");
        bundle.putString("item_variant", "card_action");
        mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("quote_click", bundle),
                AnalyticsEvent.ofAllProperties(getEventCategory(), "quote_click",
                        String.valueOf(data.getUniqueIdValue()),
                        position, AnalyticsTracker.postDimensions(data))
        );

        // Request code 401 and the current mPostEntity are passed along with the quoted post and
        // the share message.
        startActivity(
                CreatePostActivity.buildTrackedPostIntent(
                        requireActivity(),
                        401,
                        data.getPubId(), data, shareMessage, mPostEntity, data.getPubAka(), null)
        );

    }

    @Override
    public void onReplyPostClick(PostData data, String lastComment, boolean isDirectReplyClick, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(data, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "community");
        bundle.putString("item_variant", isDirectReplyClick ? "card_action" : "card_click");

        String eventName = isDirectReplyClick ? "reply_click" : "view_all_comments_click";
        // Only a direct reply has an Amplitude event name. "View all comments" passes null here.
        String amplitudeEventName = isDirectReplyClick ? "reply_post" : null;
        Bundle bundle2 = AnalyticsTracker.postAuthorBundle(data);
        bundle2.putString("origin", getAmplitudeScreenView());
        mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle(eventName, bundle),
                AnalyticsEvent.ofAllProperties(getEventCategory(), eventName,
                        String.valueOf(data.getUniqueIdValue()), position, AnalyticsTracker.postDimensions(data)),
                AmplitudeEvent.ofNameAndBundle(amplitudeEventName, bundle2)
        );

        // Already inside the detail screen, a reply focuses the existing composer instead of
        // opening another detail activity. The keyboard is shown with a delay after the focus
        // request.
        boolean inCommunityPostDetail = requireActivity() instanceof CommunityPostDetailActivity;
        if (inCommunityPostDetail) {
            mMessageTextView.requestFocus();
            mUIHelper.showKeyboardDelayed(mMessageTextView);
        } else {
            // when you click reply in anything other than community post detail, it should be the same as click on card to see post

            Triple<Integer, Integer, Integer> viewIds = NotificationUtilsKt.postToIds(data);
            // The three ids from postToIds are passed in triple order, component1 to component3.
            final Intent intent = CommunityPostDetailActivity.createIntent(
                    requireActivity(),
                    viewIds.component1(),
                    viewIds.component2(),
                    viewIds.component3(),
                    isDirectReplyClick
            );
            startActivity(intent);
        }
    }

    @Override
    public void onReportSuccess(PostData postData, int postPosition) {
        Bundle bundle = AnalyticsTracker.postBundle(postData, postPosition);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(postData.getPubType()));
        bundle.putString("item_variant", "bottom_sheet");
        mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("report_click", bundle),
                AnalyticsEvent.ofAllProperties(getEventCategory(), "report_click",
                        String.valueOf(postData.getUniqueIdValue()),
                        postPosition, AnalyticsTracker.postDimensions(postData))
        );

        // The sheet may never have been created, so nothing is done without it. The success state
        // is swapped in only when all three containers exist, but the timed dismiss is scheduled
        // either way.
        if (mReportBottomSheetDialog != null) {
            LinearLayout reportPostActionContainer = (LinearLayout) mReportBottomSheetDialog.findViewById(R.id.container_abuse_report);
            LinearLayout reportSuccessActionContainer = (LinearLayout) mReportBottomSheetDialog.findViewById(R.id.container_report_complete);
            LinearLayout dialogActionContainer = (LinearLayout) mReportBottomSheetDialog.findViewById(R.id.dialog_action_container);

            if (reportSuccessActionContainer != null && reportPostActionContainer != null && dialogActionContainer != null) {
                reportSuccessActionContainer.setVisibility(View.VISIBLE);
                reportPostActionContainer.setVisibility(View.GONE);
                dialogActionContainer.setVisibility(View.GONE);
            }
            // closes the report sheet three seconds after the success state is shown
            mDisposables.add(io.reactivex.rxjava3.core.Completable.timer(3L, TimeUnit.SECONDS, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(() -> mReportBottomSheetDialog.dismiss()));
        }
    }

    @Override
    public void onReportTradeSuccess() {
        mToastHandler.showSnackbarAsync(getString(R.string.toast_report_trade_success));
        mAlertDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When first created, or when acting as a base tab, the first page is loaded in three
        // cases: the view type is a known feed type, the view type is 50 with sub type other than
        // 17, or this is a base tab. Otherwise the presenter restores its previous screen.
        if (mIsNewInstance || mIsBaseTabFrag) {
            mIsNewInstance = false;
            if (Constants.FeedViewTypes.getFeedViewTypes().contains(mViewType) ||
                    (mPubSubType != 17 && mViewType == 50) || mIsBaseTabFrag) {
                mCommunityFeedFragmentPresenter.loadFeedPage(false, false);
            }
        } else {
            mCommunityFeedFragmentPresenter.restoreScreen();
        }
        Logger.log("---> Inside onResume CommunityFeedFragment");
        // A staleness check and a screen event happen only when the fragment is visible and was
        // created or resumed before, or on a base tab. Clearing mIsBaseTabFrag afterwards makes
        // the base-tab path fire only once.
        if (((isFragmentVisible && (isFragmentCreated || isFragmentResumedBefore))) || mIsBaseTabFrag) {
            mCommunityFeedFragmentPresenter.refreshIfStale();
            Logger.log("---> Trigger onResume screenEvent");
            sendScreenEvent();
            mIsBaseTabFrag = mIsFirstLaunch = false;
        }
        // This is set after the check above, so the first resume still sees false.
        isFragmentResumedBefore = true;

    }

    @Override
    public void onRightFilterClick() {
        // View type 50 gets the community feed-type sheet; every other type gets the general
        // feed-type sheet.
        if (mViewType == 50) {
            initBottomSheet(SheetType.COMMUNITY_FEED_TYPE_FILTER_SHEET);
            mBottomSheetDialog.show();
        } else {
            initBottomSheet(SheetType.FEED_TYPE_FILTER_SHEET);
            mBottomSheetDialog.show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle saveState) {
        // Super runs first, then the presenter writes its own state into the same bundle.
        super.onSaveInstanceState(saveState);
        mCommunityFeedFragmentPresenter.saveState(saveState);
    }
}
