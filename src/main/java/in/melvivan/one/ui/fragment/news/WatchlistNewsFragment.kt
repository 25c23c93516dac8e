/*
 * Shows a paged news feed in a ViewPager2 with one post per page, with WatchlistNewsViewModel
 * supplying the data and events. createFragment packs the view type, title, unread count,
 * publisher id and flags into arguments, and onCreate hands them to the view model and to fields.
 * onCreateView builds the pager, adds a scroll listener that loads more pages and launches the
 * collectors. init then sets up the toolbar, listeners and adapter, and onFirstResume asks for the
 * first page. Diff results from the view model are applied to newsAdapter, and page changes drive
 * ad loading, visible-post tracking and toolbar visibility. Card clicks log analytics events and
 * open URLs or bottom sheets, and sharing pairs a screenshot taken here with a tracker URL that
 * arrives later through the view model.
 */
package `in`.melvivan.one.ui.fragment.news

import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.NewsFeedAdapter
import browser.UrlOpener
import collage.forEachItem
import app.binding.WatchlistNewsBinding
import app.ui.delegate.NewsCaughtUpViewHolder
import app.ui.EndlessScrollListener
import `in`.melvivan.data.Constants
import `in`.melvivan.data.ScreenViewedEvent
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.UnreadCountData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.NumberUtils.formatCompactOr
import `in`.melvivan.data.util.AnalyticsTracker.Companion.getPostBundle
import `in`.melvivan.data.util.AnalyticsTracker.Companion.postAuthorBundle
import `in`.melvivan.data.util.AnalyticsTracker.Companion.getPubBundle
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.appendPlainAfterColoured
import `in`.melvivan.one.helpers.extension_functions.addLifecycleObservers
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.recyclerView
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.helpers.extension_functions.runWithAttachedContext
import `in`.melvivan.one.helpers.extension_functions.saveBannerScreenshotUri
import `in`.melvivan.one.helpers.extension_functions.setActionBarVisible
import `in`.melvivan.one.helpers.extension_functions.setSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.toggleActionBar
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.adapter.viewholder.FullNewsListener as PostCardClickListener
import `in`.melvivan.one.ui.fragment.BaseAdsFragment
import `in`.melvivan.one.ui.fragment.WatchlistBottomSheetFragment
import `in`.melvivan.one.ui.fragment.WatchlistBottomSheetScreens
import `in`.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheetScreens
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen
import `in`.melvivan.one.util.BannerOptions
import `in`.melvivan.one.util.ShareHelper
import `in`.melvivan.one.util.SocketHandler
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.viewmodels.BaseAdsViewModel
import `in`.melvivan.viewmodels.MainActivityViewModel
import `in`.melvivan.viewmodels.watchlist.WatchlistNewsViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as the click listener for the news cards, as the caught-up card listener and as
 * SocketHandler.SubInstrumentProvider through getSubInstrumentIds, so the pager, adapter and
 * socket handler all call back into this one object.
 */
class WatchlistNewsFragment : BaseAdsFragment(), PostCardClickListener, IFragment,
    NewsCaughtUpViewHolder.NewsCaughtUpListener, SocketHandler.SubInstrumentProvider {

    /**
     * Injected in onCreate and added as a lifecycle observer in onCreateView.
     */
    @Inject
    lateinit var socketHandler: SocketHandler

    @Inject
    lateinit var shareUtils: ShareHelper

    /**
     * Assigned in onCreateView, so every member that touches it (instrumentsToSub, init, the
     * listeners and collectors) throws if it runs before the view exists.
     */
    private lateinit var binding: WatchlistNewsBinding

    /**
     * Built lazily from the fragment's own viewModelStore, so each fragment instance gets its own
     * feed state.
     */
    internal val viewModel: WatchlistNewsViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[WatchlistNewsViewModel::class.java]
    }

    /**
     * Stays null unless the host activity is a MainActivity, so every use goes through a safe call
     * and does nothing otherwise.
     */
    private var activityViewModel: MainActivityViewModel? = null

    /**
     * Null until init runs; handleDiffResult skips its update while it is null.
     */
    private var newsAdapter: NewsFeedAdapter? = null

    /**
     * Set by onShareClick and read later by handleShareTrackerUrl, which sends no image while it
     * is null.
     */
    private var shareUri: Uri? = null

    /**
     * Read in init and handleObserver to decide whether the share button and related questions are
     * shown.
     */
    private var mShowPostActions = false

    private var mToolBarTitle: String = ""


    private var mExtraAnalyticsBundle: Bundle = Bundle()

    /**
     * Recomputed on each read from whichever page is current, so the ids follow the pager as the
     * user swipes.
     */
    private val instrumentsToSub: List<Int>
        get() = viewModel.getPageInstrumentIds(binding.viewPager.currentItem)

    override fun dispose() {}
    override fun setTitle() {}

    /**
     * Order matters here: handleToolbar reads mToolBarTitle and handleObserver reads
     * mShowPostActions, and both are filled in onCreate from the arguments; the adapter goes onto
     * the pager last, once the observers and listeners are set up.
     */
    override fun init() {
        setAdLoadOnStart(false)
        handleToolbar()
        handleObserver()
        handleListeners()
        binding.fabWhatsapp.visibility = if (!mShowPostActions) View.GONE else View.VISIBLE

        // The fragment is passed three times because it fills three listener roles for the
        // adapter.
        newsAdapter = NewsFeedAdapter(
            injector(),
            viewLifecycleOwner,
            this,
            this,
            this,
            impressionTracker
        )
        binding.viewPager.adapter = newsAdapter
    }

    override fun getBaseAdsViewModel(): BaseAdsViewModel = viewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)

        // The lambda runs with the activity as receiver, so the this@ labels are needed to reach
        // the fragment's fields.
        getAttachedFragmentActivity {
            if (this is MainActivity) {
                this@WatchlistNewsFragment.activityViewModel = ViewModelProvider(
                    viewModelStore,
                    this@WatchlistNewsFragment.viewModelFactory
                )[MainActivityViewModel::class.java]
            }
        }

        // Without arguments the view model gets no feed parameters and the title stays empty.
        arguments?.let { bundle ->
            val viewType = bundle.getInt(EXTRA_VIEW_TYPE)
            // getIntOrNull lets a missing unread count or publisher id come through as null
            // instead of 0.
            viewModel.updateFeedParams(
                viewType,
                bundle.getIntOrNull(EXTRA_UNREAD_COUNT),
                bundle.getIntOrNull(EXTRA_PUB_ID)
            )
            bundle.getStringOrNull(EXTRA_TITLE)?.let {
                mToolBarTitle = it
            }

            bundle.getBundle(EXTRA_BUNDLE)?.let {
                mExtraAnalyticsBundle = it
            }

            mShowPostActions = bundle.getBoolean(EXTRA_SHOW_POST_ACTIONS)
        }
    }


    /**
     * These three base-class hooks return null because this feed does not use them; it uses the
     * pager and newsAdapter instead.
     */
    override fun getCommonFeedBinding(): app.binding.PartialFeedBinding? = null


    override fun getBaseRecyclerViewModel(): `in`.melvivan.viewmodels.BaseRecyclerViewModel? = null


    override fun getBaseRecyclerViewAdapter(): Nothing? = null


    /**
     * Builds the view and stores the binding before anything reads it, then sets up the pager, the
     * socket observer and the collectors.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = WatchlistNewsBinding.inflate(inflater, container, false).apply {
        binding = this
        binding.viewPager.apply {
            // Keeps three pages on each side of the current one laid out, so the neighbouring news
            // cards are ready before the user swipes to them.
            offscreenPageLimit = 3
            setPageTransformer(ScalePageTransformer(3))
            registerOnPageChangeCallback(pageChangeListener)

            // Reaches the pager's inner RecyclerView to add a scroll listener; if it cannot be
            // found, no further pages are loaded on scroll.
            recyclerView?.let { recyclerView ->
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                recyclerView.addOnScrollListener(
                    object : EndlessScrollListener(layoutManager) {
                        override fun onLoadMore(
                            currentPage: Int,
                            totalItemsCount: Int,
                            view: RecyclerView
                        ) {
                            // fetch(true) runs only while the view model reports more pages, so
                            // scrolling past the last page makes no requests.
                            if (viewModel.hasMorePages()) {
                                viewModel.fetch(true)
                            }
                        }
                    }
                )
            }
        }

        // Starting the collectors here is safe because binding is already set; each collector runs
        // only while the fragment is resumed.
        addLifecycleObservers(socketHandler)

        observeUiState()
    }.root

    /**
     * Wires the share button and the empty-state button; the empty-state click logs
     * wl_from_news_click with the screen name as origin before handing control to the activity.
     */
    private fun handleListeners() {
        binding.apply {
            fabWhatsapp.setOnClickListener { onShareClick() }
            emptyView.btnEmpty.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("origin", amplitudeScreenView)
                }
                mAnalyticsTracker.aFEvent(
                    FirebaseEvent.ofNameAndBundle("wl_from_news_click", bundle),
                    AmplitudeEvent.ofNameAndBundle("wl_from_news_click", bundle)
                )
                getAttachedFragmentActivity(OpenMainActivity)
            }
        }
    }

    /**
     * With post actions on, each new current post replaces the one before; collectLatest cancels
     * handling of the old post if a new one arrives first.
     */
    private fun handleObserver() {
        if (mShowPostActions) {
            lifecycleScope.launchWhenStarted {
                viewModel.currentPostFlow.collectLatest { post -> handleRelatedQuestions(post) }
            }
        } else {
            // With post actions off, the related-questions area is hidden once and never
            // collected.
            binding.relatedQuestionsLayout.visibility = View.GONE
        }
    }

    /**
     * Inside NewsTabsFragment the parent owns the toolbar, so this one is hidden; otherwise it
     * becomes the action bar with a back arrow, the argument title and a help menu.
     */
    private fun handleToolbar() {
        if (parentFragment is NewsTabsFragment) {
            binding.toolbar.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.VISIBLE
            setSupportActionBar(binding.toolbar)
            getSupportActionBar()?.apply {
                setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp)
                setDisplayHomeAsUpEnabled(true)
                setTitle(mToolBarTitle)
            }

            // The menu handles only the disclaimer and help items and returns false for any other
            // id so they can be handled elsewhere.
            addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_help_support, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.menu_disclaimer -> {
                            openDisclaimer()
                            true
                        }

                        R.id.menu_help_support -> {
                            openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(amplitudeScreenView))
                            true
                        }

                        else -> false
                    }
                }
            }, this)
        }
    }

    /**
     * With a buffer of 1, (position - 1) % 5 is 0 at positions 1, 6, 11 and so on; for example,
     * position 6 gives 5 % 5 = 0 and loads ads, while position 0 gives -1 and does not.
     */
    private fun handleAdCall(position: Int) {
        if ((position - mAdLoadBufferCardSwipe) % 5 == 0) {
            // One native ad load is requested for each config; getAdsConfig returns a single news
            // config.
            getAdsConfig().forEach { loadNativeAds(AdMobUtil.LoadAdType.LOAD_MORE, it) }
        }
    }


    /**
     * Starts the collectors for the view model's flows; launchWhenResumed pauses each one whenever
     * the fragment is not resumed.
     */
    private fun observeUiState() {
        lifecycleScope.launchWhenResumed {
            viewModel.uiState.collect(UiStateCollector(this@WatchlistNewsFragment))
        }

        lifecycleScope.launchWhenResumed {
            viewModel.shareDataState.collect(ShareTrackerCollector(this@WatchlistNewsFragment))
        }

        // The two inner launches collect diffs and empty state side by side, so neither flow waits
        // on the other.
        lifecycleScope.launchWhenResumed {
            launch { viewModel.diffResults.collect { diffResult -> handleDiffResult(diffResult) } }
            launch { viewModel.emptyState.collect { isEmpty -> handleEmptyScreen(isEmpty) } }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.actionEventsFlow.collectLatest { event ->
                ReactionActionCollector(this@WatchlistNewsFragment).invoke(event)
            }
        }

        // If activityViewModel is null, the safe call ends this coroutine at once and no unread
        // counts are taken.
        lifecycleScope.launchWhenResumed {
            activityViewModel?.unreadCount?.collectLatest { unreadCount -> setUnreadCount(unreadCount) }
        }
    }

    /**
     * A null diff or a missing adapter is ignored.
     */
    internal fun handleDiffResult(diffResult: DiffUtil.DiffResult?) {
        diffResult?.apply {
            newsAdapter?.apply {
                // The adapter must hold the new list before the updates are dispatched, or the
                // rebound positions would read the old data.
                setItems(viewModel.dataModels)
                dispatchUpdatesTo(this)
            }
        }
    }

    /**
     * Opens the add-more-stocks sheet, passing the current screen name as the origin.
     */
    internal fun showAddMoreStocks() {
        showBottomSheet(
            "WATCHLIST_BOTTOM_SHEET_TAG",
            WatchlistBottomSheetFragment(
                WatchlistBottomSheetScreens.ADD_MORE_STOCKS,
                mExtraAnalyticsParams = Bundle().apply {
                    putString("origin", amplitudeScreenView)
                }
            )
        )
    }

    /**
     * Logs the reaction change as an analytics event pair, one bundle built around the post and
     * one around its author and publisher.
     */
    internal fun onReactionPostResponse(
        post: PostData,
        oldReaction: Int,
        position: Int,
        newReaction: Int
    ) {
        val newsForumBundle = getPostBundle(post, position).apply {
            putString("origin", amplitudeScreenView)
        }

        val authorBundle = postAuthorBundle(post).apply {
            putString("origin", amplitudeScreenView)
            putAll(getPubBundle(post.pubId(), post.pubType()))
        }
        // Three cases: oldReaction 1 with an existing post reaction logs change_reaction with the
        // old and new types; oldReaction 1 without one logs click_reaction; any other oldReaction
        // logs unclick_reaction. For example, oldReaction 1, post reaction 2, newReaction 3 logs
        // change_reaction with old_reaction_type 2 and new_reaction_type 3.
        if (oldReaction == 1) {
            // The null check here makes the two !! reads below safe.
            if (post.reactionType() != null) {
                newsForumBundle.putInt(
                    "old_reaction_type",
                    post.reactionType()!!
                )
                newsForumBundle.putInt("new_reaction_type", newReaction)

                authorBundle.putInt("old_reaction_type", post.reactionType()!!)
                authorBundle.putInt("new_reaction_type", newReaction)
                analyticsTracker.aFEvent(
                    FirebaseEvent.ofNameAndBundle(
                        "change_reaction",
                        newsForumBundle
                    ),
                    AmplitudeEvent.ofNameAndBundle(
                        "change_reaction",
                        authorBundle
                    )
                )
            } else {
                // Both bundles get the same reaction_type key, so the two events carry matching
                // reaction data.
                authorBundle.putInt("reaction_type", newReaction)
                newsForumBundle.putInt("reaction_type", newReaction)
                analyticsTracker.aFEvent(
                    FirebaseEvent.ofNameAndBundle(
                        "click_reaction",
                        newsForumBundle
                    ),
                    AmplitudeEvent.ofNameAndBundle(
                        "click_reaction",
                        authorBundle
                    )
                )
            }
        } else {
            // This branch puts newReaction under reaction_type for unclick_reaction too.
            authorBundle.putInt("reaction_type", newReaction)
            newsForumBundle.putInt("reaction_type", newReaction)
            analyticsTracker.aFEvent(
                FirebaseEvent.ofNameAndBundle(
                    "unclick_reaction",
                    newsForumBundle
                ),
                AmplitudeEvent.ofNameAndBundle(
                    "unclick_reaction",
                    authorBundle
                )
            )
        }
    }

    /**
     * Logs news_card_click only when the view model has a post at the current page, then opens the
     * URL separately.
     */
    override fun onPublisherClick(url: String) {
        viewModel.getPostAt(binding.viewPager.currentItem)?.let { post ->
            getPostBundle(post).apply {
                putString("origin", amplitudeScreenView)
                analyticsTracker.aFEvent(
                    FirebaseEvent.ofNameAndBundle("news_card_click", this),
                    AmplitudeEvent.ofNameAndBundle("news_card_click", this)
                )
            }
        }
        // An empty URL still gets the event logged but opens nothing.
        if (url.isNotEmpty()) {
            UrlOpener.open(requireActivity(), Uri.parse(url))
        }
    }

    /**
     * Tells the view model about the share and screenshots the current page's card into shareUri,
     * which handleShareTrackerUrl attaches later.
     */
    fun onShareClick() {
        val viewPager = binding.viewPager
        val currentItem = viewPager.currentItem

        // This launch does not delay the screenshot below; both work from the page index captured
        // above.
        lifecycleScope.launchWhenResumed {
            viewModel.onSharePost(currentItem)
        }

        // Null when the current page has no view holder bound, and then no screenshot is taken.
        val view = viewPager.recyclerView?.findViewHolderForAdapterPosition(currentItem)?.itemView

        val bannerOptions = BannerOptions.Builder().apply {
            setText(getString(R.string.label_text_news_banner))
            setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.inter_medium)!!)
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_accent))
            setLogo(ContextCompat.getDrawable(requireActivity(), R.drawable.fp_logo_50x32))
            // The banner is as wide as the card, and 0 wide if no view was found.
            setSize(Size(view?.width ?: 0, 60))
            setLogoSize(Size(70, 50))
            setTextSize(12)
        }.build()

        shareUri = view?.saveBannerScreenshotUri(
            hasBanner = true,
            options = bannerOptions
        )
    }

    /**
     * Logs news_forum_click for the current post with quoteId under pub_id, then opens the paper
     * trade buy/sell sheet for that stock and trade type.
     */
    override fun onNewsQuoteCardClick(
        quoteId: Int,
        tradeType: Int,
        stock: String
    ) {
        viewModel.getPostAt(binding.viewPager.currentItem)?.let { post ->
            getPostBundle(post).apply {
                putInt("pub_id", quoteId)
                putString("origin", amplitudeScreenView)
                mAnalyticsTracker.aFEvent(
                    FirebaseEvent.ofNameAndBundle("news_forum_click", this),
                    AmplitudeEvent.ofNameAndBundle("news_forum_click", this)
                )
            }
        }

        // The sheet is shown whether or not a current post was found for the analytics event.
        showBottomSheet(
            "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG",
            PaperTradeBottomSheet.newInstance(
                PaperTradeBottomSheetScreen.BuySell(
                    stock,
                    tradeType,
                    quoteId,
                    amplitudeScreenView,
                    -1,
                    getString(R.string.label_nse)
                )
            )
        )
    }

    /**
     * Inside NewsTabsFragment this flips the parent's toolbar and bottom bar; the action bar is
     * toggled instead when the parent is not one, or when that call returns null.
     */
    override fun onRootClick() {
        (parentFragment as? NewsTabsFragment)?.invertToolbarAndBottomNavVisibility()
            ?: getSupportActionBar()?.toggleActionBar()
    }

    /**
     * Like onRootClick, but it always makes the bars visible instead of toggling them.
     */
    override fun onNewsCaughtUpRootClick() {
        (parentFragment as? NewsTabsFragment)?.handleToolbarAndBottomNav(true)
            ?: getSupportActionBar()?.setActionBarVisible(true)
    }

    // View types: 404 watchlist news, 808 brokerage reports, 809 latest news
    private fun readAllNews() {
        // Resets the matching activity-wide count to 0; any other view type leaves all counts
        // alone.
        when (viewModel.viewType) {
            404 -> activityViewModel?.setWatchlistNewsCount(0)
            808 -> activityViewModel?.setBrokerReportNewsCount(0)
            809 -> activityViewModel?.setLatestNewsCount(0)
        }
    }

    /**
     * The isAdded guard keeps this from reaching the parent after the fragment is detached; a null
     * post is passed on as it is.
     */
    fun updateNewsTabPostData() {
        if (isAdded) {
            (parentFragment as? NewsTabsFragment)?.setNewsPostData(viewModel.getPostAt(binding.viewPager.currentItem))
        }
    }

    /**
     * Picks the count field that matches the view type; other types get null.
     */
    internal fun setUnreadCount(unreadCount: UnreadCountData?) {
        val count = when (viewModel.viewType) {
            404 -> {
                unreadCount?.watchlistNews
            }

            808 -> {
                unreadCount?.brokerageReports
            }

            809 -> {
                unreadCount?.latestNews
            }

            else -> null
        }
        // Only positive counts reach the view model, so null or 0 never clears a count already
        // there; for example, view type 808 with brokerageReports 3 sets 3, and with 0 sets
        // nothing.
        if (count != null && count > 0) {
            viewModel.setUnreadCount(count)
        }
    }

    /**
     * Refreshes the share button label and the related-questions row for the post now showing; a
     * null post clears both.
     */
    internal fun handleRelatedQuestions(post: PostData?) {
        binding.apply {
            val questions = post?.questions()
            // A null post or share count becomes 0.0, which shrinks the button.
            val numShares = post?.numShares()?.toDouble() ?: 0.0

            // A positive count extends the button with the compactly formatted number; otherwise
            // it shrinks and its text is cleared.
            if (numShares > 0) {
                fabWhatsapp.text = formatCompactOr(numShares, "")
                fabWhatsapp.extend()
            } else {
                fabWhatsapp.shrink()
                fabWhatsapp.text = ""
            }

            // With no questions, the label and its divider are hidden together.
            if (questions.isNullOrEmpty()) {
                textRelatedQuestions.text = ""
                forEachItem(textRelatedQuestions, listItemDivider.root) {
                    visibility = View.GONE
                }
            } else {
                // Shows only the first question after the coloured prefix; the sheet opened on
                // click gets the whole list.
                textRelatedQuestions.text = getFormattedString(R.string.label_deep_dive_colon)
                    .appendPlainAfterColoured(
                        " ${questions.first()}",
                        getColorFromBinding(R.color.color_text_secondary_accent)
                    )

                // The listener is replaced on every call, so it always captures the post currently
                // shown.
                textRelatedQuestions.setOnClickListener {
                    // post!! cannot fail here because questions came from post?.questions() and is
                    // not empty, so post is not null.
                    showBottomSheet(
                        AI_QUESTIONS_TAG,
                        ContainerBottomSheet.create(
                            ContainerBottomSheetScreens.RelatedQuestionList(
                                getFormattedString(R.string.label_deep_dive_ask_question),
                                questions,
                                amplitudeScreenView,
                                post!!.id(),
                                post.pubId()
                            )
                        )
                    )
                }

                forEachItem(textRelatedQuestions, listItemDivider.root) {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows or hides the empty view; the title is always set, while the description and add-stocks
     * button are shown only for view type 404.
     */
    public override fun handleEmptyScreen(show: Boolean) {
        binding.emptyView.apply {
            root.visibility = if (show) View.VISIBLE else View.GONE
            lottieEmptyView.apply {
                // The animation is set and started whether the view is being shown or hidden.
                setAnimation(R.raw.anim_empty_saved_posts)
                playAnimation()
            }
            textAnimatedEmptyTitle.text =
                getFormattedString(R.string.label_title_empty_watchlist_news)
            if (viewModel.viewType == 404) {
                ViewHelper.showViews(textAnimatedEmptyDesc, textAnimatedEmptyTitle, btnEmpty)
                textAnimatedEmptyDesc.text =
                    getFormattedString(R.string.label_desc_empty_watchlist_news)
                btnEmpty.text = getFormattedString(R.string.label_add_more_stocks)
            } else {
                ViewHelper.showViews(textAnimatedEmptyTitle)
            }
        }
    }

    // Loads ads, tracks the visible post and toggles the toolbar as news pages change
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // On each page change: maybe load ads, report the page to the view model, and show the
        // toolbar only on the first page (position 0), hiding it from position 1 on.
        override fun onPageSelected(position: Int) {
            handleAdCall(position)
            viewModel.onPageVisible(position)

            // Shows a toast when the view model reports the current post as the first.
            if (viewModel.isCurrentPostFirst()) {
                mToastHandler.showToast(getString(R.string.toast_reached_last_news_message))
            }
            // Under NewsTabsFragment the parent also gets the current post and controls the bars;
            // otherwise this fragment's own action bar is switched.
            if (parentFragment is NewsTabsFragment) {
                updateNewsTabPostData()
                if (position < 1) {
                    (parentFragment as? NewsTabsFragment)?.handleToolbarAndBottomNav(true)
                } else {
                    (parentFragment as? NewsTabsFragment)?.handleToolbarAndBottomNav(false)
                }
            } else {
                getSupportActionBar()?.apply {
                    if (position < 1) {
                        setActionBarVisible(true)
                    } else {
                        setActionBarVisible(false)
                    }
                }
            }

        }
    }

    /**
     * Does nothing unless the fragment is resumed; otherwise it logs reselect_click and jumps back
     * to the first page.
     */
    fun reselectUpdate() {
        if (!isResumed) return

        val bundle = Bundle().apply {
            putString("origin", amplitudeScreenView)
            putInt("is_bottom_nav", 1)
            // num_posts_up is added only when the inner layout manager is a LinearLayoutManager;
            // its result is -1 when no item is fully visible.
            binding.viewPager.recyclerView?.layoutManager?.let {
                if (it is LinearLayoutManager) {
                    putInt("num_posts_up", it.findLastCompletelyVisibleItemPosition())
                }
            }
        }

        mAnalyticsTracker.aFEvent(
            FirebaseEvent.ofNameAndBundle("reselect_click", bundle),
            AmplitudeEvent.ofNameAndBundle("reselect_click", bundle)
        )
        scrollToPosition(0)
    }

    /**
     * Scrolls the inner RecyclerView straight to the position, without the pager's page animation.
     */
    internal fun scrollToPosition(position: Int) {
        binding.viewPager.recyclerView?.scrollToPosition(position)
    }

    /**
     * Runs once the view model has a share tracker URL: it logs the share and sends the text and
     * the saved screenshot to the target package.
     */
    internal fun handleShareTrackerUrl(
        shareTrackerUrl: String,
        post: PostData
    ) {
        val postBundle = getPostBundle(post).apply {
            putString("origin", amplitudeScreenView)
        }

        // The two events take different names, share_click and share_post, for the same bundle.
        analyticsTracker.aFEvent(
            FirebaseEvent.ofNameAndBundle("share_click", postBundle),
            AmplitudeEvent.ofNameAndBundle("share_post", postBundle)
        )

        // shareUri?.let sends null instead of a list when no screenshot was saved.
        shareUtils.shareToPackage(
            getString(R.string.label_share_watchlist_news, shareTrackerUrl),
            shareUri?.let { listOf(it) },
            "com.whatsapp"
        )
    }

    /**
     * Asks with false, whereas the scroll listener asks for more pages with true.
     */
    fun fetchNews() {
        viewModel.fetch(false)
    }

    /**
     * Sends a ScreenViewedEvent on the event bus and logs an event named after the screen, with
     * the publisher id from the view model.
     */
    private fun sendScreenEvent() {
        viewModel.rxEventBus.post(ScreenViewedEvent())

        Bundle().apply {
            putInt("pub_id", viewModel.publisherId)
            analyticsTracker.aFEvent(
                FirebaseEvent.ofNameAndBundle(amplitudeScreenView, this),
                AmplitudeEvent.ofNameAndBundle(amplitudeScreenView, this)
            )
        }
    }

    /**
     * Passes the upvote straight to the view model with the card position.
     */
    fun onUpVote(postData: PostData, position: Int) {
        viewModel.upvotePost(postData, position)
    }

    fun onDownVote(postData: PostData, position: Int) {
        // A post that is not downvoted yet goes through downVoteAction with the attached activity.
        // One already downvoted calls onDownVotePost directly.
        if (postData.reactionType() != Constants.ReactionType.DOWNVOTE) {
            getAttachedFragmentActivity(DownVoteReasonsLauncher(postData, position, this))
        } else {
            viewModel.onDownVotePost(postData, position)
        }
    }

    /**
     * Each resume logs the screen and clears the unread count for this view type.
     */
    override fun onResume() {
        super.onResume()
        sendScreenEvent()
        readAllNews()
    }

    /**
     * Returns one config, the news screen's, read through the remote config manager.
     */
    override fun getAdsConfig(): List<AdMobUtil.AdsConfig> {
        return listOf(AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.NEWS, mRemoteConfigManager))
    }

    /**
     * The first fetch happens here, not in onResume, so later resumes do not start it again.
     */
    override fun onFirstResume() {
        super.onFirstResume()
        fetchNews()
    }

    /**
     * Offset used by handleAdCall so ad loads start from page 1, not page 0.
     */
    private val mAdLoadBufferCardSwipe = 1

    /**
     * Maps each view type to a screen name used as the origin across all analytics events; unknown
     * types get sv_news.
     */
    val amplitudeScreenView: String
        get() = when (isAdded) {
            true -> when (viewModel.viewType) {
                404 -> "sv_watchlist_news"
                807 -> "sv_top_voted"
                808 -> "sv_brokerage_report"
                809 -> "sv_latest_news"
                810 -> "sv_most_discussed"
                811 -> "sv_hot_news"
                else -> "sv_news"
            }

            else -> "sv_hot_news"
        }

    /**
     * Hands the post and its isPost flag to PostDetailLauncher, run with the attached context.
     */
    override fun onTextMetaClick(postData: PostData, isPost: Boolean) {
        runWithAttachedContext(PostDetailLauncher(postData, isPost))
    }

    /**
     * Impression events carry the same origin as the other events.
     */
    override fun getImpressionScreenMeta() = Bundle().apply {
        putString("origin", amplitudeScreenView)
    }

    /**
     * The fragment's class name is the key, and the ids of the current page become a set, so
     * duplicates collapse.
     */
    override fun getSubInstrumentIds(): Pair<String, Set<Int>> {
        return Pair(
            WatchlistNewsFragment::class.java.simpleName,
            instrumentsToSub.toSet()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    public override fun handleProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getFragmentName(): String = WatchlistNewsFragment::class.java.simpleName

    /**
     * The argument keys are private, so arguments should be built through createFragment so that
     * onCreate can read them back.
     */
    companion object {

        private const val EXTRA_VIEW_TYPE = "in.melvivan.one.ui.WatchlistNewsFragment.EXTRA_VIEW_TYPE"
        private const val EXTRA_UNREAD_COUNT = "in.melvivan.one.ui.WatchlistNewsFragment.EXTRA_UNREAD_COUNT"
        private const val EXTRA_PUB_ID = "in.melvivan.one.ui.WatchlistNewsFragment.EXTRA_PUB_ID"
        private const val EXTRA_SHOW_POST_ACTIONS =
            "in.melvivan.one.ui.WatchlistNewsFragment.EXTRA_SHOW_POST_ACTIONS"
        private const val EXTRA_TITLE = "in.melvivan.one.ui.WatchlistNewsFragment.EXTRA_TITLE"
        private const val EXTRA_BUNDLE = "in.melvivan.one.ui.WatchlistNewsFragment.EXTRA_BUNDLE"
        private const val AI_QUESTIONS_TAG = "AI_QUESTIONS_TAG"

        /**
         * The arguments live in the fragment's argument bundle, so they are still there when the
         * system recreates the fragment.
         */
        @JvmStatic
        fun createFragment(
            viewType: Int,
            title: String = "",
            unReadCount: Int?,
            extraAnalytics: Bundle? = null,
            pubId: Int? = null,
            showPostActions: Boolean = false,
        ): WatchlistNewsFragment {
            val fragment = WatchlistNewsFragment()
            val bundle = Bundle().apply {
                putInt(EXTRA_VIEW_TYPE, viewType)
                // The title defaults to "" when not given.
                putStringOrNull(EXTRA_TITLE, title)
                putIntOrNull(EXTRA_UNREAD_COUNT, unReadCount)
                putIntOrNull(EXTRA_PUB_ID, pubId)
                // A null analytics bundle leaves mExtraAnalyticsBundle as an empty Bundle in
                // onCreate, because getBundle returns null.
                putBundle(EXTRA_BUNDLE, extraAnalytics)
                putBoolean(EXTRA_SHOW_POST_ACTIONS, showPostActions)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
