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
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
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

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.snackbar.Snackbar;
import in.melvivan.data.Constants;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import com.tbruyelle.rxpermissions3.Permission;
import android.content.Intent;
import in.melvivan.data.ScreenViewedEvent;
import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import logging.Logger;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.ui.BatteryOptimizationActivity;
import in.melvivan.one.ui.ConnectBrokerActivity;
import in.melvivan.one.ui.ConnectFriendsActivity;
import in.melvivan.one.ui.CreatePostActivity;
import in.melvivan.one.ui.StockPurchaseActivity;
import in.melvivan.one.ui.component.preference.PreferenceView;
import in.melvivan.one.util.GlideUtils;
import app.content.ContentStateUtils;
import app.ui.delegate.HorizontalSectionDelegate;
import org.parceler.Parcels;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.one.ui.CommunityPostDetailActivity;
import in.melvivan.one.util.NotificationUtilsKt;
import com.klinker.android.link_builder.LinkBuilder;
import java.util.Map;
import kotlin.Triple;
import android.graphics.Rect;
import butterknife.ButterKnife;
import butterknife.OnClick;
import browser.UrlOpener;
import in.melvivan.data.api.model.LinkData;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.DialogUtils;
import java.util.regex.Pattern;
import tokenizer.MentionTokenizer;
import android.content.ActivityNotFoundException;
import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.one.ui.DiscoverActivity;
import in.melvivan.one.ui.FeedActivity;
import in.melvivan.one.ui.FullScreenImageActivity;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter;
import in.melvivan.one.util.FileUtilsKt;
import in.melvivan.one.ui.EditProfileActivity;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity;
import android.util.Pair;
import in.melvivan.data.api.model.FilterData;
import in.melvivan.one.ui.ChannelDiscoverActivity;
import in.melvivan.one.util.DraftUtils;
import java.util.UUID;
import java.util.regex.Matcher;
import android.os.Handler;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.TradesSummaryData;
import java.util.HashSet;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.UserHoldingsActivity;
import in.melvivan.one.ui.UsersListActivity;
import in.melvivan.one.util.tooltips.ToolTip;

/**
 * The adapter constructor in onCreateView receives this fragment once for each listener role, so
 * every view holder callback below lands on this instance. Adding an interface here only has an
 * effect if the adapter is also given the fragment for that role.
 */
public class CommunityFeedFragment extends TrackingFragment implements
        IFragment,
        ChannelFeedView,
        CommunityFeedPresenter.FeedView,
        CommunityFeedAdapter.FabStateListener,
        CommunityFeedViewHolder.FeedActionListener, BaseCommunityPostReplyViewHolder.PostReplyListener, BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener, HorizontalRecyclerViewSectionViewHolder.SectionClickListener, FeaturedUserViewHolder.PromotionUserListener, TradeEditDialogFragment.DialogCloseListener, FilterCardViewHolder.FilterClickListener, DiscoverSectionFooterViewHolder.SeeAllClickListener, UnReadCommunityViewHolder.CommunityActionListener, DiscoverSectionHeaderViewHolder.SectionActionListener, TradeFilterCardViewHolder.TradeFilterListener, CommunityTradesViewHolder.TradeListener, PinPostCardHolder.PostActionListener, TrainingServicePromptViewHolder.TrainingServicePromptListener, BrokerIntegrationPromptViewHolder.PromptListener, ProfileCompletionPromptViewHolder.PromptActionListener, EmptyWatchListViewHolder.EmptyWatchListListener, EmptyScreenCardViewHolder.EmptyScreenActionListener, CommunityPostDetailViewHolder.CommunityPostActionListener, SearchBottomSheetFragment.OnFinishSearchListener, PopularChartsCardViewHolder.ChartActionListener {

    /**
     * Holds the same text that getFragmentName returns as a literal.
     */
    private static final String FRAGMENT_NAME = "CommunityFeed";
    /**
     * onActivityResult compares against the literal 1, which onMediaAttachClick passes when it
     * starts the image picker.
     */
    private static final int REQUEST_IMAGE_CHOOSE = 1;
    /**
     * The literal 2 is the video picker's request code in onMediaAttachClick and onActivityResult.
     */
    private static final int REQUEST_VIDEO_CHOOSE = 2;
    /**
     * The value 4 is the request code that onTradeFilterClick passes to the filter screen, and
     * onActivityResult applies that screen's result as trade filters.
     */
    private static final int REQUEST_ADD_TAGS = 4;
    /**
     * Matches the literal 11 used by onBuyStockClick when a broker has to be chosen before a
     * purchase can start.
     */
    private static final int REQUEST_CODE_PRIMARY_BROKER_CHOOSE = 11;
    /**
     * getDialogFragmentTag returns this same string for section type 2, so the trade edit dialog
     * can be looked up again when it closes.
     */
    private static final String DIALOG_STOP_LOSS = "DIALOG_STOP_LOSS";
    /**
     * Returned by getDialogFragmentTag for any section type other than 2, 3 or 4.
     */
    private static final String DIALOG_TARGET = "DIALOG_TARGET";
    /**
     * getDialogFragmentTag returns this string for section type 3.
     */
    private static final String DIALOG_TIME = "DIALOG_TIME";
    /**
     * getDialogFragmentTag returns this string for section type 4.
     */
    private static final String DIALOG_EXIT = "DIALOG_EXIT";
    /**
     * Same text that onModerateTagsClick uses as the tag when it shows the moderate tags dialog.
     */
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
    /**
     * Feeds user suggestions to the composer. Together with the MentionTokenizer set in
     * onCreateView, a suggestion list appears while an @ mention is being typed.
     */
    private SearchSuggestionAdapter2 mAutoCompleteUserAdapter;
    /**
     * Shared by the filter sheets, the card action sheet and the promotion sheets. Each builder
     * replaces it, and many click handlers dismiss whichever sheet is stored here, so only the
     * most recently built sheet can be reached through this field.
     */
    private BottomSheetDialog mBottomSheetDialog;
    @Inject
    CacheSharedPreferences mCacheSharedPreferences;
    @Inject
    CommunityFeedPresenter mCommunityFeedFragmentPresenter;
    @BindView(R.id.fab_counter_layout)
    CounterFloatingActionButton mCounterFloatingActionButton;
    /**
     * Read from the arguments with a default of 2. In the digest view type 2 selects filter code
     * 17 and any other value selects 16, which onFilterSelected turns into a 7 day or 1 day
     * digest.
     */
    private int mDigestType;
    @BindView(R.id.disable_message_tv)
    TextView mDisableMessageTextView;
    @BindView(R.id.disabled_message_container)
    LinearLayout mDisabledMessageContainer;
    /**
     * Holds the report sheet auto-dismiss timer and the share permission request. It is disposed
     * in onDestroy, and initDisposables recreates it once it has been disposed.
     */
    private CompositeDisposable mDisposables;
    @BindView(R.id.empty_animated_layout)
    View mEmptyAnimatedView;
    @BindView(R.id.empty_desc_tv)
    TextView mEmptyDescTextView;
    @BindView(R.id.empty_title_tv)
    TextView mEmptyTitleTextView;
    /**
     * Set only for view type 52 when the user owns a channel or has a social configuration
     * enabled. onDestroyView removes it from the view tree and clears it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    @BindView(R.id.facebook_share)
    ImageButton mFacebookShareImageButton;
    /**
     * A value of 1 switches the labels of view type 54 from sv_all_forum_feed to sv_wl_feed in
     * both analytics name helpers.
     */
    private int mFeedSource;
    /**
     * Sort mode: 0 all or recent, 1 hot, 2 top, 3 new. The feed-type sheets write it,
     * resourceArray reads it to mark the selected row, and getAmplitudeFeedTypeLabel turns it into
     * an analytics label.
     */
    private int mFeedType;
    @Inject
    FileUtilV2 mFileUtilV2;
    @BindView(R.id.fragment_rv)
    RecyclerView mFragmentRecyclerView;
    /**
     * Icon of the selected filter card, taken from column 0 of resourceArray and passed to the
     * presenter with every filter change.
     */
    private int mIconResId;
    @Inject
    ImageUtilsV2 mImageUtilsV2;
    /**
     * When true, the next sendScreenEvent adds first_launch to both bundles and fires launch_tab
     * events. doWorkOnVisible and onResume clear it after sending.
     */
    private boolean mIsFirstLaunch;
    @BindView(R.id.item_info_fl)
    FrameLayout mItemInfoFrame;
    @BindView(R.id.item_info_iv)
    ImageView mItemInfoImageView;
    /**
     * Created in onCreateView according to the view type. Several methods read
     * findFirstVisibleItemPosition from it to decide whether the list is near the top.
     */
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.linkedin_share)
    ImageButton mLinkedInShareImageButton;
    @BindView(R.id.lottieAnimationEmptyView)
    LottieAnimationView mLottieAnimationEmptyView;
    @BindView(R.id.message_edittext_container)
    LinearLayout mMessageBarContainer;
    @BindView(R.id.message_et)
    AppCompatMultiAutoCompleteTextView mMessageTextView;
    /**
     * Media chosen for the composer. Its size decides whether send is allowed with empty text and
     * supplies num_media in onPostResponse; it is cleared after a post and when the attachment is
     * deleted.
     */
    private final ArrayList<Uri> mMediaUriList = new ArrayList<>();
    @BindView(R.id.new_post_button)
    LinearLayout mNewPostsButton;
    @BindView(R.id.parent_layout)
    FrameLayout mParentLayout;
    /**
     * Read from ARGUMENT_POP_KEYBOARD. onCreateView pops the keyboard with it only when no reply
     * post was supplied.
     */
    private boolean mPopKeyboard;
    /**
     * Post entity filter code. 2 questions, 3 news, 4 charts, 5 trades and 6 real trades get their
     * own labels; any other value is reported as all.
     */
    private int mPostEntity;
    private ProgressDialog mProgressDialog;
    /**
     * Channel sub type from the arguments. 17 adds entity and trade labels to the screen event and
     * decides onResume loading; 19 picks the view type filter list in the posts sheet.
     */
    private int mPubSubType;
    /**
     * When set, onSendButtonClick sends the post as type 3 with this id instead of a reply to the
     * current post. onPostResponse clears it.
     */
    private Integer mQuotedPostId;
    @Inject
    RemoteConfigManager mRemoteConfigManager;
    /**
     * The report sheet from the card overflow. onReportSuccess finds its success containers
     * through this field and schedules its dismissal.
     */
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
    /**
     * Selects the screen mode. It decides the layout manager, which filter sheets open, whether
     * load-more is allowed, the empty-state text and every analytics label.
     */
    private int mViewType;

    /**
     * The most recently created alert dialog. onReportTradeSuccess dismisses it, and onDestroy
     * dismisses it together with the sheet and the progress dialog.
     */
    private AlertDialog mAlertDialog;
    /**
     * Set in doWorkOnCreate and again at the end of each doWorkOnVisible. Together with
     * isFragmentVisible it gates screen events in onResume and scrolling in updateScrollState.
     */
    private boolean isFragmentCreated;
    /**
     * Tracks the last visibility callback. updateScrollState and onResume act only while it is
     * true, unless the base tab flag overrides them.
     */
    private boolean isFragmentVisible;
    private CommunityFeedAdapter mCommunityFeedAdapter;
    private EndlessScrollListener mEndlessRecyclerViewScrollListener;
    /**
     * Text of the selected filter card, resolved from column 1 of resourceArray. It is passed with
     * most presenter filter calls.
     */
    private String mSelectedFilterCardLabel;
    /**
     * The selected option code of the posts, digest or threshold sheet. resourceArray compares it
     * with each row to mark the current choice.
     */
    private int mSelectedFilterType;
    /**
     * Instrument id kept across the broker-choice round trip, so onActivityResult can open the
     * purchase screen for it.
     */
    private int mSelectedInstrumentId;
    /**
     * Option 7 is the all-trades row. onFilterOptionClick resets to it whenever a non-trade posts
     * filter is picked.
     */
    private int mSelectedTradeFilterType = 7;
    /**
     * Set in onCreate, and onResume clears it. Because the instance is retained, this lets the
     * first resume load the feed while later resumes only restore the view.
     */
    private boolean mIsNewInstance = false;
    /**
     * When true with media attached, onSendButtonClick passes 4 as the chart flag. It is cleared
     * on delete and after a post.
     */
    private boolean mIsChartPost = false;
    /**
     * From ARGUMENT_IS_BASE_TAB_SCREEN. It suppresses the onVisible screen event and forces
     * loading and the screen event on the next resume, after which onResume clears it.
     */
    private boolean mIsBaseTabFrag = false;
    /**
     * Records the request that produced the media (1 for images, 3 for video). onPostResponse maps
     * it to the media_type label.
     */
    private int mMediaUriListType = 0;
    /**
     * Set once any screen event with presenter-derived ids has been sent. onApiResponseScreenView
     * then skips its own late event.
     */
    private boolean mIsApiEventTriggered = false;
    /**
     * False from doWorkOnCreate until the first onResume completes. It lets later visibility and
     * resume paths send screen events.
     */
    private boolean isFragmentResumedBefore;
    /**
     * Becomes true the first time the fragment turns invisible after creation. From then on,
     * doWorkOnVisible stops forcing a feed reload.
     */
    private boolean isInitialSwitchFragmentDone;

    /**
     * Attached to the composer in onCreateView. It keeps the send button's visibility in step with
     * whether there is anything to post.
     */
    public TextWatcher messageEditTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // close the mention suggestions once a new line is typed
            if (editable.length() > 0 && String.valueOf(editable.charAt(editable.length() - 1))
                    .equals(System.getProperty("line.separator"))
                    && mMessageTextView.isPopupShowing()) {
                // Comparing against line.separator means only a platform line break closes the
                // suggestion popup; a space or other character leaves it open.
                mMessageTextView.dismissDropDown();
            }
            // Send stays visible while text or media exists, so an attachment alone can be posted.
            // For example, deleting all text while one image is attached keeps the button visible.
            updateSendButtonState(
                    editable.length() > 0 || !mMediaUriList.isEmpty());
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }
    };

    /**
     * Counts a composer focus as the start of a post only when nothing has been typed or attached,
     * so returning to a half-written draft does not fire create_post_start again.
     */
    private View.OnFocusChangeListener messageTextFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus && TextUtils.isEmpty(mMessageTextView.getText().toString())
                    && mMediaUriList.isEmpty()) {
                // The 2 passed here is the same publisher type that other channel bundles in this
                // class use for community channels.
                Bundle bundle = AnalyticsTracker.buildChannelBundle(mCommunityFeedFragmentPresenter.getChannelId(),
                        mCommunityFeedFragmentPresenter.getChannelName(), 2);
                bundle.putString("origin", getEventCategory());
                mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.create("create_post_start", bundle),
                        AnalyticsData.AnalyticsEvent.create(getEventCategory(),
                                "create_post_start",
                                mCommunityFeedFragmentPresenter.getChannelId() + " - "
                                        + mCommunityFeedFragmentPresenter.getChannelName()));
            }
        }
    };

    /**
     * Release failures are only logged, so callers can release in every path without their own try
     * block.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            Logger.error("Failed to release the media retriever : %s", e.getMessage());
        }
    }

    /**
     * Checks the picked video's length, then shows a thumbnail frame in the attachment preview.
     * The send button turns on only if the clip is accepted.
     */
    private void addVideoContainer(Uri videoUri) {
        if (videoUri == null) {
            return;
        }

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // The retriever reads metadata straight from the content uri through the activity's
        // content resolver.
        retriever.setDataSource(requireActivity(), videoUri);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        long timeInMillisec = Long.parseLong(time);

        // The duration is truncated to whole seconds, so a 60,900 ms clip counts as 60 s.
        long duration = TimeUnit.MILLISECONDS.toSeconds(timeInMillisec);

        // Clips longer than the remote-config value are rejected. For example, a 95 s clip against
        // a 60 s setting shows a snackbar with both numbers and never reaches the preview.
        if (duration > mRemoteConfigManager.getMinMediaDurationInSec()) {

            mToastHandler.showSnackbarWithDurationNow(getResources().getString(R.string.toast_unsupported_video_duration, duration, mRemoteConfigManager.getMinMediaDurationInSec()), 1);

            // The retriever is released on the reject path too, before returning.
            releaseRetriever(retriever);
            return;
        }
        // getFrameAtTime takes microseconds, so the millisecond duration is converted here even
        // though the variable is named seconds.
        long seconds = TimeUnit.MICROSECONDS.convert(timeInMillisec, TimeUnit.MILLISECONDS);

        // Two percent of the length in microseconds. For a 10,000 ms clip, 10,000,000 µs times 2
        // over 100 gives a frame at 200,000 µs, which is 0.2 s.
        Bitmap bitmap = retriever.getFrameAtTime(seconds * 2 / 100); // frame at 2% position
        releaseRetriever(retriever);

        mAttachmentThumbImageView.setImageBitmap(bitmap);
        // The edit icon is hidden for video because onEditAttachmentClick only handles the first
        // image.
        mAttachmentEditIconImageView.setVisibility(View.INVISIBLE);
        mAttachmentImageContainer.setVisibility(View.VISIBLE);

        updateSendButtonState(true);
    }

    /**
     * Callback handed to collectMediaUrisFromIntent. It routes each collected item by type and
     * returns null as the Kotlin Unit result the callback signature expects.
     */
    private Unit handleAttachments(FileAttachmentTypes fileType, Uri uri) {
        switch (fileType) {

            case IMAGES:
                // The image path ignores the uri argument and previews the first entry of
                // mMediaUriList, the list that processAttachment handed to the collector.
                setImageUris();
                break;
            case VIDEO:
                addVideoContainer(uri);
                break;
            default:
                // Any type other than images and video only shows a snackbar, and nothing is added
                // to the preview.
                mToastHandler.showSnackbarNow(getString(R.string.toast_unsupported_media_type));
                break;

        }

        return null;
    }

    /**
     * Builds one padded row of a filter sheet. An isSelected of 1 gives the heavy text style and a
     * trailing check icon; any other value gives medium text and no icon.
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

        // The four-argument TextView constructor applies the text appearance as the default style
        // resource.
        TextView labelTextView = new TextView(requireActivity(), null, 0, isSelected == 1 ? R.style.TextAppearance_Body_Heavy : R.style.TextAppearance_Body_Medium);
        labelTextView.setText(requireActivity().getString(resourceId));
        labelTextView.setSingleLine();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the label take the free width, which pushes the spacer and check icon to
        // the end of the row.
        params.weight = 1;
        bottomSheetContainer.addView(labelTextView, params);

        // A half-spacing gap keeps the check icon off long labels.
        View spaceView = new Space(requireActivity());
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
     * Adds entity_filter to the first bundle and, for most entities, the second. Entity 2 writes
     * only to the first bundle, entity 5 writes nothing, and unknown values write all to both.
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
     * Returns the screen name used as origin in the author bundles and impression meta. Unlisted
     * view types give null, and that null is then written as the origin.
     */
    private String getAmplitudeScreenView() {

        switch (mViewType) {
            case 54:
                // Feed source 1 gives the watchlist label; any other source gives the all-forum
                // label.
                if (mFeedSource == 1) {
                    return "sv_wl_feed";
                }
                return "sv_all_forum_feed";

            case 50:
                // Entity 5 in view type 50 is reported as the paper trades screen.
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
                // Profile feeds split on whether the presenter reports the shown profile as the
                // user's own.
                return mCommunityFeedFragmentPresenter.isOwnProfile() ? "sv_my_profile" : "sv_user_profile";

            default:
                return null;
        }
    }

    /**
     * Turns mPostEntity into the impression entity label. Trades are labelled by the trade
     * sub-filter. Questions (2) fall to all here, unlike in applyEntityParams.
     */
    private String getEntityFilterLabel() {
        switch (mPostEntity) {
            case 3:
                return "news";
            case 4:
                return "charts";
            case 5:
                // For example, entity 5 with trade filter 8 gives active.
                return getAmplitudeTradeFilterTypeLabel();
            case 6:
                return "real_trades";
            default:
                return "all";
        }
    }

    /**
     * Category or origin string for click analytics. It mirrors getAmplitudeScreenView but differs
     * for 52, 57 and 150, and returns undefined rather than null for unlisted types such as 64.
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
                return mCommunityFeedFragmentPresenter.isOwnProfile() ? "my_profile_feed" : "profile_feed";

            default:
                return "undefined";
        }
    }

    /**
     * Display label for a sort mode. Any value other than 1, 2 or 3 gives the recent label, which
     * covers mode 0.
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
     * Human label for a post entity, used in the entity change title and in the report reason for
     * a wrong entity.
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
     * Screen events for the channel, post detail and profile modes need ids the presenter only has
     * after loading. A true result makes sendScreenEvent return early, and onApiResponseScreenView
     * sends the event once the data has arrived.
     */
    private boolean hasInvalidEventParams() {
        switch (mViewType) {
            case 50:
                // A missing channel name or a non-positive channel id blocks the channel feed
                // event.
                return mCommunityFeedFragmentPresenter.getChannelId() <= 0 || TextUtils
                        .isEmpty(mCommunityFeedFragmentPresenter.getChannelName());
            case 52:
                // The post detail mode needs both a channel id and a post id above 0.
                return mCommunityFeedFragmentPresenter.getChannelId() <= 0 || mCommunityFeedFragmentPresenter
                        .getPostId() <= 0;
            case 150:
                return mCommunityFeedFragmentPresenter.getProfileUserId() <= 0 || TextUtils
                        .isEmpty(mCommunityFeedFragmentPresenter.getProfileUserName());

            default:
                return false;
        }
    }


    /**
     * Builds a new bottom sheet with a notch and one row per option code for the given sheet type,
     * and stores it in mBottomSheetDialog without showing it. Callers show it afterwards.
     */
    private void initBottomSheet(SheetType sheetType) {
        LinearLayout bottomSheetLayout = new LinearLayout(requireActivity());
        bottomSheetLayout.setOrientation(LinearLayout.VERTICAL);
        bottomSheetLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bottomSheetLayout.setPadding(requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing),
                requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing_half),
                requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing),
                requireActivity().getResources().getDimensionPixelSize(R.dimen.general_spacing));


        // Add notch

        View notchView = getLayoutInflater().inflate(R.layout.bottom_sheet_notch, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        bottomSheetLayout.addView(notchView, layoutParams);

        int[] filterOptions;

        switch (sheetType) {
            case POSTS_FILTER_SHEET:
                // The posts sheet depends on the screen. View type 50 chooses between two lists by
                // sub type 19, view types 59, 62 and 63 use the secondary list, and the rest use
                // the default list.
                if (mViewType == 50) {
                    if (mPubSubType == 19) {
                        filterOptions = Constants.FilterArrays.viewTypeFilters;
                    } else {
                        filterOptions = Constants.FilterArrays.pubSubFilters;
                    }
                } else if (mViewType == 59 ||
                        mViewType == 62 ||
                        mViewType == 63
                ) {
                    filterOptions = Constants.FilterArrays.secondaryFilters;
                } else {
                    filterOptions = Constants.FilterArrays.defaultFilters;
                }
                break;
            case TRADES_FILTER_SHEET:
                filterOptions = Constants.FilterArrays.tradesFilters;
                break;
            case FEED_TYPE_FILTER_SHEET:
                filterOptions = Constants.FilterArrays.feedTypeFilters;
                break;
            case COMMUNITY_FEED_TYPE_FILTER_SHEET:
                filterOptions = Constants.FilterArrays.communityFeedTypeFilters;
                break;
            case DIGEST_TIME_FILTER:
                filterOptions = Constants.FilterArrays.digestTimeFilters;
                break;
            case THRESHOLD_FEED_FILTER:
                filterOptions = Constants.FilterArrays.thresholdFilters;
                break;
            default:
                filterOptions = Constants.FilterArrays.defaultFilters;
                break;
        }


        // Each row's click handler captures the sheet type, its option code and its resource
        // triple, so the handler needs no lookup when tapped.
        for (final int option : filterOptions) {
            // resourceArray is evaluated while the sheet is built, so the check mark reflects the
            // selection at the moment the sheet opens, not later changes.
            int[] filterParam = resourceArray(option);
            LinearLayout bottomSheetItem = bottomSheetContainer(filterParam[1], filterParam[2]);
            bottomSheetItem.setOnClickListener(v -> onFilterOptionClick(sheetType, option, filterParam, v));

            bottomSheetLayout.addView(bottomSheetItem);
        }
        // Replacing the field means an older sheet is no longer reachable, so earlier handlers
        // that dismiss mBottomSheetDialog will act on this new sheet.
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        mBottomSheetDialog.setContentView(bottomSheetLayout);

    }

    private void initDisposables() {
        // A disposed CompositeDisposable rejects new additions, so a fresh one is created whenever
        // the old one has been disposed or was never made.
        if (mDisposables == null || mDisposables.isDisposed())
            mDisposables = new CompositeDisposable();
    }

    /**
     * Applies the tapped option to the shared filter fields, then either reloads through
     * onFilterSelected or swaps in the trades sheet. Afterwards it syncs a FeedActivityV2 host and
     * sends a screen event.
     */
    private void onFilterOptionClick(SheetType sheetType, int option, int[] filterParam, View view) {
        switch (sheetType) {
            case POSTS_FILTER_SHEET:
                // For the posts sheet the option code doubles as the post entity, so option 4 sets
                // both the selected filter and mPostEntity to 4.
                mSelectedFilterType = option;
                //reset trade filter for after viewing trades and going to other filters
                if (option != 5) {
                    mSelectedTradeFilterType = 7;
                }
                mSelectedFilterCardLabel = requireActivity().getString(filterParam[1]);
                mPostEntity = option;
                break;
            case TRADES_FILTER_SHEET:
                // Any trades sheet choice forces the posts filter and entity to 5 and keeps the
                // sub-filter code (7 to 11) in mSelectedTradeFilterType.
                mSelectedFilterType = 5;
                mPostEntity = 5;
                mSelectedTradeFilterType = option;
                mSelectedFilterCardLabel = requireActivity().getString(filterParam[1]);
                break;
            case FEED_TYPE_FILTER_SHEET:
                // The plain feed-type sheet only distinguishes hot (option 12) from everything
                // else, which becomes sort 0.
                mFeedType = option == 12 ? 1 : 0;
                break;

            case COMMUNITY_FEED_TYPE_FILTER_SHEET:
                // The mapping matches resourceArray's check marks and onFilterSelected: 12 hot is
                // 1, 13 new is 3, 14 top is 2, and anything else is 0.
                switch (option) {
                    case 12:
                        mFeedType = 1;
                        break;
                    case 13:
                        mFeedType = 3;
                        break;
                    case 14:
                        mFeedType = 2;
                        break;
                    default:
                        mFeedType = 0;
                }
                break;
            case DIGEST_TIME_FILTER:
                mSelectedFilterType = option;
                mSelectedFilterCardLabel = requireActivity().getString(filterParam[1]);
                break;
            case THRESHOLD_FEED_FILTER:
                mSelectedFilterType = option;
                mSelectedFilterCardLabel = requireActivity().getString(filterParam[1]);
                break;
        }
        // Every sheet overwrites the icon, including the feed-type sheets whose rows carry sort
        // icons.
        mIconResId = filterParam[0];

        // for all trades in community trades, open the trades filter sheet instead
        if (option == 5 && (mViewType == 150)) {
            // On a profile, choosing all trades replaces the open sheet with the trades sheet
            // instead of loading. initBottomSheet reassigns mBottomSheetDialog, so the show call
            // targets the new sheet.
            mBottomSheetDialog.dismiss();
            initBottomSheet(SheetType.TRADES_FILTER_SHEET);
            mBottomSheetDialog.show();
        } else {
            // The feed is reloaded before the sheet is dismissed. onFilterSelected itself ends by
            // calling loadFeed.
            onFilterSelected(option);
            mBottomSheetDialog.dismiss();
        }
        if(requireActivity() instanceof FeedActivityV2) {
            ((FeedActivityV2) requireActivity()).setFeedState(mPostEntity, mFeedType);
        }
        // A screen event is sent after every choice, including the profile path that only swapped
        // sheets.
        sendScreenEvent();

    }

    // Event handlers
    private void onBrokerIntegrationPromptRefreshClick(View view) {
        // Reloads with the same flags as swipe to refresh, then closes the overflow sheet the
        // option was tapped in.
        mCommunityFeedFragmentPresenter.loadFeed(false, true);
        mBottomSheetDialog.dismiss();
    }

    /**
     * Opens a dialog asking for a comment on the trade. Its submit button is rebound after
     * showing, so an empty comment only shows a hint and the dialog stays open until the report
     * succeeds.
     */
    private void onReportTradeClick(PostData post, boolean[] showEditDialog, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle);
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_report_trade, null);

        builder.setTitle(getString(R.string.dialog_title_report_trade));
        builder.setCancelable(false);
        builder.setView(dialogView);

        // The comment field is captured here so the submit handler and the dismiss listener can
        // both reach it.
        EditText editTextComment = (EditText) dialogView.findViewById(R.id.edit_text_report_trade_comment);


        // The builder needs a positive button for getButton to return one later. Its listener is
        // replaced once the dialog is shown.
        builder.setPositiveButton(getString(R.string.label_button_submit),
                (dialog, which) -> onReportTradeSubmitClick(dialog, which));

        builder.setNegativeButton(getString(R.string.label_button_cancel),
                (dialog, which) -> onReportTradeCancelClick(dialog, which));

        mAlertDialog = builder.create();
        // The dialog must be shown before getButton returns a button, which is why the rebinding
        // comes after this call.
        mAlertDialog.show();


        // we need to get positive button after dialog is shown to allow showing
        // but not dismissing
        Button submitButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Replacing the listener drops the dialog's own dismiss on click. A filled comment calls
        // reportTrade and leaves dismissal to onReportTradeSuccess, which dismisses mAlertDialog.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = editTextComment.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    mCommunityFeedFragmentPresenter.reportTrade(post.getUniqueIdValue(), comment);
                } else {

                    mToastHandler.showSnackbarAsync(requireActivity().getString(R.string.label_toast_trade_report));

                }
            }
        });

        // Hides the keyboard whichever way the dialog closes, including the cancel button.
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mUIHelper.hideKeyboard(editTextComment);
            }
        });
        // Marking the action before dismissing the card sheet stops its dismiss listener from
        // logging post_bs_close.
        showEditDialog[0] = true;
        mBottomSheetDialog.dismiss();

    }

    // The dialogs close themselves on either button; the report's submit button is replaced once
    // the dialog shows, and cancelling the segment change keeps the post as it was.
    private void onReportTradeSubmitClick(DialogInterface dialog, int which) {
    }

    private void onReportTradeCancelClick(DialogInterface dialog, int which) {
    }

    private void onModPostSegmentCancelClick(DialogInterface dialog, int which) {
    }

    /**
     * Only logs the failure. The user sees no message and nothing is shared.
     */
    private void onSharePermissionError(Throwable throwable) {
        Logger.error("Failed to request the storage permission for sharing : %s", throwable.getMessage());
    }

    private void onConnectBrokerClick(View view) {
        startActivity(ConnectBrokerActivity.createIntent(requireActivity(), ConnectBrokerActivity.BrokerMode.CONNECT));
    }

    /**
     * Passes the post's unique id through togglePostSaveStatus to the presenter. The action flag
     * is not set here, so the card sheet's dismiss listener also logs post_bs_close.
     */
    private void onTogglePostSaveClick(PostData post, View view) {
        togglePostSaveStatus(post.getUniqueIdValue());
        mBottomSheetDialog.dismiss();
    }

    /**
     * Any checked id other than investing counts as trading, so the segment becomes 1 or 2 as soon
     * as a radio is tapped.
     */
    private static void onSegmentCheckedChange(int[] segment, RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_button_investing) {
            // investing
            segment[0] = 1;
        } else {
            // trading
            segment[0] = 2;

        }
    }

    /**
     * A value of 0 means no segment is known, which shows the unknown-segment snackbar instead of
     * calling the presenter.
     */
    private void onModPostSegmentConfirm(int[] segment, PostData post, DialogInterface dialog, int which) {
        if (segment[0] != 0) {
            mCommunityFeedFragmentPresenter.changePostSegment(post.getUniqueIdValue(), segment[0]);
        } else {
            mToastHandler.showSnackbarNow(getString(R.string.toast_mod_post_segment_unknown));
        }

    }

    /**
     * Opens a dialog whose radios start at the post's current segment, and sends the chosen one
     * through onModPostSegmentConfirm.
     */
    private void onModPostSegmentClick(PostData post, boolean[] showEditDialog, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle);
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_mod_post_segment, null);

        builder.setTitle(getString(R.string.dialog_title_mod_post_segment));
        builder.setCancelable(false);
        builder.setView(dialogView);


        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.radio_group_segment);
        RadioButton investingRb = (RadioButton) dialogView.findViewById(R.id.radio_button_investing);
        RadioButton tradingRb = (RadioButton) dialogView.findViewById(R.id.radio_button_trading);


        // A one-element array lets the radio and confirm lambdas share and update the value. It
        // starts at tg(), so confirming without touching the radios resends the current segment.
        int[] segment = {post.tg()};

        // Segments other than 1 and 2 leave both radios unchecked.
        if (segment[0] == 1) {
            investingRb.setChecked(true);
        } else if (segment[0] == 2) {
            tradingRb.setChecked(true);
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onSegmentCheckedChange(segment, group, checkedId));


        builder.setPositiveButton(getResources().getString(R.string.dialog_action_confirm),
                (dialog, which) -> onModPostSegmentConfirm(segment, post, dialog, which))
                .setNegativeButton(getResources().getString(R.string.dialog_action_cancel),
                (dialog, which) -> onModPostSegmentCancelClick(dialog, which));
        // setCancelable(false) on the builder means only the two buttons close this dialog.
        mAlertDialog = builder.create();
        mAlertDialog.show();

        showEditDialog[0] = true;
        mBottomSheetDialog.dismiss();


    }

    /**
     * Shows the moderate tags dialog in the activity's fragment manager captured by the caller,
     * passing 4 to its factory, and marks the action taken before closing the card sheet.
     */
    private void onModerateTagsClick(PostData post, FragmentManager fragmentManager, boolean[] showEditDialog, View view) {
        ModerateTagsDialogFragment dialogFragment = ModerateTagsDialogFragment.newInstance(post, 4);
        dialogFragment.show(fragmentManager, "DIALOG_TAG_MODERATE");
        showEditDialog[0] = true;
        mBottomSheetDialog.dismiss();
    }

    /**
     * Used by the trade error row. It only closes the sheet, but marks the action so no close
     * event is logged.
     */
    private void onDismissSheetClick(boolean[] showEditDialog,  View view) {
        showEditDialog[0] = true;
        mBottomSheetDialog.dismiss();
    }

    /**
     * Each of the five trade rows calls openTradeEditDialog with a different
     * TradeEditDialogFragment mode.
     */
    private void onExtendTargetClick(TradeData trade, PostData post, boolean[] showEditDialog, View view) {
        openTradeEditDialog(TradeEditDialogFragment.VIEW_EXTEND_TARGET, trade, post, showEditDialog);
    }

    private void onExtendStopLossClick(TradeData trade, PostData post, boolean[] showEditDialog, View view) {
        openTradeEditDialog(TradeEditDialogFragment.VIEW_EXTEND_SL, trade, post, showEditDialog);
    }

    private void onExtendTimeClick(TradeData trade, PostData post, boolean[] showEditDialog, View view) {
        openTradeEditDialog(TradeEditDialogFragment.VIEW_EXTEND_TIME, trade, post, showEditDialog);
    }

    private void onExitTradeClick(TradeData trade, PostData post, boolean[] showEditDialog, View view) {
        openTradeEditDialog(TradeEditDialogFragment.VIEW_EXIT_TRADE, trade, post, showEditDialog);
    }

    private void onModifyEntryClick(TradeData trade, PostData post, boolean[] showEditDialog, View view) {
        openTradeEditDialog(TradeEditDialogFragment.VIEW_EDIT_ENTRY, trade, post, showEditDialog);
    }

    /**
     * The trade rows of the card sheet open the trade edit dialog in the activity's fragment
     * manager, under the tag that handleDialogClose looks up for the view type, and close the sheet.
     */
    private void openTradeEditDialog(int viewType, TradeData trade, PostData post, boolean[] showEditDialog) {
        // The screen name is passed as the dialog's origin. For unlisted view types it is null.
        TradeEditDialogFragment dialogFragment = TradeEditDialogFragment.newInstance(viewType, trade,
                post.getUniqueIdValue(), getAmplitudeScreenView());
        // Registering this fragment lets the dialog report its close to handleDialogClose, which
        // removes it by tag.
        dialogFragment.setDialogCloseListener(this);
        // The tag comes from getDialogFragmentTag, so handleDialogClose can find the dialog again
        // through the same mapping.
        dialogFragment.show(requireActivity().getSupportFragmentManager(), getDialogFragmentTag(viewType));
        showEditDialog[0] = true;
        mBottomSheetDialog.dismiss();
    }

    /**
     * Builds the public post link from the post's author, publisher and ids and copies it as plain
     * text. The action flag is not set, so dismissing also logs post_bs_close.
     */
    private void onCopyLinkClick(PostData post, View view) {
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        String postLink = AppStringUtils.buildPostUrl(post.authorName(), post.pubName(), post.pubType(), post.getUniqueIdValue(), post.opId(), post.popId());
        // The label string is only the clip description, not part of the copied text.
        ClipData clip = ClipData.newPlainText("post_link_copied", postLink);
        clipboard.setPrimaryClip(clip);
        mToastHandler.showSnackbarNow(getString(R.string.toast_copied));
        mBottomSheetDialog.dismiss();
    }

    /**
     * Toggles notification tracking for the post at its adapter position, so the presenter can
     * update that item.
     */
    private void onTrackPostClick(PostData post, int position, View view) {

        mCommunityFeedFragmentPresenter.togglePostNotify(post, position);
        mBottomSheetDialog.dismiss();
    }


    private void onAttachOneClick(BottomSheetDialog bottomSheet, View view) {
        // Option 1 starts the image picker with request code 1.
        onMediaAttachClick(1);
        bottomSheet.dismiss();
    }

    private void onAttachThreeClick(BottomSheetDialog bottomSheet, View view) {
        // Option 3 starts the video picker with request code 2.
        onMediaAttachClick(3);
        bottomSheet.dismiss();
    }

    /**
     * Clears the field only when the sheet was still showing; a sheet that is already hidden stays
     * referenced.
     */
    private void dismissReportSheet() throws Throwable {
        if (mReportBottomSheetDialog.isShowing()) {
            mReportBottomSheetDialog.dismiss();
            mReportBottomSheetDialog = null;
        }


    }

    /**
     * Acts on the result of the storage permission request made in onShareClick. A grant shares
     * with a local copy of the post's image; a denial shows a snackbar. Each outcome records a
     * permission event with its own action_type.
     */
    private void onSharePermissionResult(PostData post, String achievementUrl, int platformId,
                                         boolean sharableRating, Bundle perf, Permission response) throws Throwable {
        if (response.granted) {
            // The name check matches the only permission requested, so every grant of that request
            // reaches the share call.
            if (response.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // getPhotoFileUri turns the image urls extracted from the post into a file uri for
                // the share intent.
                mCommunityFeedFragmentPresenter.sharePost(post, achievementUrl, platformId, mImageUtilsV2.getPhotoFileUri(AppStringUtils.extractImageUrls(post)), sharableRating);
                perf.putString("action_type", "permission_allowed");
                perf.putString("permission_name", Manifest.permission.WRITE_EXTERNAL_STORAGE);
                mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("permission", perf),
                        AnalyticsEvent.ofCategoryActionLabel("share_post", "permission_allowed", Manifest.permission.WRITE_EXTERNAL_STORAGE));
            }
        } else if (response.shouldShowRequestPermissionRationale) {
            Snackbar.make(mParentLayout, getResources().getString(R.string.toast_request_storage_permission), 0).show();
            perf.putString("action_type", "permission_denied_temporarily");
            perf.putString("permission_name", Manifest.permission.WRITE_EXTERNAL_STORAGE);
            mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("permission", perf),
                    AnalyticsEvent.ofCategoryActionLabel("share_post", "permission_denied_temporarily", Manifest.permission.WRITE_EXTERNAL_STORAGE));

        } else {
            Snackbar.make(mParentLayout, getResources().getString(R.string.toast_request_storage_permission), 0).show();
            perf.putString("action_type", "permission_denied_permanently");
            perf.putString("permission_name", Manifest.permission.WRITE_EXTERNAL_STORAGE);
            mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("permission", perf),
                    AnalyticsEvent.ofCategoryActionLabel("share_post", "permission_denied_permanently", Manifest.permission.WRITE_EXTERNAL_STORAGE));
        }
    }


    /**
     * Runs after the delayed post from updateScrollState. If the row has been recycled or is off
     * screen, findViewHolderForAdapterPosition returns null and nothing is highlighted.
     */
    private void highlightItemAt(int position) {
        if (mFragmentRecyclerView == null)
            return;

        RecyclerView.ViewHolder viewHolder = mFragmentRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            View itemView = viewHolder.itemView;
            // The ripple is shown on the whole item view for 2000 ms.
            ViewHelper.showRippleEffect(itemView,null,2000);
        }
    }

    /**
     * Forwards to the full factory with the arguments reordered: threadFilter becomes the post
     * entity, pubSubType the channel sub type, parentPostId the post id and postAction the digest
     * type.
     */
    public static CommunityFeedFragment newInstance(int viewType, int pubSubType, int threadFilter,
                                                    int parentPostId, int postAction) {
        return newInstance(viewType, 0, threadFilter, 0, "", "", 0, pubSubType, parentPostId, -1, -1, false, null, false,
                0, false, postAction);
    }

    /**
     * Maps an option code to a presenter filter call, then reloads. Codes 0 to 6 pass through, 7
     * to 11 become trade sub-filters 0 to 4, 12 to 15 set and persist the sort, 16 and 17 set a 1
     * or 7 day digest, and 18 to 21 set recent or extra filters.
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
                // The code itself is the filter, and mPostEntity, already set by
                // onFilterOptionClick, goes along as the entity.
                mCommunityFeedFragmentPresenter.setFeedFilters(selectedFilter, null, mSelectedFilterCardLabel, mIconResId, mPostEntity);
                break;

            // Trade filters: all, active, submitted, expired, completed
            case 7:
                // The sub-filter is the code minus 7. For example, code 9 gives setFeedFilters(5,
                // 2, ...).
                mCommunityFeedFragmentPresenter.setFeedFilters(5, 0, mSelectedFilterCardLabel, mIconResId, 5);
                break;

            case 8:
                mCommunityFeedFragmentPresenter.setFeedFilters(5, 1, mSelectedFilterCardLabel, mIconResId, 5);
                break;

            case 9:
                mCommunityFeedFragmentPresenter.setFeedFilters(5, 2, mSelectedFilterCardLabel, mIconResId, 5);
                break;

            case 10:
                mCommunityFeedFragmentPresenter.setFeedFilters(5, 3, mSelectedFilterCardLabel, mIconResId, 5);
                break;

            case 11:
                mCommunityFeedFragmentPresenter.setFeedFilters(5, 4, mSelectedFilterCardLabel, mIconResId, 5);
                break;

            case 12:
                // Each sort choice is also saved as the default forum feed type, so it outlasts
                // this screen.
                mCommunityFeedFragmentPresenter.setSortType(1, getFeedLabel(1));
                mCacheSharedPreferences.setDefaultForumFeedType(1);
                break;

            case 13:
                // Code 13 means new, which is sort mode 3, matching the mFeedType mapping in
                // onFilterOptionClick.
                mCommunityFeedFragmentPresenter.setSortType(3, getFeedLabel(3));
                mCacheSharedPreferences.setDefaultForumFeedType(3);
                break;

            case 14:
                mCommunityFeedFragmentPresenter.setSortType(2, getFeedLabel(2));
                mCacheSharedPreferences.setDefaultForumFeedType(2);
                break;

            case 15:
                mCommunityFeedFragmentPresenter.setSortType(0, getFeedLabel(0));
                mCacheSharedPreferences.setDefaultForumFeedType(0);
                break;

            // Digest for one day
            case 16:
                mCommunityFeedFragmentPresenter.setCommentSort(1, mSelectedFilterCardLabel,mIconResId);
                break;

            // Digest for one week
            case 17:
                mCommunityFeedFragmentPresenter.setCommentSort(7, mSelectedFilterCardLabel,mIconResId);
                break;

            case 18:
            case 19:
                // Codes 18 and 19 are passed to the presenter unchanged with the card label.
                mCommunityFeedFragmentPresenter.setRecentPostFilter(selectedFilter, mSelectedFilterCardLabel);
                break;

            case 20:
                // The last argument differs, 2 for code 20 and 1 for code 21. The entity argument
                // is 0 for both.
                mCommunityFeedFragmentPresenter.setFeedFiltersWithExtra(selectedFilter, null, mSelectedFilterCardLabel, mIconResId, 0, 2);
                break;

            case 21:
                mCommunityFeedFragmentPresenter.setFeedFiltersWithExtra(selectedFilter, null, mSelectedFilterCardLabel, mIconResId, 0, 1);
                break;
        }

        // Runs for every code, including ones that match no case, so an unknown option still
        // triggers a reload with the previous filters.
        mCommunityFeedFragmentPresenter.loadFeed(false, true);
    }

    /**
     * Asks for confirmation before toggling the pin. A post at position 1 counts as pinned and
     * gets the unpin texts, and the identifier string fills both title and message.
     */
    private void pinPostAlertDialog(PostData postData) {
        String identifier = getString(R.string.dialog_identifier_profile);

        mAlertDialog = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)
                .setTitle(getResources().
                        getString((postData.position() == 1) ? R.string.dialog_title_un_pin_post : R.string.dialog_title_pin_post, identifier))
                .setMessage(getResources().getString((postData.position() == 1) ? R.string.dialog_msg_un_pin_post : R.string.dialog_msg_pin_post, identifier))
                .setPositiveButton(getResources().getString(R.string.dialog_action_confirm), (dialog, id1) -> {
                    mCommunityFeedFragmentPresenter.togglePinPost(postData);
                    // The array has five slots and only four are filled. The fifth stays null when
                    // handed to userBundle.
                    String[] firebaseLabels = new String[5];
                    firebaseLabels[0] = "pin";
                    firebaseLabels[1] = "sv_community_post_detail";
                    firebaseLabels[2] = "butt_pin";
                    firebaseLabels[3] = "YES";
                    Bundle bundle = AnalyticsTracker.userBundle(mCommunityFeedFragmentPresenter.getProfileUserId(), mCommunityFeedFragmentPresenter.getProfileUserName(), firebaseLabels);
                    bundle.putInt("post_id", postData.id());
                    // A throwaway second bundle is passed, so only the Firebase bundle receives
                    // entity_filter.
                    applyEntityParams(bundle, new Bundle());
                    mAnalyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("pin_unpin_post", bundle));
                })
                .setNegativeButton(getResources().getString(R.string.dialog_action_cancel), (dialog, id) -> {
                    dialog.dismiss();
                })
                .setCancelable(false).create();

        mAlertDialog.show();
    }

    /**
     * Collects the picked media into mMediaUriList and previews it through handleAttachments. Any
     * exception while collecting shows a generic snackbar and is logged.
     */
    private void processAttachment(Intent data, int fromChat) {
        // The caller's code is kept for onPostResponse: 1 from the image request, 3 from the video
        // request.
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
     * Turns the master share button and all four channel buttons off after a post is sent, so the
     * next post starts unshared.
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
        // Rows 5 and 7 set no icon of their own and keep this default.
        int icon = R.drawable.ic_file_chart_outline_24dp;
        int text;
        // Filters 0–6, 16–21 and unknown values compare with mSelectedFilterType. The trade and
        // 12–15 feed cards override this below with their own fields.
        boolean isSelected = filter == mSelectedFilterType;

        // Ends with attrs filled as [icon, text, selected]. The 12 to 15 and 7 to 11 rows change
        // isSelected to test other fields.
        switch (filter) {

            case 0:
                // The profile screen shows a different text for the all option than other screens
                // do.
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
                // Trade rows compare with mSelectedTradeFilterType. With 8 selected, only the
                // active trades row gets the check.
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
                // Sort rows test mFeedType. Row 13 checks mode 3 and row 14 checks mode 2,
                // matching onFilterOptionClick.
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
                // Restates the default comparison, so digest rows 16 and 17 are checked from
                // mSelectedFilterType, which onCreateView seeds from the digest type.
                isSelected = filter == mSelectedFilterType;
                text = R.string.label_text_filter_digest_day;
                icon = R.drawable.ic_action_clock_fast_24dp;
                break;

            case 17:
                isSelected = filter == mSelectedFilterType;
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

            // Unknown codes still produce a row, using the all label and layers icon.
            default:
                text = R.string.label_text_profile_filter_all;
                icon = R.drawable.ic_layers_triple_outline_24dp;
        }

        attrs[0] = icon;
        attrs[1] = text;
        attrs[2] = isSelected ? 1 : 0;

        return attrs;
    }

    /**
     * Publishes ScreenViewedEvent on the bus, then builds Firebase and analytics bundles for the
     * current view type and sends the screen view and named event. The bus event goes out even
     * when the method returns early for missing ids.
     */
    private void sendScreenEvent() {
        mRxEventBus.publish(new ScreenViewedEvent());

        String eventName;
        String screenName;
        Bundle firebaseBundle = new Bundle();
        // emptyBundle comes from the tracker, while the Firebase bundle starts as a plain Bundle.
        // Some cases replace either one.
        Bundle amplitudeBundle = AnalyticsTracker.emptyBundle();

        switch (mViewType) {

            case 50:
                // Returns before anything is tracked, leaving mIsApiEventTriggered false so
                // onApiResponseScreenView can send the event later.
                if (hasInvalidEventParams()) return;

                // Marks the presenter-based event as sent, so the late API-driven attempt does not
                // send a duplicate.
                mIsApiEventTriggered = true;
                firebaseBundle = AnalyticsTracker.publisherBundleDefault(mCommunityFeedFragmentPresenter.getChannelId(), mCommunityFeedFragmentPresenter.getChannelName(), 2);
                amplitudeBundle = AnalyticsTracker.pubBundle(mCommunityFeedFragmentPresenter.getChannelId(), 2);

                // Sub type 17 adds entity filters. Trades (entity 5) are labelled by the trade
                // sub-filter; other entities by the sort mode.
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
                    // Sub type 19 adds its sub type and sort label. Any other sub type sends the
                    // plain forum feed event.
                    if (mPubSubType == 19) {
                        firebaseBundle.putInt("pub_sub_type", 19);
                        firebaseBundle.putString("view_filter", getAmplitudeFeedTypeLabel());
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
                // The post detail event uses the channel id for the analytics bundle and adds the
                // post id to both bundles.
                amplitudeBundle = AnalyticsTracker.pubBundle(mCommunityFeedFragmentPresenter.getChannelId(), 2);
                eventName = "community_post_details";
                screenName = eventName;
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
                // The four feed modes share the parameter logic below and differ only in names.
                // For example, 63 is reported as sv_trending and 54 with feed source 1 as
                // sv_wl_feed.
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
                screenName = mCommunityFeedFragmentPresenter.isOwnProfile() ? "my_profile_feed" : "profile_feed";
                // Same choice as the line above with the condition flipped, so screen and event
                // name always match.
                eventName = !mCommunityFeedFragmentPresenter.isOwnProfile() ? "profile_feed" : "my_profile_feed";

                // The profile Firebase bundle is replaced by a user bundle, while the analytics
                // bundle only gains profile_id.
                firebaseBundle = AnalyticsTracker.userBundleDefault(mCommunityFeedFragmentPresenter.getProfileUserId(), mCommunityFeedFragmentPresenter.getProfileUserName());
                amplitudeBundle.putInt("profile_id", mCommunityFeedFragmentPresenter.getProfileUserId());

                applyEntityParams(firebaseBundle, amplitudeBundle);
                break;

            case 57:
                screenName = "home_unified";
                eventName = screenName;
                firebaseBundle.putInt("activity", 1);
                break;

            default:
                // Unlisted view types still reach the trackers below with null names, after a
                // warning is logged.
                screenName = null;
                eventName = null;
                Logger.warn("Unsupported FP_ANALYTICS for viewType - %d", mViewType);
        }

        // First launch adds a flag to both bundles and sends launch_tab to each tracker, one with
        // the screen name and one with the screen view origin.
        if (mIsFirstLaunch) {
            firebaseBundle.putInt("first_launch", 1);
            amplitudeBundle.putInt("first_launch", 1);

            // Sending launch tab events
            Bundle bundle = new Bundle();
            // The launch_tab bundle carries only the screen name, not the filters added above.
            bundle.putString("screen_name", screenName);
            mAnalyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("launch_tab", bundle));

            Bundle bundle1 = AnalyticsTracker.emptyBundle();
            bundle1.putString("origin", getAmplitudeScreenView());
            mAnalyticsTracker.trackAmplitude(AnalyticsData.AmplitudeEvent.ofNameAndBundle("launch_tab", bundle1));
        }

        // getAmplitudeScreenView supplies the second name, which may differ from screenName, for
        // example sv_home against home_unified.
        mAnalyticsTracker.trackScreenViewBundle(screenName, getAmplitudeScreenView(), requireActivity().getLocalClassName(), amplitudeBundle);
        mAnalyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle(eventName, firebaseBundle));
    }

    /**
     * Previews the first attached image, cropped to fill, and turns the send button on. An empty
     * list leaves the preview unchanged.
     */
    private void setImageUris() {
        if (mMediaUriList.isEmpty()) {
            return;
        }
        GlideUtils.with(this).load(mMediaUriList.get(0)).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mAttachmentThumbImageView);
        mAttachmentImageContainer.setVisibility(View.VISIBLE);
        updateSendButtonState(true);
    }

    /**
     * Shows the animated empty state. Null title or description leaves that text view as it was,
     * so text from an earlier call can stay visible.
     */
    private void setupAnimationView(int resId, String textViewTitle, String textViewDesc) {
        mEmptyAnimatedView.setVisibility(View.VISIBLE);
        mLottieAnimationEmptyView.setAnimation(resId);
        mLottieAnimationEmptyView.playAnimation();
        if (textViewTitle != null) {
            mAnimatedEmptyTitleTextView.setVisibility(View.VISIBLE);
            mAnimatedEmptyTitleTextView.setText(textViewTitle);
        }
        if (textViewDesc != null) {
            mAnimatedEmptyDescTextView.setVisibility(View.VISIBLE);
            mAnimatedEmptyDescTextView.setText(textViewDesc);
        }
    }

    /**
     * The master share button shows as on when at least one channel button is selected, and off
     * when none is.
     */
    private void syncSocialShareButton() {
        if (mTelegramShareImageButton.isSelected() || mTwitterShareImageButton.isSelected()
                || mFacebookShareImageButton.isSelected() || mLinkedInShareImageButton.isSelected()) {
            mSocialShareImageButton.setImageResource(R.drawable.ic_action_volume_high_24dp);
            mSocialShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorSecondary));
            mSocialShareImageButton.setSelected(true);
        } else {
            mSocialShareImageButton.setImageResource(R.drawable.ic_action_volume_off_24dp);
            mSocialShareImageButton.setColorFilter(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorTintSecondary));
            mSocialShareImageButton.setSelected(false);
        }
    }

    /**
     * Slides the new-posts pill into view, or animates it up out of sight. It is made visible but
     * never hidden again, so hiding relies on the translation.
     */
    private void updateNewPostsAlert(boolean isNew) {
        if (isNew) {
            mNewPostsButton.setVisibility(View.VISIBLE);
            mNewPostsButton.animate()
                    .translationY(NumberUtils.systemDpToPx(5))
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .start();
            mNewPostsButton.setSelected(true);
        } else {
            // The target offset is the button's top minus 100 dp, measured from its laid-out
            // position.
            mNewPostsButton.animate()
                    .translationY(mNewPostsButton.getTop() - NumberUtils.systemDpToPx(100))
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(250)
                    .start();
            mNewPostsButton.setSelected(false);
        }
    }

    /**
     * Prefills the composer with an @ mention of the author and sets the quoted id, unless the
     * presenter reports that posting is closed.
     */
    private void updateReplyPostUI(PostData post) {
        // Any create-post status other than 1 shows the closed-comments snackbar and leaves the
        // composer untouched.
        if (mCommunityFeedFragmentPresenter.getCreatePostStatus() != 1) {
            mToastHandler.showSnackbarNow(getString(R.string.toast_comments_disabled_post_deleted));
            return;
        }
        mMessageTextView.setText(getString(R.string.label_at_user_name_space, post.authorName()));
        // Moving the cursor to the end lets the user type straight after the mention.
        mMessageTextView.setSelection(mMessageTextView.getText().length());
        // A type 3 item quotes its opId; any other type quotes its own unique id.
        if (post.type() == 3) {
            mQuotedPostId = post.opId();
        } else {
            mQuotedPostId = post.getUniqueIdValue();
        }
        popKeyboard();
    }

    /**
     * Resets the FAB counter, hides the FAB and resets the presenter's unread count, so the two
     * counts stay in step.
     */
    public void clearAndHideFab() {
        if (mCounterFloatingActionButton.getCount() > 0) {
            mCounterFloatingActionButton.setCount(0);
        }
        mCounterFloatingActionButton.hide();
        mCommunityFeedFragmentPresenter.resetUnreadCount();
    }

    @Override
    protected void doWorkOnCreate() {
        super.doWorkOnCreate();
        Logger.debug("---> Inside OnCreate CommunityFeedFragment");
        isFragmentCreated = true;
        // Cleared on each create, so onResume has to run once before later visibility paths count
        // as resumed.
        isFragmentResumedBefore = false;
    }

    @Override
    protected void doWorkOnInVisible() {
        super.doWorkOnInVisible();
        Logger.debug("---> Inside onInvisible CommunityFeedFragment");
        isFragmentVisible = false;
        // The first time the fragment becomes invisible after creation marks the initial tab
        // switch as done. doWorkOnVisible then stops forcing a reload.
        if (isFragmentCreated && !isInitialSwitchFragmentDone) {
            isInitialSwitchFragmentDone = true;
        }
    }

    @Override
    protected void doWorkOnVisible() {
        super.doWorkOnVisible();
        Logger.debug("---> Inside onVisible CommunityFeedFragment");
        isFragmentVisible = true;
        // A channel feed with sub type 17 is reloaded on visibility like the refreshable view
        // types.
        boolean isPortfolioFeed = (mPubSubType == 17 && mViewType == 50);
        // The base tab fragment skips this path, because onResume sends its event instead.
        if ((isFragmentCreated || isInitialSwitchFragmentDone || isFragmentResumedBefore) && !mIsBaseTabFrag) {
            Logger.debug("---> Trigger onVisible screenEvent");
            // Refresh when tab selected
            if ((Constants.FeedViewTypes.getRefreshableTypes().contains(mViewType) || isPortfolioFeed) && !isInitialSwitchFragmentDone) {
                mCommunityFeedFragmentPresenter.loadFeed(false, false);
            }
            sendScreenEvent();
            mCommunityFeedFragmentPresenter.refreshIfStale();
            // The first-launch flag only applies to the first event sent from here.
            mIsFirstLaunch = false;
        }
        // Set after the check, so from the second visibility onward the guard above passes as long
        // as this is not a base tab.
        isFragmentCreated = true;
    }

    /**
     * Builds the screen metadata for impression tracking. Every mode gets origin; post detail,
     * profile, trending, channel and digest modes add their ids and filters.
     */
    @Override
    public Bundle getImpressionScreenMeta() {
        Bundle screenMeta = new Bundle();
        screenMeta.putString("origin", getAmplitudeScreenView());
        switch (mViewType) {
            case 52: {
                screenMeta.putInt("pub_id", mCommunityFeedFragmentPresenter.getChannelId());
                screenMeta.putInt("post_id", mCommunityFeedFragmentPresenter.getPostId());
                screenMeta.putInt("pub_type", 2);
                break;
            }
            case 150: {
                screenMeta.putString("entity_filter", getEntityFilterLabel());
                screenMeta.putInt("profile_id", mCommunityFeedFragmentPresenter.getProfileUserId());
                break;
            }
            case 59:
            case 63: {
                screenMeta.putString("entity_filter", getEntityFilterLabel());
                screenMeta.putString("view_filter", getAmplitudeFeedTypeLabel());
                break;
            }
            case 50: {
                screenMeta.putString("entity_filter", getEntityFilterLabel());
                screenMeta.putString("view_filter", getAmplitudeFeedTypeLabel());
                screenMeta.putInt("pub_id", mCommunityFeedFragmentPresenter.getChannelId());
                screenMeta.putInt("pub_type", 2);
                screenMeta.putInt("pub_sub_type", mPubSubType);
                break;
            }
            case 60: {
                // Filter 17 is reported as the weekly digest and any other selection as daily,
                // matching the 16 and 17 codes from onCreateView.
                screenMeta.putString("entity_filter", (mSelectedFilterType == 17 ? "weekly_digest" : "daily_digest"));
                break;
            }
        }
        return screenMeta;
    }

    /**
     * Dismisses the dialog and removes the fragment stored under the tag mapped from the int, so
     * the fragment manager does not keep a closed dialog fragment.
     */
    @Override
    public void handleDialogClose(DialogInterface dialog, int tag) {
        dialog.dismiss();
        DialogFragment dialogFragment = (DialogFragment) requireActivity().getSupportFragmentManager().findFragmentByTag(getDialogFragmentTag(tag));
        if (dialogFragment != null) {
            requireActivity().getSupportFragmentManager().beginTransaction().remove(dialogFragment).commit();
        }
    }

    @Override
    public void handlePinPostScroll() {
        // Scrolls only when the list is within the first six positions, so a pin change does not
        // yank a user who has scrolled far down.
        if (mLinearLayoutManager.findFirstVisibleItemPosition() <= 5) {
            // Profile lists scroll to position 1 instead of 0.
            int currentPage = mViewType == 150 ? 1 : 0;
            updateScrollState(true, currentPage, 0, false, true);
        }
    }

    @Override
    public void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult, List<DataModel> items) {
        // The adapter must hold the new list before the diff is dispatched, so the notified
        // positions resolve against the new items.
        mCommunityFeedAdapter.setItems(items);
        diffResult.dispatchUpdatesTo(mCommunityFeedAdapter);
    }

    @Override
    public void notifyChildAdapterWithDiffResult(DiffUtil.DiffResult diffResult) {
        // The nested delegate is updated only when the adapter currently has one.
        HorizontalSectionDelegate delegate = mCommunityFeedAdapter.getPostDelegate();
        if (delegate != null) {
            delegate.notifyModelChanged(diffResult, null);
        }
    }

    public void notifyItemChangedAtPosition(int adapterPosition, List<DataModel> items) {
        mCommunityFeedAdapter.setItems(items);
        mCommunityFeedAdapter.notifyItemChanged(adapterPosition);
    }

    /**
     * Request codes 1 and 2 are handled whatever the resultCode is. Codes 4 and 11 act only on
     * RESULT_OK, and unknown codes go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            processAttachment(data, 1);
        } else if (requestCode == 2) {
            processAttachment(data, 3);
        } else if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The filter screen returns a serialized map and a Parcels-wrapped category map.
                // Both are applied before reloading.
                mCommunityFeedFragmentPresenter.applyTradeFilters((HashMap) data.getSerializableExtra("ARGUMENT_SELECTED_FILTER_MAP"),
                        (LinkedHashMap) Parcels.unwrap(data.getParcelableExtra("ARGUMENT_CATEGORY_FILTER_MAP")));
                mCommunityFeedFragmentPresenter.loadFeed(false, true);
            }
        } else if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                // Resumes the purchase started in onBuyStockClick, using the instrument id saved
                // before the broker picker opened.
                startActivity(StockPurchaseActivity.createIntent(requireActivity(), 0, 0, mSelectedInstrumentId));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAddTradeExplainerClick(PostData post) {
        // Uses the body when present, otherwise the preview, to read the first block value that
        // the edit intent receives as text size.
        int textSize = ContentStateUtils.getFirstBlockValue(TextUtils.isEmpty(post.body()) ? post.preview() : post.body());
        startActivity(CreatePostActivity.buildEditPostIntent(this.requireActivity(), 402, post.pubId(), post, "", 6, null, textSize));
    }

    @Override
    public void onApiResponseScreenView() {
        // Sends the screen event from the API response only once, and only if a lifecycle path has
        // not already sent one with valid ids.
        if (mIsApiEventTriggered) {
            return;
        }
        mIsApiEventTriggered = true;
        sendScreenEvent();
    }

    @Override
    public void onBatteryOptimizationPromptClick() {
        final Bundle bundle = new Bundle();
        bundle.putString("origin", getEventCategory());
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("optimize_battery_prompt_click", bundle),
                AnalyticsData.AnalyticsEvent.ofCategoryAndAction(getEventCategory(), "optimize_battery_prompt_click"));
        startActivity(BatteryOptimizationActivity.newIntent(requireActivity(), true));
    }

    @Override
    public void onBrokerIntegrationPromptButtonClick(boolean isConnected) {
        // A connected user opens broker connection; otherwise the friends onboarding flow opens
        // after the ff_init events are sent to all three trackers.
        if (isConnected) {
            startActivity(ConnectBrokerActivity.createIntent(requireActivity(), ConnectBrokerActivity.BrokerMode.CONNECT));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("origin", getEventCategory());
            Bundle firebase = AnalyticsTracker.emptyBundle();
            firebase.putString("origin", getAmplitudeScreenView());
            mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("ff_init", bundle),
                    AnalyticsData.AnalyticsEvent.ofCategoryAndAction("ff_onboarding", "init_know_more"),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle("ff_init", firebase));
            startActivity(ConnectFriendsActivity.createIntent(requireActivity()));
        }
    }

    /**
     * Reuses the promotion actions layout for the prompt overflow, clearing its subtitle. Its
     * single option reloads the feed and closes this sheet.
     */
    @Override
    public void onBrokerIntegrationPromptOverflowClick(boolean isConnected) {
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        @SuppressLint("InflateParams") View sheetView = requireActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_user_promotion_actions, null);
        PreferenceView optionDismissSuggestions = sheetView.findViewById(R.id.preference_dismiss_suggestions);
        optionDismissSuggestions.setSubTitle(null);
        optionDismissSuggestions.setOnClickListener(view -> onBrokerIntegrationPromptRefreshClick(view));
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    @Override
    public void onBrokerNameClick(String broker_name) {
        // Uses a local sheet rather than mBottomSheetDialog, so other handlers that dismiss the
        // shared field do not close it.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        @SuppressLint("InflateParams") View sheetView = this.getLayoutInflater().inflate(R.layout.bottom_sheet_post_broker, null);
        bottomSheetDialog.setContentView(sheetView);
        TextView textView = sheetView.findViewById(R.id.text_message);
        Button mConnectButton = sheetView.findViewById(R.id.button_action);
        textView.setText(getString(R.string.bottom_sheet_msg_post_broker_not_connected, broker_name));
        mConnectButton.setOnClickListener(view -> onConnectBrokerClick(view));
        bottomSheetDialog.show();
    }

    /**
     * Does nothing without an instrument. With a primary broker it opens the purchase screen
     * directly; otherwise it stores the instrument and asks for a broker first, continuing in
     * onActivityResult.
     */
    public void onBuyStockClick(PostData post, int status_code) {
        if (post.instrumentId() != null) {
            if (!TextUtils.isEmpty(post.brokerPrimary())) {
                startActivity(StockPurchaseActivity.createIntent(requireActivity(), 0, 0, post.instrumentId()));
            } else {
                mSelectedInstrumentId = post.instrumentId();
                startActivityForResult(ConnectBrokerActivity.createIntent(requireActivity(), ConnectBrokerActivity.BrokerMode.CHOOSE), 11);
            }
        }
    }

    /**
     * Builds the card overflow sheet. Rows are shown according to ownership, role, post type and
     * whether the card is a trade tile, listeners are attached, and a close event is logged when
     * the sheet is dismissed without an action.
     */
    @Override
    public void onCardOverFlowClick(final PostData data, final String qRating, final int position, final TradeData trade, boolean tradeTile) {
        final Bundle bundle = AnalyticsTracker.postBundle(data, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(data.pubType()));
        mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("post_bs_open", bundle),
                AnalyticsData.AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "post_bs_open",
                        String.valueOf(data.getUniqueIdValue()), AnalyticsTracker.postDimensions(data)));
        // Set once an action was taken, so dismissing the sheet does not log a close event
        final boolean[] valRef = {false};
        mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        View sheetView = requireActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_community_post_card_actions, null);
        PreferenceView replyPreference = sheetView.findViewById(R.id.preference_reply_action);
        PreferenceView pinPreferenceView = sheetView.findViewById(R.id.preference_pin_post);
        PreferenceView deletePostPrefView = sheetView.findViewById(R.id.preference_delete_action);
        PreferenceView sharePostPrefView = sheetView.findViewById(R.id.preference_share_action);
        PreferenceView reportPostPrefView = sheetView.findViewById(R.id.preference_report_post);
        PreferenceView postEntityCardView = sheetView.findViewById(R.id.preference_post_entity);
        LinearLayout modPostPrefView = sheetView.findViewById(R.id.preference_move_post);
        LinearLayout modDeletePrefView = sheetView.findViewById(R.id.preference_mod_delete);
        LinearLayout modifyEntryPrefView = sheetView.findViewById(R.id.preference_modify_entry);
        LinearLayout modifyStopPrefView = sheetView.findViewById(R.id.preference_extend_target);
        LinearLayout modifyStopLossPrefView = sheetView.findViewById(R.id.preference_extend_sl);
        LinearLayout extendDatePrefView = sheetView.findViewById(R.id.preference_extend_time);
        LinearLayout exitTradePrefView = sheetView.findViewById(R.id.preference_exit_trade);
        LinearLayout modifyErrorPrefView = sheetView.findViewById(R.id.preference_edit_error);
        LinearLayout copyLinkPrefView = sheetView.findViewById(R.id.preference_copy_link);
        LinearLayout reportTradePrefView = sheetView.findViewById(R.id.preference_report_trade);
        PreferenceView trackNotifyPreference = sheetView.findViewById(R.id.preference_track_post);
        PreferenceView modSegmentPrefView = sheetView.findViewById(R.id.preference_mod_segment);
        PreferenceView savePostPrefView = sheetView.findViewById(R.id.preference_save_post);

        // Regular cards show share and copy link. Trade tiles show only the trade edit rows chosen
        // from the trade's sequence.
        if (!tradeTile) {
            sharePostPrefView.setVisibility(View.VISIBLE);
            copyLinkPrefView.setVisibility(View.VISIBLE);
            // Save appears only for type 1 posts outside post detail. Its icon and title follow
            // the current saved flag.
            if (data.type() == 1 && mViewType != 52) {
                if (data.saved() == 1) {
                    savePostPrefView.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_fill_24));
                    savePostPrefView.setTitle(getString(R.string.label_unsave_post));
                } else {
                    savePostPrefView.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_outline_24));
                    savePostPrefView.setTitle(getString(R.string.label_save_post));
                }
                savePostPrefView.setVisibility(View.VISIBLE);
            } else {
                savePostPrefView.setVisibility(View.GONE);
            }
            // The author or their employer gets delete, pin for type 1 posts, and report trade
            // when a trade is attached. Everyone else gets report and, for type 1 posts outside
            // post detail, tracking.
            if (mCacheSharedPreferences.isCurrentUser(data.authorId()) ||
                    mCacheSharedPreferences.isCurrentEmployer(data.authorId())) {
                if (trade != null) reportTradePrefView.setVisibility(View.VISIBLE);
                if (data.type() == 1) {
                    if (data.position() == 1) {
                        pinPreferenceView.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unpin_new_24));
                        pinPreferenceView.setTitle(getString(R.string.label_un_pin_profile_post));
                    } else {
                        pinPreferenceView.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_pin_outline_24dp));
                        pinPreferenceView.setTitle(getString(R.string.label_pin_profile_post));
                    }
                    pinPreferenceView.setVisibility(View.VISIBLE);
                }
                deletePostPrefView.setVisibility(View.VISIBLE);
            } else {
                if (data.type() == 1 && mViewType != 52) {
                    if (data.liveNotify() == 0) {
                        trackNotifyPreference.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notify_bell_off_new_24dp));
                        trackNotifyPreference.setTitle(getString(R.string.label_track_post));
                    } else {
                        trackNotifyPreference.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notify_bell_on_new_24dp));
                        trackNotifyPreference.setTitle(getString(R.string.label_untrack_post));
                    }
                    trackNotifyPreference.setVisibility(View.VISIBLE);
                } else trackNotifyPreference.setVisibility(View.GONE);
                reportPostPrefView.setVisibility(View.VISIBLE);
            }
            // Role level 3 or above can move a type 1 post and change its segment. The title shows
            // the current segment name or a not-available label.
            if (mCacheSharedPreferences.hasRoleAtLeast(3) && data.type() == 1) {
                int segmentId = data.tg();
                String segmentName = switch (segmentId) {
                    case 1 -> getString(R.string.label_investing);
                    case 2 -> getString(R.string.label_trading);
                    default -> getString(R.string.label_not_available_short);
                };
                modSegmentPrefView.setTitle(getString(R.string.label_mod_post_segment, segmentName));
                modSegmentPrefView.setVisibility(View.VISIBLE);
                modPostPrefView.setVisibility(View.VISIBLE);
            }
            // Managers can delete any post, and change the entity of type 1 posts.
            if (mCacheSharedPreferences.isManagerRole()) {
                if (data.type() == 1) {
                    postEntityCardView.setTitle(getString(R.string.label_change_post_entity, getPostEntityLabel(data.entity())));
                    postEntityCardView.setVisibility(View.VISIBLE);
                }
                modDeletePrefView.setVisibility(View.VISIBLE);
            }
            // Type 2 items get a reply row titled with the author's name.
            if (data.type() == 2) {
                replyPreference.setTitle(getString(R.string.label_reply_to, data.authorName()));
                replyPreference.setVisibility(View.VISIBLE);
            }
        } else {
            // A trade tile without a trade or sequence returns before any listener is set and
            // before the sheet is shown, though post_bs_open was already logged above.
            if (trade == null || trade.getSequence() == null) return;
            // Sequences 1 and 2 can edit target, stop loss, time and exit, and only sequence 1 can
            // also modify its entry. Any other sequence only shows the error row.
            if (trade.getSequence() == 2 || trade.getSequence() == 1) {
                if (trade.getSequence() == 1) {
                    ViewHelper.showViews(modifyEntryPrefView);
                }
                ViewHelper.showViews(
                        modifyStopPrefView,
                        modifyStopLossPrefView,
                        extendDatePrefView,
                        exitTradePrefView);
            } else ViewHelper.showViews(modifyErrorPrefView);
        }
        // Listeners are attached to every row, including hidden ones, so which actions are
        // possible depends only on the visibility set above.
        copyLinkPrefView.setOnClickListener(v -> onCopyLinkClick(data, v));

        trackNotifyPreference.setOnClickListener(v -> onTrackPostClick(data, position, v));

        reportTradePrefView.setOnClickListener(v -> onReportTradeClick(data, valRef, v));
        savePostPrefView.setOnClickListener(v -> onTogglePostSaveClick(data, v));
        // In post detail, reply logs its event and fills the composer. Elsewhere it opens the post
        // detail screen with the reply flag true.
        replyPreference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewType == 52) {
                    Bundle replyClick = AnalyticsTracker.postBundle(data, position);
                    replyClick.putString("origin", getEventCategory());
                    replyClick.putString("item_category", getItemCategory(data.pubType()));
                    replyClick.putString("item_variant", "bottom_sheet");
                    mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("reply_click", replyClick),
                            AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "reply_click",
                                    data.authorId() + " - " + data.authorName(),
                                    position, AnalyticsTracker.postDimensions(data)));
                    updateReplyPostUI(data);
                } else {
                    Triple<Integer, Integer, Integer> triple = NotificationUtilsKt.postToIds(data);
                    startActivity(CommunityPostDetailActivity.newIntent(requireActivity(), triple.component1(), triple.component2(), triple.component3(), true));
                }
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }
        });
        // Pin does not set the action flag, so closing the sheet for the pin dialog is also logged
        // as post_bs_close.
        pinPreferenceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinPostAlertDialog(data);
                mBottomSheetDialog.dismiss();
            }
        });
        // Shows a yes/no confirmation. Only yes calls the presenter's delete with the card
        // position.
        deletePostPrefView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ab = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)
                        .setTitle(getResources().getString(R.string.dialog_title_confirm_delete))
                        .setMessage(getResources().getString(R.string.dialog_msg_confirm_delete))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.dialog_button_yes), this::confirmDelete)
                        .setNegativeButton(getResources().getString(R.string.dialog_button_no), this::dismissDelete);
                mAlertDialog = ab.create();
                mAlertDialog.show();
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }

            private void confirmDelete(DialogInterface dialogInterface, int i) {
                mCommunityFeedFragmentPresenter.deletePost(data, position);
            }

            private void dismissDelete(DialogInterface dialogInterface, int i) {
            }
        });
        // Shares through onShareClick with bottom_sheet as the variant and false as the last flag.
        sharePostPrefView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick(data, "bottom_sheet", position, false);
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }
        });
        // Opens a full-height report sheet showing the post's author, text and thumbnail, a reason
        // spinner and a comment box. Submit needs a reason to have been opened first.
        reportPostPrefView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reason 1 is the default id, in case the spinner never reports a selection.
                int[] reasonId = {1};
                mReportBottomSheetDialog = new BottomSheetDialog(requireActivity());
                mReportBottomSheetDialog.setContentView(R.layout.dialog_report_post);

                TextView authorNameView = mReportBottomSheetDialog.findViewById(R.id.text_quote_title);
                TextView quoteDescriptionView = mReportBottomSheetDialog.findViewById(R.id.text_quote_description);
                ImageView quoteThumbView = mReportBottomSheetDialog.findViewById(R.id.image_quote_thumb);
                authorNameView.setText(data.authorName());
                quoteDescriptionView.setText(!TextUtils.isEmpty(data.description()) ? data.description() : getString(R.string.label_image_or_video));
                if (!TextUtils.isEmpty(data.thumbUrl())) {
                    quoteThumbView.setVisibility(View.VISIBLE);
                    GlideUtils.with(requireActivity()).load(data.thumbUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(quoteThumbView);
                } else {
                    quoteThumbView.setVisibility(View.GONE);
                }

                TextView reportInfoMsg = mReportBottomSheetDialog.findViewById(R.id.text_report_info);
                LinkBuilder.on(reportInfoMsg).addLink(ViewHelper.linkify(reportInfoMsg.getContext(), getString(R.string.label_click_abuse), "https://site.example/s/community", R.style.TextAppearance_Body_Accent)).build();
                // A LinkedHashMap keeps insertion order, so spinner positions line up with keys.
                // The keys skip 6 to 8, so position 5 maps to reason 9.
                Map<Integer, String> reasons = new LinkedHashMap<Integer, String>() {{
                    put(1, getString(R.string.label_commercial_spam));
                    put(2, getString(R.string.label_irrelevant_tags));
                    put(3, getString(R.string.label_abusive));
                    put(4, getString(R.string.label_copyright_violation));
                    put(5, getString(R.string.label_not_proper_entity, getPostEntityLabel(data.entity())));
                    put(9, getString(R.string.label_other));
                }};
                // Set only when the hint is tapped to reveal the spinner. submitReport refuses to
                // send until then.
                boolean[] reasonFlag = {false};
                Spinner reasonsView = mReportBottomSheetDialog.findViewById(R.id.spinner_report_reason);
                reasonsView.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, new ArrayList<>(reasons.values())));

                reasonsView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Logger.log("Selected position - %d", position);
                        // Converts the spinner position back to the reason key. For example,
                        // picking the sixth entry gives index 5 and key 9.
                        reasonId[0] = new ArrayList<>(reasons.keySet()).get(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                TextView hintText = mReportBottomSheetDialog.findViewById(R.id.text_spinner_hint);
                hintText.setOnClickListener(v1 -> showReasonSpinner(v1, reasonsView, reasonFlag));
                EditText reportCommentEditText = mReportBottomSheetDialog.findViewById(R.id.edit_text_report_comment);
                Button cancelButton = mReportBottomSheetDialog.findViewById(R.id.button_cancel);
                Button submitButton = mReportBottomSheetDialog.findViewById(R.id.button_submit);

                cancelButton.setOnClickListener(v1 -> cancelReport(v1, reportCommentEditText));

                submitButton.setOnClickListener(v1 -> submitReport(v1, reasonFlag, data, position, reasonId, reportCommentEditText));

                // Forces the sheet to full height and expanded, so the comment box is not hidden
                // under a half-open sheet.
                if (mReportBottomSheetDialog != null) {
                    View bottomSheet = mReportBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                    bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                    mReportBottomSheetDialog.show();
                }
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }

            private void showReasonSpinner(View hintView, Spinner reasonsView, boolean[] reasonFlag) {
                hintView.setVisibility(View.GONE);
                reasonsView.performClick();
                reasonsView.setVisibility(View.VISIBLE);
                reasonFlag[0] = true;
            }

            private void cancelReport(View v, EditText reportCommentEditText) {
                mUIHelper.hideKeyboard(reportCommentEditText);
                mReportBottomSheetDialog.dismiss();
            }

            // Sends the report with the trimmed comment once a reason has been chosen. The sheet
            // stays open, and onReportSuccess switches it to the success state.
            private void submitReport(View v, boolean[] reasonFlag, PostData data, int position, int[] reasonId, EditText reportCommentEditText) {
                if (reasonFlag[0]) {
                    mCommunityFeedFragmentPresenter.reportPost(data, position, reasonId[0],
                            reportCommentEditText.getText().toString().trim());
                } else {
                    mToastHandler.showSnackbarNow(getString(R.string.toast_select_reason_for_report_post));
                }
            }
        });
        // Opens a dialog to change the post's entity among opinion, news, chart and trade, and
        // saves only once a type is chosen.
        postEntityCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] postEntityType = {0};
                AlertDialog.Builder ab = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle);
                LayoutInflater inflater = requireActivity().getLayoutInflater();
                View entityView = inflater.inflate(R.layout.dialog_post_entity, null);
                ab.setTitle(getString(R.string.dialog_title_change_content_type));
                ab.setCancelable(false);
                ab.setView(entityView);
                RadioGroup entityGroup = entityView.findViewById(R.id.radio_group_post_entity);
                RadioButton opinionRadioButton = entityView.findViewById(R.id.radio_button_opinion);
                RadioButton newsRadioButton = entityView.findViewById(R.id.radio_button_news);
                RadioButton chartRadioButton = entityView.findViewById(R.id.radio_button_chart);
                RadioButton tradeRadioButton = entityView.findViewById(R.id.radio_button_trade);

                // The listener is set before the initial check below, so preselecting the current
                // entity also stores it as the chosen type.
                entityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.radio_button_opinion -> postEntityType[0] = 1;
                            case R.id.radio_button_chart -> postEntityType[0] = 4;
                            case R.id.radio_button_news -> postEntityType[0] = 3;
                            case R.id.radio_button_trade -> postEntityType[0] = 5;
                        }
                    }
                });
                // Entity 2 and unknown values have no radio, which leaves the type at 0 until the
                // user picks one.
                switch (data.entity()) {
                    case 1 -> opinionRadioButton.setChecked(true);
                    case 3 -> newsRadioButton.setChecked(true);
                    case 4 -> chartRadioButton.setChecked(true);
                    case 5 -> tradeRadioButton.setChecked(true);
                }
                // The positive listener here is a placeholder, replaced after showing.
                ab.setPositiveButton(getResources().getString(R.string.label_button_save), (dialog, which) -> { })
                        .setNegativeButton(getResources().getString(R.string.label_button_cancel), (dialog, which) -> { });
                mAlertDialog = ab.create();
                mAlertDialog.show();
                // Replaces the default handler so the dialog stays open until a type is chosen
                mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v1 -> {
                    // A type of 0 keeps the dialog open with a hint; any other type is sent
                    // together with the old entity, and the dialog closes.
                    if (postEntityType[0] == 0)
                        mToastHandler.showSnackbarNow(getResources().getString(R.string.toast_select_post_entity_type));
                    else {
                        mCommunityFeedFragmentPresenter.changePostEntity(data.getUniqueIdValue(), data.entity(), postEntityType[0]);
                        mAlertDialog.dismiss();
                    }
                });
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }
        });
        // Opens a moderator delete dialog with the post quoted and a comment box. Confirm sends
        // the comment to removeModPost, and both buttons hide the keyboard.
        modDeletePrefView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder ab = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle);

                LayoutInflater inflater = requireActivity().getLayoutInflater();
                View modTemplateView = inflater.inflate(R.layout.fragment_mod_template, null);
                ab.setTitle(getString(R.string.dialog_title_delete_post));
                ab.setCancelable(false);
                ab.setView(modTemplateView);

                TextView authorNameView = modTemplateView.findViewById(R.id.text_quote_title);
                TextView quoteDescriptionView = modTemplateView.findViewById(R.id.text_quote_description);
                ImageView quoteThumbView = modTemplateView.findViewById(R.id.image_quote_thumb);
                authorNameView.setText(data.authorName());
                quoteDescriptionView.setText(!TextUtils.isEmpty(data.description()) ? data.description() : getString(R.string.label_image_or_video));
                if (!TextUtils.isEmpty(data.thumbUrl())) {
                    quoteThumbView.setVisibility(View.VISIBLE);
                    GlideUtils.with(requireActivity()).load(data.thumbUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(quoteThumbView);
                } else {
                    quoteThumbView.setVisibility(View.GONE);
                }

                EditText reportCommentEditText = modTemplateView.findViewById(R.id.edit_text_mod_template_comment);

                // Both buttons close the dialog through the builder's default behaviour, after
                // their handlers run.
                ab.setPositiveButton(getResources().getString(R.string.dialog_action_confirm), (dialog, which) -> confirmModDelete(reportCommentEditText, data, position, dialog, which))
                        .setNegativeButton(getResources().getString(R.string.dialog_action_cancel), (dialog, which) -> cancelModDelete(reportCommentEditText, dialog, which));
                mAlertDialog = ab.create();
                mAlertDialog.show();
                valRef[0] = true;
                mBottomSheetDialog.dismiss();
            }

            private void confirmModDelete(EditText edittext, PostData data, int position, DialogInterface dialogInterface, int i) {
                mUIHelper.hideKeyboard(edittext);
                mCommunityFeedFragmentPresenter.removeModPost(data, position, edittext.getText().toString());
            }

            private void cancelModDelete(EditText edittext, DialogInterface dialogInterface, int i) {
                mUIHelper.hideKeyboard(edittext);
            }
        });
        modSegmentPrefView.setOnClickListener(v -> onModPostSegmentClick(data, valRef, v));
        // The activity's fragment manager is captured once for the moderate tags row.
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        modPostPrefView.setOnClickListener(v -> onModerateTagsClick(data, fm, valRef, v));
        modifyStopPrefView.setOnClickListener(v -> onExtendTargetClick(trade, data, valRef, v));
        modifyStopLossPrefView.setOnClickListener(v -> onExtendStopLossClick(trade, data, valRef, v));
        extendDatePrefView.setOnClickListener(v -> onExtendTimeClick(trade, data, valRef, v));
        exitTradePrefView.setOnClickListener(v -> onExitTradeClick(trade, data, valRef, v));
        modifyEntryPrefView.setOnClickListener(v -> onModifyEntryClick(trade, data, valRef, v));
        modifyErrorPrefView.setOnClickListener(v -> onDismissSheetClick(valRef, v));
        // The content is set after all listeners are attached and before showing.
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        // The dismiss listener is added after show, before any user tap can dismiss. It logs the
        // close only when no action flag was set.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!valRef[0]) {
                    final Bundle dismissBundle = AnalyticsTracker.postBundle(data, position);
                    dismissBundle.putString("origin", getEventCategory());
                    mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("post_bs_close", dismissBundle),
                            AnalyticsData.AnalyticsEvent.ofLabelAndProperties(getEventCategory(),
                                    "post_bs_close",
                                    String.valueOf(data.getUniqueIdValue()),
                                    AnalyticsTracker.postDimensions(data)));
                }
            }
        });
    }

  /**
   * Logs a community card click with the channel's dimensions, then opens that channel's feed.
   */
  @Override
  public void onCommunityItemClick(UserPubData pubData, int position) {

    Bundle bundle = AnalyticsTracker.channelPostBundle(pubData.pub(), position);
    bundle.putString("origin", getEventCategory());
    bundle.putString("item_category", "community");
    bundle.putString("item_variant", "card_click");

    mAnalyticsTracker.trackFirebaseAnalytics(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("select_content", bundle),
            AnalyticsData.AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "community_click", pubData.pub().getId() + " - " + pubData.pub().getName(), AnalyticsTracker.channelDimensions(pubData.pub())));

    startActivity(FeedActivityV2.createIntentWithViewType(requireActivity(),
            pubData.pub().getId(), pubData.pub().getName(), null
    ));
  }

  /**
   * The unread count comes from nextUnreadCount(true), so the FAB shows the count that includes
   * this event.
   */
  @Override
  public void onCommunityPostEventReceived(boolean onFabClick) {

    // When mLinearLayoutManager.findFirstVisibleItemPosition() is 5 or less, the feed is updated in place and the FAB
    // cleared. Otherwise the FAB only shows a count.
    if (mLinearLayoutManager.findFirstVisibleItemPosition() <= 5) {

      // A FAB-triggered event loads with the first flag true, the same call the endless scroller
      // makes. Otherwise the list scrolls to the top.
      if (onFabClick) {
        mCommunityFeedFragmentPresenter.loadFeed(true, false);
      } else {
        updateScrollState(true, 0, 0, false, true);
      }

      // Near the top the new post is already in view, so the counter is cleared.
      clearAndHideFab();
      return;
    }

    if (onFabClick) {
      // A FAB click should not reach this branch, because the FAB is only shown far from the top.
      // The log records it and the count is still updated.
      Logger.log("Pub Update sequence broken - Fab click should refresh feed");
    }

    mCounterFloatingActionButton.setCount(mCommunityFeedFragmentPresenter.nextUnreadCount(true));
    mCounterFloatingActionButton.show();

  }

  @Override
  public void onCommunityPostLikeClick(PostData postData, int position) {

    // Users cannot like their own posts or their employer's; a snackbar explains and no request is
    // made.
    if (mCacheSharedPreferences.isCurrentUser(postData.authorId())
            || mCacheSharedPreferences.isCurrentEmployer(postData.authorId())) {
      mToastHandler.showSnackbarNow(getString(R.string.toast_self_post_like_not_allowed));
      return;
    }

    mCommunityFeedFragmentPresenter.likePost(postData, position);
  }

  @Override
  public void onCommunityPostLinkPreviewClick(PostData postData, LinkData linkData, int position) {

    // TextUtils.isEmpty also covers a null url, so a preview without a url does nothing.
    if (!TextUtils.isEmpty(linkData.getUrl())) {

      // Pattern.matches needs the whole url to match: an optional http or https scheme, an
      // optional www prefix, the app's own host forms, then a non-empty path. Matching links open
      // in-app. All others go to UrlOpener.
      if (Pattern.matches("^(http(s)?:\\/\\/)?(w{3}.)?front(.page|page.live)?\\/.+", linkData.getUrl())) {

        // App links go to the in-app link handler activity with the url as data.
        Intent intent = new Intent(requireActivity(), AppLinksHandlingActivity.class);
        Uri uri = Uri.parse(linkData.getUrl());
        intent.setData(uri);
        requireActivity().startActivity(intent);

      } else {
        Uri uri = Uri.parse((linkData.getUrl().startsWith("http")) ?
                linkData.getUrl() : "https://" + linkData.getUrl());
        UrlOpener.open(requireActivity(), uri);
      }
    }

  }

  @Override
  public void onCommunityQuotedPostDetailClick(PostData postData, int position) {

    Bundle bundle = AnalyticsTracker.postBundle(postData, position);
    bundle.putString("origin", getEventCategory());
    bundle.putString("item_category", "community");
    bundle.putString("item_variant", "quoted_post_click");

    mAnalyticsTracker.trackFirebaseAnalytics(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("select_content", bundle),
            AnalyticsData.AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "quoted_post_click", String.valueOf(postData.getUniqueIdValue()), AnalyticsTracker.postDimensions(postData)));

    // The quoted post opens by its own id, without extra ids and with the reply flag false.
    startActivity(CommunityPostDetailActivity.newIntent(requireActivity(), postData.quotedPostId(), null, null, false));
  }

  @Override
  public void onCommunityPostClick(PostData postData, int position) {

    // Tapping the post already shown in detail does nothing, so the same screen is not stacked
    // again.
    if (mCommunityFeedFragmentPresenter.getPostId() == postData.getUniqueIdValue()) {
      return;
    }

    Bundle bundle = AnalyticsTracker.postBundle(postData, position);
    bundle.putString("origin", getEventCategory());
    bundle.putString("item_category", "community");
    bundle.putString("item_variant", "post_click");

    mAnalyticsTracker.trackFirebaseAnalytics(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("select_content", bundle),
            AnalyticsData.AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "post_click", String.valueOf(postData.getUniqueIdValue()), AnalyticsTracker.postDimensions(postData)));

    // postToIds returns the three ids the detail screen takes, in the order newIntent expects.
    Triple<Integer, Integer, Integer> ids = NotificationUtilsKt.postToIds(postData);
    startActivity(CommunityPostDetailActivity.newIntent(requireActivity(), ids.component1(), ids.component2(), ids.component3(), false));
  }

  @OnClick
  public void onCounterFabClick() {

    // Builds the scroll_click event. Only the channel feed fills channel id and name; the other
    // listed modes use a generic origin, and unlisted ones stay undefined with publisher type 0.
    int viewType = mViewType;
    String itemCategory = "undefined";
    String origin = "undefined";
    int channelId = 0;
    int publisherType = 0;

    switch (viewType) {
      case 50:
        publisherType = 2;
        channelId = mCommunityFeedFragmentPresenter.getChannelId();
        origin = mCommunityFeedFragmentPresenter.getChannelName();
        itemCategory = "community";
        break;

      case 54:
        itemCategory = "community";
        origin = "all_communities_feed";
        publisherType = 2;
        break;

      case 58:
        itemCategory = "community";
        origin = "all_communities_feed";
        publisherType = 2;
        break;

      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
        itemCategory = "community";
        origin = "all_communities_feed";
        publisherType = 2;
        break;
    }

    Bundle bundle = AnalyticsTracker.publisherBundleDefault(channelId, origin, publisherType);
    bundle.putString("origin", getEventCategory());
    bundle.putString("item_category", itemCategory);
    bundle.putString("item_variant", "smooth_scroll");

    mAnalyticsTracker.trackFirebaseAnalytics(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("scroll_click", bundle),
            AnalyticsData.AnalyticsEvent.ofCategoryActionLabel(getEventCategory(), "scroll_click", BundleJsonUtils.toJsonString(bundle)));

    // Scrolls to the top through the shared scroll method, which jumps first when the list is
    // long, then clears the FAB.
    updateScrollState(true, 0, 0, false, true);
    clearAndHideFab();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Injection must come before any injected field is used, including the presenter calls made in
    // onCreateView.
    injector().inject(this);

    // A retained instance keeps fields such as the adapter and mIsNewInstance across configuration
    // changes, which onCreateView and onResume depend on.
    setRetainInstance(true);

    // Marks the instance as new so the next onResume loads the feed rather than restoring it.
    mIsNewInstance = true;

    Bundle bundle = getArguments();
    // Every factory sets arguments, so a missing bundle means the fragment was created some other
    // way, and it fails at once.
    if (bundle == null) {
      throw new IllegalStateException("Fragment " + this + " does not have required arguments");
    }

    mViewType = bundle.getInt("ARGUMENT_VIEW_TYPE");

    mFeedType = bundle.getInt("ARGUMENT_FEED_TYPE", 0);

    mPostEntity = bundle.getInt("ARGUMENT_POST_ENTITY", 0);

    mIsFirstLaunch = bundle.getBoolean("ARGUMENT_IS_FIRST_LAUNCH", false);

    // Defaults to 2, which onCreateView turns into the 17 filter code.
    mDigestType = bundle.getInt("ARGUMENT_DIGEST_TYPE", 2);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_community_feed_recycler_view, container, false);
    mUnBinder = ButterKnife.bind(this, view);

    Bundle bundle = getArguments();
    if (bundle == null) {
      throw new IllegalStateException("Fragment " + this + " does not have required arguments");
    }

    // The post entity doubles as the initial filter code, except in the digest view type, where
    // the digest type chooses 16 or 17.
    int postEntityArrayIndex = mPostEntity;

    if (mViewType == 60) {

      if (mDigestType == 2) {
        postEntityArrayIndex = 17;
      } else {
        postEntityArrayIndex = 16;
      }
    }

    mSelectedFilterType = postEntityArrayIndex;

    // Seeds the card label and icon from the initial filter, before the presenter is started with
    // them.
    int[] attributes = resourceArray(mSelectedFilterType);
    mSelectedFilterCardLabel = requireActivity().getString(attributes[1]);
    mIconResId = attributes[0];

    PostData replyPostData = null;

    // The profile feed reads user id and name, with defaults 0 and undefined. Channel arguments
    // and the sub type stay unset in this path.
    if (mViewType == 150) {

      int userId = bundle.getInt("ARGUMENT_USER_ID", 0);
      String userName = bundle.getString("ARGUMENT_USER_NAME", "undefined");

      mCommunityFeedFragmentPresenter.initProfileFeed(this, mViewType, mPostEntity, userId, userName,
              mSelectedFilterCardLabel, getFeedLabel(mFeedType), mIconResId
      );

    } else {

      int channelId = bundle.getInt("ARGUMENT_CHANNEL_ID", 0);
      String channelName = bundle.getString("ARGUMENT_CHANNEL_NAME");
      String channelLabel = bundle.getString("ARGUMENT_CHANNEL_LABEL");
      int channelType = bundle.getInt("ARGUMENT_CHANNEL_TYPE", 0);

      int postId = bundle.getInt("ARGUMENT_POST_ID");
      // Comment and reply ids of -1 mean none and are passed as null.
      int commentId = bundle.getInt("ARGUMENT_COMMENT_ID", -1);
      int replyId = bundle.getInt("ARGUMENT_REPLY_ID", -1);

      mPubSubType = bundle.getInt("ARGUMENT_CHANNEL_SUB_TYPE", 0);

      mPopKeyboard = bundle.getBoolean("ARGUMENT_POP_KEYBOARD", false);

      replyPostData = bundle.getParcelable("ARGUMENT_POST_DATA");

      mFeedSource = bundle.getInt("ARGUMENT_FEED_SOURCE", 0);

      mIsBaseTabFrag = bundle.getBoolean("ARGUMENT_IS_BASE_TAB_SCREEN", false);

      mCommunityFeedFragmentPresenter.initChannelFeed(this, mViewType, mFeedType, mPostEntity,
              channelId, channelName, channelLabel, channelType, postId,
              (commentId >= 0) ? commentId : null, (replyId >= 0) ? replyId : null,
              mSelectedFilterCardLabel, getFeedLabel(mFeedType), mIconResId,
              mFeedSource, mDigestType
      );
    }

    // The multi-feed modes starting on trades get empty trade filters plus the category filters
    // built for 650 before any load.
    if ((mViewType == 54 || mViewType == 58) && mPostEntity == 5) {
      mCommunityFeedFragmentPresenter.applyTradeFilters(new HashMap<>(), FilterActivity.createCategoryFilters(requireActivity(), 650));
    }

    initDisposables();

    // RxPermissions is bound to the activity and used later by onShareClick.
    mRxPermissions = new com.tbruyelle.rxpermissions3.RxPermissions(requireActivity());

    // Every feed mode uses a vertical wrapped layout manager and starts with the FAB hidden. Post
    // detail also moves the FAB and, for some users, tracks the keyboard.
    switch (mViewType) {

      case 50:
      case 54:
      case 57:
      case 58:
      case 59:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 150:
        mLinearLayoutManager = new LinearLayoutManagerWrapper(requireActivity());
        mCounterFloatingActionButton.hide();
        break;

      case 52:

        // Post detail clears the list padding used by the other modes.
        mFragmentRecyclerView.setPadding(0, 0, 0, 0);
        mLinearLayoutManager = new LinearLayoutManagerWrapper(requireActivity(), LinearLayoutManager.VERTICAL, false);

        if (mCacheSharedPreferences.isChannelOwner() || mCacheSharedPreferences.isAnySocialConfigEnabled()) {
          mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

              // Measures the visible window frame on every layout to infer whether the keyboard
              // covers part of the screen.
              Rect r = new Rect();
              mParentLayout.getWindowVisibleDisplayFrame(r);
              // Root height minus visible height. For example, a 2000 px root with 1300 px visible
              // gives 700 px, above the 500 px threshold.
              int heightDiff = mParentLayout.getRootView().getHeight() - (r.bottom - r.top);

              // A large gap between root height and visible frame means the soft keyboard is shown
              if (heightDiff > 500) {

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                );
                // With the keyboard up, the FAB sits 120 dp from the bottom above the composer,
                // and the cursor is shown.
                layoutParams.rightMargin = NumberUtils.systemDpToPx(8);
                layoutParams.bottomMargin = NumberUtils.systemDpToPx(120);
                layoutParams.gravity = 8388693;
                mCounterFloatingActionButton.setLayoutParams(layoutParams);

                mMessageTextView.setCursorVisible(true);

              } else {

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                );
                // With the keyboard down, the FAB returns to 64 dp, and the composer cursor is
                // hidden.
                layoutParams.rightMargin = NumberUtils.systemDpToPx(8);
                layoutParams.bottomMargin = NumberUtils.systemDpToPx(64);
                layoutParams.gravity = 8388693;
                mCounterFloatingActionButton.setLayoutParams(layoutParams);

                mMessageTextView.setCursorVisible(false);
              }
            }
          };

          mParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }

        // Sets the initial position before the first layout callback, at the same 64 dp as the
        // keyboard-down case.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.rightMargin = NumberUtils.systemDpToPx(8);
        layoutParams.bottomMargin = NumberUtils.systemDpToPx(64);
        layoutParams.gravity = 8388693;
        mCounterFloatingActionButton.setLayoutParams(layoutParams);

        mCounterFloatingActionButton.setImageResource(R.drawable.ic_action_chevron_double_down_24dp);
        mCounterFloatingActionButton.hide();

        break;
    }

    // Attached to the new view each time; onCreateView builds a new manager on every view
    // creation.
    mFragmentRecyclerView.setLayoutManager(mLinearLayoutManager);

    // The adapter survives view recreation in the retained instance, so its items stay and only
    // the recycler view is new.
    if (mCommunityFeedAdapter == null) {

      mCommunityFeedAdapter = new CommunityFeedAdapter(injector(), this, this, this,
              this, this, this, this, this, this, this, this, this, this, this, this,
              this, this, this, this, this, getImpressionTracker(), this
      );
    }

    // A fresh recycler view has no adapter, so the kept adapter is attached here.
    if (mFragmentRecyclerView.getAdapter() == null) {
      mFragmentRecyclerView.setAdapter(mCommunityFeedAdapter);
    }

    // The scroller is rebuilt with the new layout manager each time the view is created, and
    // resetRecyclerViewState resets it when the presenter asks.
    mEndlessRecyclerViewScrollListener = new EndlessScrollListener(mLinearLayoutManager) {

      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

        switch (mViewType) {

          case 50:
          case 52:
          case 54:
          case 57:
          case 58:
          case 59:
          case 60:
          case 61:
          case 62:
          case 63:
          case 64:
          case 150:

            // Asks for the next page only when the presenter reports more pages for argument 2.
            if (mCommunityFeedFragmentPresenter.hasMorePages(2)) {
              mCommunityFeedFragmentPresenter.loadFeed(true, false);
            }

            break;
          default:
            break;
        }
      }

      @Override
      public void afterScrolled(int dx, int dy) {
        // On the home feed, any vertical scroll while the new-posts pill is selected hides it.
        if (mViewType == 57) {
          if (mNewPostsButton.isSelected() && dy != 0) {
            updateNewPostsAlert(false);
          }
        }
      }
    };

    mFragmentRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

    mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorPrimaryVariant));

    mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);

    mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

              @Override
              public void onRefresh() {

                // Pull to refresh reloads with the second flag true. On home it also hides the
                // pill, since the newest posts are loaded.
                mCommunityFeedFragmentPresenter.loadFeed(false, true);

                if (mViewType == 57) {
                  updateNewPostsAlert(false);
                }
              }
            }
    );

    // The text watcher and focus listener are attached to the newly bound composer.
    mMessageTextView.addTextChangedListener(messageEditTextWatcher);
    mMessageTextView.setOnFocusChangeListener(messageTextFocusChangeListener);

    mProgressDialog = DialogUtils.createProgressDialog(requireActivity(), getString(R.string.dialog_msg_processing), false);

    // Mention suggestions come from the adapter built with 2; the tokenizer decides which text is
    // a mention being typed.
    mAutoCompleteUserAdapter = new SearchSuggestionAdapter2(requireActivity(), 2);
    mMessageTextView.setTokenizer(new MentionTokenizer());
    mMessageTextView.setAdapter(mAutoCompleteUserAdapter);

    // A reply post passed in the arguments prefills the composer, which already pops the keyboard,
    // so the keyboard argument is only used otherwise.
    if (replyPostData != null) {
      updateReplyPostUI(replyPostData);
    } else if (mPopKeyboard) {
      popKeyboard();
    }

    // In post detail the send button starts hidden, and the text watcher shows it once there is
    // text or media.
    if (mViewType == 52) {
      mSendButton.setVisibility(View.GONE);
    }

    return view;
  }

    /**
     * Kinds of filter sheet initBottomSheet can build. Each kind picks its option list and how
     * onFilterOptionClick applies a tap.
     */
    public enum SheetType {
        POSTS_FILTER_SHEET,
        TRADES_FILTER_SHEET,
        FEED_TYPE_FILTER_SHEET,
        COMMUNITY_FEED_TYPE_FILTER_SHEET,
        DIGEST_TIME_FILTER,
        THRESHOLD_FEED_FILTER,
    }

    @OnClick
    public void onDeleteAttachmentClick() {
        // Clearing the media also clears the chart flag. The send button then depends only on
        // trimmed text, so whitespace alone hides it.
        mMediaUriList.clear();
        mIsChartPost = false;
        mAttachmentImageContainer.setVisibility(View.GONE);
        updateSendButtonState(!TextUtils.isEmpty(mMessageTextView.getText().toString().trim()));
    }

    /**
     * Only logs the delete click; the presenter performs the deletion from the confirmation
     * dialog.
     */
    @Override
    public void onDeletePost(PostData postData, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(postData, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(postData.pubType()));
        bundle.putString("item_variant", "bottom_sheet");
        mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("delete_click", bundle),
                AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "delete_click",
                        String.valueOf(postData.getUniqueIdValue()),
                        AnalyticsTracker.postDimensions(postData)));
    }

    @Override
    public void onDestroy() {
        // The presenter is detached first, yet updateAllPostNotify is still called on it afterwards for
        // the listed view types. Keep this order in mind when changing what detachView releases.
        mCommunityFeedFragmentPresenter.detachView();
        // For the multi-feed modes not showing trades, the post notify states are pushed once the
        // user has switched tabs at least once.
        if (((mViewType == 54) || (mViewType == 58)) && (mPostEntity != 5)) {
            if (isInitialSwitchFragmentDone) {
                mCommunityFeedFragmentPresenter.updateAllPostNotify();
            }
        }
        // Dismisses any sheet, alert and progress dialog still showing, so none outlives the
        // fragment.
        DialogUtils.dismissAll(mBottomSheetDialog, mAlertDialog, mProgressDialog);
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (mParentLayout != null) {
            // The listener may never have been added; mParentLayout is null-checked because the
            // view may be gone.
            mParentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
        mOnGlobalLayoutListener = null;
        super.onDestroyView();
        // Unbinding after super.onDestroyView releases the ButterKnife view references.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @OnClick
    public void onEditAttachmentClick() {
        // Only the first attachment is passed on for cropping; with no media, nothing happens.
        if (!mMediaUriList.isEmpty()) {
            startCropImageActivity(mMediaUriList.get(0));
        }
    }

    @Override
    public void onFabStateChange(int state) {
        // A non-zero state shows the unread count only when the user is beyond the first six
        // items; near the top the FAB is cleared instead.
        if (state != 0 && mLinearLayoutManager.findFirstVisibleItemPosition() > 5) {
            mCounterFloatingActionButton.setCount(mCommunityFeedFragmentPresenter.getUnreadCount());
            mCounterFloatingActionButton.show();
        } else {
            clearAndHideFab();
        }
    }

    @OnClick
    public void onFacebookShareClick() {
        // Only users with this channel configured can toggle it; others get a setup snackbar.
        boolean factStatus = mCacheSharedPreferences.getBooleanPref("PREF_KEY_CONFIG_FB");
        if (factStatus) {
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
            // Recomputes the master share button after the toggle.
            syncSocialShareButton();
        } else {
            mToastHandler.showSnackbarNow(
                    getString(R.string.toast_configure_facebook_broadcast));
        }
    }

    @Override
    public void onFinishSearch(SearchData selectedUser) {
        // Closes the search sheet once a result is picked by removing it from the child fragment
        // manager.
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
        // A null author id becomes 0 for the follow calls, while the lookup below still uses the
        // original value.
        int authorId = (tradeData.getAuthorId() != null) ? tradeData.getAuthorId() : 0;
        if (mCacheSharedPreferences.getFollowingUserMetaMap().containsKey(tradeData.getAuthorId())) {
            mCommunityFeedFragmentPresenter.unfollowUser(authorId, tradeData.getAuthorUsername(),
                    tradeData.getAuthorDisplayName(), position, "card_click", null);
        } else {
            mCommunityFeedFragmentPresenter.followUser(authorId, tradeData.getAuthorUsername(),
                    tradeData.getAuthorDisplayName(), position, "card_click", 5,
                    null);
        }
    }

    @Override
    public void onFollowUserClick(PostData postData, int position) {
        // Card follow clicks go to the overload with isSubject false, so the post's author is
        // followed.
        onFollowUserClick(postData, false, position);
    }

    @Override
    public void onFollowingUserPostEventReceived() {
        int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        Logger.info("Show UnRead Bubble: FirstVisibleItemPosition - %d - %s", firstVisibleItemPosition, true);
        // The new-posts pill appears only when the user is not at the very top, with first visible
        // position 1 or more.
        if (firstVisibleItemPosition >= 1) {
            updateNewPostsAlert(true);
        }
    }

    @Override
    public void onFullScreenImageClick(PostData postData, int position) {
        String mFullSizeImageUrl = postData.largeUrl();
        // Posts without a large image url ignore the tap.
        if (!TextUtils.isEmpty(mFullSizeImageUrl)) {
            Bundle bundle = AnalyticsTracker.postBundle(postData, position);
            bundle.putString("origin", getEventCategory());
            bundle.putString("item_category", getItemCategory(postData.pubType()));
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
                postData.pubId(), postData.pubName(), null));
    }

    @Override
    public void onHorizontalRecyclerViewSectionActionClick(int position, HorizontalRecyclerViewSectionAdapter.DataType type) {
        // Home opens the discover screen and view type 59 opens a feed screen for 63 with 4. Other
        // modes ignore the section action.
        switch (mViewType) {
            case 57:
                startActivity(DiscoverActivity.createIntentWithoutAds(requireActivity(), 105, 0));
                break;
            case 59:
                startActivity(FeedActivity.createIntentForViewPost(requireActivity(), 63, 4));
                break;
            default:
                break;
        }
    }

    /**
     * Opens the user-suggestion overflow. Dismissing the suggestions logs their own event; closing
     * the sheet any other way logs post_bs_close.
     */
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
                // The presenter removes the promotion before the event is logged and the sheet
                // closed.
                mCommunityFeedFragmentPresenter.dismissFollowPromotion();

                Bundle bundle1 = new Bundle();
                bundle1.putString("origin", getEventCategory());
                bundle1.putString("item_category", "user");
                bundle1.putString("item_variant", "user_suggestions");
                mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("user_suggestions_dismissed", bundle1),
                        AnalyticsEvent.ofCategoryAndAction(getEventCategory(), "user_suggestions_dismissed"));

                isDismissedByUser[0] = true;
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.setContentView(bottomSheetLayout);
        mBottomSheetDialog.show();

        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!isDismissedByUser[0]) {
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", getEventCategory());
                    bundle.putString("item_category", "user");
                    bundle.putString("item_variant", "user_suggestions");
                    mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("post_bs_close", bundle),
                            AnalyticsEvent.ofCategoryAndAction(getEventCategory(), "post_bs_close"));
                }
            }
        });
    }

    @Override
    public void onLeftFilterClick() {
        // In a channel feed the trades sheet opens when trades are showing. Digest and view type
        // 61 get their own sheets, and everything else the posts sheet.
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
        mBottomSheetDialog.show();
    }

    @Override
    public void onLikePostResponse(PostData postData, int likeTrigger, int position) {
        // Chooses like or unlike events from the trigger. 1 means liked; any other value is logged
        // as unlike to all three trackers.
        Bundle bundle = AnalyticsTracker.postBundle(postData, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(postData.pubType()));
        bundle.putString("item_variant", "card_action");
        Bundle bundle1 = AnalyticsTracker.postAuthorBundle(postData);
        bundle1.putString("origin", getAmplitudeScreenView());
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

    public void onLinkTextClick(String linkText, PostData postData, int position) {
        // Pattern.matches needs the whole text to match: an optional scheme, an optional www
        // prefix, the app host forms and a non-empty path.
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
        // Same toggle flow as the other channel buttons, keyed on the LinkedIn configuration flag.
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
        // Only posts whose fetchPayload is 1 need the full post fetched; others ignore the tap.
        if (postData.fetchPayload() == 1) {
            Bundle bundle = AnalyticsTracker.postBundle(postData, position);
            bundle.putString("origin", getEventCategory());
            bundle.putString("item_category", getItemCategory(postData.pubType()));
            bundle.putString("item_variant", "view_more");
            mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("expand_content", bundle),
                    AnalyticsEvent.ofAllProperties(getEventCategory(), "expand_content",
                            String.valueOf(postData.getUniqueIdValue()), position,
                            AnalyticsTracker.postDimensions(postData)));
            mCommunityFeedFragmentPresenter.fetchPost(postData.getUniqueIdValue(), 1);
        }
    }

    public void onMediaAttachClick(int postType) {
        Intent intent;
        int requestCode;
        // Any post type other than 3 opens the image picker with request 1; type 3 opens the video
        // picker with request 2.
        if (postType != 3) {
            intent = FileUtilsKt.createImagePickerIntent(false);
            requestCode = 1;
        } else {
            intent = FileUtilsKt.createVideoPickerIntent();
            requestCode = 2;
        }
        Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.label_select_from));

        // Without an app to handle the chooser, the error is only logged.
        try {
            startActivityForResult(chooser, requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.error(e);
        }
    }

    @Override
    public void onModDeleteFollowTextClick(PostData postData) {
        // Publisher type 5 does not open the guidelines page.
        if (postData.pubType() != 5) {
            UrlOpener.open(requireActivity(),
                    Uri.parse("https://guidelines.example/Community-Guidelines"));
        }
    }

    @Override
    public void onModPostRemoveSuccess(PostData postData, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(postData, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(postData.pubType()));
        bundle.putString("item_variant", "bottom_sheet");
        mAnalyticsTracker.trackFirebaseAnalytics(FirebaseEvent.ofNameAndBundle("mod_delete_click", bundle),
                AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "mod_delete_click",
                        String.valueOf(postData.getUniqueIdValue()),
                        AnalyticsTracker.postDimensions(postData)));
        // The async snackbar variant is used because this is a presenter callback.
        mToastHandler.showSnackbarAsync(getString(R.string.toast_post_removed_successfully));
    }

    @OnClick
    public void onMultiMediaClick() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity());
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_attachment_type);
        PreferenceView imagePreferenceView = bottomSheetDialog.findViewById(R.id.preference_image);
        PreferenceView videoPreferenceView = bottomSheetDialog.findViewById(R.id.preference_video);
        PreferenceView documentPreferenceView = bottomSheetDialog.findViewById(R.id.preference_documents);
        // The attachment sheet hides the documents option, so only image and video can be picked.
        documentPreferenceView.setVisibility(View.GONE);
        imagePreferenceView.setOnClickListener(view -> onAttachOneClick(bottomSheetDialog, view));
        videoPreferenceView.setOnClickListener(view -> onAttachThreeClick(bottomSheetDialog, view));
        bottomSheetDialog.show();
    }

    @OnClick
    public void onNewPostsClick() {
        Bundle bundle = new Bundle();
        bundle.putString("origin", getEventCategory());
        mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("new_posts_click", bundle),
                AnalyticsEvent.ofCategoryAndAction(getEventCategory(), "new_posts_click")
        );

        // Jumps to the top without animation, hides the pill and reloads so the new posts appear.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mFragmentRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(0, 0);
        updateNewPostsAlert(false);
        mCommunityFeedFragmentPresenter.loadFeed(false, true);
    }

    @Override
    public void onPause() {
        // Only the modes with a composer hide the keyboard when paused.
        if (mViewType == 50 ||
                mViewType == 52) {
            mUIHelper.hideKeyboard(mMessageTextView);
        }
        super.onPause();
    }

    @Override
    public void onPlayVideoClick(PostData postDatum, int position) {
        // Videos without a media url ignore the tap.
        if (!TextUtils.isEmpty(postDatum.mediaUrl())) {
            Bundle bundle = AnalyticsTracker.postBundle(postDatum, position);
            bundle.putString("origin", getEventCategory());
            bundle.putString("item_category", getItemCategory(postDatum.pubType()));
            mAnalyticsTracker.trackFirebaseAnalytics(
                    FirebaseEvent.ofNameAndBundle("play_video_click", bundle),
                    AnalyticsEvent.ofAllProperties(getEventCategory(), "play_video_click",
                            BundleJsonUtils.toJsonString(bundle),
                            position, AnalyticsTracker.postDimensions(postDatum))
            );
            Intent mediaPlayerIntent = ExoPlayerActivity.newIntent(requireActivity(),
                    postDatum.mediaUrl(), 0, postDatum);
            startActivity(mediaPlayerIntent);
        }
    }

    @Override
    public void onPopularChartsAuthorClick(PostData postData, int position) {
        // Trending charts (59) are reported as top_chart_click; other modes as top_post_click.
        String itemVariant = mViewType == 59 ? "top_chart_click" : "top_post_click";
        Bundle bundle = AnalyticsTracker.postBundle(postData, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", itemVariant);
        mAnalyticsTracker.trackFirebase(
                FirebaseEvent.ofNameAndBundle("select_content", bundle)
        );
        Intent intent = UserProfileActivity.newIntent(requireActivity(), postData.authorId(), postData.authorName(), postData.authorDisplayName());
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
        Intent intent = CommunityPostDetailActivity.newIntent(requireActivity(), postData.getUniqueIdValue(), null, null, true);
        startActivity(intent);
    }

    @Override
    public void onPostEditedButtonClick(PostData postData, int position) {
        startActivity(FeedActivityV2.createIntentWithViewType(requireContext(), postData.pubId(), postData.pubName(), null));
    }

    @Override
    public void onPostResponse(PostData postData) {
        String mediaType = "";
        // The media type comes from the request that filled the list, read before the list is
        // cleared below. For example, a video pick leaves 3 and gives video.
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
        Bundle bundle = AnalyticsTracker.postBundleDefault(postData);
        bundle.putString("origin", getEventCategory());
        Bundle bundle2 = AnalyticsTracker.postAuthorBundle(postData);
        bundle2.putString("origin", getAmplitudeScreenView());
        // num_media is read here, before mMediaUriList is cleared further down.
        bundle2.putInt("num_media", mMediaUriList.size());
        bundle2.putString("media_type", mediaType);
        mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle("post_submit", bundle),
                AnalyticsEvent.ofLabelAndProperties(getEventCategory(), "post_submit",
                        String.valueOf(postData.getUniqueIdValue()),
                        AnalyticsTracker.postDimensions(postData)),
                AmplitudeEvent.ofNameAndBundle("submit_post", bundle2)
        );
        // Status 4 means the post is still processing and gets a longer snackbar; 1 is success,
        // and any other value shows the generic error.
        switch (postData.status()) {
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
        // Resets the composer: text, media, quote, preview, chart flag, send button and share
        // buttons.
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
        // Logs the share to all three trackers, then shares the post description, or the
        // image-or-video label, together with the link.
        Bundle bundle = AnalyticsTracker.postBundle(data, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(data.pubType()));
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

        data.pubType();
        String sharableContent = requireActivity().getString(
                R.string.label_share_community_post_message,
                !TextUtils.isEmpty(data.description()) ? data.description() : getString(R.string.label_image_or_video),
                shareLink);
        // A WhatsApp share targets that package directly; any other share goes through the general
        // share helper.
        if (isWhatsApp) {
            mShareUtils.shareToPackage(sharableContent, uris, "com.whatsapp");
        } else {
            mShareUtils.share(sharableContent, uris);
        }
    }

    @Override
    public void onPromotionFollowUserClick(int authorId,String authorHandle, String authorDisplayName, int currentStatus, int position) {
        // Status 1 unfollows, without an entity. Any other status follows with the current
        // mPostEntity. Both pass "user_suggestions" as the origin.
        if (currentStatus == 1) {
            mCommunityFeedFragmentPresenter.unfollowUser(authorId,authorHandle, authorDisplayName, position, "user_suggestions", null);
        } else {
            mCommunityFeedFragmentPresenter.followUser(authorId,authorHandle ,authorDisplayName, position, "user_suggestions", mPostEntity, null);
        }
    }

    @Override
    public void onPromotionUserCardClick(int authorId,String authorHandle, String authorDisplayName, int position) {
        // Card and name taps on a suggestion both log select_content and open the user's profile.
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
        // Prompt 4 opens discover. Any other prompt type opens profile editing with 305 and that
        // type.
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

        // Opens the create-post screen with 401 to quote this post, passing the current
        // mPostEntity and the post's publisher alias.
        startActivity(
                CreatePostActivity.buildTrackedPostIntent(
                        requireActivity(),
                        401,
                        data.pubId(), data, shareMessage, mPostEntity, data.pubAka(), null)
        );

    }

    @Override
    public void onReplyPostClick(PostData data, String lastComment, boolean isDirectReplyClick, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(data, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "community");
        bundle.putString("item_variant", isDirectReplyClick ? "card_action" : "card_click");

        // A direct reply is logged as reply_click with a reply_post analytics event. Otherwise the
        // event is view_all_comments_click, and the analytics event name is null.
        String eventName = isDirectReplyClick ? "reply_click" : "view_all_comments_click";
        String amplitudeEventName = isDirectReplyClick ? "reply_post" : null;
        Bundle bundle2 = AnalyticsTracker.postAuthorBundle(data);
        bundle2.putString("origin", getAmplitudeScreenView());
        mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle(eventName, bundle),
                AnalyticsEvent.ofAllProperties(getEventCategory(), eventName,
                        String.valueOf(data.getUniqueIdValue()), position, AnalyticsTracker.postDimensions(data)),
                AmplitudeEvent.ofNameAndBundle(amplitudeEventName, bundle2)
        );

        boolean inCommunityPostDetail = requireActivity() instanceof CommunityPostDetailActivity;
        // Inside post detail the composer is focused with a delayed keyboard; elsewhere the post
        // detail screen opens instead.
        if (inCommunityPostDetail) {
            mMessageTextView.requestFocus();
            mUIHelper.showKeyboardDelayed(mMessageTextView);
        } else {
            // when you click reply in anything other than community post detail, it should be the same as click on card to see post

            Triple<Integer, Integer, Integer> viewIds = NotificationUtilsKt.postToIds(data);
            final Intent intent = CommunityPostDetailActivity.newIntent(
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
        bundle.putString("item_category", getItemCategory(postData.pubType()));
        bundle.putString("item_variant", "bottom_sheet");
        mAnalyticsTracker.trackFirebaseAnalytics(
                FirebaseEvent.ofNameAndBundle("report_click", bundle),
                AnalyticsEvent.ofAllProperties(getEventCategory(), "report_click",
                        String.valueOf(postData.getUniqueIdValue()),
                        postPosition, AnalyticsTracker.postDimensions(postData))
        );

        // Switches the report sheet to its success state when all three containers exist, then
        // closes it three seconds later through a timer kept in mDisposables.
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
        // mAlertDialog is the report-trade dialog only if no other alert has been created since.
        mAlertDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new instance loads the feed on first resume, and so does a base tab. Other resumes
        // restore the presenter's view.
        if (mIsNewInstance || mIsBaseTabFrag) {
            mIsNewInstance = false;
            // Loads for the listed feed view types, for channel feeds not of sub type 17, and for
            // base tabs.
            if (Constants.FeedViewTypes.getFeedViewTypes().contains(mViewType) ||
                    (mPubSubType != 17 && mViewType == 50) || mIsBaseTabFrag) {
                mCommunityFeedFragmentPresenter.loadFeed(false, false);
            }
        } else {
            mCommunityFeedFragmentPresenter.restoreView();
        }
        Logger.log("---> Inside onResume CommunityFeedFragment");
        // Sends the screen event on resume when visible and created or resumed before, or for a
        // base tab; the staleness refresh runs first.
        if (((isFragmentVisible && (isFragmentCreated || isFragmentResumedBefore))) || mIsBaseTabFrag) {
            mCommunityFeedFragmentPresenter.refreshIfStale();
            Logger.log("---> Trigger onResume screenEvent");
            sendScreenEvent();
            // Both flags are cleared after the first resume event, so later resumes follow the
            // normal visibility rules.
            mIsBaseTabFrag = mIsFirstLaunch = false;
        }
        // Set on every resume, so later visibility changes count as resumed.
        isFragmentResumedBefore = true;

    }

    @Override
    public void onRightFilterClick() {
        if (mViewType == 50) {
            // Channel feeds get the four-way sort sheet; other modes get the hot-or-all sheet.
            initBottomSheet(SheetType.COMMUNITY_FEED_TYPE_FILTER_SHEET);
            mBottomSheetDialog.show();
        } else {
            initBottomSheet(SheetType.FEED_TYPE_FILTER_SHEET);
            mBottomSheetDialog.show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle saveState) {
        super.onSaveInstanceState(saveState);
        // The presenter writes its own state into the same bundle that onViewStateRestored passes
        // back to it.
        mCommunityFeedFragmentPresenter.saveState(saveState);
    }

    @OnClick
    public void onSendButtonClick()
    {
        // The check uses untrimmed text, so whitespace alone passes, while the message sent is
        // trimmed.
        if (!TextUtils.isEmpty(mMessageTextView.getText().toString()) || !mMediaUriList.isEmpty()) {
            // Hiding send before submitting blocks double taps. onPostSendFail shows it again when
            // the post fails.
            updateSendButtonState(false);

            String message = mMessageTextView.getText().toString().trim();
            // The draft helper returns a pair of the message body and the attachment list built
            // from the media uris.
            Pair mediaData = DraftUtils.buildDraftContentNoBlocks(message, mFileUtilV2.createAttachments(mMediaUriList),
                    null, false);
            Integer navigationId = mCommunityFeedFragmentPresenter.getPostId();

            Integer tempPostId;
            int postType;

            // A quoted post is sent as type 3 pointing at the quoted id; otherwise it is a type 2
            // reply to the post shown in detail.
            if (mQuotedPostId != null) {
                postType = 3;
                tempPostId = mQuotedPostId;
            } else {
                tempPostId = navigationId;
                postType = 2;
            }

            int selectedTab = mCommunityFeedFragmentPresenter.getSelectedTab();

            // Forum tab 2, set through updatePubDetails, posts to the channel; any other tab posts
            // to the user's own publisher.
            int channelId = selectedTab == 2 ?
                    mCommunityFeedFragmentPresenter.getChannelId() :
                    mCacheSharedPreferences.getOwnPubId();

            // The chart flag 4 is sent only when media is attached.
            int chartPost = 0;
            if (mIsChartPost && !mMediaUriList.isEmpty()) {
                chartPost = 4;
            }

            // Each channel button's selected state becomes a broadcast flag, so the post is
            // forwarded to the channels that are on.
            mCommunityFeedFragmentPresenter.submitPost(null, (String) mediaData.first,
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
            // Counts @word mentions after submitting. More than three only shows a warning
            // snackbar; the post is still sent.
            List<String> usernames = new ArrayList<>();

            while (matcher.find()) {
                usernames.add(message.substring(matcher.start(0), matcher.end(0)));
            }
            if (usernames.size() > 3) {
                Snackbar.make(mParentLayout, getResources().getString(R.string.toast_mentions_limit),
                        Snackbar.LENGTH_LONG).show();
            }
        }
    }

    public void onShareClick(final PostData post, String orderId, int orderType, boolean fromRecommendations) {
        // Posts with a share url (a share image) go through the storage permission request first. The
        // prepared bundle is handed on to the result handler. The subscription joins mDisposables
        // so it is disposed with the rest.
        if (!TextUtils.isEmpty(post.shareUrl())) {
            // The bundle is created per tap and passed on to the permission result handler, which
            // adds the action type.
            Bundle bundle = new Bundle();
            bundle.putString("origin", getEventCategory());
            bundle.putString("item_variant", "share_click");
            mDisposables.add(mRxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> onSharePermissionResult(post, orderId, orderType, fromRecommendations,
                            bundle, permission),
                            throwable -> onSharePermissionError(throwable)));
        } else {
            // Posts without a share url share right away with no file uri.
            mCommunityFeedFragmentPresenter.sharePost(post, orderId, orderType, null, fromRecommendations);
        }
    }

    @OnClick
    public void onSocialShareClick() {
        // Without any social channel configured, the help page opens instead.
        if (mCacheSharedPreferences.isAnySocialConfigEnabled()) {
            // Turning off the master button turns every channel off at once.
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
                // Turning it on selects only the channels configured in preferences and lists them
                // by name in the snackbar.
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

    @OnClick
    public void onTelegramShareClick() {
        // Same toggle flow as the other channel buttons, keyed on the Telegram configuration flag.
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
            syncSocialShareButton();
        } else {
            mToastHandler.showSnackbarNow(getString(R.string.toast_configure_telegram_broadcast));
        }
    }

    @Override
    public void onToggleNotifyPost(PostData post, int notificationStatus, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(post, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", getItemCategory(post.pubType()));
        bundle.putString("item_variant", "card_action");

        // notificationStatus is passed as the position argument of onTrackPost.
        onTrackPost(true, notificationStatus);

        // Toggling tracking on one's own post updates the icon but logs no event and shows no
        // snackbar.
        if (!mCacheSharedPreferences.isCurrentUser(post.authorId())) {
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
        // notifyState 0 is logged as mute and 1 as unmute; other values keep the undefined names.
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
        // Only the post detail host shows a tracking icon to update.
        if (requireActivity() instanceof CommunityPostDetailActivity) {
            ((CommunityPostDetailActivity) requireActivity()).updateTrackingIcon(postTracked, position);
        }
    }

    @Override
    public void onTradeItemClick(int instrumentId, Integer tradeId) {
        // The instrument id goes into the first id slot of the post detail intent.
        startActivity(CommunityPostDetailActivity.newIntent(requireActivity(),
                instrumentId, null, null, false));
    }

    @Override
    public void onTrainingServicePromptClick(int position) {
        // Opens channel discovery pre-filtered with the category filters built for 653.
        LinkedHashMap<Integer, FilterData.CategoryFilter> predefinedFilters =
                FilterActivity.createCategoryFilters(requireActivity(), 653);
        startActivity(ChannelDiscoverActivity.newIntent(requireActivity(), predefinedFilters, new HashMap<>(),
                106, 0));
    }

    @Override
    public void onTrendingWatchlistPostActivityClick(PostData postData, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(postData, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "community");
        bundle.putString("item_variant", "card_action");

        Bundle bundleAmp = AnalyticsTracker.postAuthorBundle(postData);
        bundleAmp.putString("origin", getAmplitudeScreenView());

        // No category event is sent; null is passed for it.
        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("click_annotation_forum_hot", bundle),
                null,
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("click_annotation_forum_hot", bundleAmp));
        startActivity(FeedActivityV2.createIntentWithViewType(requireContext(),
                postData.trendPubId(),
                postData.trendPubName(),
                null));
    }

    @OnClick
    public void onTwitterShareClick() {
        // Same toggle flow as the other channel buttons, keyed on the Twitter configuration flag.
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
        // Tries the store app through the market scheme first. If that throws, the web store page
        // opens when a handler exists, else a snackbar is shown.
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
        // notificationFlag fills the position slot of the user bundle and the event value.
        Bundle bundle = AnalyticsTracker.userBundle(userId, userName, notificationFlag);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", variant);

        Bundle eventDimensions = postData != null ?
                AnalyticsTracker.postAuthorBundle(postData) :
                AnalyticsTracker.emptyBundle();
        eventDimensions.putInt("follow_id", userId);
        // Suggestion follows are reported as coming from the suggestions carousel; others from the
        // current screen.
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
        // For a followed user whose notify flag is 1, a snackbar confirms it. Otherwise a dialog
        // or a snackbar offers to turn notifications on.
        if (mCacheSharedPreferences.getFollowingUserMetaMap().containsKey(userId)) {
            if (mCacheSharedPreferences.getFollowingUserMetaMap().get(userId).getNotify() == 1) {
                Snackbar.make(mParentLayout,
                        getString(R.string.snack_bar_instant_user_notifications_on,
                                userName),
                        Snackbar.LENGTH_LONG).show();
            } else if (mCacheSharedPreferences.isFollowUserDialogAvailable()) {
                mAlertDialog = DialogUtils.createFollowDialog(requireActivity(), userName, new DialogUtils.FollowDialogListener() {
                    @Override
                    public void onPositiveAction(DialogInterface dialog) {
                        mCommunityFeedFragmentPresenter.toggleUserNotification(userId, userName, userPub, 0,
                                notificationFlag);
                        dialog.dismiss();
                    }

                    @Override
                    public void onAlertCheckedChanged(boolean isChecked) {
                        // Ticking the box stops the dialog from showing again, and later follows
                        // fall back to the snackbar offer.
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

    /**
     * Post detail factory: channel type and digest type are 2 and the ids are passed through.
     * Keyboard popping is set to false.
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
     * Profile factory: only the four keys are written, so the other arguments read in onCreate
     * fall back to their getInt defaults.
     */
    public static CommunityFeedFragment newInstance(int viewType, int userId, String userName, boolean isFirstLaunch) {
        CommunityFeedFragment fragment = new CommunityFeedFragment();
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
     * Writes every argument key read by onCreate and onCreateView. The other factories forward
     * here with defaults.
     */
    public static CommunityFeedFragment newInstance(int viewType, int feedType, int postEntity, int channelId, String channelName, String channelLabel, int channelType, int channelSubType, int postId,
                                                    int commentId, int replyId, boolean showKeyboard, PostData postData, boolean isFirstLaunch, int feedSource, boolean isBaseTabScreen,
                                                    int digestType) {
        CommunityFeedFragment fragment = new CommunityFeedFragment();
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
        // isSubject switches every field to the followed subject; otherwise the author's id, name
        // and display name are used.
        int userId = isSubject ? post.subjectId() : post.authorId();
        String userName = isSubject ? post.followUsername() : post.authorName();
        String userHandle = isSubject ? post.followDisplayName() : post.authorDisplayName();
        // Already followed users are unfollowed, others are followed
        if (mCacheSharedPreferences.getFollowingUserMetaMap().containsKey(userId)) {
            mCommunityFeedFragmentPresenter.unfollowUser(userId, userName, userHandle, pos, "card_click", post);
        } else {
            mCommunityFeedFragmentPresenter.followUser(userId, userName, userHandle, pos, "card_click", post.entity(), post);
        }
    }

    @Override
    public void onUserNameClick(PostData post, int position) {
        Bundle bundle = AnalyticsTracker.postBundle(post, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", "card_action");

        mAnalyticsTracker.trackFirebaseAnalytics(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("profile_click", bundle),
                AnalyticsData.AnalyticsEvent.ofAllProperties(getEventCategory(), "profile_click",
                        post.authorId() + " - " + post.authorName(),
                        position,
                        AnalyticsTracker.postDimensions(post))
        );

        Intent intent = UserProfileActivity.newIntent(requireActivity(), post.authorId(), post.authorName(), post.authorDisplayName());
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
                        post.authorId() + " - " + post.authorName(),
                        position,
                        AnalyticsTracker.postDimensions(post))
        );

        Intent intent = UserProfileActivity.newIntent(requireActivity(), post.authorId(), post.authorName(), post.authorDisplayName());
        startActivity(intent);
    }

    @Override
    public void onUserUnFollowSuccess(int userId, String userName, String userHandle, int position, String userCardUnFollowViewType, PostData post) {
        Bundle bundle = AnalyticsTracker.userBundle(userId, userName, position);
        bundle.putString("origin", getEventCategory());
        bundle.putString("item_category", "user");
        bundle.putString("item_variant", userCardUnFollowViewType);

        // Without a post, the analytics bundle starts empty and only gets follow_id and origin.
        Bundle amplitudeBundle = post != null ? AnalyticsTracker.postAuthorBundle(post) : AnalyticsTracker.emptyBundle();
        amplitudeBundle.putInt("follow_id", userId);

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
        // Only post detail reloads to show all comments.
        if (mViewType == 52) {
            mCommunityFeedFragmentPresenter.loadFeed(false, true);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The presenter restores its own saved state; nothing happens without a saved bundle.
        if (savedInstanceState != null && mCommunityFeedFragmentPresenter != null) {
            mCommunityFeedFragmentPresenter.restoreState(savedInstanceState);
        }
    }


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

        // WhatsApp shares pass true as the last flag, which the share path uses to target that
        // app.
        onShareClick(post, "card_action", position, true);
    }

    /**
     * The retry of the keyboard 100 ms after popKeyboard, while the fragment is still attached.
     */
    private void refocusKeyboard() {
        // The delayed retry can run after the fragment is detached, so it is skipped then.
        if (isAdded()) {
            mUIHelper.showKeyboard(mMessageTextView);
        }
    }

    /**
     * Makes the composer focusable, focuses it and shows the cursor; the keyboard is requested
     * only if focus was actually taken.
     */
    public void popKeyboard() {
        mMessageTextView.setFocusable(true);
        mMessageTextView.setFocusableInTouchMode(true);
        mMessageTextView.requestFocus();
        mMessageTextView.setCursorVisible(true);

        if (mMessageTextView.isFocused()) {
            mUIHelper.showKeyboardDelayed(mMessageTextView);

            // A second attempt 100 ms later covers the case where the delayed show alone does not
            // open the keyboard.
            new Handler().postDelayed(this::refocusKeyboard, 100);
        }
    }

    @Override
    public void setPostSaveStatus(PostData post, boolean isReload) {
        // Reloads refresh the icon silently; only user toggles log save or unsave.
        if (!isReload) {
            Bundle bundle = AnalyticsTracker.postAuthorBundle(post);
            bundle.putString("origin", getAmplitudeScreenView());
            Bundle eventBundle = AnalyticsTracker.postBundleDefault(post);
            // The Firebase origin is post detail in view type 52 and home in every other mode.
            eventBundle.putString("origin", mViewType == 52 ? "community_post_details" : "home_unified");

            String event = post.saved() == 1 ? "save_post" : "unsave_post";
            mAnalyticsTracker.trackEvent(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle(event, eventBundle),
                    null,
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle(event, bundle)
            );
        }
        if (requireActivity() instanceof CommunityPostDetailActivity) {
            CommunityPostDetailActivity activity = (CommunityPostDetailActivity) requireActivity();
            activity.updateBookmarkIcon(post.saved());
        }
    }

    public void setTradeSentimentData(TradesSummaryData tradesSummaryData) {
        if (mCommunityFeedFragmentPresenter == null) {
            Logger.log("CommunityFeedFragmentPresenter found to be NULL");
            return;
        }
        // Only the first summary is kept; later calls leave the presenter's summary as it is.
        if (mCommunityFeedFragmentPresenter.getTradesSummary() == null)
            mCommunityFeedFragmentPresenter.setTradesSummary(tradesSummaryData);
    }

    @Override
    public void tradeAuthorClick(TradeData trade, int position) {
        startActivity(UserProfileActivity.newIntent(requireActivity(), trade.getAuthorId(), trade.getAuthorUsername(), trade.getAuthorDisplayName()));
    }

    @Override
    public void updateCreatePostBar(int authorType) {
        // Author types 2 and 3 close the composer and show the disabled message; other types show
        // the reply hint and the attachment button.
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
        // A false status hides all three empty-state views and returns.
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
            case 64:
                setupAnimationView(R.raw.anim_empty_saved_posts, getString(R.string.label_title_empty_here),
                        getString(R.string.label_desc_no_saved_posts));
                break;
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
        if (mCommunityFeedFragmentPresenter == null) {
            Logger.log("CommunityFeedFragmentPresenter found to be NULL");
            return;
        }
        // The forum category becomes the selected tab, which onSendButtonClick uses to choose
        // where a post goes.
        mCommunityFeedFragmentPresenter.setSelectedTab(channelData.getForumCat());
    }

    @Override
    public void updateScrollState(boolean isPinned, int position, int a1Value, boolean now, boolean isInBaseTab) {
        // Scrolls only for base tabs or a visible created fragment, so hidden tabs do not scroll
        // when their data changes.
        if (!(isInBaseTab
                || (isFragmentVisible && (isFragmentCreated || isFragmentResumedBefore))
                || mIsBaseTabFrag)) {
            return;
        }
        if (isPinned) {
            if (position == 0) {
                // Jump close to the top first so the smooth scroll does not run through a long list
                int lastVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                // The variable holds the first visible position. For example, at position 40 the
                // list jumps to 20 and then smooth-scrolls the remaining 20.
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
        // When now is set, the item at the position is highlighted 300 ms later, once the scroll
        // has laid it out.
        if (now) {
            // The item at the position is highlighted 300 ms later, once the scroll has laid it
            // out.
            mFragmentRecyclerView.postDelayed(() -> highlightItemAt(position), 300);
        }
    }

    @Override
    public void updateTradeFilter(HashMap<Integer, HashSet<Integer>> filterMap) {
        // Trade filter changes from a view holder are applied with the 650 category filters and
        // reloaded right away.
        mCommunityFeedFragmentPresenter.applyTradeFilters(filterMap, FilterActivity.createCategoryFilters(requireActivity(), 650));
        mCommunityFeedFragmentPresenter.loadFeed(false, true);
    }


    /**
     * Analytics label of the sort mode; mode 0 and unknown values are all.
     */
    private String getAmplitudeFeedTypeLabel() {
        switch (mFeedType) {
            case 1: return "hot";
            case 2: return "top";
            case 3: return "new";
            default: return "all";
        }
    }

    private String getAmplitudeTradeFilterTypeLabel() {
        switch (mSelectedTradeFilterType) {
            case 8: return "active";
            // Trade sub-filter 9, the submitted row, is reported as waiting.
            case 9: return "waiting";
            case 11: return "completed";
            case 10: return "expired";
            default: return "all";
        }
    }

    /**
     * Label of the publisher type used as item_category; unknown types are undefined.
     */
    private String getItemCategory(int itemType) {
        switch (itemType) {
            case 1: return "service";
            case 2: return "community";
            case 3: return "user";
            default: return "undefined";
        }
    }

    @Override
    public void onSuggestedPostEducationClick(int type) {

    }

    /**
     * Both show and handleDialogClose use this mapping, so a dialog is found by the same int it
     * was opened with; any value other than 2, 3 or 4 gives DIALOG_TARGET.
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
     * Opens the holdings of the actor of an activity post, not of its author.
     */
    @Override public void onActivityBrokerageClick(PostData postData, int position) {
        startActivity(UserHoldingsActivity.createIntent(
                requireActivity(), postData.actorId(), postData.actorUsername()));
    }



    @OnClick public void onAttachmentClick() {
    }

    @Override public void onChannelJoin(int channelId) {

    }

    /**
     * A comment reply prefills the composer the same way the reply post argument does.
     */
    @Override public void onCommentReplyClick(PostData postData, int position) {
        updateReplyPostUI(postData);
    }

    @Override public void seeMoreSuggestedPosts(int position) {
    }

    @Override public void onLongPressItemClick(UserPubData commentUser, int commentId) {
    }

    @Override public void onCommenterBadgeClick(PostData comment) {
    }

    /**
     * Opens the likers list with 156 and the post's unique id; onShowPostLikesClick opens the same
     * list.
     */
    @Override public void onSeeCommentLikesClick(PostData postData, int likesCount) {
        startActivity(UsersListActivity.createIntent(requireActivity(),
                156, postData.getUniqueIdValue()));
    }

    @Override public void onCommunityPostDownVoteClick(PostData model, int position) {
    }

    @Override
    public void restore() {
    }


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

    /**
     * Shows send again so the user can retry after the submit failed.
     */
    @Override
    public void onPostSendFail() {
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

    /**
     * Toggles tracking for the post shown on the detail screen, through the presenter's current
     * post.
     */
    public void toggleTrackPost() {
        mCommunityFeedFragmentPresenter.toggleCurrentPostNotify();
    }

    @Override public void onModPostSegmentSuccess() {
        mToastHandler.showSnackbarAsync(getString(R.string.toast_mod_post_segment_change_success));
    }

    @Override public void onChangePostEntitySuccess() {
        mToastHandler.showSnackbarAsync(getString(R.string.toast_changed_post_entity_successfully));

    }

    /**
     * The progress dialog is created once in onCreateView, and these two methods reuse it.
     */
    @Override public void showAlertProgress() {
        mProgressDialog.show();
    }

    @Override public void hideAlertProgress() {
        mProgressDialog.dismiss();
    }

    private void openBrowserLink(String articleLink) {
        Uri uri = Uri.parse(articleLink);
        UrlOpener.open(requireActivity(), uri);
    }

    private void startCropImageActivity(Uri uri) {
    }

    private void updateSendButtonState(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the composer row closes the gap when send is hidden.
        mSendButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @Override public void onPinPostItemClick(PostData item, int position) {
        // Pinned cards open the post exactly like a normal card tap.
        onCommunityPostClick(item, position);
    }

    @Override public void showToastForPostSavedStatus(int status) {
        mToastHandler.showPostSavedToast(status);
    }

    /**
     * The parameter is the post's unique id, which onTogglePostSaveClick passes in.
     */
    public void togglePostSaveStatus(int status) {
        mCommunityFeedFragmentPresenter.toggleSavePost(status);
    }

    @Override public void removeCommunity(UserPubData recyclerData, int entryViewPos) {

    }

    @Override public void initPostDetailFilter() {

    }



    @Override public void onTradeFilterClick(int filterType) {
        // Opens the filter screen for 650 with the tapped filter type and request 4, so the result
        // is applied in onActivityResult.
        startActivityForResult(FilterActivity.createIntent(requireActivity(),
                650, filterType, new HashMap<>()), 4);
    }


    @Override public void showProgress() {
        // Loading progress is shown through the swipe refresh spinner.
        mSwipeRefreshContainer.setRefreshing(true);
    }

    @Override public void hideProgress() {
        mSwipeRefreshContainer.setRefreshing(false);
    }

    @Override public void showError(ErrorResponse errorModel) {
        mToastHandler.handleResponse(errorModel);
    }

    @Override public void onViewPreviousReplyClick(PostData postData) {
        mCommunityFeedFragmentPresenter.loadMoreComments(postData);
    }

    /**
     * Unpinning from a pinned card asks for the same confirmation as the overflow pin row.
     */
    @Override public void onRemovePinClick(PostData item, int adapterPos) {
        pinPostAlertDialog(item);
    }


    /**
     * isQuote is passed as the direct-reply flag of onReplyPostClick.
     */
    @Override public void onReplyOrQuoteClickClick(PostData postData, String title, boolean isQuote, int position) {
        onReplyPostClick(postData, title, isQuote, position);
    }

    @Override public void onEmptyWatchListActionClick(int actionType) {
    }

    @Override public void resetRecyclerViewState() {
        // Resets the endless scroller, so loading from the first page can trigger load-more again.
        mEndlessRecyclerViewScrollListener.reset();
    }


    @Override public void onEmptyViewActionClick(
            int screenId, int targetId, int secondaryData) {
        // On an empty profile, action 1 opens the simple create-post screen with 401 and 1.
        if (screenId == 150 && targetId == 1) {
            startActivity(CreatePostActivity.buildSimplePostIntent(
                    requireActivity(), 401, 1, null));
        }
    }

    @Override public void checkForToolTip(View view, ToolTip toolTip) {

    }

    @Override public void dispose() {
        // Lets the view ask the presenter to clear its own subscriptions; the fragment's
        // mDisposables is separate.
        mCommunityFeedFragmentPresenter.clearDisposables();
    }
}
