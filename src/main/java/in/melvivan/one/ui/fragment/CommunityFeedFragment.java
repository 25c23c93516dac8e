package in.melvivan.one.ui.fragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.presenter.CommunityFeedPresenter;
import app.ui.EndlessScrollListener;
import app.ui.ThemeAttrs;
import app.ui.adapter.SearchSuggestionAdapter2;
import feed.ChannelFeedView;
import in.melvivan.data.api.model.AnalyticsData$AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData$FirebaseEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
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
import in.melvivan.one.ui.util.CounterFloatingActionButton;
import in.melvivan.one.util.FileAttachmentTypes;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.tbruyelle.rxpermissions3.RxPermissions;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Hosts the community feed list and the post composer. It is the single listener for the feed
 * presenter, the adapter and many view holder callbacks.
 */
public class CommunityFeedFragment extends TrackingFragment implements
        IFragment,
        ChannelFeedView,
        CommunityFeedPresenter.FeedView,
        CommunityFeedAdapter.FabStateListener,
        CommunityFeedViewHolder.FeedActionListener, BaseCommunityPostReplyViewHolder.PostReplyListener, BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener, HorizontalRecyclerViewSectionViewHolder.SectionClickListener, FeaturedUserViewHolder.PromotionUserListener, TradeEditDialogFragment.DialogCloseListener, FilterCardViewHolder.FilterClickListener, DiscoverSectionFooterViewHolder.SeeAllClickListener, UnReadCommunityViewHolder.CommunityActionListener, DiscoverSectionHeaderViewHolder.SectionActionListener, TradeFilterCardViewHolder.TradeFilterListener, CommunityTradesViewHolder.TradeListener, PinPostCardHolder.PostActionListener, TrainingServicePromptViewHolder.TrainingServicePromptListener, BrokerIntegrationPromptViewHolder.PromptListener, ProfileCompletionPromptViewHolder.PromptActionListener, EmptyWatchListViewHolder.EmptyWatchListListener, EmptyScreenCardViewHolder.EmptyScreenActionListener, CommunityPostDetailViewHolder.CommunityPostActionListener, SearchBottomSheetFragment.OnFinishSearchListener, PopularChartsCardViewHolder.ChartActionListener {

    private static final String FRAGMENT_NAME = "CommunityFeed";
    /**
     * Request codes must stay distinct so each result can be matched to the request that started
     * it.
     */
    private static final int REQUEST_IMAGE_CHOOSE = 1;
    private static final int REQUEST_VIDEO_CHOOSE = 2;
    private static final int REQUEST_ADD_TAGS = 4;
    private static final int REQUEST_CODE_PRIMARY_BROKER_CHOOSE = 11;
    private static final String DIALOG_STOP_LOSS = "DIALOG_STOP_LOSS";
    private static final String DIALOG_TARGET = "DIALOG_TARGET";
    private static final String DIALOG_TIME = "DIALOG_TIME";
    private static final String DIALOG_EXIT = "DIALOG_EXIT";
    private static final String DIALOG_TAG_MODERATE = "DIALOG_TAG_MODERATE";
    @Inject
    AnalyticsTracker mAnalyticsTracker;
    @BindView(R.id.anim_empty_desc_tv)
    TextView mAnimatedEmptyDescTextView;
    @BindView(R.id.anim_empty_title_tv)
    TextView mAnimatedEmptyTitleTextView;
    @BindView(R.id.attachment_edit_icon_iv)
    ImageView mAttachmentEditIconImageView;
    @BindView(R.id.attachment_fab)
    FloatingActionButton mAttachmentFab;
    @BindView(R.id.attachment_image_container)
    FrameLayout mAttachmentImageContainer;
    @BindView(R.id.attachment_thumb_iv)
    ImageView mAttachmentThumbImageView;
    private SearchSuggestionAdapter2 mAutoCompleteUserAdapter;
    private BottomSheetDialog mBottomSheetDialog;
    @Inject
    CacheSharedPreferences mCacheSharedPreferences;
    @Inject
    CommunityFeedPresenter mCommunityFeedFragmentPresenter;
    @BindView(R.id.fab_counter_layout)
    CounterFloatingActionButton mCounterFloatingActionButton;
    private int mDigestType;
    @BindView(R.id.disable_message_tv)
    TextView mDisableMessageTextView;
    @BindView(R.id.disabled_message_container)
    LinearLayout mDisabledMessageContainer;
    private CompositeDisposable mDisposables;
    @BindView(R.id.empty_animated_layout)
    View mEmptyAnimatedView;
    @BindView(R.id.empty_desc_tv)
    TextView mEmptyDescTextView;
    @BindView(R.id.empty_title_tv)
    TextView mEmptyTitleTextView;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    @BindView(R.id.facebook_share)
    ImageButton mFacebookShareImageButton;
    private int mFeedSource;
    private int mFeedType;
    @Inject
    FileUtilV2 mFileUtilV2;
    @BindView(R.id.fragment_rv)
    RecyclerView mFragmentRecyclerView;
    private int mIconResId;
    @Inject
    ImageUtilsV2 mImageUtilsV2;
    private boolean mIsFirstLaunch;
    @BindView(R.id.item_info_fl)
    FrameLayout mItemInfoFrame;
    @BindView(R.id.item_info_iv)
    ImageView mItemInfoImageView;
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.linkedin_share)
    ImageButton mLinkedInShareImageButton;
    @BindView(R.id.lottieAnimationEmptyView)
    LottieAnimationView mLottieAnimationEmptyView;
    @BindView(R.id.message_edittext_container)
    LinearLayout mMessageBarContainer;
    @BindView(R.id.message_et)
    AppCompatMultiAutoCompleteTextView mMessageTextView;
    private final ArrayList<Uri> mMediaUriList = new ArrayList<>();
    @BindView(R.id.new_post_button)
    LinearLayout mNewPostsButton;
    @BindView(R.id.parent_layout)
    FrameLayout mParentLayout;
    private boolean mPopKeyboard;
    private int mPostEntity;
    private ProgressDialog mProgressDialog;
    private int mPubSubType;
    private Integer mQuotedPostId;
    @Inject
    RemoteConfigManager mRemoteConfigManager;
    private BottomSheetDialog mReportBottomSheetDialog;
    @Inject
    RxBus mRxEventBus;
    private RxPermissions mRxPermissions;
    @BindView(R.id.send_message_button)
    MaterialButton mSendButton;
    @Inject
    ShareHelper mShareUtils;
    @BindView(R.id.social_share_btn)
    ImageButton mSocialShareImageButton;
    @BindView(R.id.submit_message_container)
    LinearLayout mSubmitMessageContainer;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshContainer;
    @BindView(R.id.telegram_share)
    ImageButton mTelegramShareImageButton;
    @Inject
    ToastHelper mToastHandler;
    @Inject
    ViewHelper mUIHelper;
    @BindView(R.id.twitter_share)
    ImageButton mTwitterShareImageButton;
    private Unbinder mUnBinder;
    private int mViewType;

    private AlertDialog mAlertDialog;
    private boolean isFragmentCreated;
    private boolean isFragmentVisible;
    private CommunityFeedAdapter mCommunityFeedAdapter;
    private EndlessScrollListener mEndlessRecyclerViewScrollListener;
    private String mSelectedFilterCardLabel;
    private int mSelectedFilterType;
    private int mSelectedInstrumentId;
    /**
     * The trade filter starts at 7 before the user picks one.
     */
    private int mSelectedTradeFilterType = 7;
    private boolean mIsNewInstance = false;
    private boolean mIsChartPost = false;
    private boolean mIsBaseTabFrag = false;
    private int mMediaUriListType = 0;
    private boolean mIsApiEventTriggered = false;
    private boolean isFragmentResumedBefore;
    private boolean isInitialSwitchFragmentDone;

    public TextWatcher messageEditTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // close the mention suggestions once a new line is typed
            if (editable.length() > 0 && String.valueOf(editable.charAt(editable.length() - 1))
                    .equals(System.getProperty("line.separator"))
                    && mMessageTextView.isPopupShowing()) {
                mMessageTextView.dismissDropDown();
            }
            // Send stays enabled while there is either text or at least one attached media Uri.
            // Clearing the text alone does not disable it if media is still attached.
            CommunityFeedFragment.setSendButtonEnabled(CommunityFeedFragment.this,
                    editable.length() > 0 || !CommunityFeedFragment.getMediaUriList(CommunityFeedFragment.this).isEmpty());
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }
    };

    private View.OnFocusChangeListener messageTextFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // The start event is logged only when focus arrives on an empty composer with no
            // media. Refocusing a draft that is already in progress does not log it again.
            if (hasFocus && TextUtils.isEmpty(mMessageTextView.getText().toString())
                    && CommunityFeedFragment.getMediaUriList(CommunityFeedFragment.this).isEmpty()) {
                Bundle bundle = AnalyticsTracker.buildChannelBundle(mCommunityFeedFragmentPresenter.getChannelId(),
                        mCommunityFeedFragmentPresenter.getChannelName(), 2);
                bundle.putString("origin", CommunityFeedFragment.getAnalyticsOrigin(CommunityFeedFragment.this));
                mAnalyticsTracker.trackEvent(AnalyticsData$FirebaseEvent.create("create_post_start", bundle),
                        AnalyticsData$AnalyticsEvent.create(CommunityFeedFragment.getAnalyticsOrigin(CommunityFeedFragment.this),
                                "create_post_start",
                                mCommunityFeedFragmentPresenter.getChannelId() + " - "
                                        + mCommunityFeedFragmentPresenter.getChannelName()));
            }
        }
    };

    private void addVideoContainer(Uri videoUri) {
        // A null Uri leaves the attachment preview and send button unchanged.
        if (videoUri == null) {
            return;
        }

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(requireActivity(), videoUri);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        long timeInMillisec = Long.parseLong(time);

        // Converting to seconds truncates, so a 59,999 ms clip counts as 59 s. This lets a clip
        // just over the limit in milliseconds still pass the check below.
        long duration = TimeUnit.MILLISECONDS.toSeconds(timeInMillisec);

        // Only a length strictly greater than the configured value is rejected. A clip exactly at
        // the limit is accepted. On rejection the preview and send button are left as they were.
        if (duration > mRemoteConfigManager.getMinMediaDurationInSec()) {

            mToastHandler.showSnackbarWithDurationNow(getResources().getString(R.string.toast_unsupported_video_duration, duration, mRemoteConfigManager.getMinMediaDurationInSec()), 1);

            return;
        }
        // The variable holds microseconds, not seconds, because getFrameAtTime takes its time in
        // microseconds. For example, 10,000 ms becomes 10,000,000 µs.
        long seconds = TimeUnit.MICROSECONDS.convert(timeInMillisec, TimeUnit.MILLISECONDS);

        // Taking 2% of the microsecond length picks an early frame for the thumbnail. For example,
        // 10,000,000 µs gives a frame at 200,000 µs, which is 0.2 s.
        Bitmap bitmap = retriever.getFrameAtTime(seconds * 2 / 100); // frame at 2% position

        mAttachmentThumbImageView.setImageBitmap(bitmap);
        // INVISIBLE rather than GONE keeps the edit icon's space in the layout while hiding it for
        // video.
        mAttachmentEditIconImageView.setVisibility(View.INVISIBLE);
        mAttachmentImageContainer.setVisibility(View.VISIBLE);

        updateSendButtonState(true);
    }

    /**
     * Images and video take different paths. Images are re-read through setImageUris, and the
     * given Uri is used only for video. Any other type shows an unsupported-media snackbar.
     */
    private Unit handleAttachments(FileAttachmentTypes fileType, Uri uri) {
        switch (fileType) {

            case IMAGES:
                setImageUris();
                break;
            case VIDEO:
                addVideoContainer(uri);
                break;
            default:
                mToastHandler.showSnackbarNow(getString(R.string.toast_unsupported_media_type));
                break;

        }

        // The Unit return lets this be passed where a Kotlin function is expected. The value
        // itself carries nothing.
        return null;
    }

    /**
     * Builds one selectable row for a bottom sheet. An isSelected value of 1 gives the heavy text
     * style and a trailing check icon. Any other value gives the medium style and no icon.
     */
    private LinearLayout bottomSheetContainer(int resourceId, int isSelected) {
        LinearLayout bottomSheetContainer = new LinearLayout(requireActivity(), null, R.attr.selectableItemBackground);
        bottomSheetContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bottomSheetContainer.setPadding(requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing),
                requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing),
                requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing),
                requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing));
        bottomSheetContainer.setOrientation(LinearLayout.HORIZONTAL);
        bottomSheetContainer.setGravity(Gravity.CENTER);

        TextView labelTextView = new TextView(requireActivity(), null, 0, isSelected == 1 ? R.style.TextAppearance_Body_Heavy : R.style.TextAppearance_Body_Medium);
        labelTextView.setText(requireActivity().getString(resourceId));
        labelTextView.setSingleLine();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the label take the spare width, pushing the space and the check icon to
        // the row's end.
        params.weight = 1;
        bottomSheetContainer.addView(labelTextView, params);

        View spaceView = new Space(requireActivity());
        // A fixed half-spacing gap keeps the label from touching the check icon.
        bottomSheetContainer.addView(spaceView, requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing_half),
                LinearLayout.LayoutParams.MATCH_PARENT);

        if (isSelected == 1) {
            ImageView imageView = new ImageView(requireActivity());
            imageView.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_action_check_circle_24dp));
            imageView.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorSecondary));
            bottomSheetContainer.addView(imageView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        return bottomSheetContainer;
    }

    /**
     * Fills the entity filter into two bundles. Entity 2 is written only to screenViewParams, and
     * entity 5 writes nothing. Any earlier value under that key is kept in both cases.
     */
    private void applyEntityParams(Bundle screenViewParams, Bundle bundle) {
        switch (mPostEntity) {
            case 2:
                screenViewParams.putString("entity_filter", "questions");
                break;
            case 4:
                screenViewParams.putString("entity_filter", "charts");
                bundle.putString("entity_filter", "charts");
                break;
            case 3:
                screenViewParams.putString("entity_filter", "news");
                bundle.putString("entity_filter", "news");
                break;
            case 5:
                // trade posts carry no entity filter
                break;
            case 6:
                screenViewParams.putString("entity_filter", "real_trades");
                bundle.putString("entity_filter", "real_trades");
                break;
            default:
                screenViewParams.putString("entity_filter", "all");
                bundle.putString("entity_filter", "all");
                break;
        }
    }

    /**
     * Returns null for any view type not listed, so callers must accept a missing screen name.
     * View types 59 and 63 share one name.
     */
    private String getAmplitudeScreenView() {

        switch (mViewType) {
            case 54:
                if (mFeedSource == 1) {
                    return "sv_wl_feed";
                }
                return "sv_all_forum_feed";

            case 50:
                if (mPostEntity == 5) {
                    return "sv_forum_paper_trades";
                }
                return "sv_forum_feed";

            case 58:
                return "sv_discover_multi_tabs";

            case 59:
            case 63:
                return "sv_trending";

            case 60:
                return "sv_digest";

            case 64:
                return "saved_posts_feeds";

            case 57:
                return "sv_home";

            case 52:
                return "sv_forum_post_details";

            case 150:
                return mCommunityFeedFragmentPresenter.isOwnerProfile() ? "sv_my_profile" : "sv_user_profile";

            default:
                return null;
        }
    }

    /**
     * Entity 2 is absent here, so questions report "all", unlike applyEntityParams. Entity 5
     * reports the trade filter label instead of a fixed string.
     */
    private String getEntityFilterLabel() {
        switch (mPostEntity) {
            case 3:
                return "news";
            case 4:
                return "charts";
            case 5:
                return getAmplitudeTradeFilterTypeLabel();
            case 6:
                return "real_trades";
            default:
                return "all";
        }
    }

    /**
     * This mirrors getAmplitudeScreenView for most view types but differs on 52, 57 and 150. It
     * has no case for 64 and falls back to "undefined" rather than null. Keep the two switches in
     * step when adding view types.
     */
    private String getEventCategory() {

        switch (mViewType) {
            case 54:
                if (mFeedSource == 1) {
                    return "sv_wl_feed";
                }
                return "sv_all_forum_feed";

            case 50:
                if (mPostEntity == 5) {
                    return "sv_forum_paper_trades";
                }
                return "sv_forum_feed";

            case 58:
                return "sv_discover_multi_tabs";

            case 59:
            case 63:
                return "sv_trending";

            case 60:
                return "sv_digest";

            case 52:
                return "community_post_details";

            case 57:
                return "home_unified";

            case 150:
                return mCommunityFeedFragmentPresenter.isOwnerProfile() ? "my_profile_feed" : "profile_feed";

            default:
                return "undefined";
        }
    }

    /**
     * Any feed type other than 1, 2 or 3 falls back to the "recent" label.
     */
    private String getFeedLabel(int feedType) {
        switch (feedType) {
            case 1:
                return getString(R.string.label_hot);

            case 2:
                return getString(R.string.label_top);

            case 3:
                return getString(R.string.label_new);

            default:
                return getString(R.string.label_recent);
        }
    }

    /**
     * Entity values outside 1 to 5 fall back to the default post label.
     */
    private String getPostEntityLabel(int postEntity) {
        switch (postEntity) {
            case 5:
                return getString(R.string.label_trade_post);
            case 4:
                return getString(R.string.label_chart_post);
            case 3:
                return getString(R.string.label_news_post);
            case 2:
                return getString(R.string.label_question_post);
            case 1:
                return getString(R.string.label_opinion_post);
            default:
                return getString(R.string.label_default_post);
        }
    }

    /**
     * Returns true when the presenter lacks the ids or names that the view type's events need.
     * View type 50 needs a channel id and name, 52 a channel id and post id, and 150 an owner id
     * and community code. Any id of zero or below counts as missing. Every other view type is
     * never treated as invalid.
     */
    private boolean hasInvalidEventParams() {
        switch (mViewType) {
            case 50:
                return mCommunityFeedFragmentPresenter.getChannelId() <= 0 || TextUtils
                        .isEmpty(mCommunityFeedFragmentPresenter.getChannelName());
            case 52:
                return mCommunityFeedFragmentPresenter.getChannelId() <= 0 || mCommunityFeedFragmentPresenter
                        .getPostId() <= 0;
            case 150:
                return mCommunityFeedFragmentPresenter.getOwnerId() <= 0 || TextUtils
                        .isEmpty(mCommunityFeedFragmentPresenter.getCommunityCode());

            default:
                return false;
        }
    }
}
