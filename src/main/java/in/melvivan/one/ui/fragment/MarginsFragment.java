/*
 * Shows one user's trades, positions or performance in a RecyclerView whose contents belong to an
 * injected TradesPresenter. The presenter loads pages, computes DiffUtil results and calls back
 * through the TradesView methods here. This class turns taps, filter picks and menu choices into
 * presenter calls, new screens or bottom sheets. onCreate must run first to read the view type,
 * user and optional portfolio from the arguments. onCreateView then binds views, attaches the
 * presenter and wires the adapter, endless scrolling and pull to refresh, and onResume triggers
 * the first load. The integer view type selects ad slots, menus, tooltips and analytics names
 * throughout.
 */
package in.melvivan.one.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.MenuProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import adapter.MarginsAdapter;

import androidx.appcompat.app.AlertDialog;

import app.presenter.AdMobNativeAdCache;
import app.presenter.TradesPresenter;

import app.ui.EndlessScrollListener;
import app.ui.ThemeAttrs;

import in.melvivan.data.Constants;
import in.melvivan.data.ScreenViewedEvent;
import in.melvivan.data.api.model.AdMobTemplateCard;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.api.model.PortfolioData;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.data.api.model.trade.ChargesData;
import in.melvivan.data.cache.CacheSharedPreferences;
import androidx.core.content.FileProvider;
import in.melvivan.data.util.AdMobUtil;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.BundleIntentExtensionsKt;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.BaseEducation;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.CustomEducationTypes;
import in.melvivan.one.ui.EducationBottomSheet;
import in.melvivan.one.ui.ReferralCodeActivity;
import in.melvivan.one.ui.UserReferralActivity;
import in.melvivan.one.ui.adapter.viewholder.MarginsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PaperTradePortfolioDataViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PaperTradeReferralCodePromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PaperTradesPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PortfolioHistoryClickListener;
import in.melvivan.one.ui.adapter.viewholder.paper_trade.PerformanceFiltersViewHolderActions;
import in.melvivan.one.ui.component.preference.PreferenceView;
import in.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheet;
import in.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheetScreens;
import in.melvivan.one.ui.fragment.bottom_sheets.CreatePostBottomSheet;
import in.melvivan.one.ui.fragment.bottom_sheets.CreatePostBottomSheetScreens;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.ui.fragment.paper_trade.PerformanceCalendarEvent;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.ui.view.LottieEducationTypes;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.FileUtils;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.tooltips.material_intro_tooltip.utils.PortfolioIntroToolTips;
import in.melvivan.one.util.tooltips.material_intro_tooltip.view.MaterialIntroView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;

import logging.Logger;

import browser.UrlOpener;

import io.reactivex.rxjava3.core.Flowable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Implements many listener interfaces so that the single MarginsAdapter built in onCreateView can
 * route card, prompt, portfolio and filter callbacks back to this instance. The same object also
 * acts as the presenter's view and as the socket handler's source of instrument ids.
 */
public class MarginsFragment extends BaseAdsFragmentLegacy implements
        TradesPresenter.TradesView,
        MarginsAdapter.MarginsAdapterListener,
        MarginsCardViewHolder.MarginsCardListener,
        PaperTradesPromptViewHolder.PromptListener,
        PaperTradeReferralCodePromptViewHolder.PaperTradeReferralCodePromptListener,
        IFragment,
        PaperTradePortfolioDataViewHolder.PaperTradesPortfolioListener,
        SocketHandler.SubInstrumentProvider,
        PortfolioHistoryClickListener,
        PerformanceFiltersViewHolderActions {
    /**
     * Used as the prefix of the ad-tracking log lines, so those lines can be filtered by this
     * class.
     */
    private static final String TAG = "MarginsFragment";
    /**
     * Tags passed to showBottomSheet. The calendar, segment-filter and time-filter tags are used
     * by the filter flows further down.
     */
    private static final String CALENDAR_BOTTOM_SHEET_TAG = "CALENDAR_BOTTOM_SHEET_TAG";
    private static final String SEGMENT_FILTER_BOTTOM_SHEET_TAG = "SEGMENT_FILTER_BOTTOM_SHEET_TAG";
    private static final String TIME_FILTER_BOTTOM_SHEET_TAG = "TIME_FILTER_BOTTOM_SHEET_TAG";
    private static final String PAPER_TRADE_BOTTOM_SHEET_TAG = "PAPER_TRADE_BOTTOM_SHEET_TAG";

    // RecyclerView
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * The views below are filled by ButterKnife.bind in onCreateView and released by the Unbinder
     * in onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.swipe_refresh_container_callback_rv_positions)
    SwipeRefreshLayout mSwipeRefreshContainer;

    @BindView(R.id.recycler_view_positions)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_empty_title)
    TextView mEmptyTitleTextView;

    @BindView(R.id.tv_empty_des)
    TextView mEmptyDescriptionTextView;

    @BindView(R.id.fl_item_info_sc_q_positions)
    FrameLayout mItemInfoFrame;

    /**
     * Created once and kept across view recreations because the instance is retained; onCreateView
     * reuses it instead of building a new one.
     */
    private MarginsAdapter mMarginsAdapter;
    private Unbinder mUnBinder;
    /**
     * Built again on every onCreateView around the new layout manager. resetRecyclerViewState
     * clears its page counting when the presenter restarts the list.
     */
    private EndlessScrollListener mEndlessRecyclerViewScrollListener;

    /**
     * These flags together decide when sendScreenEvent fires. doWorkOnVisible fires it once the
     * fragment has been created or resumed. onResume fires it when the fragment is visible and
     * either isFragmentCreated is false or a previous resume has happened.
     */
    private boolean isFragmentCreated;
    private boolean isFragmentResumedBefore;
    /**
     * Stays true until the first onResume, which performs the initial full load. Because of
     * setRetainInstance it survives view recreation, so later resumes only call the presenter's
     * onViewCreated.
     */
    private boolean mIsNewInstance = true;
    private boolean isFragmentVisible;
    /**
     * Set when the presenter reports fetched data while the fragment is not resumed. The
     * exit-positions tooltip is then shown on the next onResume and the flag is cleared.
     */
    private boolean mShowLongPressToolTipOnResume = false;

    // Fields passed as extras
    private int mViewType;
    /**
     * Filled from the arguments in onCreate. mIsSelfUser compares mUserId with the signed-in user
     * and switches analytics names between the my and user variants.
     */
    private int mUserId;
    private String mUserName;
    private boolean mIsSelfUser = false;
    /**
     * Filled in onCreate from EXTRA_PORTFOLIO_ID through getIntOrNull, so it can stay null.
     * sendScreenEvent unboxes it for view type 183.
     */
    private Integer mPortfolioId = null;
    private static final Integer MAX_ADS_IN_PORTFOLIO = 1;
    /**
     * Argument keys written only by the five-argument newInstance and read back in onCreate and
     * onCreateView.
     */
    private static final String EXTRA_PORTFOLIO_ID = "in.melvivan.one.ui.fragment.MarginsFragment.EXTRA_PORTFOLIO_ID";
    private static final String EXTRA_SUPPORT_ACTION_BAR_TITLE = "in.melvivan.one.ui.fragment.MarginsFragment.EXTRA_SUPPORT_ACTION_BAR_TITLE";

    /**
     * Field injection happens in onCreate through injector().inject(this), so these fields are
     * null before that call.
     */
    @Inject
    TradesPresenter mMarginsPresenter;
    @Inject
    CacheSharedPreferences mCacheSharedPreferences;

    @Inject
    RemoteConfigManager mRemoteConfigManager;
    @Inject
    RxBus mRxEventBus;
    @Inject
    ToastHelper mToastHandler;
    @Inject
    ShareHelper mShareUtils;

    /**
     * Registered as a lifecycle observer in onCreate. subscribeSockets and unSubscribeSockets pass
     * it the ids of trades with positive quantity.
     */
    @Inject
    SocketHandler mSocketHandler;

    @Inject
    ImageUtilsV2 mImageUtilsV2;

    @Inject
    AnalyticsTracker mAnalyticsTracker;

    /**
     * Marks the fragment as freshly created and not yet resumed, which lets the first
     * doWorkOnVisible send a screen event.
     */
    @Override
    protected void doWorkOnCreate() {
        super.doWorkOnCreate();
        Logger.debug("---> Inside OnCreate CommunityFeedFragment");
        isFragmentCreated = true;
        isFragmentResumedBefore = false;
    }

    @Override
    protected void doWorkOnInVisible() {
        // Clearing the visibility flag stops onResume from sending screen events while the
        // fragment is hidden.
        super.doWorkOnInVisible();
        Logger.debug("---> Inside onInvisible CommunityFeedFragment");
        isFragmentVisible = false;
    }

    /**
     * Sends a screen event on becoming visible, but only once doWorkOnCreate or a previous
     * onResume has set one of the two flags.
     */
    @Override
    protected void doWorkOnVisible() {
        super.doWorkOnVisible();
        Logger.debug("---> Inside onVisible CommunityFeedFragment");
        isFragmentVisible = true;
        if (isFragmentCreated || isFragmentResumedBefore) {
            Logger.debug("---> Trigger onVisible screenEvent");
            sendScreenEvent();
        }
    }

    /**
     * Returns two ad placements per view type. Type 180 maps to the POSITION pair, and types 181
     * and 183 map to the PERFORMANCE pair. Any other type, such as 182, returns null rather than
     * an empty list, and callers must handle that.
     */
    @Override
    public List<AdMobUtil.AdsConfig> getAdsConfig() {
        List<AdMobUtil.AdsConfig> adsConfigList = new ArrayList<>();
        if (mViewType == 180) {
            adsConfigList.add(AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.POSITION, mRemoteConfigManager));
            adsConfigList.add(AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.POSITION_BOTTOM, mRemoteConfigManager));
        } else if (mViewType == 183 || mViewType == 181) {
            adsConfigList.add(AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.PERFORMANCE, mRemoteConfigManager));
            adsConfigList.add(AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.PERFORMANCE_BOTTOM, mRemoteConfigManager));
        } else {
            return null;
        }
        return adsConfigList;
    }

    // Method to get appropriate date title
    public String getCustomDateTitle(Date fromDate, Date toDate) {
        // Both dates are formatted as dd/MM/yy, which gives a two-digit day, month and year
        // separated by slashes, and placed into the from-to label. If either date is null, the
        // generic custom-date label is used instead.
        if (fromDate != null && toDate != null) {
            return getString(R.string.label_custom_from_date_to_now_date,
                    DateFormatUtil.formatDate(fromDate, "dd/MM/yy"),
                    DateFormatUtil.formatDate(toDate, "dd/MM/yy"));
        }
        return getString(R.string.label_custom_date);
    }

    @Override
    public void inviteFriendsClick() {
        // The share text is built from the cached user name, that user's URL from AppStringUtils
        // and the remote-config referral bonus. The share starts before the analytics event is
        // logged.
        String userName = mCacheSharedPreferences.getUserName();
        mShareUtils.share(getString(R.string.label_share_paper_trades_with_friends,
                AppStringUtils.userUrl(userName),
                userName,
                mRemoteConfigManager.getConfigInt("paper_trade_referral_bonus")), null);

        // Index 0 feeds the Firebase origin, 1 the generic event label and 2 the Amplitude origin.
        // getAnalyticsOriginParams fills all three with the same screen name.
        SparseArray<String> analyticsParams = getAnalyticsOriginParams();
        Bundle firebaseBundle = AnalyticsTracker.userProfileBundleDefault(mCacheSharedPreferences.getSignedInUser());
        firebaseBundle.putString("origin", analyticsParams.get(0));
        firebaseBundle.putString("item_category", "card_action");

        Bundle amplitudeBundle = AnalyticsTracker.emptyBundle();
        amplitudeBundle.putString("origin", analyticsParams.get(2));

        // One user action is logged to three trackers in a single call: a Firebase event with the
        // user profile bundle, a labelled generic event and an Amplitude event with only the
        // origin.
        mAnalyticsTracker.trackEvent(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("share_pt_referral_link", firebaseBundle),
                AnalyticsData.AnalyticsEvent.ofLabelAndProperties(analyticsParams.get(1), "share_pt_referral_link", "", new HashMap<>()),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("share_pt_referral_link", amplitudeBundle));
    }

    @Override
    public void onCardClick(TradeData tradeData, int pos) {
        // A trade without a post id gets an error snackbar and nothing else. Otherwise the details
        // screen opens keyed by the trade id, not the post id.
        if (tradeData.getPostId() == null) {
            mToastHandler.showSnackbarAsync(getString(R.string.label_oops_error));
            return;
        }
        SparseArray<String> analyticsParams = getAnalyticsOriginParams();
        Intent intent =
                ContainerActivity.createIntent(requireActivity(),
                        new ContainerActivityScreens.ContainerPaperTradeDetailsFragment(tradeData.getTradeId(), analyticsParams.get(0)));
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the preference reads below. setRetainInstance keeps the
        // adapter, presenter and mIsNewInstance across configuration changes.
        injector().inject(this);
        setRetainInstance(true);

        // Arguments are mandatory; a fragment created without one of the newInstance factories
        // fails here.
        if (getArguments() == null) {
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        }

        mViewType = getArguments().getInt("ARGUMENT_VIEW_TYPE");
        mUserId = getArguments().getInt("ARGUMENT_USER_ID");
        mUserName = getArguments().getString("ARGUMENT_USER_NAME");
        // The third argument of getIntOrNull is -1. A missing key leaves mPortfolioId null, which
        // the presenter receives in attach.
        mPortfolioId = BundleIntentExtensionsKt.getIntOrNull(getArguments(), EXTRA_PORTFOLIO_ID, -1);
        mIsSelfUser = mCacheSharedPreferences.isCurrentUser(mUserId);
        // Ties the socket handler to this fragment's lifecycle as an observer.
        ViewExtensionFunctionsKt.addLifecycleObservers(this, mSocketHandler);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_margins, container, false);
        // Binding has to happen before any access to mRecyclerView or mSwipeRefreshContainer
        // below.
        mUnBinder = ButterKnife.bind(this, v);
        // setView comes first so the presenter already holds this view when attach receives the
        // view type, user id and optional portfolio id.
        mMarginsPresenter.setView(this);

        mMarginsPresenter.attach(mViewType, mUserId, mPortfolioId);
        if (getArguments() != null) {
            // A non-empty title only arrives through the five-argument newInstance. Only then is
            // the action bar retitled and the options menu installed, so fragments made by the
            // three-argument factory get no menu from here.
            String supportActionBarTitle = BundleIntentExtensionsKt.getStringOrNull(getArguments(), EXTRA_SUPPORT_ACTION_BAR_TITLE, "");

            if (supportActionBarTitle != null && !supportActionBarTitle.isEmpty()) {
                @Nullable ActionBar ab = ViewExtensionFunctionsKt.getSupportActionBar(MarginsFragment.this);
                if (ab != null) {
                    ab.setTitle(supportActionBarTitle);
                    handleMenu();
                }
            }
        }
        // A fresh layout manager is needed each time because onDestroyView detached the previous
        // one from the old RecyclerView.
        mLinearLayoutManager = new LinearLayoutManagerWrapper(requireActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // The adapter outlives the view, so only a new RecyclerView without an adapter needs it
        // attached.
        if (mMarginsAdapter == null) {
            mMarginsAdapter = new MarginsAdapter(requireActivity(), this, this, this, this, this, this, this);
        }
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mMarginsAdapter);
        }

        mEndlessRecyclerViewScrollListener = new EndlessScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More pages are requested only while the presenter reports more data. loadTrades
                // is called with true here and with false for refresh, reset and the first load.
                if (mMarginsPresenter.getHasMore()) {
                    mMarginsPresenter.loadTrades(true, false);
                    MarginsFragment.this.onRecyclerLoadMore(page, totalItemsCount, view);
                }
            }
        };
        mRecyclerView.addOnScrollListener(mEndlessRecyclerViewScrollListener);
        // Spinner background comes from the theme's colorPrimaryVariant attribute, and the spinner
        // cycles through the three listed colours.
        mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorPrimaryVariant));
        mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);
        // Pull to refresh reloads the list through the presenter. The spinner is turned off in
        // hideProgress, not here.
        mSwipeRefreshContainer.setOnRefreshListener(() -> {
            mMarginsPresenter.loadTrades(false, false);
            handlePageRefresh();
        });

        ViewExtensionFunctionsKt.handleMainActivityBottomNav(this, mRecyclerView);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only when the fragment itself is destroyed, not when just its
        // view goes, which matches the retained instance.
        mMarginsPresenter.detach();
    }

    @Override
    public void onDestroyView() {
        // Clearing the layout manager and adapter first drops the RecyclerView's hold on the
        // retained adapter, which outlives this view. Only then are the bindings released.
        mRecyclerView.setLayoutManager(null);
        mRecyclerView.setAdapter(null);
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Handles click action on the download icon
     * tracks analytics event and calls the presenter's downloadHistory
     * method to initiate the download process.
     */
    @Override
    public void onDownloadClick() {

        // Non-premium users get an upsell education sheet with sub_type 8 instead of a file.
        if (!mMarginsPresenter.isPremiumUser()) {
            Bundle bundle = new Bundle();
            bundle.putInt("sub_type", 8);
            showBottomSheet("EDUCATION_BOTTOM_SHEET_TAG",
                    EducationBottomSheet.newInstanceWithBundle(new CustomEducationTypes.FrontPageGetPreminum(
                            getAnalyticsOriginParams().get(0),
                            getString(R.string.label_position_sheet_download_premium_msg)), bundle));
        } else {
            // Creates the performance_docs directory first so createFile has a place to write. The
            // file name embeds the current time in the hh-mm-ss-a-dd-MM-yy pattern, so two
            // downloads made within the same second share a name.
            FileUtils.prepareDirectory(requireContext(), "performance_docs");
            File file = FileUtils.createFile("FP_Performance_" + DateFormatUtil.formatDate(new Date(), "hh-mm-ss-a-dd-MM-yy") + ".xlsx", FileUtils.getDirectory(requireActivity(), "performance_docs"));
            // A null file skips both the download and the event. Otherwise the presenter writes
            // the export to the file's absolute path.
            if (file != null) {
                mMarginsPresenter.downloadHistory(file.getAbsolutePath());

                // The event records the current segment filter, the portfolio's account id and
                // whichever date bounds are set. Null bounds are left out of the bundle.
                Bundle fireBundle = new Bundle();
                fireBundle.putInt("segment", mMarginsPresenter.getFilterId());
                BundleIntentExtensionsKt.putIntOrNull(fireBundle, "portfolio_id", mMarginsPresenter.getPortfolio().getAccountId());
                if (mMarginsPresenter.getFromDate() != null) {
                    fireBundle.putString("from", DateFormatUtil.formatDate(mMarginsPresenter.getFromDate(), "dd/MM/yy"));
                }
                if (mMarginsPresenter.getToDate() != null) {
                    fireBundle.putString("to", DateFormatUtil.formatDate(mMarginsPresenter.getToDate(), "dd/MM/yy"));
                }
                mAnalyticsTracker.trackFirebaseAmplitude(
                        AnalyticsData.FirebaseEvent.ofNameAndBundle("performance_list_download", fireBundle),
                        AnalyticsData.AmplitudeEvent.ofNameAndBundle("performance_list_download", fireBundle));
            }
        }

    }


    @Override
    public void onFetchPositionsAndPerformance() {
        // The tooltip needs laid-out children, so when the fragment is not resumed the request is
        // remembered and replayed by onResume.
        if (isResumed()) {
            showExitAllPositionsToolTip();
        } else {
            mShowLongPressToolTipOnResume = true;
        }
    }

    /**
     * Opens the downloaded XLSX file with an app chosen by the user.
     */

    @Override
    public void onFileDownloadReady(File file) {
        if (file == null) {
            return;
        }
        try {
            String mimeType;

            // Standard MIME type for .xlsx spreadsheets, so the chooser lists apps that can open
            // that format.
            mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            // FileProvider turns the file into a content URI under this authority, which must
            // match the provider declared for the app. The read grant lets the chosen app open the
            // URI.
            Uri uri = FileProvider.getUriForFile(requireContext(), "in.melvivan.one.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Start the activity
            try {
                // The inner catch covers the case where no activity can handle the chooser. The
                // outer one covers other failures, such as getUriForFile rejecting a path outside
                // the provider's configured roots. Both only log to Logger and Crashlytics.
                startActivity(Intent.createChooser(intent, "Choose an app to open the XLSX file"));
            } catch (ActivityNotFoundException e) {
                Logger.exception(e);
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("E/onFileDownloadReady: ANR - No activity found to open XLSX file");
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception e) {
            Logger.exception(e);
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("E/onFileDownloadReady: ANR - Error opening XLSX file");
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onFilterChanged() {
        // Builds the same kind of bundle as the download event, from the presenter's current
        // segment, portfolio and dates, and sends it as performance_list. The presenter's
        // portfolio must be non-null here.
        Bundle bundle = new Bundle();
        bundle.putInt("segment", mMarginsPresenter.getFilterId());
        BundleIntentExtensionsKt.putIntOrNull(bundle, "portfolio_id", mMarginsPresenter.getPortfolio().getAccountId());
        if (mMarginsPresenter.getFromDate() != null) {
            bundle.putString("from", DateFormatUtil.formatDate(mMarginsPresenter.getFromDate(), "dd/MM/yy"));
        }
        if (mMarginsPresenter.getToDate() != null) {
            bundle.putString("to", DateFormatUtil.formatDate(mMarginsPresenter.getToDate(), "dd/MM/yy"));
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("performance_list", bundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("performance_list", bundle));
    }

    /**
     * Shares the portfolio history images via mShareUtils,
     * together with the description when one is given.
     */

    @Override
    public void onHistoryShareReady(ArrayList<Uri> imgUri, String description) {
        String title = getString(R.string.label_share_portfolio_history);
        // A description switches to shareToPackage, which also receives the text. Without one, the
        // plain share with the title and image URIs is used.
        if (description != null) {
            mShareUtils.shareToPackage(title, imgUri, description);
        } else {
            mShareUtils.share(title, imgUri);
        }
    }

    /**
     * Handles the click on the "Learn More" button within a specific user referral context,
     * initiating navigation to a referral details page and triggering corresponding analytics events.
     */
    @Override
    public void onLearnMoreClick() {
        // Navigation starts before the analytics event is built. The event uses the same
        // three-tracker pattern as inviteFriendsClick.
        startActivity(UserReferralActivity.createIntent(requireActivity()));

        SparseArray<String> analyticsParams = getAnalyticsOriginParams();
        Bundle firebaseBundle = AnalyticsTracker.userProfileBundleDefault(mCacheSharedPreferences.getSignedInUser());
        firebaseBundle.putString("origin", analyticsParams.get(0));
        firebaseBundle.putString("item_category", "card_action");

        Bundle amplitudeBundle = AnalyticsTracker.emptyBundle();
        amplitudeBundle.putString("origin", analyticsParams.get(2));

        mAnalyticsTracker.trackEvent(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("learn_more_pt_referral", firebaseBundle),
                AnalyticsData.AnalyticsEvent.ofLabelAndProperties(analyticsParams.get(1), "learn_more_pt_referral", "", new HashMap<>()),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("learn_more_pt_referral", amplitudeBundle));
    }

    /**
     * Handles long press click on a portfolio card within the margins view.
     */
    @Override
    public void onLongPressCardClick(TradeData tradeData, int pos) {
        // Only view type 180 reacts, and only while the presenter reports the paper-trades prompt
        // as visible. All other long presses do nothing.
        if (mViewType == 180) {
            if (mMarginsPresenter.isPaperTradesPromptVisible()) {
                startActivity(
                        ContainerActivity.createIntent(requireActivity(),
                                new ContainerActivityScreens.ContainerExitSummaryFragment(mUserId)));
            }
        }
    }

    @Override
    public void onPortfolioHistoryClick(PortfolioData portfolioData, String supportActionBarTitle) {
        // Opens another instance of this fragment with view type 183 for the tapped portfolio's
        // account id. Passing the title makes that instance retitle its action bar and install the
        // history menu.
        Intent intent =
                ContainerActivity.createIntent(requireActivity(),
                        new ContainerActivityScreens.ContainerMarginFragment(183, mUserId, mUserName, portfolioData.getAccountId(), supportActionBarTitle));
        startActivity(intent);
    }

    public void onResetPortfolioClick() {
        // The reset runs only after confirmation, and the dialog cannot be dismissed by tapping
        // outside it. The message fills in the minimum reset days and the portfolio amount from
        // remote config.
        new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)
                .setTitle(getResources().getString(R.string.dialog_title_reset_paper_trade))
                .setMessage(getResources().getString(R.string.dialog_message_reset_paper_trade, mRemoteConfigManager.getMinDaysResetPortfolio(), mRemoteConfigManager.getPaperTradePortfolioInLakh()))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_action_confirm), (di, i) -> {
                    mMarginsPresenter.resetPortfolio();
                })
                .setNegativeButton(getResources().getString(R.string.dialog_action_cancel), (di, i) -> {

                })
                .create().show();
    }

    @Override
    public void onResetPortfolioSuccess() {
        // After a successful reset, the list is reloaded from scratch.
        mToastHandler.showSnackbarAsync(getString(R.string.toast_select_portfolio_reset_success));
        mMarginsPresenter.loadTrades(false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume of this instance performs the full load. A retained instance coming
        // back only tells the presenter that its view exists again.
        if (mIsNewInstance) {
            mIsNewInstance = false;
            mMarginsPresenter.loadTrades(false, false);
        } else {
            mMarginsPresenter.onViewCreated();
        }

        // Covers resumes not already announced by doWorkOnVisible, such as returning to a visible
        // screen after the first resume.
        if (isFragmentVisible && (!isFragmentCreated || isFragmentResumedBefore)) {
            sendScreenEvent();
        }
        // The education sheet opens while the cache reports the intro as available;
        // openEducationBottomSheet prevents stacking when one is already showing.
        if (mCacheSharedPreferences.isPaperTradeIntroAvailable()) {
            openEducationBottomSheet(LottieEducationTypes.PAPER_TRADE_EDUCATION);
        }
        // Set after the screen-event check so that the first resume is judged with the old false
        // value.
        isFragmentResumedBefore = true;
        if (mShowLongPressToolTipOnResume) {
            showExitAllPositionsToolTip();
            mShowLongPressToolTipOnResume = false;
        }
    }

    @Override
    public void onSortFilterClick() {
        // Ids 0 to 3 carry the all, equities, F&O and commodities labels. The entry whose id
        // equals the presenter's filter id is marked selected, and every entry except id 0 shows a
        // lock icon for non-premium users.
        List<BottomSheetPreferenceData> orderByPrefs = Arrays.asList(
                new BottomSheetPreferenceData.PerformanceSortFilterData(0,
                        getString(R.string.label_all), mMarginsPresenter.getFilterId() == 0, null),
                new BottomSheetPreferenceData.PerformanceSortFilterData(1,
                        getString(R.string.label_option_equities), mMarginsPresenter.getFilterId() == 1,
                        mMarginsPresenter.isPremiumUser() ? null : R.drawable.ic_lock_grey),
                new BottomSheetPreferenceData.PerformanceSortFilterData(2,
                        getString(R.string.label_fno), mMarginsPresenter.getFilterId() == 2,
                        mMarginsPresenter.isPremiumUser() ? null : R.drawable.ic_lock_grey),
                new BottomSheetPreferenceData.PerformanceSortFilterData(3,
                        getString(R.string.label_commodities), mMarginsPresenter.getFilterId() == 3,
                        mMarginsPresenter.isPremiumUser() ? null : R.drawable.ic_lock_grey)
        );
        ContainerBottomSheet bottomSheet =
                ContainerBottomSheet.create(new ContainerBottomSheetScreens.PreferenceListFragment(orderByPrefs));
        bottomSheet.setPreferenceListListener(event -> {
            if (event instanceof BottomSheetEvent.OnPreferenceSelected) {
                Integer prefId = ((BottomSheetEvent.OnPreferenceSelected) event).getValue().getMId();
                if (prefId != null) {
                    // A non-premium pick other than id 0 shows the upsell sheet with sub_type 9
                    // and leaves the filter unchanged.
                    if (!mMarginsPresenter.isPremiumUser() && prefId != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("sub_type", 9);
                        showBottomSheet("EDUCATION_BOTTOM_SHEET_TAG",
                                EducationBottomSheet.newInstanceWithBundle(new CustomEducationTypes.FrontPageGetPreminum(
                                        getAnalyticsOriginParams().get(0),
                                        getString(R.string.label_position_filter_premium_msg)), bundle));
                        return null;
                    }
                    // The label is set as the sort order before the filter id. For example,
                    // picking id 2 stores the F&O label and then filter id 2.
                    mMarginsPresenter.setSortOrder(((BottomSheetEvent.OnPreferenceSelected) event).getValue().getMLabel());
                    mMarginsPresenter.setFilterId(prefId);
                }
            }
            return null;
        });
        showBottomSheet(SEGMENT_FILTER_BOTTOM_SHEET_TAG, bottomSheet);
    }

    @Override
    public void onTimeFilterClick() {
        // Two choices are offered. Id 0 means no date bounds and is selected when both presenter
        // dates are null. Id 1 is a custom range, labelled with the current range when both dates
        // exist and selected when either date is set.
        List<BottomSheetPreferenceData> orderByPrefs = Arrays.asList(
                new BottomSheetPreferenceData.PerformanceSortFilterData(0, getString(R.string.label_max),
                        mMarginsPresenter.getToDate() == null && mMarginsPresenter.getFromDate() == null, null),
                new BottomSheetPreferenceData.PerformanceSortFilterData(1,
                        getCustomDateTitle(mMarginsPresenter.getFromDate(), mMarginsPresenter.getToDate()),
                        mMarginsPresenter.getToDate() != null || mMarginsPresenter.getFromDate() != null, mMarginsPresenter.isPremiumUser() ? null : R.drawable.ic_lock_grey)
        );
        ContainerBottomSheet bottomSheet =
                ContainerBottomSheet.create(new ContainerBottomSheetScreens.PreferenceListFragment(orderByPrefs));
        bottomSheet.setPreferenceListListener(event -> {
            if (event instanceof BottomSheetEvent.OnPreferenceSelected) {
                Integer prefId = ((BottomSheetEvent.OnPreferenceSelected) event).getValue().getMId();
                if (prefId != null) {
                    // Non-premium users picking the custom range see the upsell sheet instead of
                    // the calendar.
                    if (!mMarginsPresenter.isPremiumUser() && prefId != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("sub_type", 10);
                        showBottomSheet("EDUCATION_BOTTOM_SHEET_TAG",
                                EducationBottomSheet.newInstanceWithBundle(new CustomEducationTypes.FrontPageGetPreminum(
                                        getAnalyticsOriginParams().get(0),
                                        getString(R.string.label_position_filter_premium_msg)), null));
                        return null;
                    }
                    if (prefId == 1) {
                        // The calendar is bounded by the portfolio's creation and reset times. The
                        // chosen range becomes both the period label and the date filter, in that
                        // order.
                        ContainerBottomSheet container = ContainerBottomSheet.create(new ContainerBottomSheetScreens.PerformanceCalendar(mMarginsPresenter.getPortfolio().getCreatedAt(), mMarginsPresenter.getPortfolio().getResetAt()));
                        showBottomSheet(CALENDAR_BOTTOM_SHEET_TAG, container);
                        container.setPerformanceCalendarListener(calendarEvent -> {
                            if (calendarEvent instanceof PerformanceCalendarEvent.OnDateRangeSelected) {
                                PerformanceCalendarEvent.OnDateRangeSelected dateRangeSelected = (PerformanceCalendarEvent.OnDateRangeSelected) calendarEvent;
                                Date fromDate = dateRangeSelected.getFromDate();
                                Date toDate = dateRangeSelected.getToDate();
                                mMarginsPresenter.setPeriodFilter(getCustomDateTitle(fromDate, toDate));
                                mMarginsPresenter.setDateRange(fromDate, toDate);
                            }
                            return null;
                        });
                    } else {
                        // Choosing the max option uses its label as the period filter and clears
                        // both dates.
                        mMarginsPresenter.setPeriodFilter(((BottomSheetEvent.OnPreferenceSelected) event).getValue().getMLabel());
                        mMarginsPresenter.setDateRange(null, null);
                    }
                }
            }
            return null;
        });
        showBottomSheet(TIME_FILTER_BOTTOM_SHEET_TAG, bottomSheet);
    }

    @Override
    public void openEducationBottomSheet(BaseEducation baseEducation) {
        // Skips showing when a sheet with that tag already exists in the child fragment manager,
        // so repeated resumes do not stack sheets.
        if (!(getChildFragmentManager().findFragmentByTag("EDUCATION_BOTTOM_SHEET_TAG") != null)) {
            EducationBottomSheet.newInstance(baseEducation)
                    .show(getChildFragmentManager(), "EDUCATION_BOTTOM_SHEET_TAG");
        }
    }

    @Override
    public void promptOverflowClick(int promptType) {
        // A plain bottom sheet dialog with a single dismiss option. Its subtitle is cleared before
        // the sheet is shown.
        BottomSheetDialog optionsSheetDialog = new BottomSheetDialog(requireActivity());
        View optionsContainer = requireActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_user_promotion_actions, null);

        PreferenceView dismissPromoView = optionsContainer.findViewById(R.id.preference_dismiss_suggestions);
        dismissPromoView.setSubTitle(null);
        dismissPromoView.setOnClickListener(v -> {
            // The presenter is told the prompt was skipped and the sheet closes before the
            // analytics event is built.
            mMarginsPresenter.onPromptSkipped(promptType);
            optionsSheetDialog.dismiss();

            // All three names are the same string for a given view type. Any type other than 180
            // uses the performance name.
            String screenName = (mViewType == 180) ? "sv_my_paper_positions" : "sv_my_paper_performance";
            String componentName = (mViewType == 180) ? "sv_my_paper_positions" : "sv_my_paper_performance";
            String actionName = (mViewType == 180) ? "sv_my_paper_positions" : "sv_my_paper_performance";

            // promptType 1 logs the referral-share prompt name, and any other value logs the
            // code-entry prompt name. The Firebase bundle is built the same way in both branches.
            String amplitudeAction = promptType == 1 ? "show_later_pt_referral" : "show_later_pt_referral_code_entry";
            String elementName;
            Bundle bundle;
            if (promptType == 1) {
                elementName = "show_later_pt_referral";
                bundle = AnalyticsTracker.userProfileBundleDefault(mCacheSharedPreferences.getSignedInUser());
                bundle.putString("origin", screenName);
                bundle.putString("item_category", "card_action");
            } else {
                elementName = "show_later_pt_referral_code_entry";
                bundle = AnalyticsTracker.userProfileBundleDefault(mCacheSharedPreferences.getSignedInUser());
                bundle.putString("origin", screenName);
                bundle.putString("item_category", "card_action");
            }

            Bundle amplitudeBundle = AnalyticsTracker.emptyBundle();
            amplitudeBundle.putString("origin", actionName);
            mAnalyticsTracker.trackEvent(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle(elementName, bundle),
                    AnalyticsData.AnalyticsEvent.ofLabelAndProperties(componentName, elementName, "", new HashMap<>()),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle(amplitudeAction, amplitudeBundle));
        });

        optionsSheetDialog.setContentView(optionsContainer);
        optionsSheetDialog.show();
    }

    @Override
    public void reselectUpdate(Boolean isBottomNavigation) {
        // Does nothing unless resumed. It records the origin, whether the tap came from bottom
        // navigation as an int flag and the current model count, then scrolls to the top.
        if (!isResumed()) {
            return;
        }
        Bundle bundle = new Bundle();
        String origin = (mViewType == 180) ? "sv_my_paper_positions" : "sv_my_paper_performance";
        bundle.putString("origin", origin);
        bundle.putInt("is_bottom_nav", Constants.IntFlags.toInt(isBottomNavigation));
        bundle.putInt("num_posts_up", mMarginsPresenter.getModels().size());
        mAnalyticsTracker.trackFirebaseAmplitude(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("reselect_click", bundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("reselect_click", bundle));
        scrollToTop(false);
    }

    public void scrollToTop(boolean force) {
        // force skips the resumed check; the delayed scrollToTop(long) uses it because the
        // fragment may no longer be resumed when the post runs.
        if (!force && !isResumed()) return;
        if (mRecyclerView != null)
            mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void setTitle() {
    }

    @Override
    public void dispose() {

    }

    public void sendScreenEvent() {
        // A ScreenViewedEvent is published on the bus before every screen event.
        mRxEventBus.publish(new ScreenViewedEvent());
        Bundle bundle = new Bundle();
        Bundle amplitudeBundle = new Bundle();
        String screenName = null, surrogateScreenName = null, localClassName = null;

        // Each known view type fills the screen names and bundles. Types 180 and 181 pick my or
        // user names from mIsSelfUser, and type 183 adds the portfolio id to both bundles. Any
        // other type leaves the names null and keeps the plain bundles created above.
        switch (mViewType) {
            case 180:
                amplitudeBundle = AnalyticsTracker.emptyBundle();
                screenName = mIsSelfUser ? "sv_my_paper_positions" : "sv_user_paper_positions";
                surrogateScreenName = mIsSelfUser ? "sv_my_paper_positions" : "sv_user_paper_positions";
                localClassName = mIsSelfUser ? "sv_my_paper_positions" : "sv_user_paper_positions";
                bundle = AnalyticsTracker.userBundleDefault(mUserId, mUserName);
                amplitudeBundle.putInt("profile_id", mUserId);
                break;
            case 181:
                amplitudeBundle = AnalyticsTracker.emptyBundle();
                screenName = mIsSelfUser ? "sv_my_paper_performance" : "sv_user_paper_performance";
                surrogateScreenName = mIsSelfUser ? "sv_my_paper_performance" : "sv_user_paper_performance";
                localClassName = mIsSelfUser ? "sv_my_paper_performance" : "sv_user_paper_performance";
                bundle = AnalyticsTracker.userBundleDefault(mUserId, mUserName);
                amplitudeBundle.putInt("profile_id", mUserId);
                break;
            case 183:
                amplitudeBundle = AnalyticsTracker.emptyBundle();
                localClassName = "sv_performance_history";
                bundle = AnalyticsTracker.userBundleDefault(mUserId, mUserName);
                // putInt takes a primitive, so view type 183 requires a portfolio id in the
                // arguments.
                amplitudeBundle.putInt("portfolio_id", mPortfolioId);
                bundle.putInt("portfolio_id", mPortfolioId);
                screenName = "sv_performance_history";
                localClassName = "sv_performance_history";
                surrogateScreenName = localClassName;
                break;
            case 182:
                amplitudeBundle = AnalyticsTracker.emptyBundle();
                localClassName = "sv_portfolio_history";
                bundle = AnalyticsTracker.userBundleDefault(mUserId, mUserName);
                amplitudeBundle.putInt("profile_id", mUserId);
                surrogateScreenName = localClassName;
                screenName = "sv_portfolio_history";
                Logger.warn("Unsupported FP_ANALYTICS for viewType - %d", mViewType);
                break;
            default:
                Logger.warn("Unsupported FP_ANALYTICS for viewType - %d", mViewType);
                break;
        }
        // The screen view goes to the tracker with the hosting activity's local class name. A
        // separate Firebase event, named after localClassName, then carries the user bundle.
        mAnalyticsTracker.trackScreenViewBundle(
                screenName,
                surrogateScreenName,
                requireActivity().getLocalClassName(),
                amplitudeBundle);
        mAnalyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle(localClassName, bundle));
    }

    /**
     * Get analytics origin params for events tracking.
     */
    private SparseArray<String> getAnalyticsOriginParams() {
        String origin;
        // Maps the view type to one origin name. Type 181 and any unlisted type fall through to
        // the performance name, with my or user chosen by mIsSelfUser. The same value is stored
        // under keys 0, 1 and 2.
        if (mViewType == 180) {
            origin = mIsSelfUser ? "sv_my_paper_positions" : "sv_user_paper_positions";
        } else if (mViewType == 182) {
            origin = "sv_portfolio_history";
        } else if (mViewType == 183) {
            origin = "sv_performance_history";
        } else {
            origin = mIsSelfUser ? "sv_my_paper_performance" : "sv_user_paper_performance";
        }
        SparseArray<String> params = new SparseArray<>();
        params.append(0, origin);
        params.append(1, origin);
        params.append(2, origin);
        return params;
    }

    @Override
    public void showChargesBreakdown(ChargesData chargeData) {
        // The charges event is logged with the screen as source before the charges sheet opens
        // with its warning text.
        SparseArray<String> analyticsParam = getAnalyticsOriginParams();
        Bundle bundle = new Bundle();
        bundle.putString("source", analyticsParam.get(0));
        mAnalyticsTracker.trackFirebaseAmplitude(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("est_charges", bundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("est_charges", bundle));
        showBottomSheet("CREATE_POST_BOTTOM_SHEET_TAG",
                CreatePostBottomSheet.newInstance(new CreatePostBottomSheetScreens.PaperTradeCharges(
                        chargeData, getString(R.string.label_warning_charges_will_be_displayed_later))));
    }

    @Override
    public void subscribeSockets() {
        // Acts only while resumed. The instrument set comes from the presenter's trades with
        // positive quantity, the same set getSubInstrumentIds reports.
        if (isResumed()) {
            mSocketHandler.subscribeInstruments(mMarginsPresenter.getTradeIdsWithPositiveQuantity());
        }
    }

    @Override
    public void trackAdEvent(AdMobUtil.EventType eventType) {
        // These four event types are not counted as ad impressions here; the loaded and failed
        // cases are logged by trackAdLoad instead. Other types are logged once for each ad card in
        // the visible range.
        if (Arrays.asList(AdMobUtil.EventType.LOADED, AdMobUtil.EventType.NATIVE_AD_LOADED,
                AdMobUtil.EventType.FAILED_TO_LOAD, AdMobUtil.EventType.SWIPE_GESTURE).contains(eventType)) {
            Logger.info("[" + TAG + "] trackAdEvent " + eventType.getLabel() + " | Aborted: Unsupported eventType: " + eventType.getLabel() + " for tracking.");
            return;
        }

        // Copies the presenter's models so the loop reads a fixed snapshot; a null presenter gives
        // an empty list and an early return.
        List<Object> dataModelList = mMarginsPresenter != null ? new ArrayList<>(mMarginsPresenter.getModels()) : Collections.emptyList();

        if (dataModelList.isEmpty()) {
            Logger.info("[" + TAG + "] trackAdEvent " + eventType.getLabel() + " | Operation aborted. Reason: dataModelList is empty, no ads to process.");
            return;
        }

        // Both positions are -1 when nothing is laid out, and the check below then skips the loop.
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();

        Logger.debug("[" + TAG + "] trackAdEvent " + eventType.getLabel() + " | Checking ads in range: " + firstVisibleItem + " to " + lastVisibleItem);

        // The range is used only when the first position lies inside the snapshot and the last
        // does not pass its size.
        if (firstVisibleItem >= 0 && firstVisibleItem < dataModelList.size() && lastVisibleItem <= dataModelList.size()) {
            for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
                if (dataModelList.get(i) instanceof AdMobTemplateCard) {
                    AdMobTemplateCard selectedItem = (AdMobTemplateCard) dataModelList.get(i);
                    Logger.debug("[" + TAG + "] trackAdEvent" + eventType.getLabel() + "\n" +
                            "NativeAd: " + AdMobUtil.getLogMessage(selectedItem.getNativeContentAd().getNativeAd(), false, false));

                    // Event types with an empty event name are only logged, not sent to Firebase.
                    if (!eventType.getEventName().isEmpty()) {
                        mAnalyticsTracker.trackFirebase(
                                AnalyticsData.FirebaseEvent.ofNameAndBundle(eventType.getEventName(), AdMobUtil.toAnalyticsBundle(selectedItem.getNativeContentAd())));
                    }
                }
            }
        }
    }

    @Override
    public void trackAdLoad(AdMobUtil.EventType eventType, AdMobUtil.NativeContentAd nativeContentAd) {
        // Only native-ad-loaded and failed-to-load produce Firebase events, each with the ad's
        // analytics bundle. A null ad or any other type only logs.
        if (nativeContentAd == null) {
            Logger.info("[" + TAG + "] trackAdLoad" + eventType.getLabel() + " | Aborted: nativeContentAd is null.");
            return;
        }
        switch (eventType) {
            case NATIVE_AD_LOADED:
                mAnalyticsTracker.trackFirebase(
                        AnalyticsData.FirebaseEvent.ofNameAndBundle("admob_native_ad_loaded", AdMobUtil.toAnalyticsBundle(nativeContentAd)));
                break;
            case FAILED_TO_LOAD:
                mAnalyticsTracker.trackFirebase(
                        AnalyticsData.FirebaseEvent.ofNameAndBundle("admob_ad_failed_to_load", AdMobUtil.toAnalyticsBundle(nativeContentAd)));
                break;
            default:
                Logger.info("[" + TAG + "] trackAdLoad" + eventType.getLabel() + " | Unsupported eventType: " + eventType.getLabel() + " for AdLoad tracking.");
        }
    }

    @Override
    public void unSubscribeSockets() {
        if (isResumed()) {
            // Mirrors subscribeSockets and is also skipped when the fragment is not resumed.
            mSocketHandler.unsubscribeInstruments(mMarginsPresenter.getTradeIdsWithPositiveQuantity());
        }
    }

    @Override
    public void scrollToTop(long delay) {
        // Posts on the RecyclerView's queue after the delay and forces the scroll, so it runs even
        // if the fragment is no longer resumed at that point.
        mRecyclerView.postDelayed(() -> {
            scrollToTop(true);
        }, delay);
    }

    /**
     * Three-argument factory. It sets no portfolio id and no action bar title, so onCreateView
     * installs no menu.
     */
    public static MarginsFragment newInstance(
            int type, int userId, String userName) {
        MarginsFragment fragment = new MarginsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARGUMENT_VIEW_TYPE", type);
        bundle.putInt("ARGUMENT_USER_ID", userId);
        bundle.putString("ARGUMENT_USER_NAME", userName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The optional portfolio id and title go through the OrNull helpers. onCreate and onCreateView
     * read them back with the matching getters.
     */
    public static MarginsFragment newInstance(int type, int userId, String userName, Integer portfolioId, String supportActionBarTitle) {
        MarginsFragment fragment = new MarginsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARGUMENT_VIEW_TYPE", type);
        bundle.putInt("ARGUMENT_USER_ID", userId);
        bundle.putString("ARGUMENT_USER_NAME", userName);
        BundleIntentExtensionsKt.putIntOrNull(bundle, EXTRA_PORTFOLIO_ID, portfolioId);
        BundleIntentExtensionsKt.putStringOrNull(bundle, EXTRA_SUPPORT_ACTION_BAR_TITLE, supportActionBarTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void sharePortfolioHistory(@Nullable String description) {
        // Scrolls up first, then waits 200 ms so the portfolio summary card is laid out before its
        // holder is looked up. The holder is rendered to images labelled with the trade-by line,
        // and the resulting stream goes to the presenter with the description.
        scrollToTop(false);
        mRecyclerView.postDelayed(() -> {
            if (mRecyclerView != null) {
                RecyclerView.ViewHolder holder = ViewExtensionFunctionsKt.findViewHolderByCondition(mRecyclerView, viewHolder -> viewHolder instanceof PaperTradePortfolioDataViewHolder);
                Flowable<ArrayList<Uri>> paperTradeSingle = mImageUtilsV2.getPhotoFileUriFromHolder(
                        holder, getString(R.string.label_trade_by, mCacheSharedPreferences.getUserName()), 0,
                        requireActivity());
                if (paperTradeSingle != null) {
                    mMarginsPresenter.shareHistory(paperTradeSingle, description);
                }
            }
        }, 200L);
    }

    private void showExitAllPositionsToolTip() {
        // Shown only in view type 180 with the prompt visible, only when the tooltip id is absent
        // from its stored string set, and only when trades exist.
        PortfolioIntroToolTips toolTipToShow = PortfolioIntroToolTips.EXIT_POSITIONS;
        if (mViewType == 180 && mMarginsPresenter.isPaperTradesPromptVisible()) {
            if (!mCacheSharedPreferences.getStringSetPref(toolTipToShow.getSharePreferenceKey()).contains(toolTipToShow.getId())) {
                if (!mMarginsPresenter.isTradesEmpty()) {
                    // Waits 500 ms for layout, then targets the first on-screen child whose holder
                    // is a MarginsCardViewHolder. The loop stops after that child even when no
                    // builder is returned.
                    mRecyclerView.postDelayed(() -> {
                        if (mRecyclerView != null) {
                            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                                if (mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i)) instanceof MarginsCardViewHolder) {
                                    @Nullable MaterialIntroView.Builder builder = mTooltipsManager.getToolTipBuilder(toolTipToShow);
                                    if (builder != null) {
                                        builder.setTarget(mRecyclerView.getChildAt(i)).show(this);
                                    }
                                    break;
                                }
                            }
                        }
                    }, 500L);
                }
            }
        }
    }

    private void handleMenu() {
        // The provider is added with this fragment as its lifecycle owner. View type 183 inflates
        // the history-performance menu, and other types inflate the help menu.
        ViewExtensionFunctionsKt.addMenuProvider(this, new MenuProvider() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_share:
                        // Share passes no description, so onHistoryShareReady uses the plain share
                        // path.
                        sharePortfolioHistory(null);
                        return true;
                    case R.id.menu_help_support:
                        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(getAnalyticsOriginParams().get(0)));
                        return true;
                    case R.id.menu_why_paper_trade:
                        // Opens a fixed documentation page through UrlOpener.
                        Uri learnWhyFp = Uri.parse("https://docs.example/paper-trade-introduction");
                        UrlOpener.open(requireContext(), learnWhyFp);
                        return true;
                    case R.id.menu_disclaimer:
                        openDisclaimer();
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                if (MarginsFragment.this.mViewType == 183) {
                    menuInflater.inflate(R.menu.menu_portfolio_history_performance, menu);
                } else {
                    menuInflater.inflate(R.menu.menu_help_support, menu);
                }
            }
        }, this);
    }

    @Override
    public AdMobNativeAdCache getBaseAdsPresenter() {
        // The presenter also serves as the native-ad cache for the ads base class.
        return mMarginsPresenter;
    }

    @Override
    public String getFragmentName() {
        return "MarginsFragment";
    }

    @Override
    public Bundle getImpressionScreenMeta() {
        return new Bundle();
    }

    @Override
    public TradesPresenter getPresenter() {
        return mMarginsPresenter;
    }

    @Override
    public Pair<String, Set<Integer>> getSubInstrumentIds() {
        // The subscription is keyed by this class's simple name together with the
        // positive-quantity trade ids.
        return new Pair<>(getClass().getSimpleName(), mMarginsPresenter.getTradeIdsWithPositiveQuantity());
    }

    @Override
    public void hideProgress() {
        // Progress is shown only through the pull-to-refresh spinner, in both hideProgress and
        // showProgress.
        mSwipeRefreshContainer.setRefreshing(false);
    }

    @Override
    public void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult) {
        // Applies a diff computed by the presenter to the retained adapter; the presenter owns the
        // model list.
        diffResult.dispatchUpdatesTo(mMarginsAdapter);
    }

    @Override
    public void onPaperTradeReferralCodePromptCardClick() {
        startActivity(ReferralCodeActivity.createIntent(requireActivity()));
    }

    @Override
    public void resetRecyclerViewState() {
        // Restarts the endless-scroll page counting so that load-more works again after the list
        // is rebuilt.
        mEndlessRecyclerViewScrollListener.reset();
    }

    public void restore() {
    }

    @Override
    public void showError(ErrorResponse error) {
        // Error display is delegated to the toast helper's response handling.
        mToastHandler.handleResponse(error);
    }

    @Override
    public void showProgress() {
        mSwipeRefreshContainer.setRefreshing(true);
    }
}
