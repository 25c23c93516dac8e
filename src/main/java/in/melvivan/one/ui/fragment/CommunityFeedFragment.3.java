package in.melvivan.one.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import app.presenter.CommunityFeedPresenter;
import app.ui.ThemeAttrs;
import feed.ChannelFeedView;
import in.melvivan.data.EmptyRecordH;
import in.melvivan.data.api.model.AnalyticsData$AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData$FirebaseEvent;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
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
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ToastHelper;
import logging.Logger;

import java.util.ArrayList;

public class CommunityFeedFragment extends TrackingFragment implements IFragment, ChannelFeedView, CommunityFeedPresenter.FeedView, CommunityFeedAdapter.FabStateListener, CommunityFeedViewHolder.FeedActionListener, BaseCommunityPostReplyViewHolder.CommunityPostReplyListener, BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener, HorizontalRecyclerViewSectionViewHolder.SectionClickListener, FeaturedUserViewHolder.PromotionUserListener, TradeEditDialogFragment.DialogCloseListener, FilterCardViewHolder.FilterClickListener, DiscoverSectionFooterViewHolder.SeeAllClickListener, UnReadCommunityViewHolder.CommunityActionListener, DiscoverSectionHeaderViewHolder.SectionActionListener, TradeFilterCardViewHolder.TradeFilterListener, CommunityTradesViewHolder.TradeListener, PinPostCardHolder.PostActionListener, TrainingServicePromptViewHolder.TrainingServicePromptListener, BrokerIntegrationPromptViewHolder.PromptListener, ProfileCompletionPromptViewHolder.PromptActionListener, EmptyWatchListViewHolder.EmptyWatchListListener, EmptyScreenCardViewHolder.EmptyScreenActionListener, CommunityPostDetailViewHolder.CommunityPostActionListener, SearchBottomSheetFragment.OnFinishSearchListener,PopularChartsCardViewHolder.ChartActionListener {

    FileUtilV2 mFileUtilV2;

    RxBus mRxEventBus;

    CacheSharedPreferences mCacheSharedPreferences;

    CommunityFeedPresenter mCommunityFeedFragmentPresenter;

    ToastHelper mToastHandler;

    AnalyticsTracker mAnalyticsTracker;

    @BindView(R.id.socialShareImageButton)
    ImageButton mSocialShareImageButton;

    @BindView(R.id.telegramSocialShareImageButton)
    ImageButton mTelegramShareImageButton;

    @BindView(R.id.twitterSocialShareImageButton)
    ImageButton mTwitterShareImageButton;

    @BindView(R.id.facebookSocialShareImageButton)
    ImageButton mFacebookShareImageButton;

    @BindView(R.id.linkedInSocialShareImageButton)
    ImageButton mLinkedInShareImageButton;

    private AlertDialog mAlertDialog;

    private String mSelectedFilterCardLabel;

    private boolean mIsFirstLaunch;

    private int mSelectedFilterType;

    /**
     * Trade cards 7–11 and the digest cards 16 and 17 all compare against this one field, so at
     * most one of them shows as selected. It starts at 7, the all-trades card.
     */
    private int mSelectedTradeFilterType = 7;

    private final ArrayList<Uri> mMediaUriList = new ArrayList<>();

    private int mMediaUriListType = 0;
    private int mIconResId;

    private int mFeedSource;
    private int mViewType;
    private boolean mIsApiEventTriggered = false;
    private int mFeedType;
    private int mPubSubType;
    private int mPostEntity;

    /**
     * Maps a filter card index to presenter state. Cases 0–6 pass the index and the current post
     * entity. Cases 7–11 become filter 5 with a sub-filter 0–4 and entity 5, so 9 sends sub-filter
     * 2. Cases 12–15 set the feed header and persist it as the default forum feed type. Cases 16
     * and 17 set a digest of 1 or 7 days. Cases 18 and 19 set a channel filter. Cases 20 and 21
     * differ only in the last argument, 2 or 1.
     */
    private void onFilterSelected(int selectedFilter) {

        switch (selectedFilter) {

            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                mCommunityFeedFragmentPresenter.setFeedFiltersWithNull(selectedFilter, null, mSelectedFilterCardLabel, mIconResId, mPostEntity);
                break;

            // Trade filters: all, active, submitted, expired, completed
            case 7:
                mCommunityFeedFragmentPresenter.setFeedFiltersWithNull(5, 0, mSelectedFilterCardLabel, mIconResId, 5);
                break;

            case 8:
                mCommunityFeedFragmentPresenter.setFeedFiltersWithNull(5, 1, mSelectedFilterCardLabel, mIconResId, 5);
                break;

            case 9:
                mCommunityFeedFragmentPresenter.setFeedFiltersWithNull(5, 2, mSelectedFilterCardLabel, mIconResId, 5);
                break;

            case 10:
                mCommunityFeedFragmentPresenter.setFeedFiltersWithNull(5, 3, mSelectedFilterCardLabel, mIconResId, 5);
                break;

            case 11:
                mCommunityFeedFragmentPresenter.setFeedFiltersWithNull(5, 4, mSelectedFilterCardLabel, mIconResId, 5);
                break;

            // Feed type numbers are not in card order: 12 to 1, 13 to 3, 14 to 2, 15 to 0.
            // resourceArray marks these cards selected by the same mapping, so both must change
            // together.
            case 12:
                mCommunityFeedFragmentPresenter.setFeedHeader(1, getFeedLabel(1));
                mCacheSharedPreferences.setDefaultForumFeedType(1);
                break;

            case 13:
                mCommunityFeedFragmentPresenter.setFeedHeader(3, getFeedLabel(3));
                mCacheSharedPreferences.setDefaultForumFeedType(3);
                break;

            case 14:
                mCommunityFeedFragmentPresenter.setFeedHeader(2, getFeedLabel(2));
                mCacheSharedPreferences.setDefaultForumFeedType(2);
                break;

            case 15:
                mCommunityFeedFragmentPresenter.setFeedHeader(0, getFeedLabel(0));
                mCacheSharedPreferences.setDefaultForumFeedType(0);
                break;

            // Digest for one day
            case 16:
                mCommunityFeedFragmentPresenter.setFilterState(1, mSelectedFilterCardLabel,mIconResId);
                break;

            // Digest for one week
            case 17:
                mCommunityFeedFragmentPresenter.setFilterState(7, mSelectedFilterCardLabel,mIconResId);
                break;

            case 18:
            case 19:
                mCommunityFeedFragmentPresenter.setChannelFilter(selectedFilter, mSelectedFilterCardLabel);
                break;

            case 20:
                mCommunityFeedFragmentPresenter.setFeedFilters(selectedFilter, null, mSelectedFilterCardLabel, mIconResId, 0, 2);
                break;

            case 21:
                mCommunityFeedFragmentPresenter.setFeedFilters(selectedFilter, null, mSelectedFilterCardLabel, mIconResId, 0, 1);
                break;
        }

        // This runs after every branch, including values outside 0–21 that match no case. So any
        // selection reloads the feed, even when no filter changed.
        mCommunityFeedFragmentPresenter.loadFeedPage(false, true);
    }

    private void pinPostAlertDialog(PostData postData) {
        String identifier = getString(R.string.dialog_identifier_profile);

        // The dialog is kept in mAlertDialog, and setCancelable(false) means only the two buttons
        // close it. Pin status 1 selects the un-pin title and message; any other value selects the
        // pin ones.
        mAlertDialog = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)
                .setTitle(getResources().
                        getString((postData.getPinStatus() == 1) ? R.string.dialog_title_un_pin_post : R.string.dialog_title_pin_post, identifier))
                .setMessage(getResources().getString((postData.getPinStatus() == 1) ? R.string.dialog_msg_un_pin_post : R.string.dialog_msg_pin_post, identifier))
                .setPositiveButton(getResources().getString(R.string.dialog_action_confirm), (dialog, id1) -> {
                    // This runs as soon as the user confirms. The analytics event below is logged
                    // after this call returns.
                    mCommunityFeedFragmentPresenter.pinPostPublisherProfile(postData);
                    // Only the first four labels are set; the fifth slot is passed as null.
                    String[] firebaseLabels = new String[5];
                    firebaseLabels[0] = "pin";
                    firebaseLabels[1] = "sv_community_post_detail";
                    firebaseLabels[2] = "butt_pin";
                    firebaseLabels[3] = "YES";
                    Bundle bundle = AnalyticsTracker.userBundle(mCommunityFeedFragmentPresenter.getOwnerId(), mCommunityFeedFragmentPresenter.getCommunityCode(), firebaseLabels);
                    bundle.putInt("post_id", postData.getId());
                    applyEntityParams(bundle, null);
                    mAnalyticsTracker.trackFirebase(AnalyticsData$FirebaseEvent.ofNameAndBundle("pin_unpin_post", bundle));
                })
                .setNegativeButton(getResources().getString(R.string.dialog_action_cancel), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(false).create();

        mAlertDialog.show();
    }

    private void processAttachment(Intent data, int fromChat) {
        // This is set before collecting, so it holds the new source even if collection throws.
        mMediaUriListType = fromChat;
        try {
            mFileUtilV2.collectMediaUrisFromIntent(data, mMediaUriList, (fileAttachmentTypes, uri) -> handleAttachments(fileAttachmentTypes, uri), 1);
        } catch (Exception ex) {
            mToastHandler.showSnackbarNow(getResources().getString(R.string.toast_oops_message));
            Logger.error("Error in choosing data  : %s", ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Puts the main share button back to its muted icon and secondary tint, and the four network
     * buttons back to unselected with the non-highlight tint. requireActivity throws if the
     * fragment is not attached, so call this only while attached.
     */
    private void resetSocialShareButtons() {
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
    }

    // Returns the icon, the label and the selected flag (1 or 0) of a filter card
    private int[] resourceArray(int filter) {
        int[] attrs = new int[3];
        // This is the icon for cards 5 and 7, which set no icon of their own.
        int icon = R.drawable.ic_file_chart_outline_24dp;
        int text;
        // Filters 0–6, 18–21 and unknown values compare with mSelectedFilterType. The trade,
        // digest and 12–15 feed cards override this below with their own fields.
        boolean isSelected = filter == mSelectedFilterType;

        switch (filter) {

            case 0:
                // Only view type 150 gets the alternate "all" label.
                text = (mViewType == 150) ? R.string.label_text_filter_profile_all : R.string.label_text_profile_filter_all;
                icon = R.drawable.ic_layers_triple_outline_24dp;
                break;

            case 1:
                icon = R.drawable.ic_text_24dp;
                text = R.string.label_text_profile_filter_market_views;
                break;

            case 2:
                icon = R.drawable.ic_action_comment_question_outline_24dp;
                text = R.string.label_text_profile_filter_questions;
                break;

            case 3:
                icon = R.drawable.ic_newspaper_outline_24dp;
                text = R.string.label_text_profile_filter_news;
                break;

            case 4:
                icon = R.drawable.ic_action_finance_24dp;
                text = R.string.label_text_profile_filter_charts;
                break;

            case 5:
                text = R.string.label_text_profile_filter_trades;
                break;

            case 6:
                icon = R.drawable.ic_currency_inr_circle_24dp;
                text = R.string.label_text_profile_filter_real_trades;
                break;

            case 7:
                isSelected = filter == mSelectedTradeFilterType;
                text = R.string.label_text_profile_filter_all_trades;
                break;

            case 8:
                icon = R.drawable.ic_action_clock_start_24dp;
                isSelected = filter == mSelectedTradeFilterType;
                text = R.string.label_text_profile_filter_active_trades;
                break;

            case 9:
                isSelected = filter == mSelectedTradeFilterType;
                text = R.string.label_text_profile_filter_submitted_trades;
                icon = R.drawable.ic_action_clock_fast_24dp;
                break;

            case 10:
                text = R.string.label_text_profile_filter_expired_trades;
                icon = R.drawable.ic_action_clock_alert_outline_24dp;
                isSelected = filter == mSelectedTradeFilterType;
                break;

            case 11:
                icon = R.drawable.ic_action_clock_end_24dp;
                isSelected = filter == mSelectedTradeFilterType;
                text = R.string.label_text_profile_filter_completed_trades;
                break;

            case 12:
                icon = R.drawable.ic_action_fire_24dp;
                isSelected = mFeedType == 1;
                text = R.string.label_hot;
                break;

            case 13:
                icon = R.drawable.ic_check_decagram_outline_24dp;
                isSelected = mFeedType == 3;
                text = R.string.label_new;
                break;

            case 14:
                icon = R.drawable.ic_action_trending_up_24dp;
                isSelected = mFeedType == 2;
                text = R.string.label_top;
                break;

            case 15:
                icon = R.drawable.ic_star_three_point_outline_24dp;
                isSelected = mFeedType == 0;
                text = R.string.label_recent;
                break;

            case 16:
                isSelected = filter == mSelectedTradeFilterType;
                text = R.string.label_text_filter_digest_day;
                icon = R.drawable.ic_action_clock_fast_24dp;
                break;

            case 17:
                isSelected = filter == mSelectedTradeFilterType;
                text = R.string.label_text_filter_digest_week;
                icon = R.drawable.ic_action_clock_fast_24dp;
                break;

            case 18:
                text = R.string.label_text_filter_global_trending;
                icon = R.drawable.ic_layers_triple_outline_24dp;
                break;

            case 19:
                text = R.string.label_text_filter_local_trending;
                icon = R.drawable.ic_layers_triple_outline_24dp;
                break;

            case 20:
                icon = R.drawable.ic_new_comments_20dp_menu;
                text = R.string.label_text_profile_filter_comments;
                break;

            case 21:
                text = R.string.label_text_profile_filter_posts;
                icon = R.drawable.ic_text_24dp;
                break;

            default:
                text = R.string.label_text_profile_filter_all;
                icon = R.drawable.ic_layers_triple_outline_24dp;
        }

        // The returned order is icon, label, then selected as 1 or 0, and callers read it by
        // index.
        attrs[0] = icon;
        attrs[1] = text;
        attrs[2] = isSelected ? 1 : 0;

        return attrs;
    }

    /**
     * Reports the screen view for the current view type to Firebase and Amplitude. The event and
     * screen names come from mViewType, and first-launch events are added when mIsFirstLaunch is
     * set.
     */
    private void sendScreenEvent() {
        // This is published before the switch, so it goes out even when a case returns early on
        // invalid event params and no screen event is tracked.
        mRxEventBus.publish(new EmptyRecordH());

        String eventName;
        String screenName;
        Bundle firebaseBundle = new Bundle();
        Bundle amplitudeBundle = AnalyticsTracker.emptyBundle();

        switch (mViewType) {

            case 50:
                // View types 50, 52 and 150 send nothing when the params are invalid. They set
                // mIsApiEventTriggered only once they pass the check.
                if (hasInvalidEventParams()) return;

                mIsApiEventTriggered = true;
                // The publisher bundles replace the starting ones, so every key for this case must
                // be put after these two lines or it is lost.
                firebaseBundle = AnalyticsTracker.publisherBundleDefault(mCommunityFeedFragmentPresenter.getChannelId(), mCommunityFeedFragmentPresenter.getChannelName(), 2);
                amplitudeBundle = AnalyticsTracker.pubBundle(mCommunityFeedFragmentPresenter.getChannelId(), 2);

                // Only sub type 17 adds entity params. With entity 5 the screen is reported as
                // paper trades with the trade filter label, otherwise as the forum feed with the
                // feed type label. Sub types other than 17 and 19 carry no view_filter or
                // pub_sub_type.
                if (mPubSubType == 17) {
                    applyEntityParams(firebaseBundle, amplitudeBundle);

                    if (mPostEntity == 5) {
                        screenName = "sv_forum_paper_trades";
                        amplitudeBundle.putString("view_filter", getAmplitudeTradeFilterTypeLabel());
                        firebaseBundle.putString("view_filter", getAmplitudeTradeFilterTypeLabel());
                        eventName = "sv_forum_paper_trades";
                    } else {
                        screenName = "sv_forum_feed";
                        firebaseBundle.putString("view_filter", getAmplitudeFeedTypeLabel());
                        amplitudeBundle.putString("view_filter", getAmplitudeFeedTypeLabel());
                        eventName = "sv_forum_feed";
                    }
                    firebaseBundle.putInt("pub_sub_type", 17);
                    amplitudeBundle.putInt("pub_sub_type", 17);
                } else {
                    if (mPubSubType == 19) {
                        firebaseBundle.putInt("pub_sub_type", 19);
                        firebaseBundle.putString("view_filter", getAmplitudeTradeFilterTypeLabel());
                        amplitudeBundle.putInt("pub_sub_type", 19);
                        amplitudeBundle.putString("view_filter", getAmplitudeFeedTypeLabel());

                    }
                    screenName = "sv_forum_feed";
                    eventName = screenName;
                }
                break;

            case 52:
                if (hasInvalidEventParams()) return;

                mIsApiEventTriggered = true;
                amplitudeBundle = AnalyticsTracker.pubBundle(mCommunityFeedFragmentPresenter.getChannelId(), 2);
                eventName = "community_post_details";
                screenName = eventName;
                // The Firebase bundle here stays the plain new Bundle, so it carries only the post
                // id. The Amplitude bundle also holds the channel.
                firebaseBundle.putInt("post_id", mCommunityFeedFragmentPresenter.getPostId());
                amplitudeBundle.putInt("post_id", mCommunityFeedFragmentPresenter.getPostId());
                break;

            case 60:
                eventName = "sv_digest";
                screenName = eventName;
                break;

            case 54:
            case 58:
            case 59:
            case 63:
                // 59 and 63 share the trending name. 54 splits on mFeedSource, where 1 is reported
                // as sv_wl_feed and any other value as sv_all_forum_feed.
                if (mViewType == 59 || mViewType == 63) {
                    eventName = "sv_trending";
                    screenName = eventName;
                } else if (mViewType == 58) {
                    eventName = "sv_discover_multi_tabs";
                    screenName = eventName;
                } else {
                    if (mFeedSource == 1) {
                        eventName = "sv_wl_feed";
                        screenName = eventName;
                    } else {
                        eventName = "sv_all_forum_feed";
                        screenName = eventName;
                    }
                }
                applyEntityParams(firebaseBundle, amplitudeBundle);
                firebaseBundle.putString("view_filter", getAmplitudeFeedTypeLabel());
                amplitudeBundle.putString("view_filter", getAmplitudeFeedTypeLabel());
                break;

            case 64:
                screenName = "saved_posts_feeds";
                eventName = "saved_posts_feeds";
                break;

            case 150:
                if (hasInvalidEventParams()) return;

                mIsApiEventTriggered = true;
                // Both names resolve to the same string: owner profiles report my_profile_feed,
                // others profile_feed.
                screenName = mCommunityFeedFragmentPresenter.isOwnerProfile() ? "my_profile_feed" : "profile_feed";
                eventName = !mCommunityFeedFragmentPresenter.isOwnerProfile() ? "profile_feed" : "my_profile_feed";

                // Only the Firebase bundle is replaced here. The Amplitude side keeps the empty
                // bundle and gets the profile id alone.
                firebaseBundle = AnalyticsTracker.userBundleDefault(mCommunityFeedFragmentPresenter.getOwnerId(), mCommunityFeedFragmentPresenter.getCommunityCode());
                amplitudeBundle.putInt("profile_id", mCommunityFeedFragmentPresenter.getOwnerId());

                applyEntityParams(firebaseBundle, amplitudeBundle);
                break;

            case 57:
                screenName = "home_unified";
                eventName = screenName;
                // The activity flag goes to Firebase only.
                firebaseBundle.putInt("activity", 1);
                break;

            default:
                screenName = null;
                eventName = null;
                Logger.warn("Unsupported FP_ANALYTICS for viewType - %d", mViewType);
        }

        // This runs after the switch, so the first-launch flag lands in whichever bundles the case
        // left. launch_tab is sent to each tool with a different key: screen_name for Firebase,
        // origin for Amplitude.
        if (mIsFirstLaunch) {
            firebaseBundle.putInt("first_launch", 1);
            amplitudeBundle.putInt("first_launch", 1);

            // Sending launch tab events
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            mAnalyticsTracker.trackFirebase(AnalyticsData$FirebaseEvent.ofNameAndBundle("launch_tab", bundle));

            Bundle bundle1 = AnalyticsTracker.emptyBundle();
            bundle1.putString("origin", getAmplitudeScreenView());
            mAnalyticsTracker.trackAmplitude(AnalyticsData$AmplitudeEvent.ofNameAndBundle("launch_tab", bundle1));
        }

        mAnalyticsTracker.trackScreenViewBundle(screenName, getAmplitudeScreenView(), requireActivity().getLocalClassName(), amplitudeBundle);
        mAnalyticsTracker.trackFirebase(AnalyticsData$FirebaseEvent.ofNameAndBundle(eventName, firebaseBundle));
    }

}
