/*
 * Hosts the home screen's tabbed pager: it fills a pager adapter with feed and group fragments,
 * links it to a TabLayout, and wires up the toolbar's search hint, menu and drawer button. A
 * cached flag, isAbExperiment23(), is read once in onCreate and picks between a three-tab layout
 * (two activity feeds plus groups) and a two-tab layout (one feed plus groups). That same flag
 * steers tab titles, badge clearing, page-change behavior and the spotlight anchors. Badge state
 * arrives from an RxBus event, from the activity view model's unread-count flow and from this
 * fragment's view model badgeFlow, and is shown on tab icons and on the messages menu item.
 * onCreate must run first because it sets the flag and the selected position that onViewCreated
 * uses to build the pager.
 */
package `in`.melvivan.one.ui.fragment

import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeTabsBinding
import app.binding.HomeTabsSpotlightBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.takusemba.spotlight.Target
import `in`.melvivan.data.BottomNavBadgeEvent
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.data.util.SearchType
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.ui.BaseEducation
import `in`.melvivan.one.ui.ChatsActivity
import `in`.melvivan.one.ui.CustomEducationTypes
import `in`.melvivan.one.ui.EducationBottomSheet
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.SearchActivityV2
import `in`.melvivan.one.ui.fragment.groups.GroupFeedFragment
import `in`.melvivan.one.ui.fragment.post_refactor.ActivityFeedFragment
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.viewmodels.HomeTabsViewModel
import `in`.melvivan.viewmodels.MainActivityViewModel
import `in`.melvivan.viewmodels.ScrollState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.takusemba.spotlight.shape.Circle

/**
 * Uses statePagerAdapter, selectedTabPosition, showTabBadge, disposables and
 * mCacheSharedPreferences without declaring them, so they come from BaseTabsFragment and share
 * state with it.
 */
class HomeTabsFragment : BaseTabsFragment() {

    /**
     * Lazy, so it is created on its first access, which is viewModel.start() in onCreateView. It
     * is keyed to this fragment's viewModelStore, so it outlives any single view but not the
     * fragment.
     */
    private val viewModel: HomeTabsViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[
            HomeTabsViewModel::class.java
        ]
    }

    /**
     * Filled by injector().inject(this) in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException, so initRxBus must run after that injection.
     */
    @Inject
    lateinit var rxEventBus: RxBus

    /**
     * Set in onCreateView. Every use goes through safe calls, so work that runs before the view
     * exists does nothing instead of crashing.
     */
    private var binding: HomeTabsBinding? = null
    /**
     * Assigned in onViewCreated only when the host is MainActivity, and used only to collect the
     * unread-count flow.
     */
    private var activityViewModel: MainActivityViewModel? = null

    private var isFirstLaunch = false
    private var mIsSpotlightSetup = false
    private var mIsExperiment23Variant1 = false
    /**
     * Assigned in onCreate. It holds the two feed badge counters that setHomeTabBadges reads and
     * setReadCount zeroes. While it is null, both methods treat the counts as zero.
     */
    private var mActivityViewModel: MainActivityViewModel? = null

    /**
     * Runs on every draw pass of the root view; the guard in setupSpotlight makes the repeat calls
     * return at once. It is kept as a field so that this same instance can be removed again in
     * onResume and in the groups coach-mark click.
     */
    private val drawListener: ViewTreeObserver.OnDrawListener =
        ViewTreeObserver.OnDrawListener { setupSpotlight() }

    private var onPageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // The selected position means different pages in each layout: groups is index 2 with
            // three tabs and index 1 with two tabs. That is why each branch checks a different
            // index before showing the group intro sheet.
            override fun onPageSelected(position: Int) {
                if (mIsExperiment23Variant1) {
                    // Zeroes the badge counter of the page just opened and hides its badge, so a
                    // badge never stays on the page the user is looking at.
                    setReadCount(position)
                    // The preference defaults to true, so the first visit to the groups page shows
                    // the sheet. The write below then stores false, which stops it from showing
                    // again on later visits or launches.
                    if (position == 2 && mCacheSharedPreferences
                            .getBooleanPrefOrDefault(
                                "PREF_KEY_IS_HOME_GROUP_INTRO_BOTTOM_SHEET_AVAILABLE",
                                true
                            )
                    ) {
                        openEducationBottomSheet(
                            CustomEducationTypes.GroupFeed,
                            Bundle().apply {
                                putString(
                                    "origin",
                                    "sv_club_discover"
                                )
                            }
                        )
                        mCacheSharedPreferences
                            .putBooleanPref(
                                "PREF_KEY_IS_HOME_GROUP_INTRO_BOTTOM_SHEET_AVAILABLE",
                                false
                            )
                    }
                } else {
                    // If tab 0 or its icon is null, the check is false. The badge is hidden only
                    // when position 0 is selected and currently shows a visible icon.
                    val tabIcon = binding?.fragBaseTabs?.tabLayout?.getTabAt(0)?.icon
                    if (tabIcon?.isVisible == true && position == 0) {
                        showTabBadge(false, 0)
                    }
                    // Same one-time intro sheet as above, but at index 1, where the two-tab layout
                    // places groups.
                    if (position == 1 && mCacheSharedPreferences.getBooleanPrefOrDefault(
                            "PREF_KEY_IS_HOME_GROUP_INTRO_BOTTOM_SHEET_AVAILABLE",
                            true
                        )
                    ) {
                        openEducationBottomSheet(
                            CustomEducationTypes.GroupFeed,
                            Bundle().apply {
                                putString(
                                    "origin",
                                    "sv_club_discover"
                                )
                            }
                        )
                        mCacheSharedPreferences
                            .putBooleanPref(
                                "PREF_KEY_IS_HOME_GROUP_INTRO_BOTTOM_SHEET_AVAILABLE",
                                false
                            )
                    }
                }
            }
        }

    /**
     * TabLayoutMediator calls this once for each page. Any position outside the active layout
     * falls back to sample_undefined, e.g. position 2 in the two-tab layout.
     */
    private fun getHomeTabTitle(position: Int): String {
        return if (mIsExperiment23Variant1) {
            when (position) {
                0 -> getString(R.string.label_hot)
                1 -> getString(R.string.label_new)
                2 -> getString(R.string.label_tab_groups)
                else -> getString(R.string.sample_undefined)
            }
        } else {
            when (position) {
                0 -> getString(R.string.label_tab_feed)
                1 -> getString(R.string.label_tab_groups)
                else -> getString(R.string.sample_undefined)
            }
        }
    }

    /**
     * Elvis binds tighter than the comparison, so each argument is (count ?: 0) > 0. For example,
     * a count of 3 shows the badge, while 0 or a null view model hides it.
     */
    internal fun setHomeTabBadges() {
        showTabBadge(mActivityViewModel?.homeFeedBadgeCount ?: 0 > 0, 0)
        showTabBadge(mActivityViewModel?.latestHomeFeedBadgeCount ?: 0 > 0, 1)
    }

    /**
     * Position 2 has no counter, so for it this only hides the badge. Positions 0 and 1 also reset
     * their counter, so a later setHomeTabBadges keeps the badge hidden.
     */
    internal fun setReadCount(position: Int) {
        when (position) {
            0 -> mActivityViewModel?.homeFeedBadgeCount = 0
            1 -> mActivityViewModel?.latestHomeFeedBadgeCount = 0
        }
        showTabBadge(false, position)
    }

    /**
     * Does nothing unless the view exists and the host is MainActivity. The menu provider is bound
     * to viewLifecycleOwner, so it is removed when the view is destroyed and is added again on
     * each new view.
     */
    private fun setUpActionBar() {
        binding?.let { binding ->
            getAttachedFragmentActivity {
                if (this@HomeTabsFragment.activity !is MainActivity) return@getAttachedFragmentActivity

                val mainActivity = this@HomeTabsFragment.activity as MainActivity
                // The search intent is built from the attached activity (the lambda's receiver)
                // and passes a fixed list of ids to the global search type.
                binding.toolbarInclude.searchHintText.setOnClickListener {
                    this@getAttachedFragmentActivity.startActivity(
                        SearchActivityV2.newIntent(
                            this@getAttachedFragmentActivity,
                            SearchType.GlobalSearch(0, arrayListOf(251, 252, 254))
                        )
                    )
                }

                // Replaces the app bar's elevation animator with the one from the given resource.
                // setExpanded(true, false) then opens the bar fully without animation.
                binding.appBarLayout.stateListAnimator =
                    AnimatorInflater
                        .loadStateListAnimator(mainActivity, R.drawable.appbar_elevation_0dp)
                binding.appBarLayout.setExpanded(true, false)

                binding.toolbarInclude.toolbar.addMenuProvider(
                    object : MenuProvider {
                        override fun onCreateMenu(
                            menu: Menu,
                            menuInflater: MenuInflater
                        ) {
                            // Inflates into the toolbar's own menu object rather than into the
                            // menu parameter.
                            menuInflater.inflate(
                                R.menu.menu_main_home,
                                binding.toolbarInclude.toolbar.menu
                            )
                        }

                        // Returns true for the three ids handled here and false for any other, so
                        // other handlers can still process those items.
                        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                            when (menuItem.itemId) {
                                R.id.menu_disclaimer -> openDisclaimer()
                                R.id.menu_help_support -> {
                                    // Looks up the fragment of the current page. The safe cast
                                    // yields null for a page that is not a
                                    // BaseRecyclerViewFragment, and create then receives a null
                                    // origin.
                                    val currentFragment =
                                        statePagerAdapter
                                            .getFragment(
                                                binding.fragBaseTabs.viewPager.currentItem
                                            ) as? BaseRecyclerViewFragment
                                    openHelpAndSupport(
                                        HelpUsImproveFeedBackMetaData
                                            .create(currentFragment?.origin)
                                    )
                                }
                                R.id.menu_item_messages ->
                                    this@getAttachedFragmentActivity.startActivity(
                                        ChatsActivity
                                            .newIntent(mainActivity, 200)
                                    )
                                else -> return false
                            }
                            return true
                        }
                    },
                    viewLifecycleOwner
                )
            }
        }
    }

    /**
     * Builds two coach-mark targets, one on the feed tab and one on the groups tab, appends them
     * to the activity's spotlightItems in that order, and starts the tour. It needs a non-null
     * binding with attached tabs, because each anchor lookup uses !! and throws otherwise.
     */
    private fun setupSpotlight() {
        if (mIsSpotlightSetup) return
        // The flag is set before the host check, so a host that is not MainActivity is never
        // checked again on later draws.
        mIsSpotlightSetup = true

        if (requireActivity() is MainActivity) {
            val mainActivity = requireActivity() as MainActivity
            // This is the activity's shared list. The targets are appended rather than replacing
            // its contents, so their order here sets where they fall in the tour's next()
            // sequence.
            val items = mainActivity.spotlightItems
            val homeBinding: HomeTabsSpotlightBinding =
                HomeTabsSpotlightBinding.inflate(layoutInflater)
            homeBinding.textHeading
                .text = getString(R.string.label_text_feed_spotlight_heading)
            homeBinding.textInfo
                .text = getString(R.string.label_text_feed_spotlight)
            // Tapping the feed overlay logs step 1 as submitted and step 2 as viewed, then moves
            // the tour on. Skip ends the whole tour instead.
            homeBinding.root.setOnClickListener {
                mainActivity.logCoachmarkSubmit(1, 1)
                mainActivity.logCoachmarkView(2)
                mainActivity.spotlight?.next()
            }
            homeBinding.skipText.setOnClickListener {
                mainActivity.logCoachmarkSubmit(2, 1)
                mainActivity.spotlight?.finish()
            }
            // Both layouts put the feed target on tab 0; only the groups anchor below depends on
            // the flag.
            if (mIsExperiment23Variant1) {
                items.add(
                    Target
                        .Builder()
                        .setAnchor(binding?.fragBaseTabs?.tabLayout?.getTabAt(0)!!.view)
                        .setOverlay(homeBinding.root)
                        .setShape(
                            Circle(
                                NumberUtils
                                    .systemDpToPx(50)
                            )
                        )
                        .build()
                )
            } else {
                items.add(
                    Target
                        .Builder()
                        .setAnchor(binding?.fragBaseTabs?.tabLayout?.getTabAt(0)!!.view)
                        .setOverlay(homeBinding.root)
                        .setShape(
                            Circle(
                                NumberUtils
                                    .systemDpToPx(50)
                            )
                        )
                        .build()
                )
            }
            val groupBinding: HomeTabsSpotlightBinding =
                HomeTabsSpotlightBinding.inflate(layoutInflater)
            groupBinding.textHeading
                .setText(R.string.label_text_clubs_spotlight_heading)
            groupBinding.textInfo.setText(R.string.label_text_clubs_spotlight)
            // The groups step is the last one added here, so its tap removes drawListener. After
            // that, no further draw passes call setupSpotlight.
            groupBinding.root.setOnClickListener {
                mainActivity.logCoachmarkSubmit(1, 2)
                mainActivity.logCoachmarkView(3)
                mainActivity.spotlight?.next()
                binding
                    ?.root
                    ?.viewTreeObserver
                    ?.removeOnDrawListener(drawListener)
            }
            groupBinding.skipText.setOnClickListener {
                mainActivity.logCoachmarkSubmit(2, 2)
                mainActivity.spotlight?.finish()
            }
            // The groups anchor is tab 2 in the three-tab layout and tab 1 in the two-tab layout,
            // matching the pager order set up in onViewCreated.
            if (mIsExperiment23Variant1) {
                items.add(
                    Target
                        .Builder()
                        .setAnchor(binding?.fragBaseTabs?.tabLayout?.getTabAt(2)!!.view)
                        .setOverlay(groupBinding.root)
                        .setShape(
                            Circle(
                                NumberUtils
                                    .systemDpToPx(50)
                            )
                        )
                        .build()
                )
            } else {
                items.add(
                    Target
                        .Builder()
                        .setAnchor(binding?.fragBaseTabs?.tabLayout?.getTabAt(1)!!.view)
                        .setOverlay(groupBinding.root)
                        .setShape(
                            Circle(
                                NumberUtils
                                    .systemDpToPx(50)
                            )
                        )
                        .build()
                )
            }
            mainActivity.showSpotlightTour()
        }
    }

    /**
     * Only events with limit 0 change anything. In the three-tab layout, badges are rebuilt from
     * the counters. In the two-tab layout, tab 0 gets a badge unless it is the selected tab. An
     * error goes to handleException, and under RxJava rules it also ends the subscription.
     */
    override fun initRxBus() {
        disposables
            .add(
                rxEventBus
                    .observeLive(BottomNavBadgeEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ bottomNavBadge: BottomNavBadgeEvent ->
                        if (bottomNavBadge.limit == 0) {
                            if (mIsExperiment23Variant1) {
                                setHomeTabBadges()
                            } else {
                                showTabBadge(
                                    selectedTabPosition != 0,
                                    0
                                )
                            }
                        }
                    }, { e: Throwable ->
                        handleException(e, "Failed to show badge")
                    })
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes right after super and before anything that reads rxEventBus or
        // viewModelFactory.
        injector().inject(this)

        getAttachedFragmentActivity {
            // The receiver of this lambda is the attached activity, so viewModelStore here is the
            // activity's store.
            mActivityViewModel =
                ViewModelProvider(viewModelStore, viewModelFactory)[
                    MainActivityViewModel::class.java
                ]
        }

        isFirstLaunch =
            requireArguments()
                .getBoolean(
                    "ARGUMENT_IS_FIRST_LAUNCH",
                    false
                )
        // Read only here, so the layout choice stays fixed for the life of this fragment instance.
        mIsExperiment23Variant1 = mCacheSharedPreferences.isAbExperiment23()

        // Both branches read the same argument, with a default of 0 when it is missing.
        if (mIsExperiment23Variant1) {
            selectedTabPosition =
                requireArguments()
                    .getInt(
                        "ARGUMENT_HOME_TAB_POSITION",
                        0
                    )
        } else {
            selectedTabPosition =
                requireArguments()
                    .getInt(
                        "ARGUMENT_HOME_TAB_POSITION",
                        0
                    )
        }

        // If the stored flag is true, setupSpotlight returns at once on every draw and the tour is
        // never built.
        mIsSpotlightSetup =
            mCacheSharedPreferences
                .getBooleanPref("PREF_KEY_IS_HOME_COACH_MARKS_SHOW")

        // A stored feed view type of 11 is rewritten to 13 before onViewCreated reads
        // getDefaultHomeFeedType() for the two-tab feed page.
        if (mCacheSharedPreferences.getDefaultHomeFeedType() == 11) {
            mCacheSharedPreferences
                .setDefaultHomeFeedType(13)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeTabsBinding.inflate(inflater, container, false)
        // This first access creates the lazy view model, and start() runs again each time a new
        // view is inflated.
        viewModel.start()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Badges are redrawn from the counters first, and then the selected tab's badge is
        // cleared. In this order the page the user is viewing ends up without a badge.
        setHomeTabBadges()
        if (mIsExperiment23Variant1) {
            setReadCount(selectedTabPosition)
        } else if (selectedTabPosition == 0) {
            showTabBadge(false, 0)
        }
        binding
            ?.root
            ?.viewTreeObserver
            ?.let { observer ->
                observer.removeOnDrawListener(drawListener)
                // The listener is removed before it is added because onResume can run many times
                // on one view. Adding it without removing would register it more than once.
                observer.addOnDrawListener(drawListener)
            }
    }

    override fun onStop() {
        super.onStop()
        // Stores the page index the user was on; it is skipped when there is no view.
        binding?.fragBaseTabs?.viewPager?.let { viewPager ->
            mCacheSharedPreferences.setHomeTabPosition(viewPager.currentItem)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action bar is wired before the pager is filled. The observers start here, but they
        // only collect once the view lifecycle reaches STARTED.
        setUpActionBar()
        getAttachedFragmentActivity {
            if (this is MainActivity) {
                this@HomeTabsFragment.activityViewModel =
                    ViewModelProvider(viewModelStore, viewModelFactory)[
                        MainActivityViewModel::class.java
                    ]
                setUpActivityViewModelObservers()
            }
        }
        setUpViewModelObservers()

        binding?.toolbarInclude?.drawerToggleImage?.setOnClickListener { toggleMainNavDrawer() }

        // Builds three pages. Only the child at selectedTabPosition gets true for the first-launch
        // flag. For example, with isFirstLaunch true and position 1, only the second feed gets
        // true.
        if (mIsExperiment23Variant1) {
            statePagerAdapter
                .addFragment(
                    ActivityFeedFragment
                        .Companion
                        .newInstance(
                            70,
                            13,
                            0,
                            2,
                            isFirstLaunch
                                && (selectedTabPosition
                                == 0)
                        ),
                    0
                )
            statePagerAdapter
                .addFragment(
                    ActivityFeedFragment
                        .Companion
                        .newInstance(
                            71,
                            13,
                            0,
                            2,
                            isFirstLaunch
                                && (selectedTabPosition
                                == 1)
                        ),
                    1
                )
            statePagerAdapter
                .addFragment(
                    GroupFeedFragment
                        .newInstance(
                            isFirstLaunch
                                && (selectedTabPosition
                                == 2)
                        ),
                    2
                )
        } else {
            // Builds two pages. The feed reads its type from getDefaultHomeFeedType(), which
            // onCreate may already have rewritten.
            statePagerAdapter
                .addFragment(
                    ActivityFeedFragment
                        .Companion
                        .newInstance(
                            57,
                            mCacheSharedPreferences.getDefaultHomeFeedType(),
                            0,
                            2,
                            isFirstLaunch
                                && (selectedTabPosition
                                == 0)
                        ),
                    0
                )
            statePagerAdapter
                .addFragment(
                    GroupFeedFragment
                        .newInstance(
                            isFirstLaunch
                                && (selectedTabPosition
                                == 1)
                        ),
                    1
                )
        }

        // Must run after the addFragment calls. offscreenPageLimit equals the page count (3 or 2),
        // so every page stays alive and swiping does not recreate it.
        binding?.fragBaseTabs?.run {
            viewPager.registerOnPageChangeCallback(onPageChangeListener)
            viewPager.offscreenPageLimit = statePagerAdapter.itemCount
            selectedTabPosition = selectedTabPosition
            // Attaching the mediator creates one tab per adapter page and titles each one through
            // getHomeTabTitle.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.setText(getHomeTabTitle(position))
                }
                .attach()
            tabLayout
                .minimumWidth =
                resources
                    .getDimensionPixelSize(R.dimen.home_tab_width)
            tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER)
            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {}
                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    // Tapping the tab that is already selected tells the current page to scroll
                    // without smooth scrolling. Pages that are not BaseRecyclerViewFragment ignore
                    // it.
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        (statePagerAdapter
                            .getFragment(viewPager.currentItem) as? BaseRecyclerViewFragment)
                            ?.reselectUpdate(ScrollState(isSmoothScroll = false))
                    }
                }
            )
        }
    }

    /**
     * Checks for an existing sheet with the tag first. Repeated page selections therefore never
     * stack two education sheets in the child fragment manager.
     */
    fun openEducationBottomSheet(
        educationType: BaseEducation,
        educationBundle: Bundle
    ) {
        if (childFragmentManager.findFragmentByTag(
                "EDUCATION_BOTTOM_SHEET_TAG"
            ) == null
        ) {
            EducationBottomSheet
                .createWithArguments(educationType, educationBundle)
                .show(
                    childFragmentManager,
                    "EDUCATION_BOTTOM_SHEET_TAG"
                )
        }
    }

    /**
     * Gives the base class the nested tabs binding; it is null before onCreateView.
     */
    override fun getCommonBaseTabBinding() = binding?.fragBaseTabs

    private fun setUpActivityViewModelObservers() {
        // collectLatest cancels the previous handler when a new count arrives. setReadCount runs
        // before setHomeTabBadges so that the counter of the selected tab is zero when the badges
        // are redrawn.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            activityViewModel
                ?.getUnreadCount()
                ?.collectLatest {
                    viewModel.onUnreadCountChanged(it)
                    setReadCount(selectedTabPosition)
                    setHomeTabBadges()
                }
        }
    }

    private fun setUpViewModelObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each pair carries (menu type, count) and is passed on to setBadgeUpdate. The
            // collection pauses whenever the view lifecycle drops below STARTED.
            viewModel.badgeFlow.collect { pair -> setBadgeUpdate(pair.first, pair.second) }
        }
    }

    private fun toggleMainNavDrawer() {
        getAttachedFragmentActivity {
            if (this is MainActivity) toggleDrawer()
        }
    }

    /**
     * Only menu type 102 is handled: the messages item gets a count badge that is visible only
     * when count > 0. For example, (102, 0) hides it and (101, 5) is ignored.
     */
    private fun onMenuBadgeUpdate(
        menuType: Int,
        count: Int
    ) {
        getAttachedFragmentActivity {
            binding?.toolbarInclude?.let { toolbar ->
                if (menuType == 102) {
                    ViewHelper
                        .getBadgeWithCount(
                            this@HomeTabsFragment.context,
                            toolbar.toolbar,
                            R.id.menu_item_messages,
                            count
                        )
                        .setVisible(count > 0)
                }
            }
        }
    }

    /**
     * Entry point for badge updates, used by the badgeFlow collector. It passes the values
     * straight through to onMenuBadgeUpdate.
     */
    internal fun setBadgeUpdate(
        menuType: Int,
        count: Int
    ) {
        onMenuBadgeUpdate(menuType, count)
    }

    companion object {

        /**
         * onCreate reads the first-launch and tab-position keys back with defaults of false and 0.
         * The view-type key is stored but not read in this class.
         */
        @JvmStatic
        fun newInstance(
            viewType: Int,
            isFirstLaunch: Boolean,
            homeTabPosition: Int
        ): HomeTabsFragment {
            val fragment = HomeTabsFragment()
            val bundle =
                Bundle(3).apply {
                    putInt(
                        "ARGUMENT_VIEW_TYPE",
                        viewType
                    )
                    putBoolean(
                        "ARGUMENT_IS_FIRST_LAUNCH",
                        isFirstLaunch
                    )
                    putInt(
                        "ARGUMENT_HOME_TAB_POSITION",
                        homeTabPosition
                    )
                }
            fragment.arguments = bundle
            return fragment
        }
    }
}
