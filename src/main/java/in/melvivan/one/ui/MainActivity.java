/*
 * Runs the app's main screen: a ViewPager2 of four pages that changes page only through a bottom
 * navigation bar, plus a left drawer, a create-post button and an in-app update banner. Launch
 * intents carry a bottom-nav position, an inner tab position and a chip tag. onCreate and
 * onNewIntent read these into selectedNavPosition and the pages. Selecting a bottom-nav item keeps
 * the pager, the FAB, the stored position and the badge counts in step, and showBadgeCount reuses
 * that path by selecting an item from code. The injected presenter, a view model callback and the
 * update manager's callback push data back in. That data fills the drawer header, badges,
 * tooltips, changelog dialogs and the update banner. Setup runs in a fixed order: injection, the
 * login check, the pager, navigation, and then, in onPostCreate, the view model observer before
 * start.
 */
package in.melvivan.one.ui;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAlign;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;

import network.OkHttpClientProvider;

import app.presenter.HomePresenter;
import app.binding.OverlayBottomNavSpotlightBinding;
import app.ui.adapter.FragmentTabAdapter;
import app.notifications.NotificationChannels;
import com.takusemba.spotlight.shape.Circle;
import logging.Logger;
import kotlin.Unit;
import palette.ColorPalette;
import com.amulyakhare.textdrawable.TextDrawable;

import in.melvivan.data.Constants;
import in.melvivan.data.NavTabReSelectedEvent;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.SearchScreens;
import in.melvivan.data.util.SearchType;
import in.melvivan.one.R;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.fragment.BaseTabsFragment;
import in.melvivan.one.ui.fragment.HomeTabsFragment;
import in.melvivan.one.ui.fragment.InboxFragmentVariant1;
import in.melvivan.one.ui.fragment.NotificationsTabFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.MainActivityBottomSheet;
import in.melvivan.one.ui.fragment.bottom_sheets.MainActivityBottomSheetScreens;
import in.melvivan.one.ui.fragment.news.NewsTabsFragment;
import in.melvivan.one.ui.fragment.paper_trade.PaperTradeTabsFragment;
import in.melvivan.one.util.AppUpdateManager;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.NetworkUtils;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.notifications.NotificationUtilsV2;
import in.melvivan.one.util.tooltips.HamburgerMenuToolTips;
import in.melvivan.one.util.tooltips.ToolTipsManager;
import in.melvivan.viewmodels.MainActivityViewModel;
import in.melvivan.viewmodels.MainActivityViewCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's HomeView, as the click listener for the drawer header views, and as the
 * update manager's callback target.
 */
public class MainActivity extends BaseAdsActivity implements HomePresenter.HomeView, View.OnClickListener, AppUpdateManager.UpdateCallback {

    /**
     * Intent extra holding the bottom-nav page index. readNavPositionExtra clamps it to the last
     * tab before use.
     */
    private static final String EXTRA_BOTTOM_NAV_POSITION = "in.melvivan.one.ui.MainActivity.EXTRA_BOTTOM_NAV_POSITION";

    /**
     * Intent extra for the inner tab within a bottom-nav page. setupViewPager passes it to the
     * first three pages, each with its own default. onNewIntent forwards it to an already-created
     * BaseTabsFragment.
     */
    private static final String EXTRA_TAB_POSITION = "in.melvivan.one.ui.MainActivity.EXTRA_TAB_POSITION";

    /**
     * Optional chip tag, passed only to NotificationsTabFragment when that fragment fills the
     * fourth page.
     */
    private static final String EXTRA_CHIP_TAG = "in.melvivan.one.ui.MainActivity.EXTRA_CHIP_TAG";

    /**
     * One-shot flag. While it reads true (its default), a FAB tap on tab 0 shows the group-post
     * education sheet instead of the composer. onCreatePostClicked then sets it to false.
     */
    private static final String PREF_KEY_IS_CREATE_POST_GROUP_INTRO_BOTTOM_SHEET_AVAILABLE = "PREF_KEY_IS_CREATE_POST_GROUP_INTRO_BOTTOM_SHEET_AVAILABLE";

    @BindView(R.id.navigation_view)
    NavigationView mNavigationView;

    @BindView(R.id.view_pager_main_activity)
    ViewPager2 mViewPager;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.bottom_navigation_main_activity)
    BottomNavigationView mBottomNavigationView;

    @BindView(R.id.texture_create_post_fab)
    FloatingActionButton mCreatePostFab;

    @BindView(R.id.container_drawer_disclaimer)
    ConstraintLayout mDrawerDisclaimerContainer;

    @BindView(R.id.app_update_container)
    ConstraintLayout mAppUpdateContainer;

    @BindView(R.id.app_update_progress_bar)
    ProgressBar mAppUpdateProgressBar;

    @BindView(R.id.app_update_button)
    Button mAppUpdateButton;

    @BindView(R.id.drawer_bottom_gradient)
    View mGradientTop;

    @BindView(R.id.texture_bottom_nav_divider)
    View mDividerBottomNav;

    @BindView(R.id.coordinator_parent)
    CoordinatorLayout mParentLayout;

    @Inject
    HomePresenter presenter;

    @Inject
    ShareHelper shareHelper;

    @Inject
    ViewHelper keyboardHelper;

    @Inject
    ToolTipsManager toolTipsManager;

    @Inject
    RemoteConfigManager remoteConfigManager;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    OkHttpClientProvider okHttpClientProvider;

    @Inject
    AppUpdateManager appUpdateManager;

    /**
     * Spotlight targets shared with callers through getSpotlightItems. showSpotlightTour appends
     * to this same list, so each call adds one more target.
     */
    List<Target> spotlightItems = new ArrayList<>();

    /**
     * Index of the current bottom-nav page. It is set from intent extras and on every item
     * selection. The FAB click reads it to pick the compose flow.
     */
    private int selectedNavPosition;

    private FragmentTabAdapter pagerAdapter;

    private ProgressDialog progressDialog;

    private BottomSheetDialog darkModeSheet;

    /**
     * The update or changelog dialog currently built by showChangelog. An earlier dialog is
     * dismissed before it is replaced, and the last one is dismissed in onDestroy.
     */
    private AlertDialog activeDialog;

    /**
     * Start point of the coachmark timer. logCoachmarkView resets it, and logCoachmarkSubmit
     * reports the seconds elapsed since then.
     */
    private Long startTimeMillis = System.currentTimeMillis();

    /**
     * Created by the first animateBottomNavVisibility call and reused after that. Any running
     * animation is cancelled before it is given new end values.
     */
    private ValueAnimator translationAnimator;

    private MainActivityViewModel viewModel;

    private Spotlight spotlight;

    /**
     * Last status passed to onInstallStatus. The update button handler treats 11 as a restart tap
     * and any other value as a request to start the flexible update.
     */
    private Integer appUpdateType = 0;

    /**
     * Target state of the bottom bar, so repeated calls asking for the same state skip the
     * animation.
     */
    private boolean bottomNavVisible = true;

    /**
     * Signed-in user read in onCreate. Drawer header clicks and the profile drawer item read its
     * id and names.
     */
    private UserData userData;

    /**
     * When true, the next back press finishes the activity instead of opening the exit sheet. The
     * flag is cleared as it is used.
     */
    private boolean exitConfirmPending;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main_drawer;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // No intent extra is mandatory, because every extra read here has a default.
        return new String[0];
    }

    /**
     * Builds on createIntentAtNavPosition and adds the tab and chip extras only when they are
     * non-null. A null therefore leaves each page with its own default tab.
     */
    public static Intent createIntentWithExtras(Context context, int bottomNavPosition, Integer tabPosition, @Nullable String chipTag, boolean newTask) {
        Intent intent = createIntentAtNavPosition(context, bottomNavPosition, newTask);
        if (tabPosition != null) {
            intent.putExtra(EXTRA_TAB_POSITION, tabPosition);
        }
        if (chipTag != null) {
            intent.putExtra(EXTRA_CHIP_TAG, chipTag);
        }
        return intent;
    }

    public static Intent createIntentAtNavPosition(Context context, int bottomNavPosition, boolean newTask) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_BOTTOM_NAV_POSITION, bottomNavPosition);
        // With newTask set, the three flags clear the existing task so this activity starts as its
        // only entry.
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    /**
     * Carries no position extra, so selectedNavPosition stays 0 and setupBottomNavigation restores
     * the last stored bottom-nav position.
     */
    public static Intent createIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, MainActivity.class);
        if (newTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because every @Inject field used below would still be null
        // without it.
        getActivityComponent().inject(this);
        checkForceUpdate();

        // Back presses go through handleBackPress, which closes the drawer, finishes, or shows the
        // exit sheet.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPress();
            }
        });

        // Get ViewModel Factory
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(MainActivityViewModel.class);

        // Logged-out users are sent to phone number entry, and the activity finishes before any
        // view setup. Finishing inside onCreate makes the framework skip onStart and onPostCreate
        // and go straight to onDestroy.
        if (!cachePreferences.isLoggedIn()) {
            startActivity(AddPhoneNumberActivity.newIntent(this, true, true));
            finish();
            return;
        }
        // The view is handed to the presenter before attach starts it.
        presenter.attachView(this);
        presenter.attach();

        // Read Intent Extra for Nav position
        if (getIntent().hasExtra(EXTRA_BOTTOM_NAV_POSITION)) {
            // Only an explicit extra changes selectedNavPosition here. Without one the field stays
            // 0, and setupBottomNavigation falls back to the stored position.
            readNavPositionExtra(getIntent());
        }

        // Initialize ViewPager and bottom navigation
        setupViewPager();
        // Must run after the adapter is set. Selecting the initial item can fire
        // onBottomNavItemSelected, which moves the pager.
        setupBottomNavigation();
        // Sets the FAB icon for selectedNavPosition. FAB visibility changes only later, when a
        // bottom-nav item is selected.
        setupFabClick();
        updateDarkModeMenuItem();
        // Premium header text starts from the view model's current notification type.
        // onPremiumStatusChanged updates it later.
        updatePremiumHeader(viewModel.getNotificationType());
        mDrawerDisclaimerContainer.setOnClickListener(this::onDisclaimerClick);
        userData = cachePreferences.getSignedInUser();

        // Writes the defaults from the inbox settings XML into that named preferences file. The
        // false flag applies them only if they were never applied before.
        PreferenceManager.setDefaultValues(this, "in.melvivan.one.pref", 0, R.xml.fragment_inbox_settings, false);
        // Non-cancellable progress dialog kept for the activity's lifetime and dismissed in
        // onDestroy.
        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);

        // The drawer listener only reports opens and closes to analytics; slide and state changes
        // are ignored.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofName("hamburger_open"),
                        AnalyticsData.AnalyticsEvent.ofCategoryAndAction("home", "hamburger_open"),
                        AnalyticsData.AmplitudeEvent.ofName("hamburger_open"));
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofName("hamburger_close"),
                        AnalyticsData.AnalyticsEvent.ofCategoryAndAction("home", "hamburger_close"),
                        AnalyticsData.AmplitudeEvent.ofName("hamburger_close"));
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // not used
            }

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // not used
            }
        });
        setupAppUpdateButton();
        // Registers this activity, as an AppUpdateManager.UpdateCallback, with the update manager.
        appUpdateManager.register(this, this);
    }

    private void onFabClick(final View view) {
        onCreatePostClicked();
    }

    private void onDisclaimerClick(final View view) {
        openDisclaimer();
    }

    /**
     * Debounced click on the in-app update banner button
     */
    private void setupAppUpdateButton() {
        // The 200 ms debounce drops quick repeated taps, so a burst of taps starts at most one
        // flow.
        ViewExtensionFunctionsKt.setDebouncedClickListener(mAppUpdateButton, this::onAppUpdateButtonClick, 200L);
    }

    private Unit onAppUpdateButtonClick() {
        // Status 11 comes from onInstallStatus, which relabels the button with restart text for
        // it. A tap in that state only unregisters the listener.
        if (appUpdateType == 11) {
            appUpdateManager.unregisterListener();
        } else {
            // Without a connection, no update starts and only a toast is shown. Both returns give
            // null for the Kotlin Unit return type.
            if (!NetworkUtils.isConnected(this)) {
                displayHelper.showToast(getString(R.string.toast_no_internet));
                return null;
            }
            Bundle bundle = new Bundle();
            bundle.putString("action_type", "app_upgrade_soft_update_now");
            analyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_upgrade_soft", bundle),
                    AnalyticsData.AnalyticsEvent.ofCategoryAndAction("home", "app_upgrade_soft_update_now"));
            // Every tap while the status is not 11 starts a flexible update, including after
            // status 5 has relabelled the button to retry.
            appUpdateManager.startAppUpdateFlexible();
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Presenter and view model listeners are released first, then dialogs, the pager adapter
        // and the spotlight, and the superclass runs last.
        presenter.detach();
        viewModel.clearListeners();

        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (darkModeSheet != null) {
            darkModeSheet.dismiss();
        }
        // Detach adapter
        mViewPager.setAdapter(null);
        // The pager drops the adapter before the adapter's fragments and callback are cleared.
        // pagerAdapter is null here only when onCreate returned early for a logged-out user.
        if (pagerAdapter != null) {
            pagerAdapter.clearFragments();
            pagerAdapter.unregisterCallback();
        }
        pagerAdapter = null;
        Logger.info("Killing MainActivity");
        // An active tour is ended and the reference released.
        if (spotlight != null) {
            spotlight.finish();
            spotlight = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent selects the requested item through showBadgeCount, which runs the
        // normal bottom-nav selection path.
        if (intent.hasExtra(EXTRA_BOTTOM_NAV_POSITION)) {
            readNavPositionExtra(intent);
            showBadgeCount(selectedNavPosition);
        }
        // The tab is forwarded only to a page that exists and extends BaseTabsFragment. An index
        // at or past the adapter's count is ignored.
        if (intent.hasExtra(EXTRA_TAB_POSITION)) {
            int tabPosition = intent.getIntExtra(EXTRA_TAB_POSITION, 0);
            if (selectedNavPosition >= pagerAdapter.getItemCount()) {
                return;
            }
            Fragment fragment = pagerAdapter.getFragment(selectedNavPosition);
            if (fragment instanceof BaseTabsFragment) {
                ((BaseTabsFragment) fragment).setSelectedTabPosition(tabPosition);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard for whichever view holds focus when the screen is left.
        keyboardHelper.hideKeyboard(getCurrentFocus());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate's view setup, so the header and menu items exist. The callback is
        // installed in observeViewModel before viewModel.start(), so whatever start triggers
        // already has a receiver.
        refreshNavDrawerHeader();
        observeViewModel();
        viewModel.start();
        presenter.checkAppUpdate();

        /*
         Delete any unused channels from device
         */
        NotificationChannels.deleteUnusedChannels(this);

        /*
        Check for unread notifications and update badge count
         */
        NotificationUtilsV2.INSTANCE.observeBadgeCount(this, notificationRepository);

        /*
        Initialize Dependencies
         */
        initDependencies();

        // Stores true only on API 23 and above, when the power manager exists and the app is not
        // exempt from battery optimisation. Every other case stores false.
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        cachePreferences.setBatteryOptimized(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && powerManager != null && !powerManager.isIgnoringBatteryOptimizations(getApplicationContext().getPackageName()));
    }

    private void readNavPositionExtra(@NonNull Intent intent) {
        // Clamps the page index. For example, if getCount() returns 4, an extra of 7 gives 3. The
        // preference keeps the raw 7, and on a later start without the extra,
        // setupBottomNavigation resets a stored index past the menu size to 0.
        int navPosition = intent.getIntExtra(EXTRA_BOTTOM_NAV_POSITION, 0);
        // Make sure bottom navigation not broken
        selectedNavPosition = Math.min(navPosition, Constants.BottomNavTabs.getCount() - 1);
        cachePreferences.setBottomNavPosition(navPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the drawer's socket indicator from the stored connection status, always using
        // chat category 1, which tints the fg icon.
        showUnreadCounts(cachePreferences.getIntPref("PREF_KEY_SOCKET_CONNECTION_STATUS"), 1);
    }

    /**
     * Positions 1 and 3 never get a badge from here. On other positions, getOrCreateBadge makes
     * the badge on first use and recolours it on every call.
     */
    public void updateTabBadge(int tabPosition, int count) {
        if (tabPosition == 1) {
            return;
        }
        if (tabPosition == 3) {
            return;
        }
        boolean shouldShowBadge = count > 0;
        int menuItemId = mBottomNavigationView.getMenu().getItem(tabPosition).getItemId();
        BadgeDrawable badge = mBottomNavigationView.getOrCreateBadge(menuItemId);
        badge.setBackgroundColor(ContextCompat.getColor(this, R.color.color_accent_secondary));

        // Check if current visible
        if (mViewPager.getCurrentItem() == tabPosition) {
            viewModel.resetBadgeCount(tabPosition);
            badge.setVisible(false);
        } else {
            badge.setVisible(shouldShowBadge);
        }
    }

    @Override
    public void showUnreadCounts(final int status, final int chatCategory) {
        // Both icons sit in the first drawer header. With sockets disabled, both are hidden and
        // the status is ignored.
        ImageView fgSocketStatus = mNavigationView.getHeaderView(0).findViewById(R.id.image_fg_socket_status);
        ImageView bgSocketStatus = mNavigationView.getHeaderView(0).findViewById(R.id.image_bg_socket_status);
        if (!cachePreferences.isSocketEnabled()) {
            fgSocketStatus.setVisibility(View.GONE);
            bgSocketStatus.setVisibility(View.GONE);
            return;
        }
        ImageView socketStatus;
        // Category 1 tints the fg icon and any other category tints the bg icon. The icon not
        // chosen keeps its earlier tint.
        if (chatCategory == 1) {
            socketStatus = fgSocketStatus;
        } else {
            socketStatus = bgSocketStatus;
        }
        // Status to tint: 1 is active; 2 and 3 are expired; 5 is inactive; anything else, for
        // example 4, gets the non-highlight colour.
        switch (status) {
            case 1:
                socketStatus.setColorFilter(ContextCompat.getColor(this, R.color.color_tint_active));
                break;
            case 2:
            case 3:
                socketStatus.setColorFilter(ContextCompat.getColor(this, R.color.color_tint_expired));
                break;
            case 5:
                socketStatus.setColorFilter(ContextCompat.getColor(this, R.color.color_tint_inactive));
                break;
            default:
                socketStatus.setColorFilter(ContextCompat.getColor(this, R.color.color_tint_non_highlight));
                break;
        }
        // Both icons are made visible after tinting, which undoes the hide done while sockets were
        // disabled.
        fgSocketStatus.setVisibility(View.VISIBLE);
        bgSocketStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Initialize Dependencies
     */
    private void initDependencies() {
        // Initialises the injected HTTP client provider each time the activity is created.
        okHttpClientProvider.initialize();
    }

    /**
     * Flips the start-side drawer between open and closed.
     */
    public void toggleDrawer() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onInstallStatus(final int status) {
        // Returns without storing anything when either bound view is missing. Otherwise the status
        // is stored for the update button handler.
        if (mAppUpdateButton == null || mAppUpdateProgressBar == null) {
            return;
        }
        appUpdateType = status;
        // Statuses 1 and 2 swap the button for a spinner. Statuses 5, 6 and 11 bring the button
        // back with retry, update or restart text. Any other status hides the whole banner, which
        // only onUpdateAvailable makes visible again.
        switch (status) {
            case 1:
            case 2:
                // show progressbar
                mAppUpdateProgressBar.setVisibility(View.VISIBLE);
                mAppUpdateButton.setVisibility(View.GONE);
                break;
            case 5:
                mAppUpdateButton.setText(getResources().getString(R.string.label_button_retry));
                mAppUpdateProgressBar.setVisibility(View.GONE);
                mAppUpdateButton.setVisibility(View.VISIBLE);
                break;
            case 6:
                mAppUpdateButton.setText(getResources().getString(R.string.app_update_button_text));
                mAppUpdateProgressBar.setVisibility(View.GONE);
                mAppUpdateButton.setVisibility(View.VISIBLE);
                break;
            case 11:
                mAppUpdateButton.setText(getResources().getString(R.string.app_restart_button_text));
                mAppUpdateProgressBar.setVisibility(View.GONE);
                mAppUpdateButton.setVisibility(View.VISIBLE);
                break;
            default: // banner hidden otherwise
                mAppUpdateContainer.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Show employer info in the left nav drawer when in employer mode
     */
    public void refreshNavDrawerHeader() {
        // Applies only when an employer is linked. It hides four drawer items, shows the employer
        // item titled with the employer's display name, and puts that name in brackets in the
        // header.
        if (cachePreferences.hasEmployerLinked()) {
            Menu navMenu = mNavigationView.getMenu();
            navMenu.findItem(R.id.action_left_nav_admin_views).setVisible(false);
            navMenu.findItem(R.id.action_left_nav_feedback).setVisible(false);
            navMenu.findItem(R.id.action_left_nav_share_app).setVisible(false);
            navMenu.findItem(R.id.action_left_nav_faq).setVisible(false);
            navMenu.findItem(R.id.action_left_employer).setTitle(cachePreferences.getEmployerDisplayName());
            navMenu.findItem(R.id.action_left_employer).setVisible(true);
            // The profile area is made clickable here so header clicks work in employer mode
            // before showUser runs.
            mNavigationView.getHeaderView(0).findViewById(R.id.container_profile_meta).setOnClickListener(this);
            TextView userNameText = mNavigationView.getHeaderView(0).findViewById(R.id.text_user_name);
            userNameText.setText(getString(R.string.label_display_name_in_brackets, cachePreferences.getEmployerDisplayName()));
        }
    }

    /**
     * Fill the view pager with the bottom navigation fragments
     */
    private void setupViewPager() {
        // The adapter is reused across calls, but its fragments are cleared first, so the page
        // list is rebuilt from scratch.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentTabAdapter(this);
        }
        pagerAdapter.clearFragments();
        // The stored position tells each page that takes the flag whether it starts selected. For
        // example, a stored 1 gives true only to the paper-trade page.
        final int lastBottomNavPosition = cachePreferences.getBottomNavPosition();
        List<Fragment> navItems = new ArrayList<>(Constants.BottomNavTabs.getCount());
        // Home reads the tab extra and falls back to the stored home tab. 701 is passed through
        // unchanged.
        navItems.add(0, HomeTabsFragment.newInstance(701,
                lastBottomNavPosition == 0,
                getIntent().getIntExtra(EXTRA_TAB_POSITION, cachePreferences.getHomeTabPosition())));
        // Paper trade defaults to tab 2 and news to tab 0 when there is no tab extra. A single tab
        // extra therefore reaches all three pages.
        navItems.add(1, PaperTradeTabsFragment.newInstance(cachePreferences.getUserId(),
                cachePreferences.getUserName(),
                lastBottomNavPosition == 1, getIntent().getIntExtra(EXTRA_TAB_POSITION, 2), true));
        navItems.add(2, NewsTabsFragment.newInstance(getIntent().getIntExtra(EXTRA_TAB_POSITION, 0)));
        // Page 3 is the V1 inbox when that is enabled. Otherwise it is the notifications page,
        // which is the only page given the chip tag.
        if (cachePreferences.isInboxV1Enabled()) {
            navItems.add(3, InboxFragmentVariant1.newInstance(
                    550,
                    lastBottomNavPosition == 3,
                    true));
        } else {
            navItems.add(3, NotificationsTabFragment.newInstance(getIntent().getStringExtra(EXTRA_CHIP_TAG)));
        }

        pagerAdapter.addFragments(navItems);
        // An offscreen limit equal to the page count keeps all four pages alive. With user input
        // disabled, only bottom-nav selection changes the page.
        mViewPager.setOffscreenPageLimit(navItems.size());
        mViewPager.setUserInputEnabled(false);
        mViewPager.setAdapter(pagerAdapter);
    }

    /**
     * Only tabs 0 and 1 have icons. Any other tab keeps the previous icon, and updateFabForTab
     * hides the FAB on those tabs.
     */
    public void updateFabIcon(int tabPosition) {
        if (tabPosition == 0) {
            mCreatePostFab.setImageResource(R.drawable.ic_pencil_edit_28dp);
        } else if (tabPosition == 1) {
            mCreatePostFab.setImageResource(R.drawable.ic_new_trade);
        }
    }

    /**
     * The show and hide calls animate the FAB rather than switching its visibility at once.
     */
    public void setFabVisible(boolean visible) {
        if (visible) {
            mCreatePostFab.show();
        } else {
            mCreatePostFab.hide();
        }
    }

    /**
     * Example: hiding a bar 56 px tall sets the pager's bottom margin to 0 at once and animates
     * the translation from its current value to 56. That slides the bar and the views in
     * applyTranslation down. Showing restores the 55dp margin and animates back to 0.
     */
    public void animateBottomNavVisibility(Boolean visible) {
        if (bottomNavVisible == visible) {
            return;
        }
        bottomNavVisible = visible;
        if (translationAnimator == null) {
            translationAnimator = new ValueAnimator();
            translationAnimator.setInterpolator(new DecelerateInterpolator());
            translationAnimator.setDuration(150L);
            translationAnimator.addUpdateListener(this::applyTranslation);
        } else {
            // Cancelling first lets the new animation start from the bar's current translation,
            // which is read below as the start value.
            translationAnimator.cancel();
        }

        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) mViewPager.getLayoutParams();
        float targetTranslation = 0;
        if (visible) {
            marginParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.general_spacing_55);
            targetTranslation = 0;
        } else {
            marginParams.bottomMargin = 0;
            targetTranslation = mBottomNavigationView.getHeight();
        }
        mViewPager.setLayoutParams(marginParams);
        translationAnimator.setFloatValues(mBottomNavigationView.getTranslationY(), targetTranslation);
        translationAnimator.start();
    }

    /**
     * One animated value moves five views together, so the FAB, update banner, gradient and
     * divider stay aligned with the bar.
     */
    private void applyTranslation(@NonNull ValueAnimator animator) {
        mCreatePostFab.setTranslationY((float) animator.getAnimatedValue());
        mAppUpdateContainer.setTranslationY((float) animator.getAnimatedValue());
        mGradientTop.setTranslationY((float) animator.getAnimatedValue());
        mDividerBottomNav.setTranslationY((float) animator.getAnimatedValue());
        mBottomNavigationView.setTranslationY((float) animator.getAnimatedValue());
    }

    @Override
    public void showChangelog(int updateType, CharSequence changeLog) {
        // Only one dialog is tracked, so any earlier one is dismissed before a new one is built.
        if (activeDialog != null) {
            //If any dialog is already visible, dismiss it
            activeDialog.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogAlertStyle);
        // One bundle is shared by the open event and the button handlers, which overwrite its
        // action_type before logging.
        Bundle bundle = new Bundle();
        // Type 1 offers update or later; type 2 offers update or exit, and both end the task; type
        // 3 opens the rating sheet; type 5 shows a changelog. Any other value does nothing.
        switch (updateType) {
            case 1:
                bundle.putString("action_type", "app_upgrade_soft_open");
                analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_version_check", bundle));
                // add changelog on message body
                AlertDialog.Builder softUpdateBuilder = builder.setTitle(getResources().getString(R.string.dialog_title_soft_app_update));
                CharSequence softUpdateMessage;
                // A non-empty changelog is added after a blank line below the standard message. A
                // null or empty changelog leaves only the standard text.
                if (!TextUtils.isEmpty(changeLog)) {
                    softUpdateMessage = new SpannableStringBuilder(getResources().getString(R.string.dialog_msg_soft_app_update))
                            .append("\n\n").append(changeLog);
                } else {
                    softUpdateMessage = getResources().getString(R.string.dialog_msg_soft_app_update);
                }
                softUpdateBuilder.setMessage(softUpdateMessage)
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.label_button_update), (dialog, which) -> onSoftUpdateNow(bundle, dialog, which))
                        .setNegativeButton(getResources().getString(R.string.label_button_later), (dialog, which) -> onSoftUpdateLater(bundle, dialog, which));
                activeDialog = builder.create();
                // The dialog is built either way but shown only while the activity is not
                // finishing.
                if (!isFinishing()) {
                    activeDialog.show();
                }
                break;

            case 2:
                bundle.putString("action_type", "app_upgrade_hard_open");
                analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_version_check", bundle));
                AlertDialog.Builder hardUpdateBuilder = builder.setTitle(getResources().getString(R.string.dialog_title_hard_app_update));
                CharSequence hardUpdateMessage;
                // add changelog on message body
                if (!TextUtils.isEmpty(changeLog)) {
                    hardUpdateMessage = new SpannableStringBuilder(getResources().getString(R.string.dialog_msg_hard_app_update))
                            .append("\n\n").append(changeLog);
                } else {
                    hardUpdateMessage = getResources().getString(R.string.dialog_msg_hard_app_update);
                }
                hardUpdateBuilder.setMessage(hardUpdateMessage)
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.label_button_update), (dialog, which) -> onHardUpdateNow(bundle, dialog, which))
                        .setNegativeButton(getResources().getString(R.string.label_button_exit), (dialog, which) -> onHardCloseApp(bundle, dialog, which));
                activeDialog = builder.create();
                if (!isFinishing()) {
                    activeDialog.show();
                }
                break;

            case 3:
                showBottomSheet(MainActivityBottomSheetScreens.Rating.INSTANCE);
                break;

            case 5:
                // With no changelog text, type 5 returns without a new dialog; the earlier dialog
                // has already been dismissed above.
                if (TextUtils.isEmpty(changeLog)) {
                    return;
                }
                bundle.putString("action_type", "app_change_log_open");
                analyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_change_log", bundle),
                        AnalyticsData.AnalyticsEvent.ofCategoryAndAction("home", "app_change_log_open"));
                builder.setTitle(getResources().getString(R.string.dialog_title_app_change_log))
                        .setMessage(new SpannableStringBuilder().append("\n").append(changeLog))
                        .setCancelable(true)
                        .setPositiveButton(getResources().getString(R.string.label_button_ok), (dialog, which) -> onChangeLogOk(bundle, dialog, which));
                activeDialog = builder.create();
                if (!isFinishing()) {
                    activeDialog.show();
                }
                break;
        }
    }

    /**
     * Logs the choice by overwriting action_type in the shared bundle, opens the store page and
     * cancels the dialog.
     */
    private void onSoftUpdateNow(Bundle bundle, DialogInterface dialog, int which) {
        bundle.putString("action_type", "app_upgrade_soft_update_now");
        analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_version_check", bundle));
        openPlayStore();
        dialog.cancel();
    }

    /**
     * Logs "later" and only cancels the dialog, so the app stays usable.
     */
    private void onSoftUpdateLater(Bundle bundle, DialogInterface dialog, int which) {
        bundle.putString("action_type", "app_upgrade_soft_later");
        analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_version_check", bundle));
        dialog.cancel();
    }

    /**
     * Both hard-update buttons end with finishAffinity, which finishes this activity and every
     * activity below it in the task.
     */
    private void onHardUpdateNow(Bundle bundle, DialogInterface dialog, int which) {
        bundle.putString("action_type", "app_upgrade_hard_update_now");
        analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_version_check", bundle));
        openPlayStore();
        dialog.cancel();
        finishAffinity();
    }

    private void onHardCloseApp(Bundle bundle, DialogInterface dialog, int which) {
        bundle.putString("action_type", "app_upgrade_hard_close_app");
        analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_version_check", bundle));
        dialog.cancel();
        finishAffinity();
    }

    private void onChangeLogOk(Bundle bundle, DialogInterface dialog, int which) {
        bundle.putString("action_type", "app_change_log_ok");
        analyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_change_log", bundle),
                AnalyticsData.AnalyticsEvent.ofCategoryAndAction("home", "app_change_log_ok"));
        dialog.cancel();
    }

    /**
     * An open drawer is closed first. Otherwise a pending confirmation finishes the activity, and
     * failing both, the exit sheet is shown.
     */
    private void handleBackPress() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (exitConfirmPending) {
            exitConfirmPending = false;
            finish();
        } else {
            showBottomSheet(MainActivityBottomSheetScreens.ExitApp.INSTANCE);
        }
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        Menu menu = mNavigationView.getMenu();
        menu.findItem(R.id.action_left_nav_courses).setVisible(enabled);
        View targetView = findViewById(R.id.action_left_nav_courses);
        if (targetView == null) {
            return;
        }
        Balloon coursesTooltip = toolTipsManager.balloonFor(MainActivity.this, HamburgerMenuToolTips.COURSE_MENU);
        if (coursesTooltip == null) {
            return;
        }
        mDrawerLayout.openDrawer(GravityCompat.START);
        coursesTooltip.showAlign(BalloonAlign.BOTTOM, targetView);
    }


    @Override
    public void showError(final ErrorResponse error) {
        displayHelper.handleResponse(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 227 returning cancelled ends the whole task, but only while the update manager's
        // type is 1 and the remote config enforces hard updates. Any other result is ignored here.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 227 && resultCode == RESULT_CANCELED
                && appUpdateManager.getUpdateType() == 1
                && remoteConfigManager.isConfigEnabled("is_hard_update_enforced")) {
            finishAffinity();
        }
    }

    @Override
    public void onClick(View view) {
        // Header clicks close the drawer and start their target 300 ms later through
        // openActivityDelayed. The two reputation counters open the same screen, passing 2 for the
        // comment counter and 1 for the post counter.
        switch (view.getId()) {
            case R.id.container_comment_rep:
                mDrawerLayout.closeDrawers();
                logNavDrawerEvent("comment_rep_click");
                openActivityDelayed(ContainerActivity.createIntent(this,
                        new ContainerActivityScreens.ContainerReputationFragment(userData.userId(), 2)));
                break;

            case R.id.container_post_rep:
                mDrawerLayout.closeDrawers();
                logNavDrawerEvent("post_rep_click");
                openActivityDelayed(ContainerActivity.createIntent(this,
                        new ContainerActivityScreens.ContainerReputationFragment(userData.userId(), 1)));
                break;

            case R.id.container_profile_meta:
                mDrawerLayout.closeDrawers();
                logNavDrawerEvent("header_click");
                openActivityDelayed(UserProfileActivity.newIntent(this, userData.userId(),
                        userData.username(), userData.displayName()));
                break;

            // The profile area and the total-posts counter open the same profile screen.
            case R.id.container_total_posts:
                mDrawerLayout.closeDrawers();
                logNavDrawerEvent("all_posts_click");
                openActivityDelayed(UserProfileActivity.newIntent(this, userData.userId(),
                        userData.username(), userData.displayName()));
                break;

            // The premium badge and label both open payments. Here the event is logged before the
            // drawer closes.
            case R.id.image_premium_badge:
            case R.id.text_premium:
                logNavDrawerEvent("premium_click");
                mDrawerLayout.closeDrawers();
                openActivityDelayed(PaymentsActivityV2.newIntent(this, "nav_drawer_home"));
                break;
        }
    }

    @Override
    public void showUser(UserData userData) {
        // Listeners are set every time a user is shown. The counters and premium views become
        // clickable only through this method.
        mNavigationView.getHeaderView(0).findViewById(R.id.container_profile_meta).setOnClickListener(this);
        View navHeaderContainer = mNavigationView.getHeaderView(0);
        MaterialTextView userNameText = navHeaderContainer.findViewById(R.id.text_user_name);
        TextView totalPostsText = navHeaderContainer.findViewById(R.id.text_total_posts_count);
        TextView postRepText = navHeaderContainer.findViewById(R.id.text_post_rep_count);
        TextView commentRepText = navHeaderContainer.findViewById(R.id.text_comment_rep_count);
        ImageView userProfileImage = navHeaderContainer.findViewById(R.id.image_profile_picture);
        LinearLayout totalPostsContainer = navHeaderContainer.findViewById(R.id.container_total_posts);
        LinearLayout postRepContainer = navHeaderContainer.findViewById(R.id.container_post_rep);
        LinearLayout commentRepContainer = navHeaderContainer.findViewById(R.id.container_comment_rep);
        AppCompatImageView premiumIcon = navHeaderContainer.findViewById(R.id.image_premium_badge);
        AppCompatTextView premiumText = navHeaderContainer.findViewById(R.id.text_premium);
        // Update text only if user is not an employer
        if (!cachePreferences.hasEmployerLinked()) {
            userNameText.setText(userData.username());
            totalPostsText.setText(NumberUtils.formatCompact(userData.numPosts() + userData.numComments() + userData.numReplies()));
            postRepText.setText(NumberUtils.formatCompact(userData.postKarma()));
            commentRepText.setText(NumberUtils.formatCompact(userData.commentKarma()));
        } else {
            userNameText.setText(getString(R.string.label_display_name_in_brackets, cachePreferences.getEmployerDisplayName()));
        }

        // A lock icon goes on the right of the name only when privateFlag is 1. Passing 0 clears
        // any earlier icon.
        userNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, userData.privateFlag() == 1
                ? R.drawable.ic_color_lock_close_16dp : 0, 0);

        // Load profile image
        if (!TextUtils.isEmpty(userData.thumbUrl())) {
            Glide.with(this)
                    .load(userData.thumbUrl())
                    .placeholder(R.color.color_white_trans_40)
                    .centerCrop()
                    .error(R.color.color_white_trans_40)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(userProfileImage);
        } else {
            userProfileImage.setImageDrawable(TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.WHITE)
                    .width(NumberUtils.systemDpToPx(100))
                    .height(NumberUtils.systemDpToPx(100))
                    .bold()
                    .useFont(Typeface.DEFAULT)
                    .toUpperCase()
                    .endConfig()
                    .buildRound(userData.username().substring(0, 1),
                            ColorPalette.Companion.getDefault().getColor(userData.username())));
        }
        // Counter and premium clicks all go to onClick.
        totalPostsContainer.setOnClickListener(this);
        postRepContainer.setOnClickListener(this);
        commentRepContainer.setOnClickListener(this);
        premiumIcon.setOnClickListener(this);
        premiumText.setOnClickListener(this);
    }

    @Override
    public void onUpdateAvailable(AppUpdateInfo updateInfo, int updateType) {
        // Type -1 stops listening without logging. Type 0 shows the soft-update banner, type 1
        // starts the immediate flow, and any other type logs and then stops listening.
        if (updateType == -1) {
            appUpdateManager.unregisterListener();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("update_availability", updateInfo.updateAvailability());
        bundle.putInt("update_priority", updateInfo.updatePriority());
        bundle.putInt("update_app_version", updateInfo.availableVersionCode());
        // A null staleness value is logged as -1, so the bundle always holds an int under this
        // key.
        bundle.putInt("version_stale_days", updateInfo.clientVersionStalenessDays() != null ? updateInfo.clientVersionStalenessDays() : -1);
        bundle.putInt("install_status", updateInfo.installStatus());
        bundle.putInt("app_update_type", updateType);
        analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_update_info", bundle));

        Bundle bundle1 = new Bundle();
        if (updateType == 0) {
            bundle1.putString("action_type", "app_upgrade_soft_open");
            analyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_upgrade_soft", bundle1)
                    , AnalyticsData.AnalyticsEvent.ofCategoryAndAction("home", "app_upgrade_soft_open"));

            // The pager gets bottom padding equal to the banner's height, and adjustFabMargins
            // raises the FAB above the banner.
            mViewPager.setPadding(0,
                    0,
                    0,
                    (int) getResources().getDimension(R.dimen.app_update_snack_bar_height));
            mAppUpdateContainer.setVisibility(View.VISIBLE);
            adjustFabMargins();
            mAppUpdateButton.setText(getString(R.string.app_update_button_text));
        } else if (updateType == 1) {
            bundle1.putString("action_type", "app_upgrade_hard_open");
            analyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_upgrade_hard", bundle1),
                    AnalyticsData.AnalyticsEvent.ofCategoryAndAction("home", "app_upgrade_hard_open"));
            appUpdateManager.startAppUpdateImmediate();
        } else {
            appUpdateManager.unregisterListener();
        }
    }

    @Override
    public void onUpdateError(int updateType, Throwable error) {
        Bundle bundle = new Bundle();
        bundle.putInt("app_update_type", updateType);
        // A null error is logged with the message "undefined".
        bundle.putString("app_update_msg", error != null ? error.getMessage() : "undefined");
        analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("app_update_error", bundle));
    }

    /**
     * Sets the FAB's bottom margin to the 136dp spacing when the banner appears. The pager's own
     * params are set back on it, which requests a new layout.
     */
    private void adjustFabMargins() {
        int marginBottom = (int) getResources().getDimension(R.dimen.general_spacing_136);
        //Adjust Margins
        CoordinatorLayout.LayoutParams fabParams = (CoordinatorLayout.LayoutParams) mCreatePostFab.getLayoutParams();
        fabParams.bottomMargin = marginBottom;
        mCreatePostFab.setLayoutParams(fabParams);
        CoordinatorLayout.LayoutParams pagerParams = (CoordinatorLayout.LayoutParams) mViewPager.getLayoutParams();
        mViewPager.setLayoutParams(pagerParams);
    }

    /**
     * Type 9 shows the benefits text with the profile badge. Type 11 shows renew text without it,
     * and any other type shows get-premium text without it.
     */
    private void updatePremiumHeader(int notificationType) {
        ImageView premiumIcon = mNavigationView.getHeaderView(0).findViewById(R.id.image_premium_profile_badge);
        TextView premiumText = mNavigationView.getHeaderView(0).findViewById(R.id.text_premium);
        if (notificationType == 9) {
            premiumText.setText(R.string.label_your_premium_benefits);
            premiumIcon.setVisibility(View.VISIBLE);
        } else if (notificationType == 11) {
            premiumText.setText(R.string.label_renew_premium);
            premiumIcon.setVisibility(View.GONE);
        } else {
            premiumText.setText(R.string.label_get_premium);
            premiumIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a one-step coachmark anchored on the paper-trade nav item. The overlay's button reads
     * finish, skip is hidden, and a tap anywhere on the overlay ends the tour.
     */
    public void showSpotlightTour() {
        View targetView = findViewById(R.id.action_nav_paper_trade);
        OverlayBottomNavSpotlightBinding binding = OverlayBottomNavSpotlightBinding.inflate(getLayoutInflater());
        binding.nextButton.setText(R.string.label_finish);
        binding.getRoot().setOnClickListener(this::onCoachmarkFinish);
        ViewHelper.hideViews(binding.skipTextView);
        binding.textHeading.setText(R.string.label_text_trades_tab_spotlight_heading);
        binding.textInfo.setText(R.string.label_text_trades_tab_spotlight);

        // A 40dp circle around the anchor is added to the shared list, and the Spotlight below is
        // built with every target appended so far.
        Target target2 = new Target.Builder()
                .setAnchor(targetView)
                .setOverlay(binding.getRoot())
                .setShape(new Circle(NumberUtils.systemDpToPx(40)))
                .build();
        spotlightItems.add(target2);

        spotlight = new Spotlight.Builder(this)
                .setTargets(spotlightItems)
                .setDuration(1000L)
                .setContainer((ViewGroup) findViewById(android.R.id.content))
                .setAnimation(new DecelerateInterpolator(2f))
                .setBackgroundColorRes(R.color.color_bg_spotlight)
                .build();
        // Logging the view resets startTimeMillis, so the time reported at finish counts from
        // here. The preference then records that the tour was shown.
        logCoachmarkView(1);
        spotlight.start();
        cachePreferences.putBooleanPref("PREF_KEY_IS_HOME_COACH_MARKS_SHOW", true);
    }

    private void onCoachmarkFinish(View view) {
        if (spotlight != null) {
            // Logs submit action 3 for coachmark type 4 before ending the tour.
            logCoachmarkSubmit(3, 4);
            spotlight.finish();
        }
    }

    public void logCoachmarkSubmit(int submitAction, Integer coachmarkType) {
        Bundle bundle = new Bundle();
        bundle.putInt("submit_type", submitAction);
        // Whole seconds since the last view, truncated: 12,900 ms elapsed gives 12.
        bundle.putLong("time_to_click", ((System.currentTimeMillis() - startTimeMillis) / 1000));
        bundle.putInt("coachmark_type", coachmarkType);
        analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("coachmark_submit", bundle),
                null, AnalyticsData.AmplitudeEvent.ofNameAndBundle("coachmark_submit", bundle));
    }

    public void logCoachmarkView(int coachmarkType) {
        Bundle bundle = new Bundle();
        // The timer resets on every view, so each submit measures from the most recent view.
        startTimeMillis = System.currentTimeMillis();
        bundle.putInt("coachmark_type", coachmarkType);
        analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("coachmark_view", bundle),
                null, AnalyticsData.AmplitudeEvent.ofNameAndBundle("coachmark_view", bundle));
    }

    @Override
    public void showBadgeCount(int position) {
        int menuItemId;
        // Selects the bottom-nav item at the given position, which runs the selection or
        // reselection listener; no badge is set here. A position past the menu size is ignored.
        if (position >= mBottomNavigationView.getMenu().size()) {
            return;
        }

        menuItemId = mBottomNavigationView.getMenu().getItem(position).getItemId();
        mBottomNavigationView.setSelectedItemId(menuItemId);
    }

    /**
     * Set up listeners of bottom navigation and nav drawer and select the current item
     */
    private void setupBottomNavigation() {
        //Find position of bottom nav
        int position = selectedNavPosition > 0
                ? selectedNavPosition
                : cachePreferences.getBottomNavPosition();
        position = position < mBottomNavigationView.getMenu().size() ? position : 0;

        MenuItem selectedItem = mBottomNavigationView.getMenu().getItem(position);

        // Listeners are attached before the selection at the end, so that selection goes through
        // onBottomNavItemSelected or the reselect handler.
        mNavigationView.setNavigationItemSelectedListener(navigationItemListener);
        mBottomNavigationView.setOnItemSelectedListener(this::onBottomNavItemSelected);
        mBottomNavigationView.setOnItemReselectedListener(this::onBottomNavItemReselected);

        // A null tint list keeps each icon's own colours instead of applying one tint.
        mBottomNavigationView.setItemIconTintList(null);
        Menu navMenu = mNavigationView.getMenu();
        // Admin views are shown for role level 3 and above. This method only shows the item and
        // does not hide it.
        if (cachePreferences.hasRoleAtLeast(3)) {
            navMenu.findItem(R.id.action_left_nav_admin_views).setVisible(true);
        }
        // AI chat follows its preference on every call, both shown and hidden.
        navMenu.findItem(R.id.action_left_nav_all_ai_chat).setVisible(cachePreferences.isAiChatEnabled());
        // select current item
        mBottomNavigationView.setSelectedItemId(selectedItem.getItemId());
    }

    /**
     * Setting on click listener for bottom navigation items
     */
    private boolean onBottomNavItemSelected(final MenuItem item) {
        keyboardHelper.hideKeyboard(mParentLayout);
        // The menu item's order is used as the page index, so each item's order must match its
        // fragment's place in setupViewPager.
        int position = item.getOrder();
        cachePreferences.setBottomNavPosition(position);
        // While a tour object exists, selecting page 1 shows its first target.
        if (spotlight != null && position == 1) {
            spotlight.show(0);
        }
        selectedNavPosition = position;
        // Each selection also stores the position, updates the FAB and pager, and asks the view
        // model to send badge counts again.
        updateFabForTab(position);
        mViewPager.setCurrentItem(position, false);
        viewModel.notifyBadgeCounts();
        // Returning true keeps the tapped item shown as selected.
        return true;
    }

    private void onBottomNavItemReselected(final MenuItem item) {
        int position = item.getOrder();
        // Tapping the current item again only posts an event with its index on the bus.
        rxBus.post(new NavTabReSelectedEvent(position));
    }

    private void updateFabForTab(int position) {
        // The FAB shows only on tabs 0 and 1.
        boolean shouldShowFab = position == 0 || position == 1;
        updateFabIcon(position);
        setFabVisible(shouldShowFab);
    }

    /**
     * Each choice dismisses the sheet, logs the old and new modes, stores the mode, applies it
     * app-wide and refreshes the drawer item. Applying a new default night mode can recreate
     * running AppCompat activities.
     */
    private void onDarkModeOnSelected(final View view) {
        darkModeSheet.dismiss();
        logDarkModeSwitch(cachePreferences.getNightModeState(), AppCompatDelegate.MODE_NIGHT_YES);
        cachePreferences.setNightModeState(AppCompatDelegate.MODE_NIGHT_YES);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        updateDarkModeMenuItem();
    }

    private void onDarkModeOffSelected(final View view) {
        darkModeSheet.dismiss();
        logDarkModeSwitch(cachePreferences.getNightModeState(), AppCompatDelegate.MODE_NIGHT_NO);
        cachePreferences.setNightModeState(AppCompatDelegate.MODE_NIGHT_NO);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        updateDarkModeMenuItem();
    }

    private void onDarkModeAutoSelected(final View view) {
        darkModeSheet.dismiss();
        // Above API 28 the auto choice follows the system setting. At API 28 and below it uses the
        // battery-based auto mode.
        int darkModeSetting = Build.VERSION.SDK_INT > 28 ?
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                : AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
        logDarkModeSwitch(cachePreferences.getNightModeState(), darkModeSetting);
        cachePreferences.setNightModeState(darkModeSetting);
        AppCompatDelegate.setDefaultNightMode(darkModeSetting);
        updateDarkModeMenuItem();
    }

    /**
     * Starts the intent immediately; the delay comes from openActivityDelayed.
     */
    private void startActivityDelayed(final Intent intent) {
        startActivity(intent);
    }

    private void openActivityDelayed(final Intent intent) {
        // Posts the start 300 ms later on a Handler tied to the calling thread's looper, after the
        // drawer has been asked to close.
        new Handler().postDelayed(() -> startActivityDelayed(intent), 300);
    }

    /**
     * Initialize click listener for FAB
     */
    private void setupFabClick() {
        updateFabIcon(selectedNavPosition);
        mCreatePostFab.setOnClickListener(this::onFabClick);
    }

    private void updateDarkModeMenuItem() {
        MenuItem darkModeItem = mNavigationView.getMenu().findItem(R.id.action_left_nav_dark_mode);
        // Also sets the drawer's bottom padding to the toolbar height on every call.
        int dimension = getResources().getDimensionPixelOffset(R.dimen.toolbarHeight);
        mNavigationView.setPadding(0, 0, 0, dimension);
        // The icon follows the night bit of the current configuration, while the title follows the
        // stored preference. So "system default" is shown as the title whichever theme is active.
        boolean isNotNightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                != Configuration.UI_MODE_NIGHT_YES;
        if (isNotNightMode) {
            darkModeItem.setIcon(R.drawable.ic_light_mode_outline_24dp);
        } else {
            darkModeItem.setIcon(R.drawable.ic_dark_mode_outline_24dp);
        }
        // update sub title
        int darkModeSetting = cachePreferences.getNightModeState();
        switch (darkModeSetting) {
            case AppCompatDelegate.MODE_NIGHT_YES:
                darkModeItem.setTitle(getString(R.string.label_dark_mode_on));
                break;

            case AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY:
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                darkModeItem.setTitle(getString(R.string.label_dark_mode_system_default));
                break;

            default:
                darkModeItem.setTitle(getString(R.string.label_dark_mode_off));
        }
    }

    public void showEducationSheet(BaseEducation data, final Bundle analyticsParams, final Bundle callbackParams) {
        // An existing sheet under this tag blocks a second one, so repeated taps show only one
        // sheet.
        if (getSupportFragmentManager().findFragmentByTag("EDUCATION_BOTTOM_SHEET_TAG") != null) {
            return;
        }
        EducationBottomSheet sheet = EducationBottomSheet.newInstanceWithBundle(data, analyticsParams);
        // Only the group-post education type gets a callback, which opens the composer with
        // callbackParams.
        if (data == CustomEducationTypes.CreateGroupPost.INSTANCE) {
            sheet.setEducationActionCallback(actions -> onEducationAction(callbackParams, actions));
        }
        sheet.show(getSupportFragmentManager(), "EDUCATION_BOTTOM_SHEET_TAG");
    }


    /**
     * Ignores which action was taken and always opens the simple post composer with category 1.
     * Returns Unit.INSTANCE for the Kotlin function type.
     */
    private Unit onEducationAction(final Bundle bundle, final EducationActions actions) {
        Intent intent = CreatePostActivity.buildSimplePostIntent(MainActivity.this, 401, 1, bundle);
        startActivity(intent);
        return Unit.INSTANCE;
    }

    public void showNotificationsOnSnackbar(String error) {
        // The given text is formatted into the string resource and shown as a toast.
        String message = getString(R.string.snack_bar_instant_user_notifications_on, error);
        displayHelper.showToast(message);
    }

    @Override
    public void showNotifyPermission() {
        // Opens the permission screen only while notifications are disabled for the app.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            startActivity(ContainerActivity.createIntent(this, new ContainerActivityScreens.ContainerNotificationPermissionFragment()));
        }
    }

    @Override
    public void showOnboarding() {
        // Recreating rebuilds the activity, so onCreate runs again with the current intent.
        recreate();
    }

    private void openPlayStore() {
        // The market scheme targets the store app. If starting it throws, the web store page is
        // tried, and if no activity resolves that either, a toast is shown.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=in.melvivan.one")));
        } catch (Exception e) {
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=in.melvivan.one"));
            if (playStoreIntent.resolveActivity(getPackageManager()) != null) { // check if google play store exists
                startActivity(playStoreIntent);
            } else {
                displayHelper.showToast(getString(R.string.toast_google_play_store_not_found));
            }
        }
    }

    private void showDarkModeSheet() {
        // A new sheet is built on every call and replaces the field, which the option handlers and
        // onDestroy use.
        darkModeSheet = new BottomSheetDialog(this);

        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_night_mode, null);
        darkModeSheet.setContentView(bottomSheetView);

        // Buttons
        RadioButton radioButtonOn = bottomSheetView.findViewById(R.id.radio_button_on);
        RadioButton radioButtonOff = bottomSheetView.findViewById(R.id.radio_button_off);
        RadioButton radioButtonSystemDefault = bottomSheetView.findViewById(R.id.radio_button_auto);

        // Containers
        LinearLayout buttonOn = bottomSheetView.findViewById(R.id.container_mode_on);
        LinearLayout buttonOff = bottomSheetView.findViewById(R.id.container_mode_off);
        LinearLayout buttonSystemDefault = bottomSheetView.findViewById(R.id.container_mode_auto);

        // Texts
        TextView systemDefaultText = bottomSheetView.findViewById(R.id.text_auto_mode);
        TextView textAutoDescHint = bottomSheetView.findViewById(R.id.text_auto_desc_hint);

        // system default option is only enabled from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            radioButtonSystemDefault.setEnabled(true);
            systemDefaultText.setEnabled(true);
            buttonSystemDefault.setEnabled(true);
            textAutoDescHint.setVisibility(View.GONE);
        } else {
            radioButtonSystemDefault.setEnabled(false);
            systemDefaultText.setEnabled(false);
            buttonSystemDefault.setEnabled(false);
            textAutoDescHint.setVisibility(View.VISIBLE);
        }

        // select current theme
        int darkModeSetting = cachePreferences.getNightModeState();
        // The checked radio button comes from the stored mode. Both automatic modes check the auto
        // row, and any other value checks off.
        switch (darkModeSetting) {
            case AppCompatDelegate.MODE_NIGHT_YES:
                radioButtonOn.setChecked(true);
                break;
            case AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY:
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                radioButtonSystemDefault.setChecked(true);
                break;
            default:
                radioButtonOff.setChecked(true);
        }
        // set on click listeners
        buttonOn.setOnClickListener(this::onDarkModeOnSelected);
        buttonOff.setOnClickListener(this::onDarkModeOffSelected);
        buttonSystemDefault.setOnClickListener(this::onDarkModeAutoSelected);

        darkModeSheet.show();
    }

    private void logDarkModeSwitch(int oldPreference, int changedPreference) {
        Bundle bundle = new Bundle();
        bundle.putInt("old_setting", oldPreference);
        bundle.putInt("new_setting", changedPreference);
        analyticsTracker.trackFirebaseAndAmplitude(AnalyticsData.FirebaseEvent.ofNameAndBundle("dark_mode_switch", bundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("dark_mode_switch", bundle));
    }

    private void showBottomSheet(@NonNull MainActivityBottomSheetScreens screen) {
        // Every main-screen sheet uses one shared tag, which is passed to showBottomSheetOnce.
        showBottomSheetOnce("MAIN_ACTIVITY_BOTTOM_SHEET_TAG",
                MainActivityBottomSheet.Companion.newInstance(screen));
    }

    /**
     * Forwards view model events to the screen
     */
    private void observeViewModel() {
        // Each view model callback is routed to the matching screen method. The debug callback
        // logs analytics, and the share callback shares directly.
        viewModel.setCallback(new MainActivityViewCallback() {
            @Override
            public void onPremiumNotificationDebug(int premiumStatus, int notificationType) {
                Bundle bundle = new Bundle();
                bundle.putInt("premium_status", premiumStatus);
                bundle.putInt("notification_type", notificationType);
                analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("premium_notification_debug", bundle));
            }

            @Override
            public void onShareAppLinkReady(String link) {
                logNavDrawerEvent("share_app");
                // The share text embeds the link passed in by the view model.
                shareHelper.share(getString(R.string.label_share_app_with_friends, link), null);
            }

            @Override
            public void onCoursesVisibilityChanged(boolean visible) {
                setNotificationsEnabled(visible);
            }

            @Override
            public void onBadgeCountChanged(int tabPosition, int count) {
                updateTabBadge(tabPosition, count);
            }

            @Override
            public void onUserLoaded(UserData userData) {
                showUser(userData);
            }

            @Override
            public void onEmployerModeChanged() {
                refreshNavDrawerHeader();
            }

            @Override
            public void onPremiumStatusChanged(int notificationType) {
                updatePremiumHeader(notificationType);
            }
        });
    }


    /**
     * This method is responsible for opening activities for all the navigation items.
     */
    private final NavigationView.OnNavigationItemSelectedListener navigationItemListener = new NavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // The drawer closes before any item is handled. The dark-mode and help items call
            // closeDrawers a second time.
            mDrawerLayout.closeDrawers();
            switch (item.getItemId()) {
                case R.id.action_left_nav_saved_posts:
                    logNavDrawerEvent("saved_posts_click");
                    openActivityDelayed(FeedActivity.createIntentForViewType(MainActivity.this, 64));
                    break;

                case R.id.action_left_nav_courses:
                    logNavDrawerEvent("course_click");
                    // Courses start immediately, unlike most items, which go through the 300 ms
                    // delay.
                    startActivity(ChannelListActivity.createIntent(MainActivity.this, 10));
                    break;

                case R.id.action_left_nav_feedback:
                    logNavDrawerEvent("talk_to_team");
                    openActivityDelayed(ChatDetailActivity.newIntent(MainActivity.this, 7338,
                            null, null, null));
                    break;

                case R.id.action_left_nav_faq:
                    logNavDrawerEvent("faq_click");
                    openUrl("https://help.example/faq");
                    break;

                case R.id.action_left_employer:
                    // The employer item acts only while an employer is linked; otherwise the tap
                    // does nothing beyond closing the drawer.
                    if (cachePreferences.hasEmployerLinked()) {
                        logNavDrawerEvent("employer_profile_click");
                        openActivityDelayed(UserProfileActivity.newIntent(MainActivity.this,
                                cachePreferences.getEmployerUserId(), cachePreferences.getEmployerUserName(),
                                cachePreferences.getEmployerDisplayName()));
                    }
                    break;

                case R.id.action_left_nav_profile:
                    logNavDrawerEvent("profile_click");
                    openActivityDelayed(UserProfileActivity.newIntent(MainActivity.this, userData.userId(),
                            userData.username(), userData.displayName()));
                    break;

                case R.id.action_left_nav_dark_mode:
                    mDrawerLayout.closeDrawers();
                    showDarkModeSheet();
                    break;

                case R.id.action_left_nav_all_ai_chat:
                    openActivityDelayed(ContainerActivity.createIntentWithToolbar(mDrawerLayout.getContext(),
                            ContainerActivityScreens.ContainerAiLatestUserChatFragment.INSTANCE, item.getTitle().toString()));
                    break;

                case R.id.action_left_nav_admin_views:
                    openActivityDelayed(AdminViewsActivity.createIntent(MainActivity.this));
                    break;

                case R.id.action_left_nav_share_app:
                    // Sharing goes through the view model, and the share sheet itself opens from
                    // onShareAppLinkReady.
                    viewModel.shareTrackerAppUrl("https://links.example/app", 10);
                    break;

                case R.id.action_left_nav_help_support:
                    mDrawerLayout.closeDrawers();
                    openFeedbackScreen(HelpUsImproveFeedBackMetaData.create("nav_drawer"));
                    break;

                case R.id.action_left_nav_settings:
                    logNavDrawerEvent("settings_click");
                    openActivityDelayed(SettingsActivity.createIntent(MainActivity.this, 450));
                    break;
            }
            // Returning false leaves the tapped item unchecked in the drawer.
            return false;
        }

    };

    /**
     * Returns the live list rather than a copy, so additions made by callers reach the next tour.
     */
    public List<Target> getSpotlightItems() {
        return spotlightItems;
    }


    /**
     * Null before the first tour and after onDestroy.
     */
    public Spotlight getSpotlight() {
        return spotlight;
    }

    /**
     * Logs one drawer event whose item_variant names the tapped entry.
     */
    private void logNavDrawerEvent(@NonNull String itemVariant) {
        Bundle bundle = new Bundle();
        bundle.putString("item_variant", itemVariant);
        analyticsTracker.trackFirebaseAndAmplitude(AnalyticsData.FirebaseEvent.ofNameAndBundle("nav_drawer", bundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("nav_drawer", bundle));
    }

    private void onCreatePostClicked() {
        // Tabs other than 0 and 1 keep the "undefined" labels and category 1. updateFabForTab
        // hides the FAB on those tabs.
        String eventOrigin = "undefined", eventVariant = "undefined";
        int targetCategory = 1;
        switch (selectedNavPosition) {
            case 0:
                eventVariant = "draft_market_view";
                eventOrigin = "home_unified";
                targetCategory = 1;
                break;

            case 1:
                eventOrigin = "sv_my_paper_positions";
                eventVariant = "draft_trade";
                targetCategory = 5;
                break;
        }
        Bundle composeBundle = new Bundle();
        composeBundle.putString("origin", eventOrigin);
        composeBundle.putString("item_variant", eventVariant);
        analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("draft_fab_click", composeBundle),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("home", "draft_fab_click", eventVariant),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("draft_fab_click", composeBundle));

        Bundle bundle = new Bundle();
        bundle.putString("origin", eventOrigin);
        bundle.putString("item_variant", eventVariant);

        // Tab 0 shows the group-post education sheet once, and the flag is cleared right after, so
        // later taps open the composer directly. Tab 1 (category 5) opens the instrument search.
        // Every other tab uses the simple post composer.
        if (selectedNavPosition == 0 && cachePreferences.getBooleanPrefOrDefault(PREF_KEY_IS_CREATE_POST_GROUP_INTRO_BOTTOM_SHEET_AVAILABLE, true)) {
            Bundle sheetBundle = new Bundle();
            sheetBundle.putString("origin", "home_unified");
            showEducationSheet(CustomEducationTypes.CreateGroupPost.INSTANCE, sheetBundle, bundle);
            cachePreferences.putBooleanPref(PREF_KEY_IS_CREATE_POST_GROUP_INTRO_BOTTOM_SHEET_AVAILABLE, false);
        } else if (targetCategory == 5) {
            startActivity(SearchActivityV2.newIntent(MainActivity.this, new SearchType.SearchInstrumentTab(270,
                    SearchScreens.CREATE_TRADE_INSTRUMENT_SEARCH, new Bundle(), null, null, false, false,
                    getString(R.string.label_search), null)));
        } else {
            startActivity(CreatePostActivity.buildSimplePostIntent(this, 401, targetCategory, bundle));
        }

    }

}
