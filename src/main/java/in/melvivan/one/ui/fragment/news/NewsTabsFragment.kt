/*
 * Hosts the news screen: a ViewPager2 of WatchlistNewsFragment pages (four always, two more when
 * news voting is enabled), titled by position through a TabLayoutMediator. onViewCreated wires it
 * in order: view model refresh, toolbar menu, pages and tooltip, back handling, click listeners,
 * then flow observers. Pages push their current post through setNewsPostData into
 * NewsHomeViewModel, whose postDataFlow drives the share FAB count and the related-questions line.
 * The toolbar and the MainActivity bottom nav are shown or hidden together through
 * handleToolbarAndBottomNav, driven by page changes, back presses and
 * invertToolbarAndBottomNavVisibility.
 */
package `in`.melvivan.one.ui.fragment.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.NumberUtils.formatCompactOr
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.appendPlainAfterColoured
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.CustomEducationTypes
import `in`.melvivan.one.ui.EducationBottomSheet
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.fragment.BaseTabsFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheetScreens
import `in`.melvivan.viewmodels.BaseViewModel
import `in`.melvivan.viewmodels.MainActivityViewModel
import `in`.melvivan.viewmodels.watchlist.NewsHomeViewModel
import app.binding.BaseTabsBinding
import app.binding.NewsTabsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NewsTabsFragment : BaseTabsFragment() {
    /**
     * Screen-view name of the selected page, set on each page change; null before any selection or
     * when the page is not a WatchlistNewsFragment, and read with a "" fallback by help/support
     * and the related-questions sheet.
     */
    private var mCurrentScreenView: String? = null

    //Main Activity
    private var activityViewModel: MainActivityViewModel? = null

    /**
     * Created in onCreateView; every use goes through ?., so calls made while there is no view are
     * silently skipped.
     */
    var mBinding: NewsTabsBinding? = null
        private set

    /**
     * Lives in this fragment's own viewModelStore and is built on first access, which is the
     * refresh call in onViewCreated, after onCreate has injected viewModelFactory.
     */
    private val mViewModel: NewsHomeViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(NewsHomeViewModel::class.java)
    }

    /**
     * The isResumed check skips re-expanding the toolbar when a selection fires before resume,
     * such as during view setup in onViewCreated; the new page then gets updateNewsTabPostData so
     * the shared post data follows the visible page.
     */
    private var onPageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (isResumed) handleToolbarAndBottomNav(true)
            (statePagerAdapter.getFragment(position) as? WatchlistNewsFragment)?.updateNewsTabPostData()
            mCurrentScreenView = (statePagerAdapter.getFragment(position) as? WatchlistNewsFragment)?.amplitudeScreenView
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any ViewModelProvider call below, since viewModelFactory comes from
        // injection.
        injector().inject(this)
        getAttachedFragmentActivity {
            if (this is MainActivity) {
                activityViewModel = ViewModelProvider(this.viewModelStore, this@NewsTabsFragment.viewModelFactory)
                        .get(MainActivityViewModel::class.java)
            }
        }
        // Tab position written by newInstance, defaulting to 0 when absent, stored in the
        // inherited selectedTabPosition.
        arguments?.run {
            selectedTabPosition = getInt(ARGUMENT_TAB_POSITION, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = NewsTabsBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: logs the screen event and resets the activity badge count to 0.
        sendScreenEvent()
        activityViewModel?.setBadgeCount(0)
        // Shown at most once: the flag is written right after showing, so later resumes skip the
        // sheet even if it was dismissed at once.
        if (!mCacheSharedPreferences.getBooleanPrefOrDefault("PREF_KEY_ABOUT_NEWS", false)) {
            showBottomSheet("EDUCATION_BOTTOM_SHEET_TAG",
                    EducationBottomSheet.create(CustomEducationTypes.FrontPageNewsEducation))
            mCacheSharedPreferences.putBooleanPref("PREF_KEY_ABOUT_NEWS", true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.refresh()
        handleToolbar()
        handleViews()
        handleBackPress()
        handleListeners()
        handleObservers()
    }

    /**
     * One constant serves as the analytics event name, the screen-view name and the "origin" extra
     * given to every page.
     */
    private val origin: String
        get() = "sv_news_tab"

    /**
     * Adds positions 0 to 3 sharing one bundle; the numeric first arguments are passed to
     * createFragment as given, and the labels here are not the tab titles, which come from
     * getNewsTabTitle.
     */
    private fun addNewsTabFragments(bundle: Bundle) {
        statePagerAdapter.apply {
            addFragment(WatchlistNewsFragment.createFragment(
                    811,
                    getString(R.string.label_hot),
                    null,
                    bundle,
            ), 0)
            addFragment(WatchlistNewsFragment.createFragment(
                    809,
                    getString(R.string.label_latest_news),
                    null,
                    bundle,
            ), 1)
            addFragment(WatchlistNewsFragment.createFragment(
                    404,
                    getString(R.string.label_watchlist_news),
                    null,
                    bundle,
            ), 2)
            addFragment(WatchlistNewsFragment.createFragment(
                    808,
                    getString(R.string.label_brokerage_report),
                    null,
                    bundle,
            ), 3)
        }
    }

    private fun handleViewPager() {
        statePagerAdapter.apply {
            val bundle = Bundle().apply { putString("origin", origin) }
            addNewsTabFragments(bundle)
            // With voting enabled, positions 4 and 5 are added, giving six pages; otherwise four.
            if (mCacheSharedPreferences.isNewsVotingEnabled()) {
                addFragment(WatchlistNewsFragment.createFragment(807, getString(R.string.label_top_voted), null, bundle,
                ), 4)
                addFragment(WatchlistNewsFragment.createFragment(
                        810, getString(R.string.label_most_discussed), null, bundle,
                ), 5)
            }
        }
        mBinding?.tabsBinding?.run {
            viewPager.registerOnPageChangeCallback(onPageChangeListener)
            selectedTabPosition = selectedTabPosition
            // Keeps every page alive alongside the current one, for example a limit of 6 when
            // voting pages are present.
            viewPager.offscreenPageLimit = statePagerAdapter.itemCount
            // Titles are looked up by position, so page order here must match getNewsTabTitle.
            TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int -> tab.text = getNewsTabTitle(position) }.attach()
            tabLayout.minimumWidth = resources.getDimensionPixelSize(R.dimen.home_tab_width)
            tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
            /*Tab Layout Listener*/
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.select()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                // Tapping the already selected tab refetches news on the visible page.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    (statePagerAdapter.getFragment(viewPager.currentItem) as? WatchlistNewsFragment)?.fetchNews()
                }
            })
        }
    }

    private fun handleViews() {
        handleViewPager()
        mBinding?.run {
            // The tooltip shows until it is tapped once; the tap hides it and stores the flag so
            // it never shows again.
            if (!mCacheSharedPreferences.getBooleanPref("PREF_KEY_WATCHLIST_SWIPE_UP")) {
                tooltipContainer.visibility = View.VISIBLE
                tooltipContainer.setOnClickListener {
                    tooltipContainer.visibility = View.GONE
                    mCacheSharedPreferences.putBooleanPref("PREF_KEY_WATCHLIST_SWIPE_UP", true)
                }
            }
        }
    }

    private fun sendScreenEvent() {
        // The same user-profile bundle is logged as both a Firebase and an Amplitude event named
        // by origin, followed by a screen view.
        val bundle: Bundle = AnalyticsTracker.userProfileBundleDefault(mCacheSharedPreferences.getSignedInUser())
        mAnalyticsTracker.logEvent(
                AnalyticsData.FirebaseEvent.ofNameAndBundle(origin, bundle),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle(origin, bundle))
        mAnalyticsTracker.logScreenView(origin, requireActivity().localClassName)
    }

    override fun getCommonBaseTabBinding(): BaseTabsBinding? {
        return mBinding?.tabsBinding
    }

    override fun getBaseViewModel(): BaseViewModel {
        return mViewModel
    }

    private fun handleObservers() {
        // If activityViewModel is null the ?. chain skips collectLatest and this coroutine ends at
        // once. Each non-null count passes "count > 0" with tab index 1, 2 or 3; a null field
        // leaves that tab's badge call out.
        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel?.unreadCount?.collectLatest {
                it?.latestNews?.let { count -> showTabBadge(count > 0, 1) }
                it?.watchlistNews?.let { count -> showTabBadge(count > 0, 2) }
                it?.brokerageReports?.let { count -> showTabBadge(count > 0, 3) }
            }
        }
        // Collects only while the view is started; each post emission refreshes the FAB and the
        // related-questions line.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.postDataFlow.collectLatest {
                handleRelatedQuestions(it)
            }
        }
    }

    private fun handleToolbar() {
        mBinding?.run {
            toolbarTitleText.text = getFormattedString(R.string.label_news)
            /* Override Menu Providers */
            toolbar.addMenuProvider(object : MenuProvider {
                override fun onPrepareMenu(menu: Menu) {
                    super.onPrepareMenu(menu)
                }

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_news_tabs, menu)
                }

                // Returns true for the three handled items and false otherwise, leaving other menu
                // items to other handlers.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.menu_about_news -> {
                            getAttachedFragmentContext {
                                startActivity(ContainerActivity.buildIntentWithToolbar(
                                        this,
                                        ContainerActivityScreens.ContainerAboutNewsFragment(
                                                false
                                        ),
                                ))
                            }
                            return true
                        }
                        R.id.menu_disclaimer -> {
                            openDisclaimer()
                            return true
                        }
                        R.id.menu_help_support -> {
                            openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(mCurrentScreenView ?: ""))
                            return true
                        }
                        else -> false
                    }
                }
            }, viewLifecycleOwner)
        }
    }

    private fun handleListeners() {
        mBinding?.run {
            toggleDrawerImage.setOnClickListener { toggleMainNavDrawer() }
            whatsappFab.setOnClickListener {
                // Sharing is ignored until the view model holds post data; otherwise the visible
                // page handles the share.
                if (mViewModel.postDataFlow.value == null) return@setOnClickListener
                (statePagerAdapter.getFragment(tabsBinding.viewPager.currentItem) as? WatchlistNewsFragment)?.onShareClick()
            }
        }
    }

    /**
     * A null post or share count gives 0.0, which shrinks the FAB and clears its text; a positive
     * count is shown in compact form (falling back to "") on an extended FAB. A non-empty question
     * list shows the deep-dive label plus the last question in the accent colour, and a tap opens
     * a sheet with the whole list. Visibility of that text is not set here on success;
     * handleToolbarAndBottomNav shows it only when the text is non-empty.
     */
    fun handleRelatedQuestions(postData: PostData?) {
        mBinding?.run {
            val questionsList = postData?.questions()
            val numShares = postData?.numShares()?.toDouble() ?: 0.0
            if (numShares > 0.0) {
                whatsappFab.text = formatCompactOr(numShares, "")
                whatsappFab.extend()
            } else {
                whatsappFab.shrink()
                whatsappFab.text = ""
            }
            if (!questionsList.isNullOrEmpty()) {

                relatedQuestionsText.text = getFormattedString(R.string.label_deep_dive_colon).appendPlainAfterColoured(" " + questionsList.last(),
                        getColorFromBinding(R.color.color_text_secondary_accent))
                relatedQuestionsText.setOnClickListener {
                    showBottomSheet(AI_QUESTIONS_TAG,
                            ContainerBottomSheet.create(ContainerBottomSheetScreens.RelatedQuestionList(getFormattedString(R.string.label_deep_dive_ask_question), questionsList, mCurrentScreenView
                                    ?: "",
                                    postData?.uniqueIdValue)))
                }
            } else {
                // Clearing the text also keeps handleToolbarAndBottomNav from showing the line on
                // a later collapse.
                relatedQuestionsText.text = ""
                relatedQuestionsText.visibility = View.GONE
            }
        }
    }

    /**
     * Maps a pager position to its tab title; any position 5 or above yields the most-discussed
     * label.
     */
    private fun getNewsTabTitle(position: Int): String {
        return getString(when (position) {
            0 -> R.string.label_hot
            1 -> R.string.label_new
            2 -> R.string.label_tab_for_you
            3 -> R.string.label_research
            4 -> R.string.label_top_voted
            else -> R.string.label_most_discussed
        })
    }

    private fun handleBackPress() {
        getAttachedFragmentActivity {
            // Starts enabled, so every back press comes here first while the fragment view is alive.
            val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A hidden toolbar is restored first; otherwise the activity handles back
                    val shouldHandleBackPress = mBinding?.toolbar?.run {
                        visibility != View.VISIBLE
                    } ?: false
                    // Disabling the callback around the dispatch lets the press reach the next
                    // handler instead of looping back here; re-enabling it makes the next press
                    // come here again.
                    if (shouldHandleBackPress) handleToolbarAndBottomNav(true) else {
                        isEnabled = false
                        this@getAttachedFragmentActivity.onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
            // Registered on the view lifecycle, so the callback is removed along with the view.
            onBackPressedDispatcher.addCallback(this@NewsTabsFragment.viewLifecycleOwner, callback)
        }
    }

    /**
     * Expanding shows the toolbar and hides the related-questions line; collapsing hides the
     * toolbar and shows the line only if it has text, for example "Deep dive: ..." after
     * handleRelatedQuestions filled it. The bottom nav follows the same flag.
     */
    fun handleToolbarAndBottomNav(expand: Boolean) {
        mBinding?.run {
            val isRelatedQuestions = if (!expand) relatedQuestionsText.text.isNotEmpty() else false
            relatedQuestionsText.visibility = if (isRelatedQuestions) View.VISIBLE else View.GONE
            toolbar.visibility = if (expand) View.VISIBLE else View.GONE
            handleMainActivityBottomNav(expand)
        }
    }

    private fun handleMainActivityBottomNav(show: Boolean) {
        getAttachedFragmentActivity {
            // Only a MainActivity host has a bottom nav to animate; other hosts are left
            // unchanged.
            if (this is MainActivity) animateBottomNavVisibility(show)
        }
    }

    fun invertToolbarAndBottomNavVisibility() {
        // Flips the current state: a visible toolbar collapses, a hidden one expands.
        mBinding?.run { handleToolbarAndBottomNav(toolbar.visibility != View.VISIBLE) }
    }

    /**
     * Entry point for pages; the value comes back through postDataFlow into
     * handleRelatedQuestions.
     */
    fun setNewsPostData(postData: PostData?) {
        mViewModel.sendCurrentPostData(postData)
    }

    private fun toggleMainNavDrawer() {
        getAttachedFragmentActivity {
            if (this is MainActivity) toggleDrawer()
        }
    }

    companion object {
        /* Bundle Keys */
        private const val ARGUMENT_TAB_POSITION = "`in`.melvivan.one.ui.fragment.news.NewsTabsFragment.ARGUMENT_TAB_POSITION"
        private const val AI_QUESTIONS_TAG = "AI_QUESTIONS_TAG"

        @JvmStatic
        fun newInstance(defaultTabPosition: Int): NewsTabsFragment {
            return NewsTabsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGUMENT_TAB_POSITION, defaultTabPosition)
                }
            }
        }
    }
}
