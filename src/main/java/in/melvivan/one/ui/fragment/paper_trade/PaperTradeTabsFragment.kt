/*
 * Shows a paper-trading area as swipeable tabs whose set depends on whose account is shown:
 * discover, watchlist, positions, performance and trade journal for the signed-in user, or only
 * positions and performance for another user. onCreate turns the arguments into state,
 * onViewCreated fills the pager and tab titles, and the index properties map each logical tab to
 * its pager position. mInnerScreenOrigin follows the selected page and is passed to analytics,
 * payments and help. When the app bar is enabled, view-model events drive the watchlist filter
 * chip, banners and premium icon, and the toolbar overflow opens a bottom sheet whose choice is
 * routed to an action here.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.melvivan.data.Constants.IntFlags
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.getColor
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.openNotificationSettings
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.MarginsActivity
import `in`.melvivan.one.ui.PaymentsActivityV2
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.BaseTabsFragment
import `in`.melvivan.one.ui.fragment.MarginsFragment
import `in`.melvivan.one.ui.fragment.TradeJournalFragment
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.FilterPreset
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen
import `in`.melvivan.viewmodels.ScrollState
import `in`.melvivan.viewmodels.paper_trade.BannerState
import `in`.melvivan.viewmodels.paper_trade.PaperTradeTabsViewModel
import `in`.melvivan.viewmodels.paper_trade.WatchlistUiEvent
import app.binding.BaseTabsBinding
import app.binding.PaperTradeTabsBinding
import browser.UrlOpener
import collage.performAction
import kotlinx.coroutines.flow.collectLatest

class PaperTradeTabsFragment : BaseTabsFragment() {

    /**
     * Assigned in onCreateView; anything that reads it earlier, including the default argument of
     * getInnerScreenOrigin, would throw.
     */
    lateinit var binding: PaperTradeTabsBinding

    /**
     * Starts true and only turns false when a user id argument is present and the cache says it is
     * not the current user; it decides tab count, indices, titles and origins.
     */
    private var isSelfUser: Boolean = true

    /**
     * Only gates sendScreenEvent; it is read from the arguments once in onCreate.
     */
    private var isFirstLaunch = false

    /**
     * Analytics origin of the selected page; the default equals what getInnerScreenOrigin returns
     * for the signed-in user's positions tab.
     */
    private var mInnerScreenOrigin: String = "sv_my_paper_positions"

    /**
     * Lets onResume bump the tooltip counter once per fragment instance, not on every resume.
     */
    private var mIsNewInstance = true

    /**
     * Null means the screen shows the signed-in user; callers then fall back to the cached id and
     * name.
     */
    private var mUserId: Int? = null

    private var mUserName: String? = null

    /**
     * Controls toolbar visibility and whether the view-model observers and premium icon are set up
     * at all.
     */
    private var isAppBarEnabled = false

    /**
     * Scoped to this fragment's own store, so every instance gets its own view model; first
     * touched by start() in onCreateView.
     */
    private val viewModel: PaperTradeTabsViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[PaperTradeTabsViewModel::class.java]
    }

    /**
     * Updates the origin on every page change, but touches views only while resumed. Example,
     * signed-in user: page 2 or 3 shows the main FAB; page 1 shows the filter chip only once
     * watchlist data has arrived. For another user watchlistIndex is -1, so the chip stays hidden.
     */
    private val onPageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mInnerScreenOrigin = getInnerScreenOrigin(position)
                if (isResumed) {
                    getAttachedFragmentActivity {
                        if (this is MainActivity) {
                            setFabVisible(position == positionIndex || position == performanceIndex)
                        }
                        binding.containerWatchlistFilter.isVisible =
                            position == watchlistIndex && mIsWatchlistDataAvailable
                    }
                }
            }
        }

    /**
     * Set to true by the first WatchlistLabelSelected event; this file never clears it, so it
     * holds for the rest of the fragment's life.
     */
    internal var mIsWatchlistDataAvailable = false

    override fun getCommonBaseTabBinding(): BaseTabsBinding = binding.fragBaseTabs

    /**
     * For the signed-in user, discover and watchlist come first, which pushes positions to 2 and
     * performance to 3; another user's pager holds only positions at 0 and performance at 1.
     */
    internal val performanceIndex: Int
        get() = if (isSelfUser) 3 else 1

    internal val positionIndex: Int
        get() = if (isSelfUser) 2 else 0

    /**
     * -1 for another user, a value no pager position equals, so every watchlist check fails.
     */
    internal val watchlistIndex: Int
        get() = if (isSelfUser) 1 else -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the cached preferences are read below.
        injector().inject(this)
        arguments?.let { bundle ->
            isFirstLaunch = bundle.getBoolean("ARGUMENT_IS_FIRST_LAUNCH", false)
            // isSelfUser is settled before the tab position is read, because the fallback
            // positionIndex depends on it.
            if (bundle.containsKey("ARGUMENT_USER_ID")) {
                mUserId = bundle.getInt("ARGUMENT_USER_ID")
                mUserName = bundle.getString("ARGUMENT_USER_NAME")
                isSelfUser = mCacheSharedPreferences.isCurrentUser(mUserId!!)
            }

            // The positionIndex fallback applies only when the key is absent; newInstance always
            // writes it, with 0 by default, which is discover for the signed-in user.
            selectedTabPosition = bundle.getInt(
                "ARGUMENT_PAPER_TRADE_TAB_POSITION",
                positionIndex
            )

            // The position is passed explicitly because the default argument reads the binding,
            // which does not exist yet.
            mInnerScreenOrigin = getInnerScreenOrigin(selectedTabPosition)

            isAppBarEnabled = bundle.getBoolean(EXTRA_ENABLE_APP_BAR, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = PaperTradeTabsBinding.inflate(inflater, container, false).also {
        // The binding is stored before start() so later callbacks can reach the views; start()
        // runs again each time the view is recreated.
        binding = it
        viewModel.start()
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.isVisible = isAppBarEnabled
            handleViewClicks()
            // Without the app bar, neither the event observer nor the premium icon is set up, so
            // the banners and filter chip get no updates from here.
            if (isAppBarEnabled) {
                setUpViewModelObservers()
                checkPremiumState(mCacheSharedPreferences.premiumUserStatus)
            }

            // When no user was passed, the cached signed-in account is used for the pages.
            val userId = mUserId ?: mCacheSharedPreferences.userId
            val userName = mUserName ?: mCacheSharedPreferences.userName
            // Pages are added at explicit indices that match the index properties: 0 to 4 for the
            // signed-in user, 0 and 1 otherwise. Both the positions and performance pages are
            // MarginsFragment instances, differing in the first argument.
            if (isSelfUser) {
                statePagerAdapter.addFragment(MarketSnapshotFragment.newInstance(), 0)
                statePagerAdapter.addFragment(PaperTradeWatchlistFragment.newInstance(405), 1)
            }

            statePagerAdapter.addFragment(
                MarginsFragment.newInstance(180, userId, userName),
                positionIndex
            )
            statePagerAdapter.addFragment(
                MarginsFragment.newInstance(181, userId, userName),
                performanceIndex
            )
            if (isSelfUser) {
                statePagerAdapter.addFragment(TradeJournalFragment.newInstance(), 4)
            }

            fragBaseTabs.viewPager.registerOnPageChangeCallback(onPageChangeListener)
            // Setting the limit to the page count keeps every page alive rather than recreating
            // them while swiping.
            fragBaseTabs.viewPager.offscreenPageLimit = statePagerAdapter.itemCount
            selectedTabPosition = selectedTabPosition

            // Tab titles come from getPaperTabTitle, which must follow the same order as the
            // addFragment calls above.
            TabLayoutMediator(
                fragBaseTabs.tabLayout,
                fragBaseTabs.viewPager,
            ) { tab, position ->
                tab.text = getPaperTabTitle(position)
            }.attach()

            fragBaseTabs.tabLayout.minimumWidth = resources.getDimensionPixelSize(R.dimen.home_tab_width)
            fragBaseTabs.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
            fragBaseTabs.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab) {
                    //no-op
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    //no-op
                }

                // Tapping the current tab again forwards a reselect to the visible page. List
                // pages get a ScrollState with smooth scroll and ripple turned off,
                // MarginsFragment pages get false, and any other page type ignores it.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    statePagerAdapter.getFragment(fragBaseTabs.viewPager.currentItem).let { fragment ->
                        if (fragment is BaseRecyclerViewFragment) {
                            fragment.reselectUpdate(ScrollState(isSmoothScroll = false, rippleAnimation = false))
                        } else if (fragment is MarginsFragment) {
                            fragment.reselectUpdate(false)
                        }
                    }
                }
            })

            handleToolbar()
        }
    }

    /**
     * Mirrors the page order; for the signed-in user every position from 4 up reads as trade
     * journal, and for another user every non-zero position reads as performance.
     */
    private fun getPaperTabTitle(position: Int) = if (isSelfUser) {
        when (position) {
            0 -> getString(R.string.label_tab_discover)
            1 -> getString(R.string.label_tab_watchlist)
            2 -> getString(R.string.label_positions)
            3 -> getString(R.string.label_performance)
            else -> getString(R.string.label_trade_journal)
        }
    } else {
        if (position == 0) {
            getString(R.string.label_positions)
        } else {
            getString(R.string.label_performance)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the launch event on every resume, but only for instances created as a first
        // launch.
        sendScreenEvent()
        if (mIsNewInstance) {
            setUpToolTipsUtilKit()
            mIsNewInstance = false
        }
        getAttachedFragmentActivity {
            if (this is MainActivity) {
                val currentPosition = binding.fragBaseTabs.viewPager.currentItem
                // The FAB shows only on positions or performance. Example, signed-in user on page
                // 3: not 2, so it compares with performanceIndex 3 and shows; on page 1 it hides.
                val isVisible = if (currentPosition != positionIndex) {
                    binding.fragBaseTabs.viewPager.currentItem == performanceIndex
                } else true
                setFabVisible(isVisible)
            }
        }
        // Asks for fresh remote config on every resume.
        mRemoteConfigManager.fetchConfig()
    }

    private fun toggleMainNavDrawer() {
        getAttachedFragmentActivity {
            if (this is MainActivity) {
                toggleDrawer()
            }
        }
    }

    /**
     * Listeners are attached whether or not the app bar is enabled.
     */
    private fun handleViewClicks() {
        with(binding) {
            toggleDrawerImage.setOnClickListener {
                toggleMainNavDrawer()
            }
            premiumStateImage.setOnClickListener {
                getAttachedFragmentContext {
                    startActivity(
                        PaymentsActivityV2.newIntent(
                            this,
                            mInnerScreenOrigin
                        )
                    )
                }
            }
            // Logs type 1 while the banner is still visible, then opens the system notification
            // settings.
            containerAllowNotification.setOnClickListener {
                sendNotificationAnalytics(1)
                containerAllowNotification.context.openNotificationSettings()
            }
            // Logs type 2, hides the banner and stores false; checkForNotificationWarning shows
            // the banner only when this pref is true, so later checks keep it hidden.
            closeImage.setOnClickListener {
                sendNotificationAnalytics(2)
                containerAllowNotification.isVisible = false
                mCacheSharedPreferences.putBooleanPref("PREF_KEY_SHOW_PAPER_TRADE_NOTIFICATION_WARNING", false)
            }
            // The success banner's action only asks the view model to reset; any view change has
            // to come back through its state or events.
            tradeSuccessBanner.actionButton.setOnClickListener {
                viewModel.reset()
            }
            showWatchlistView.setOnClickListener {
                viewModel.onShowWatchlistClick()
            }
            watchlistFilterView.setOnClickListener {
                viewModel.onWatchlistFilterClick()
            }
        }
    }

    private fun handleToolbar() {
        with(binding) {
            // Tied to viewLifecycleOwner, so the menu provider is removed with the view and not
            // stacked when the view is recreated.
            toolbar.addMenuProvider(object : MenuProvider {
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.menu_item_overflow -> {
                            openPaperTradeBottomSheet(
                                PaperTradeBottomSheetScreen.PaperTradeTabsMenuFragment(
                                    isAppBarEnabled,
                                    isAppBarEnabled
                                )
                            )
                            true
                        }

                        else -> false
                    }
                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_overflow, menu)
                }
            }, viewLifecycleOwner)

            // outlineSpotShadowColor exists only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                containerWatchlistFilter.outlineSpotShadowColor =
                    getColor(R.color.color_bg_shadow)
            }
        }
    }

    /**
     * Routes the chosen FilterPreset to an action by code, not by name: None opens the
     * introduction page, Pending opens portfolio reset, Open opens portfolio history, Closed opens
     * referral, and All opens help with the current origin.
     */
    private fun openPaperTradeBottomSheet(initialScreen: PaperTradeBottomSheetScreen) {
        val paperTradeBottomSheet = PaperTradeBottomSheet.newInstance(initialScreen)
        paperTradeBottomSheet.setMenuActionsListener { selected ->
            when (selected) {
                FilterPreset.FilterNone -> {
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        FirebaseEvent.ofName("why_paper_trade_click"),
                        AmplitudeEvent.ofName("why_paper_trade_click")
                    )
                    // The bottom sheet's context is used here, so nothing opens if the sheet is
                    // already detached.
                    paperTradeBottomSheet.getAttachedFragmentContext {
                        UrlOpener.open(
                            this,
                            Uri.parse("https://tradelab.example/introduction")
                        )
                    }
                }
                FilterPreset.FilterPending -> handlePortFolioReset()
                FilterPreset.FilterOpen -> handlePortFolioHistory()
                // Logs the click with the signed-in user's cached id and name, even when another
                // user's account is shown.
                FilterPreset.FilterClosed -> {
                    paperTradeBottomSheet.getAttachedFragmentContext {
                        val bundle = AnalyticsTracker.userBundleDefault(
                            mCacheSharedPreferences.userId,
                            mCacheSharedPreferences.userName
                        )
                        mAnalyticsTracker.trackFirebaseAmplitude(
                            FirebaseEvent.ofNameAndBundle("ptr_click", bundle),
                            AmplitudeEvent.ofNameAndBundle("ptr_click", bundle)
                        )
                        startActivity(
                            ContainerActivity.buildIntentWithToolbar(
                                this,
                                ContainerActivityScreens.ContainerReferralFragment(false),
                                getString(R.string.referral_heading_1)
                            )
                        )
                    }
                }
                FilterPreset.FilterAll -> {
                    openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(mInnerScreenOrigin))
                }
            }
        }
        showBottomSheet(
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG",
            paperTradeBottomSheet
        )
    }

    /**
     * Uses the shown user's id, or the cached one if none was passed. The same bundle goes to
     * Firebase and Amplitude, and a category, action and label event uses the origin as its
     * category.
     */
    private fun handlePortFolioHistory() {
        val userId = mUserId ?: mCacheSharedPreferences.userId
        val bundle = AnalyticsTracker.userBundleDefault(userId, mUserName)
        bundle.putString("origin", mInnerScreenOrigin)
        bundle.putString("item_variant", "card_action")
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("portfolio_history_click", bundle),
            AnalyticsEvent.ofCategoryActionLabel(mInnerScreenOrigin, "portfolio_history_click", "$userId - $mUserName"),
            AmplitudeEvent.ofNameAndBundle("portfolio_history_click", bundle)
        )
        val intent = MarginsActivity.newIntent(context, userId, mUserName, 182)
        startActivity(intent)
    }

    /**
     * Opens portfolio reset only while this fragment has a context.
     */
    private fun handlePortFolioReset() {
        getAttachedFragmentContext {
            startActivity(
                ContainerActivity.buildIntentWithToolbar(this, ContainerActivityScreens.ContainerPremiumResetPortfolio)
            )
        }
    }

    private fun setUpViewModelObservers() {
        // Collects only while the view is at least started, so events are not handled while the
        // screen is in the background.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collectLatest { event ->
                when (event) {
                    WatchlistUiEvent.WatchlistCreateRequested,
                    WatchlistUiEvent.WatchlistDeleteRequested,
                    // The watchlist tab collects these two itself.
                    WatchlistUiEvent.WatchlistSortRequested,
                    WatchlistUiEvent.WatchlistNavigateRequested -> {
                        //no-op
                    }
                    // A dismissed watchlist event is the cue to recompute which banner shows.
                    WatchlistUiEvent.WatchlistDismissed -> {
                        checkForPaperTradeBanner()
                    }
                    is WatchlistUiEvent.WatchlistLabelSelected -> {
                        with(binding) {
                            selectedWatchlistText.run {
                                text = event.label
                            }
                            primaryWatchlistIcon.isVisible = event.primaryWatchList
                            containerWatchlistFilter.visibility = View.VISIBLE
                        }
                        mIsWatchlistDataAvailable = true
                    }
                    is WatchlistUiEvent.WatchlistPremiumUpdate -> {
                        // Premium changes pushed by the view model reuse the same icon mapping as
                        // the startup check.
                        checkPremiumState(event.premiumState)
                    }
                }
            }
        }
    }

    private fun checkForPaperTradeBanner() {
        with(binding) {
            // A null banner state leaves every banner as it is; each non-null state shows at most
            // one banner and hides the others.
            viewModel.bannerState?.let { bannerState ->
                when(bannerState) {
                    is BannerState.WarningMessageBanner -> {
                        arrayOf(tradeSuccessBanner.root, containerAllowNotification).performAction {
                            visibility = View.GONE
                        }
                        tradeErrorBanner.errorMessage.text = bannerState.message
                        tradeErrorBanner.root.visibility = View.VISIBLE
                    }
                    is BannerState.ActiveMessageBanner -> {
                        arrayOf(tradeErrorBanner.root, containerAllowNotification).performAction {
                            visibility = View.GONE
                        }
                        tradeSuccessBanner.successMessageText.text = bannerState.message
                        tradeSuccessBanner.root.visibility = View.VISIBLE
                    }
                    // Only when no trade banner is shown may the notification warning appear.
                    BannerState.HiddenBanner -> {
                        arrayOf(tradeErrorBanner.root, tradeSuccessBanner.root).performAction {
                            visibility = View.GONE
                        }
                        checkForNotificationWarning()
                    }
                }
            }
        }
    }

    /**
     * Has effect only for the signed-in user and while attached. Enabled notifications hide the
     * warning; disabled ones show it only when the pref is true, and otherwise leave its
     * visibility untouched.
     */
    private fun checkForNotificationWarning() {
        if (isSelfUser) {
            getAttachedFragmentContext {
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    binding.containerAllowNotification.isVisible = false
                } else if (mCacheSharedPreferences.getBooleanPrefOrDefault("PREF_KEY_SHOW_PAPER_TRADE_NOTIFICATION_WARNING", false)) {
                    binding.containerAllowNotification.isVisible = true
                }
            }
        }
    }

    /**
     * Maps a pager position to an analytics origin. Example: signed-in user at 3 falls to the else
     * branch, performance; another user at 1 gives user performance. Unlisted positions for the
     * signed-in user also count as performance.
     */
    private fun getInnerScreenOrigin(currentPosition: Int = binding.fragBaseTabs.viewPager.currentItem) = when {
        isSelfUser -> when (currentPosition) {
            0 -> "sv_discover"
            1 -> "watchlist"
            2 -> "sv_my_paper_positions"
            4 -> "sv_trade_journal"
            else -> "sv_my_paper_performance"
        }

        else -> if (currentPosition == 0) "sv_user_paper_positions" else "sv_user_paper_performance"
    }

    /**
     * Firebase gets the origin under screen_name, while Amplitude gets it under origin in a
     * separate bundle.
     */
    private fun sendScreenEvent() {
        if (isFirstLaunch) {
            val bundle = Bundle()
            bundle.putString("screen_name", mInnerScreenOrigin)
            mAnalyticsTracker.trackFirebase(FirebaseEvent.ofNameAndBundle("launch_tab", bundle))
            val bundleAmp = AnalyticsTracker.emptyBundle()
            bundleAmp.putString("origin", mInnerScreenOrigin)
            mAnalyticsTracker.trackAmplitude(AmplitudeEvent.ofNameAndBundle("launch_tab", bundleAmp))
        }
    }

    /**
     * The counter starts at 1 when unset and is raised only while it is in 0..5, so it stops at 6;
     * for example 5 becomes 6, and 6 is never raised again.
     */
    private fun setUpToolTipsUtilKit() {
        val currentCount = mCacheSharedPreferences.getIntPrefOrDefault("PREF_KEY_PAPER_TRADE_TOOLTIP_COUNT", 1)
        takeIf { currentCount in 0..5 }?.run {
            mCacheSharedPreferences.putIntPref("PREF_KEY_PAPER_TRADE_TOOLTIP_COUNT", currentCount + 1)
        }
    }

    /**
     * Type 1 means the banner was tapped and type 2 means it was closed. The fields that need a
     * context are added only while attached, so a detached call sends a smaller bundle.
     */
    private fun sendNotificationAnalytics(type: Int) {
        val bundle = Bundle()
        bundle.putString("origin", mInnerScreenOrigin)
        bundle.putInt("type", type)
        bundle.putInt("freq", mCacheSharedPreferences.getIntPref("PREF_KEY_NOTIFY_PERMISSION_START_DAY"))
        getAttachedFragmentContext {
            bundle.putInt("user_notification_status", IntFlags.toInt(NotificationManagerCompat.from(this).areNotificationsEnabled()))
            bundle.putInt("is_container_visible", IntFlags.toInt(binding.containerAllowNotification.isVisible))
            bundle.putInt("pref_show_paper_trade_notification_warning", IntFlags.toInt(mCacheSharedPreferences.getBooleanPrefOrDefault(
                "PREF_KEY_SHOW_PAPER_TRADE_NOTIFICATION_WARNING", false)))
            bundle.putLong("pref_notify_permission_check_time_stamp", mCacheSharedPreferences.getLongPrefOrDefault("PREF_KEY_NOTIFY_PERMISSION_CHECK_TIME_STAMP_V2", 0L))
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("notif_alert_header_click", bundle),
            AmplitudeEvent.ofNameAndBundle("notif_alert_header_click", bundle)
        )
    }

    /**
     * State 9 and state 11 each pick a dedicated icon; any other value, including unknown ones,
     * falls back to the activate icon.
     */
    internal fun checkPremiumState(premiumState: Int) {
        with(binding) {
            when(premiumState) {
                9 -> {
                    premiumStateImage.setImageDrawable(getDrawable(R.drawable.ic_premium_activated))
                }
                11 -> {
                    premiumStateImage.setImageDrawable(getDrawable(R.drawable.ic_premium_renew))
                }
                else -> {
                    premiumStateImage.setImageDrawable(getDrawable(R.drawable.ic_premium_activate))
                }
            }
        }
    }

    companion object {

        private const val EXTRA_ENABLE_APP_BAR = "`in`.melvivan.one.ui.fragment.paper_trade.EXTRA_ENABLE_APP_BAR"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            userId: Int? = null,
            userName: String? = null,
            isFirstLaunch: Boolean = false,
            paperTradeTabPosition: Int = 0,
            enableAppBar: Boolean = false
        ): PaperTradeTabsFragment {
            val fragment = PaperTradeTabsFragment()
            val bundle = Bundle()
            bundle.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch)
            bundle.putInt("ARGUMENT_PAPER_TRADE_TAB_POSITION", paperTradeTabPosition)
            if (userId != null) {
                bundle.putInt("ARGUMENT_USER_ID", userId)
            }
            if (userName != null) {
                bundle.putString("ARGUMENT_USER_NAME", userName)
            }
            bundle.putBoolean(EXTRA_ENABLE_APP_BAR, enableAppBar)
            fragment.arguments = bundle
            return fragment
        }
    }

}
