package in.melvivan.one.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import app.presenter.CommunityFeedPresenter;
import app.ui.ThemeAttrs;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.android.material.snackbar.Snackbar;

import feed.ChannelFeedView;

import in.melvivan.data.Constants;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.FilterData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.ui.ChannelDiscoverActivity;
import in.melvivan.one.ui.CommunityPostDetailActivity;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.TrackingFragment;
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
import in.melvivan.one.util.DraftUtils;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The feed screen fragment. It composes and sends replies and quotes with optional social
 * broadcast, and handles card callbacks for tracking, following, sharing and navigation.
 */
public class CommunityFeedFragment extends TrackingFragment implements IFragment, ChannelFeedView, CommunityFeedPresenter.FeedView,
        CommunityFeedAdapter.FabStateListener, CommunityFeedViewHolder.FeedActionListener, BaseCommunityPostReplyViewHolder.CommunityPostReplyListener, BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener,
        HorizontalRecyclerViewSectionViewHolder.SectionClickListener, FeaturedUserViewHolder.PromotionUserListener, TradeEditDialogFragment.DialogCloseListener,
        FilterCardViewHolder.FilterClickListener, DiscoverSectionFooterViewHolder.SeeAllClickListener, UnReadCommunityViewHolder.CommunityActionListener,
        DiscoverSectionHeaderViewHolder.SectionActionListener, TradeFilterCardViewHolder.TradeFilterListener, CommunityTradesViewHolder.TradeListener,
        PinPostCardHolder.PostActionListener, TrainingServicePromptViewHolder.TrainingServicePromptListener, BrokerIntegrationPromptViewHolder.PromptListener,
        ProfileCompletionPromptViewHolder.PromptActionListener, EmptyWatchListViewHolder.EmptyWatchListListener, EmptyScreenCardViewHolder.EmptyScreenActionListener,
        CommunityPostDetailViewHolder.CommunityPostActionListener, SearchBottomSheetFragment.OnFinishSearchListener, PopularChartsCardViewHolder.ChartActionListener
{
    /**
     * Attachments chosen for the post being composed. Emptiness here decides whether a media-only
     * post can be sent and whether the chart flag applies.
     */
    private final ArrayList<Uri> mMediaUriList = new ArrayList<>();

    private AlertDialog mAlertDialog;
    CacheSharedPreferences mCacheSharedPreferences;
    private com.tbruyelle.rxpermissions3.RxPermissions mRxPermissions;
    private CompositeDisposable mDisposables;
    AnalyticsTracker mAnalyticsTracker;
    CommunityFeedPresenter mCommunityFeedFragmentPresenter;
    FileUtilV2 mFileUtilV2;
    ToastHelper mToastHandler;
    ViewHelper mUIHelper;
    /**
     * This only has an effect when mMediaUriList is non-empty at send time.
     */
    private boolean mIsChartPost = false;
    /**
     * Null means the post being composed is a reply rather than a quote.
     */
    private Integer mQuotedPostId;

    @BindView
    FrameLayout mParentLayout;
    @BindView
    AppCompatMultiAutoCompleteTextView mMessageTextView;
    @BindView
    ImageButton mSocialShareImageButton;
    @BindView
    ImageButton mTelegramShareImageButton;
    @BindView
    ImageButton mTwitterShareImageButton;
    @BindView
    ImageButton mLinkedInShareImageButton;
    @BindView
    ImageButton mFacebookShareImageButton;

    @OnClick
    public void onSendButtonClick()
    {
        // A post needs either some typed text or at least one attachment. Media-only posts pass
        // this check with an empty message.
        if (!TextUtils.isEmpty(mMessageTextView.getText().toString()) || !mMediaUriList.isEmpty()) {
            // The send button is disabled before the post is built, so repeated taps while the
            // request runs don't submit it again. Nothing in this method turns it back on.
            updateSendButtonState(false);

            String message = mMessageTextView.getText().toString().trim();
            // The casts rely on the pair holding the post content string first and the attachment
            // list second. Both are handed to createPost.
            Pair mediaData = DraftUtils.buildPostContent(message, mFileUtilV2.createAttachments(mMediaUriList),
                    null, false);
            Integer navigationId = mCommunityFeedFragmentPresenter.getPostId();

            Integer tempPostId;
            int postType;

            // A quote is sent as post type 3, with the quoted post as both parent and quote id.
            // Otherwise it is a type 2 reply to the post the presenter is showing, and the quote
            // id stays null.
            if (mQuotedPostId != null) {
                postType = 3;
                tempPostId = mQuotedPostId;
            } else {
                tempPostId = navigationId;
                postType = 2;
            }

            int selectedTab = mCommunityFeedFragmentPresenter.getSelectedTab();

            // Tab 2 posts into the channel the presenter holds. Every other tab posts under the
            // user's own pub id.
            int channelId = selectedTab == 2 ?
                    mCommunityFeedFragmentPresenter.getChannelId() :
                    mCacheSharedPreferences.getOwnPubId();

            // The chart flag is 4 only when the post is marked as a chart and has at least one
            // attachment. A chart post with no media is sent with 0.
            int chartPost = 0;
            if (mIsChartPost && !mMediaUriList.isEmpty()) {
                chartPost = 4;
            }

            // Each broadcast flag mirrors the current selected state of its share button. The
            // client id is a fresh UUID with its dashes removed, so "123e4567-e89b-..." becomes
            // "123e4567e89b...", 32 hex characters, new on every send.
            mCommunityFeedFragmentPresenter.createPost(null, (String) mediaData.first,
                    tempPostId, mQuotedPostId, channelId, postType,
                    chartPost,
                    10, null, null, Constants.BroadcastFlag.fromSelected(mTelegramShareImageButton.isSelected()),
                    Constants.BroadcastFlag.fromSelected(mTwitterShareImageButton.isSelected()),
                    Constants.BroadcastFlag.fromSelected(mFacebookShareImageButton.isSelected()),
                    Constants.BroadcastFlag.fromSelected(mLinkedInShareImageButton.isSelected()),
                    UUID.randomUUID().toString().replaceAll("-", ""),
                    (ArrayList) mediaData.second);
            mUIHelper.hideKeyboard(mMessageTextView);

            //show alert if @mentions exceeds 3
            Matcher matcher = Pattern.compile("@(\\w+)").matcher(message);
            List<String> usernames = new ArrayList<>();

            while (matcher.find()) {
                usernames.add(message.substring(matcher.start(0), matcher.end(0)));
            }
            // This runs after createPost, so it only warns. The post has already been sent.
            if (usernames.size() > 3) {
                Snackbar.make(mParentLayout, getResources().getString(R.string.toast_mentions_limit),
                        Snackbar.LENGTH_LONG).show();
            }
        }
    }

    public void onShareClick(final PostData post, String orderId, int orderType, boolean fromRecommendations) {
        // Posts with a share content type go through the storage permission request first. The
        // prepared bundle is handed on to the result handler. The subscription joins mDisposables
        // so it is disposed with the rest.
        if (!TextUtils.isEmpty(post.getShareContentType())) {
            Bundle bundle = new Bundle();
            bundle.putString("origin", getEventCategory());
            bundle.putString("item_variant", "share_click");
            mDisposables.add(mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> onSharePermissionResult(post, orderId, orderType, fromRecommendations,
                            bundle, permission),
                            throwable -> onSharePermissionError(throwable)));
        } else {
            // Posts without a share content type are shared straight away, with null in place of
            // the bundle.
            mCommunityFeedFragmentPresenter.onShareClicked(post, orderId, orderType, null, fromRecommendations);
        }
    }

    /**
     * This is the master toggle. Turning it off deselects all four channels. Turning it on selects
     * only the channels whose PREF_KEY_CONFIG_* pref is true and names them in the snackbar, for
     * example "Telegram, Twitter".
     */
    @OnClick
    public void onSocialShareClick() {
        // When no social config is enabled, the buttons are left unchanged and the help page is
        // opened instead.
        if (mCacheSharedPreferences.isAnySocialConfigEnabled()) {
            if (mSocialShareImageButton.isSelected()) {
                mSocialShareImageButton.setImageResource(R.drawable.ic_action_volume_off_24dp);
                mSocialShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintSecondary));
                mSocialShareImageButton.setSelected(false);

                mTelegramShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight));
                mTelegramShareImageButton.setSelected(false);

                mTwitterShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight));
                mTwitterShareImageButton.setSelected(false);

                mFacebookShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight));
                mFacebookShareImageButton.setSelected(false);

                mLinkedInShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight));
                mLinkedInShareImageButton.setSelected(false);

                mToastHandler.showSnackbarNow(getString(R.string.toast_social_broadcast_off,
                        getString(R.string.label_social_media)));
            } else {
                ArrayList<String> enabledChannels = new ArrayList<>();
                mSocialShareImageButton.setImageResource(R.drawable.ic_action_volume_high_24dp);
                mSocialShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorSecondary));
                mSocialShareImageButton.setSelected(true);
                if (mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_TG")) {
                    mTelegramShareImageButton.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_telegram));
                    mTelegramShareImageButton.setSelected(true);
                    enabledChannels.add(getString(R.string.label_social_media_telegram));
                }
                if (mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_TW")) {
                    mTwitterShareImageButton.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_twitter));
                    mTwitterShareImageButton.setSelected(true);
                    enabledChannels.add(getString(R.string.label_social_media_twitter));
                }
                if (mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_FB")) {
                    mFacebookShareImageButton.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_facebook));
                    mFacebookShareImageButton.setSelected(true);
                    enabledChannels.add(getString(R.string.label_social_media_facebook));
                }
                if (mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_LI")) {
                    mLinkedInShareImageButton.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_linkedin));
                    mLinkedInShareImageButton.setSelected(true);
                    enabledChannels.add(getResources().getString(R.string.label_social_media_linkedin));
                }
                mToastHandler.showSnackbarNow(getString(R.string.toast_social_broadcast_on,
                        TextUtils.join(", ", enabledChannels)));
            }
        } else {
            //Launch a webpage describing post forwarding to social channels.
            openBrowserLink("https://help.app.example/post-forwarding-to-social-channels/");
        }
    }

    /**
     * A channel toggles only when it has been configured. Otherwise a prompt to configure it is
     * shown and the selection stays as it was.
     */
    @OnClick
    public void onTelegramShareClick() {
        if (mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_TG")) {
            if (mTelegramShareImageButton.isSelected()) {
                mTelegramShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight));
                mTelegramShareImageButton.setSelected(false);

                mToastHandler.showSnackbarNow(getString(R.string.toast_social_broadcast_off,
                        getString(R.string.label_social_media_telegram)));
            } else {
                mTelegramShareImageButton.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_telegram));
                mTelegramShareImageButton.setSelected(true);

                mToastHandler.showSnackbarNow(getString(R.string.toast_social_broadcast_on,
                        getString(R.string.label_social_media_telegram)));
            }
            // The master button is synced after either branch, so its state follows the individual
            // channels.
            syncSocialShareButton();
        } else {
            mToastHandler.showSnackbarNow(getString(R.string.toast_configure_telegram_broadcast));
        }
    }

    @Override
    public void onToggleNotifyPost(PostData post, int notificationStatus, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(post, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(post.getCategoryType()));
        bundle.putString("item_variant", "card_action");

        onTrackPost(true, notificationStatus);

        // Analytics and the snackbar are skipped entirely for the user's own posts.
        if (!mCacheSharedPreferences.isCurrentUser(post.getUserId())) {
            // Only status 1 counts as tracking. Any other value is logged as un_track_click.
            if (notificationStatus == 1) {
                mAnalyticsTracker.trackFirebaseAnalytics(
                        AnalyticsData.FirebaseEvent.ofNameAndBundle("track_click", bundle),
                        AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(),
                                "track_click", String.valueOf(post.getUniqueIdValue()), position,
                                AnalyticsTracker.postDimensions(post)));
                mToastHandler.showSnackbarWithDurationAsync(getString(R.string.toast_track_post_notifications),
                        1);
            } else {
                mAnalyticsTracker.trackFirebaseAnalytics(
                        AnalyticsData.FirebaseEvent.ofNameAndBundle("un_track_click", bundle),
                        AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(),
                                "un_track_click", String.valueOf(post.getUniqueIdValue()), position,
                                AnalyticsTracker.postDimensions(post)));
                mToastHandler.showSnackbarWithDurationAsync(getString(R.string.toast_un_track_post_notifications),
                        1);
            }
        }
    }

    @Override
    public void onToggleUserNotificationSuccess(int userId, String userName, String displayName, int notifyState,
                                                int position) {
        Bundle bundle = AnalyticsTracker.userBundle(userId, userName, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", "bottom_sheet");
        String event = "undefined";
        String action = "undefined";
        // A notifyState other than 0 or 1 is logged as "undefined". The snackbar shows the "off"
        // text for every value except 1.
        if (notifyState == 0) {
            event = "mute_user";
            action = "mute_user";
        } else if (notifyState == 1) {
            event = "un_mute_user";
            action = "un_mute_user";
        }

        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle(event, bundle),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(), action,
                        userId + " - " + userName, position),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle(event, bundle));
        mToastHandler.showSnackbarWithDurationNow(getString(notifyState == 1 ?
                        R.string.toast_real_time_user_updates_on :
                        R.string.toast_real_time_user_updates_off,
                displayName), 1);
    }

    @Override
    public void onTrackPost(boolean postTracked, int position) {
        // The tracking icon is only updated when the host activity is CommunityPostDetailActivity.
        // Other hosts ignore the call.
        if (requireActivity() instanceof CommunityPostDetailActivity) {
            ((CommunityPostDetailActivity) requireActivity()).updateTrackingIcon(postTracked, position);
        }
    }

    @Override
    public void onTradeItemClick(int instrumentId, Integer tradeId) {
        startActivity(CommunityPostDetailActivity.createIntent(requireActivity(),
                instrumentId, null, null, false));
    }

    @Override
    public void onTrainingServicePromptClick(int position) {
        LinkedHashMap<Integer, FilterData.CategoryFilter> predefinedFilters =
                FilterActivity.buildPredefinedFilters(requireActivity(), 653);
        startActivity(ChannelDiscoverActivity.newIntent(requireActivity(), predefinedFilters, new HashMap<>(),
                106, 0));
    }

    @Override
    public void onTrendingWatchlistPostActivityClick(PostData postData, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(postData, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "community");
        bundle.putString("item_variant", "card_action");

        // The Amplitude bundle is built from the post author and uses the Amplitude screen name as
        // origin. The Firebase bundle uses the event category instead.
        Bundle bundleAmp = AnalyticsTracker.postAuthorBundle(postData);
        bundleAmp.putString("origin", getAmplitudeScreenView());

        // The null middle argument means no AnalyticsEvent is sent for this click, only the
        // Firebase and Amplitude events.
        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("click_annotation_forum_hot", bundle),
                null,
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("click_annotation_forum_hot", bundleAmp));
        startActivity(FeedActivityV2.createIntentWithViewType(requireContext(),
                postData.getTrendPubId(),
                postData.getTrendPubName(),
                null));
    }

    /**
     * Same rules as the Telegram toggle, keyed on PREF_KEY_CONFIG_TW.
     */
    @OnClick
    public void onTwitterShareClick() {
        if (mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_TW")) {
            if (mTwitterShareImageButton.isSelected()) {
                mTwitterShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintNonHighlight));
                mTwitterShareImageButton.setSelected(false);

                mToastHandler.showSnackbarNow(getString(R.string.toast_social_broadcast_off,
                        getString(R.string.label_social_media_twitter)));
            } else {
                mTwitterShareImageButton.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.color_twitter));
                mTwitterShareImageButton.setSelected(true);

                mToastHandler.showSnackbarNow(getString(R.string.toast_social_broadcast_on,
                        getString(R.string.label_social_media_twitter)));
            }
            syncSocialShareButton();
        } else {
            mToastHandler.showSnackbarNow(getString(R.string.toast_configure_twitter_broadcast));
        }
    }

    @Override
    public void onUnSupportedEntityClick() {
        // The market: scheme is tried first. When nothing handles it, startActivity throws, and
        // the https store page is used instead. That page is checked with resolveActivity before
        // launching, so a device with neither shows a snackbar rather than crashing.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=in.melvivan.one")));
        } catch (Exception ex) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=in.melvivan.one"));
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                mToastHandler.showSnackbarNow(getString(R.string.toast_google_play_store_not_found));
            }
        }
    }

    @Override
    public void onUserFollowSuccess(int userId, String userName, String userPub, int notificationFlag,
                                    String variant, PostData postData) {
        Bundle bundle = AnalyticsTracker.userBundle(userId, userName, notificationFlag);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", variant);

        // A null postData falls back to an empty bundle. follow_id is added in both cases.
        Bundle eventDimensions = postData != null ?
                AnalyticsTracker.postAuthorBundle(postData) :
                AnalyticsTracker.emptyBundle();
        eventDimensions.putInt("follow_id", userId);
        // variant must not be null, because it is dereferenced here. Only "user_suggestions",
        // compared case-insensitively, gets the carousel origin.
        if (variant.equalsIgnoreCase("user_suggestions")) {
            eventDimensions.putString("origin", "suggestions_carousel");
        } else {
            eventDimensions.putString("origin", getAmplitudeScreenView());
        }

        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("follow_user", bundle),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabelValue(getEventCategory(),
                        "follow_user",
                        userId + " - " + userName,
                        notificationFlag),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("follow_user", eventDimensions));
        // Nothing is shown unless the followed user is already in the cached following map. If
        // notifications are on (notify 1), a plain snackbar confirms it. Otherwise the dialog is
        // offered while it is still enabled, and once it is disabled a snackbar with a turn-on
        // action is shown instead.
        if (mCacheSharedPreferences.getFollowingUserMetaMap().containsKey(userId)) {
            if (mCacheSharedPreferences.getFollowingUserMetaMap().get(userId).getNotify() == 1) {
                Snackbar.make(mParentLayout,
                        getString(R.string.snack_bar_instant_user_notifications_on,
                                userName),
                        Snackbar.LENGTH_LONG).show();
            } else if (mCacheSharedPreferences.isFollowUserDialogAvailable()) {
                // The dialog is kept in a field rather than a local.
                mAlertDialog = DialogUtils.createFollowDialog(requireActivity(), userName, new DialogUtils.FollowDialogListener() {
                    @Override
                    public void onPositiveAction(DialogInterface dialog) {
                        mCommunityFeedFragmentPresenter.toggleUserNotification(userId, userName, userPub, 0,
                                notificationFlag);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCheckedChanged2(boolean isChecked) {
                        // Ticking the box stores false, so from then on the snackbar path is used
                        // instead of this dialog.
                        mCacheSharedPreferences.setFollowUserDialogAvailable(!isChecked);
                    }

                    @Override
                    public void onNegativeAction(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
                mAlertDialog.show();
            } else {
                Snackbar.make(mParentLayout, getString(R.string.snack_bar_turn_on_instant_user_notifications,
                        userName),
                        Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.snack_bar_action_turn_on), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCommunityFeedFragmentPresenter.toggleUserNotification(userId, userName, userPub, 0,
                                        notificationFlag);
                            }
                        })
                        .setActionTextColor(ContextCompat.getColor(requireActivity(), R.color.color_tint_active)).show();
            }
        }
    }
}
