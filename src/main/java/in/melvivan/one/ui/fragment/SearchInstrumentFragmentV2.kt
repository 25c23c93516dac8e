/*
 * Shows search results for instruments and communities inside a search activity whose shared view
 * model supplies the query and the search type. The parent view type and watchlist id come from
 * the fragment arguments and are passed to SearchInstrumentViewModel; after that, each query
 * emitted by the activity's recentQueries flow starts a new search. Taps on cards and join buttons
 * return through SearchOverlayCallbacks. Each tap sends analytics first, and then, depending on
 * the parent view type, the fragment opens a trade screen, shows a bottom sheet, toggles watchlist
 * membership, or publishes the selection and finishes the activity. Join and unjoin results come
 * back as view-model events, and those events are tracked as analytics.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.adapter.BaseDataAdapter
import app.ui.adapter.SearchAdapter
import app.binding.FragmentInstrumentSearchBinding
import app.binding.PartialFeedBinding
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.SearchData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.SearchScreens
import `in`.melvivan.data.util.SearchType
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.ui.BaseActivity
import `in`.melvivan.one.ui.CreatePaperTradeActivity
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen
import `in`.melvivan.one.ui.post_refactor.FeedActivityV2
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.SearchActivityViewModel
import `in`.melvivan.viewmodels.SearchInstrumentViewModel
import kotlinx.coroutines.flow.collectLatest

class SearchInstrumentFragmentV2 : BaseRecyclerViewFragment(), IFragment, View.OnTouchListener,
    SearchOverlayCallbacks {

    /**
     * Nothing in this class assigns mViewType again. At 256 it matches no case in getContentType,
     * which therefore returns "undefined", and the checks for 250 in the two analytics senders are
     * false.
     */
    private var mViewType: Int = 256
    private lateinit var binding: FragmentInstrumentSearchBinding

    /**
     * This view model is scoped to the fragment's own store. It is first read in onViewCreated,
     * which runs after onCreate has injected viewModelFactory.
     */
    private val viewModel: SearchInstrumentViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(SearchInstrumentViewModel::class.java)
    }
    /**
     * This view model is shared with the host activity. It stays null unless the host is a
     * BaseActivity; in that case no query flow is collected, the initial query is "", and the
     * search type is null, so the event-name helpers fall back to their default branches.
     */
    private var activityViewModel: SearchActivityViewModel? = null

    /**
     * These are placeholders until onCreateView reads the arguments.
     */
    private var mWatchlistId: Int = 0
    private var mParentViewType: Int = 0

    /**
     * Holds the latest query from recentQueries. It is used only as the search term in analytics
     * bundles.
     */
    private var mSearchQuery: String = ""

    // region Factory
    companion object {
        /**
         * Bundle keys that newInstance writes and onCreateView reads back.
         */
        private const val SEARCH_RECENT_VIEW_TYPE: String =
            "`in`.melvivan.one.ui.fragment.SearchInstrumentFragmentV2.SEARCH_RECENT_VIEW_TYPE"
        private const val ARGUMENTS_SEARCH_WATCHLIST_ID: String =
            "`in`.melvivan.one.ui.fragment.SearchInstrumentFragmentV2.ARGUMENTS_SEARCH_WATCHLIST_ID"

        @JvmStatic
        fun newInstance(viewType: Int, watchlistId: Int?): SearchInstrumentFragmentV2 =
            SearchInstrumentFragmentV2().apply {
                arguments = Bundle().apply {
                    putInt(SEARCH_RECENT_VIEW_TYPE, viewType)
                    putIntOrNull(ARGUMENTS_SEARCH_WATCHLIST_ID, watchlistId)
                }
            }
    }
    // endregion

    override fun setTitle() {}

    override fun init() {}

    override fun dispose() {}

    override fun showComments(): Boolean {
        return false
    }

    private val mAmplitudeEvent = ""

    private val mSearchAdapter by lazy {
        SearchAdapter(
            injector(),
            this,
            null,
            this
        )
    }

    override fun getImpressionScreenMeta(): Bundle {
        return Bundle()
    }

    override fun getFragmentName(): String {
        return SearchInstrumentFragmentV2::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields such as viewModelFactory and
        // mAnalyticsTracker are set before any base-class setup can read them.
        injector().inject(this)

        super.onCreate(savedInstanceState)

        val activity = activity

        // The view model comes from the activity's store, so this fragment and the activity share
        // one instance and therefore the same query and search type.
        if (activity is BaseActivity) {
            activityViewModel = ViewModelProvider(
                activity.viewModelStore,
                viewModelFactory
            ).get(SearchActivityViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInstrumentSearchBinding.inflate(inflater, container, false)
        // The fallback of 250 applies only when arguments is null. If arguments exist but lack the
        // key, Bundle.getInt returns 0.
        mParentViewType = arguments?.getInt(SEARCH_RECENT_VIEW_TYPE) ?: 250

        mWatchlistId = arguments?.getInt(ARGUMENTS_SEARCH_WATCHLIST_ID) ?: 0

        return binding.root
    }

    override fun getCommonFeedBinding(): PartialFeedBinding {
        return binding.commonFeedLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialization comes before collection starts, so the first search uses the activity's
        // current query even before the flow emits.
        viewModel.initialize(
            parentViewType = mParentViewType,
            watchlistId = mWatchlistId,
            searchQuery = activityViewModel?.currentQuery ?: ""
        )

        setUpSearchEvents()

        // The collection pauses while the view lifecycle is below STARTED. collectLatest cancels
        // handling of an older query when a newer one arrives. For each query, the value is stored
        // for analytics, pushed to the view model, and then a refresh is triggered.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            activityViewModel?.recentQueries?.collectLatest { searchQuery ->
                mSearchQuery = searchQuery
                viewModel.setSearchQuery(searchQuery)
                searchQueryChanged()
            }
        }
    }

    /**
     * This is internal so that other code in the module can force a re-run of the current query.
     */
    internal fun searchQueryChanged() {
        viewModel.onSearchQueryChanged()
    }

    private fun setUpSearchEvents() {
        // The observer is bound to viewLifecycleOwner, so events stop arriving once the view is
        // destroyed. Only join and unjoin successes are handled here, and both only send
        // analytics.
        viewModel.screenEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SearchInstrumentViewModel.SearchEvent.JoinSuccess -> onInstrumentJoinSuccess(
                    event.searchData,
                    event.position
                )

                is SearchInstrumentViewModel.SearchEvent.UnJoinSuccess -> onInstrumentUnJoinSuccess(
                    event.searchData,
                    event.position
                )
            }
        }
    }

    /**
     * The same params bundle goes to Firebase and Amplitude under "add_script". The instrument id
     * is taken from source.flags.
     */
    private fun onInstrumentJoinSuccess(SearchData: SearchData, position: Int) {
        val params = Bundle().apply {
            putInt("pub_id", SearchData.source.pubId)
            putString("origin", "overlay_search")
            putInt("instrument_id", SearchData.source.flags)
            putString("instrument_name", SearchData.source.title)
        }
        mAnalyticsTracker.trackEvent(
            firebaseEvent = FirebaseEvent.ofNameAndBundle(
                "add_script",
                params
            ),
            event = null,
            amplitudeEvent = AmplitudeEvent.ofNameAndBundle(
                "add_script",
                params
            )
        )
    }

    /**
     * This mirrors onInstrumentJoinSuccess but sends "remove_script".
     */
    private fun onInstrumentUnJoinSuccess(searchData: SearchData, position: Int) {
        val params = Bundle().apply {
            putInt("pub_id", searchData.source.pubId)
            putString("origin", "overlay_search")
            putInt("instrument_id", searchData.source.flags)
            putString("instrument_name", searchData.source.title)
        }
        mAnalyticsTracker.trackEvent(
            firebaseEvent = FirebaseEvent.ofNameAndBundle(
                "remove_script",
                params
            ),
            event = null,
            amplitudeEvent = AmplitudeEvent.ofNameAndBundle(
                "remove_script",
                params
            )
        )
    }

    /**
     * A null or unlisted screen gets "home_unified". For example, WATCHLIST_INSTRUMENT_SEARCH
     * gives "watchlist_search".
     */
    private fun getScreenNameForEvent(searchScreen: SearchScreens?): String {
        return when (searchScreen) {
            SearchScreens.MY_PROFILE_SCREEN -> "my_profile_feed"
            SearchScreens.PROFILE_SCREEN -> "profile_feed"
            SearchScreens.FORUM_SEARCH -> "sv_forum_feed"
            SearchScreens.CLUB_SEARCH -> "sv_club_discover"
            SearchScreens.COURSES_SEARCH -> "search_services"
            SearchScreens.WATCHLIST_INSTRUMENT_SEARCH -> "watchlist_search"
            SearchScreens.CREATE_TRADE_INSTRUMENT_SEARCH -> "sv_search_instrument"
            else -> "home_unified"
        }
    }

    /**
     * FORUM, CLUB and COURSES searches share one display event name. A null screen or any other
     * screen gets "global_search_feed".
     */
    private fun getDisplaySearchEventName(searchScreen: SearchScreens?): String {
        return when (searchScreen) {
            SearchScreens.PROFILE_SCREEN -> "sv_search_profile_feed"
            SearchScreens.MY_PROFILE_SCREEN -> "sv_search_my_profile_feed"
            SearchScreens.FORUM_SEARCH,
            SearchScreens.CLUB_SEARCH,
            SearchScreens.COURSES_SEARCH -> "sv_search_forum_feed"

            SearchScreens.WATCHLIST_INSTRUMENT_SEARCH -> "watchlist_search"
            SearchScreens.CREATE_TRADE_INSTRUMENT_SEARCH -> "sv_search_instrument"
            else -> "global_search_feed"
        }
    }

    /**
     * This uses the same grouping as getDisplaySearchEventName, with "global_search_click_in" as
     * the default.
     */
    private fun getPostSearchResultClickEventName(searchScreen: SearchScreens?): String {
        return when (searchScreen) {
            SearchScreens.PROFILE_SCREEN -> "post_click_search_profile"
            SearchScreens.MY_PROFILE_SCREEN -> "post_click_search_my_profile"
            SearchScreens.FORUM_SEARCH,
            SearchScreens.CLUB_SEARCH,
            SearchScreens.COURSES_SEARCH -> "post_click_search_forum"

            SearchScreens.WATCHLIST_INSTRUMENT_SEARCH -> "watchlist_search"
            SearchScreens.CREATE_TRADE_INSTRUMENT_SEARCH -> "sv_search_instrument"
            else -> "global_search_click_in"
        }
    }

    /**
     * The result depends only on mViewType, not on the parent view type.
     */
    private fun getContentType(): String {
        return when (mViewType) {
            251 -> "post"
            252 -> "user"
            253 -> "service"
            254 -> "community"
            250 -> "all"
            else -> "undefined"
        }
    }

    /**
     * Maps an entity type from 1 to 4 to a category name; any other value gives "undefined".
     */
    fun getItemCategory(entityType: Int): String {
        return when (entityType) {
            1 -> "post"
            2 -> "user"
            3 -> "service"
            4 -> "community"
            else -> "undefined"
        }
    }

    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel {
        return viewModel
    }

    /**
     * Touching the results list hides the keyboard. The method returns false so the touch is not
     * consumed and the list still scrolls.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (v.id) {
            R.id.recycler_view_fragment -> {
                mUIHelper.hideKeyboard(requireActivity().currentFocus)
            }
        }
        return false
    }

    //region SEARCH_ANALYTICS_EVENTS
    private fun sendSearchResultClickEvent(bundle: Bundle, clickedEntity: Int) {
        // Single-tab searches send no click event at all.
        val type = activityViewModel?.searchType

        if (type is SearchType.SingleSearchTab) return

        // The caller's bundle goes in first, then the search type's params, then the fixed keys,
        // so any later key overwrites an earlier one with the same name. A query shorter than 2
        // characters, such as "a", is reported as the label_undefined string.
        val params = Bundle().apply {
            putAll(bundle)
            putAll(type?.mParams ?: Bundle())
            putString("screen_name", getScreenNameForEvent(type?.mScreenName))
            putInt("clicked_entity", clickedEntity)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, getContentType())
            putString(
                "search_term",
                if (mSearchQuery.length < 2) getString(R.string.label_undefined) else mSearchQuery
            )
        }

        // With mViewType at 250 the event name is "global_search_select". Otherwise it depends on
        // the screen; for example, PROFILE_SCREEN gives "post_click_search_profile".
        val event = if (mViewType == 250) {
            "global_search_select"
        } else {
            getPostSearchResultClickEventName(type?.mScreenName)
        }

        mAnalyticsTracker.trackFirebase(
            FirebaseEvent.ofNameAndBundle(
                event,
                params
            )
        )
    }

    private fun sendDisplaySearchResultEvent(query: String) {
        if (mViewType == 250) {
            // Not tracked for the global search
            return
        }

        // Unlike the click event, this one is sent for every search type, including single-tab
        // searches.
        val type = activityViewModel?.searchType

        val params = Bundle().apply {
            putAll(type?.mParams ?: Bundle())
            putString(
                "screen_name",
                getScreenNameForEvent(type?.mScreenName)
            )
            putString("search_term", query)
            // Only global searches carry content_type in the display event.
            if (type is SearchType.GlobalSearch) {
                putString(FirebaseAnalytics.Param.CONTENT_TYPE, getContentType())
            }
        }

        mAnalyticsTracker.trackFirebase(
            FirebaseEvent.ofNameAndBundle(
                getDisplaySearchEventName(type?.mScreenName),
                params
            )
        )
    }

    /**
     * Analytics are always sent first, using getEventCategory as both the origin and the category.
     * Only the watchlist toggle below depends on the result type and the parent.
     */
    override fun onOverlayCommunityJoinClick(searchData: SearchData, position: Int) {
        val bundle = AnalyticsTracker.searchBundleDefault(searchData)
        bundle.putString("origin", getEventCategory())
        bundle.putString("item_category", "community")
        bundle.putString("item_list_name", "srp_com_search")
        bundle.putString(
            "search_term",
            if (!TextUtils.isEmpty(mSearchQuery)) mSearchQuery else "undefined"
        )
        bundle.putInt(FirebaseAnalytics.Param.LOCATION_ID, position)

        mAnalyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle(
                FirebaseAnalytics.Event.SELECT_CONTENT,
                bundle
            ),
            AnalyticsEvent.ofAllProperties(
                getEventCategory(),
                "card_click",
                "${searchData.source.flags} - ${searchData.source.title}",
                position,
                AnalyticsTracker.searchDimensions(searchData)
            )
        )

        // Instrument results in the watchlist search toggle their watchlist membership
        if (searchData.source.eventType == 21 && mParentViewType == 276) {
            // A joinStatus of 1 leads to unjoin; any other value leads to join. For example, an
            // instrument (eventType 21) in the watchlist parent (276) with joinStatus 1 calls
            // unJoinInstrument, and its success later arrives as UnJoinSuccess and is tracked as
            // "remove_script".
            if (searchData.source.joinStatus == 1) {
                viewModel.unJoinInstrument(searchData, position)
            } else {
                viewModel.joinInstrument(searchData, position)
            }
        }
    }

    // Handle CM Search Card Click
    override fun onOverlayCommunityCardClick(searchData: SearchData, position: Int) {
        val bundle = AnalyticsTracker.searchBundleDefault(searchData)
        bundle.putString("origin", getEventCategory())
        bundle.putString("item_category", "community")
        bundle.putString("item_list_name", "srp_com_search")
        bundle.putInt(FirebaseAnalytics.Param.LOCATION_ID, position)
        // This is called before SEARCH_TERM is added, so the click event copies the bundle without
        // that key and sets its own "search_term" instead.
        sendSearchResultClickEvent(bundle, searchData.source.eventType)
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM,
            if (!TextUtils.isEmpty(mSearchQuery)) mSearchQuery else "undefined"
        )
        mAnalyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle(
                FirebaseAnalytics.Event.SELECT_CONTENT,
                bundle
            ),
            AnalyticsEvent.ofAllProperties(
                getEventCategory(),
                "card_click",
                "${searchData.source.flags} - ${searchData.source.title}",
                position,
                AnalyticsTracker.searchDimensions(searchData)
            )
        )

        // Result types other than 21 and 4 only produce the analytics above.
        when (searchData.source.eventType) {
            // Instrument result
            21 -> {
                when (mParentViewType) {
                    // In the paper-trade parent, this opens trade creation for the tapped
                    // instrument, using source.flags as the instrument id. Both startActivity and
                    // finish are called on the receiver of the getAttachedFragmentActivity block.
                    270 -> {
                        getAttachedFragmentActivity {
                            val intent = CreatePaperTradeActivity.createIntent(
                                context = this,
                                instrumentId = searchData.source.flags,
                                tradeType = null,
                                extraAnalyticParams = Bundle()
                            )
                            this.startActivity(intent)
                            this.finish()
                        }
                    }
                    // In the watchlist parent, the tap is tracked as "script_click" and the
                    // keyboard is hidden. The buy/sell bottom sheet is then posted on the main
                    // looper 100 ms later.
                    276 -> {
                        val params = Bundle().apply {
                            putInt("pub_id", searchData.source.pubId)
                            putString("origin", "overlay_search")
                            putInt("instrument_id", searchData.source.flags)
                            putString("instrument_name", searchData.source.title)
                        }
                        mAnalyticsTracker.trackEvent(
                            firebaseEvent = FirebaseEvent.ofNameAndBundle(
                                "script_click",
                                params
                            ),
                            event = null,
                            amplitudeEvent = AmplitudeEvent.ofNameAndBundle(
                                "script_click",
                                params
                            )
                        )
                        mUIHelper.hideKeyboard(requireActivity().currentFocus)
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The stock name falls back from title to aka, and to an empty string
                            // if aka is null.
                            showBottomSheet(
                                "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG",
                                PaperTradeBottomSheet.newInstance(
                                    beginningScreen = PaperTradeBottomSheetScreen.BuySell(
                                        stockName = searchData.source.title
                                            .ifEmpty { searchData.source.aka ?: "" },
                                        instrumentId = searchData.source.flags,
                                        pubId = searchData.source.pubId,
                                        source = "overlay_search",
                                        type = searchData.source.instrumentType,
                                        exchange = searchData.source.details
                                    )
                                )
                            )
                        }, 100)
                    }

                    else -> {
                        // Any other parent receives the chosen instrument through
                        // publishSearchHolder, and then the host activity finishes.
                        viewModel.publishSearchHolder(searchData)
                        getAttachedFragmentActivity { finish() }
                    }
                }
            }

            // Community result
            4 -> {
                when (mParentViewType) {
                    // Parent 274 opens the community feed and then also publishes the selection
                    // and finishes. Parent 275 only publishes and finishes. Any other parent does
                    // nothing for a community tap.
                    274 -> {
                        startActivity(
                            FeedActivityV2.newIntent(
                                requireContext(),
                                searchData.source.flags,
                                searchData.source.title,
                                null
                            )
                        )
                        viewModel.publishSearchHolder(searchData)
                        getAttachedFragmentActivity { finish() }
                    }
                    275 -> {
                        viewModel.publishSearchHolder(searchData)
                        getAttachedFragmentActivity { finish() }
                    }
                }
            }
        }
    }

    override fun getBaseRecyclerViewAdapter(): BaseDataAdapter {
        return mSearchAdapter
    }

    override fun onResume() {
        super.onResume()
        // The display event is sent again on every resume, using whatever query the activity holds
        // at that moment.
        sendDisplaySearchResultEvent(query = activityViewModel?.currentQuery ?: "")
    }

    fun getEventCategory(): String {
        // Only the paper-trade parent (270) and the watchlist parent (276) have named categories;
        // every other parent reports "undefined".
        return when (mParentViewType) {
            270 -> {
                "sv_search_instrument"
            }

            276 -> {
                "watchlist_search"
            }

            else -> "undefined"
        }
    }

    override fun shouldShowJoinButton(): Boolean {
        // The join button appears only for the watchlist parent, which is also the only parent in
        // which onOverlayCommunityJoinClick toggles membership.
        return mParentViewType == 276
    }
}
