/*
 * Shows one tab of search results as a post-style feed and reports what the user does there to
 * analytics. The view type comes from the fragment arguments and picks the event names, labels and
 * which filter chips show. The fragment reads the search type and queries from an activity-scoped
 * view model and passes them to its own view model. That view model fetches results, runs follow
 * and join requests, and reports the outcome through eventLiveData. Card and button callbacks from
 * the adapter build analytics bundles, then navigate, close the search sheet or call the view
 * model. The sort and date chips open bottom sheets whose choices are logged, stored in the view
 * model and trigger a refetch.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.SearchData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.PostSearchDateFilter
import `in`.melvivan.data.util.PostSearchSortOrder
import `in`.melvivan.data.util.SearchScreens
import `in`.melvivan.data.util.SearchType
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseActivity
import `in`.melvivan.one.ui.ChannelDetailActivity
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.UserProfileActivity
import `in`.melvivan.one.ui.fragment.bottom_sheets.SearchBaseBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.SearchFilterType
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen
import `in`.melvivan.one.ui.fragment.post_refactor.BasePostFragment
import `in`.melvivan.one.ui.post_refactor.FeedActivityV2
import `in`.melvivan.one.util.BundleJsonUtils
import `in`.melvivan.viewmodels.BaseAdsViewModel
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.SearchActivityViewModel
import `in`.melvivan.viewmodels.SearchFragmentViewModel
import `in`.melvivan.viewmodels.SearchFragmentViewModel.SearchFragmentViewModelAction
import `in`.melvivan.viewmodels.post_refactor.BasePostViewModel
import app.binding.PartialFeedBinding
import app.binding.SearchRecentBinding
import app.feed.BasePostAdapter
import app.ui.adapter.BaseDataAdapter
import app.ui.adapter.CommunityFeedAdapter
import kotlinx.coroutines.flow.collect

/**
 * Acts as the feed host for BasePostFragment, serves as the adapter's search callback target
 * through SearchCallbacks, and hides the keyboard on list touches through OnTouchListener.
 */
class SearchFragmentV2 : BasePostFragment(), IFragment, View.OnTouchListener, SearchCallbacks {

    /**
     * Scoped to this fragment's own viewModelStore, so each tab instance gets its own results
     * state. It is lazy because viewModelFactory exists only after injection in onCreate.
     */
    private val viewModel: SearchFragmentViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            viewModelFactory
        )[SearchFragmentViewModel::class.java]
    }

    /**
     * Shared through the host activity's viewModelStore, so it carries the query and search type
     * across fragments. It stays null when the host is not a BaseActivity, so every read below is
     * null-safe and falls back to "" or a null search type.
     */
    private var activityViewModel: SearchActivityViewModel? = null

    /**
     * Assigned in onCreateView, so anything that touches binding must run after that, as
     * onViewCreated and the chip listeners do.
     */
    private lateinit var binding: SearchRecentBinding

    /**
     * Compared against fixed values in the overlay, join and toast branches below. It is only set
     * by its initializer here.
     */
    private var mParentViewType: Int = 0
    private var mWatchlistId: Int = 0

    // 250 is the tab that shows all result types
    private var mSearchViewType: Int = 250
    /**
     * Holds the latest query from the activity flows, for use in analytics bundles. It does not
     * drive the fetch; the view model keeps its own copy through setSearchQuery.
     */
    private var mSearchQuery: String = ""
    /**
     * A val with no other assignment, so view type 255 always gets this fixed value from
     * getEventCategory and getAmplitudeScreenView.
     */
    private val mAmplitudeEvent: String = ""

    /**
     * Lazy because requireContext throws before the fragment is attached. The fragment is passed
     * three times to fill the adapter's callback slots.
     */
    private val mSearchAdapter by lazy {
        CommunityFeedAdapter(requireContext(), injector(), this, null, this, this)
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? = binding.commonFeedLayout

    override fun getBasePostAdapter(): BasePostAdapter? = mSearchAdapter

    override fun getBasePostViewModel(): BasePostViewModel? = viewModel

    override fun getBaseRecyclerViewAdapter(): BaseDataAdapter? = mSearchAdapter

    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel? = viewModel

    override fun getFragmentName(): String = SearchFragmentV2::class.java.name

    /**
     * A new empty Bundle on each call, so callers may add to it without affecting later calls.
     */
    override fun getImpressionScreenMeta(): Bundle = Bundle()

    /**
     * Returns a single post-feed ad config when the view model allows ads, and null otherwise, so
     * no ad slots are requested.
     */
    override fun getAdsConfig(): List<AdMobUtil.AdsConfig>? {
        return if (viewModel.getShowAds()) listOf(AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.POST_FEED, mRemoteConfigManager)) else null
    }

    override fun getBaseAdsViewModel(): BaseAdsViewModel = viewModel

    /**
     * Maps a result's eventType to the item_category analytics label. For example, 3 gives
     * "service" and 21 gives "undefined".
     */
    override fun getItemCategory(entityType: Int): String {
        return when (entityType) {
            1 -> "post"
            2 -> "user"
            3 -> "service"
            4 -> "community"
            else -> "undefined"
        }
    }

    /**
     * Picks the name of the display-results event by screen. Club, courses and forum searches
     * share one name. A null screen, as when there is no activity view model, falls to the global
     * name.
     */
    private fun getDisplaySearchEventName(searchScreen: SearchScreens?) = when (searchScreen) {
        SearchScreens.CLUB_SEARCH, SearchScreens.COURSES_SEARCH, SearchScreens.FORUM_SEARCH -> "sv_search_forum_feed"
        SearchScreens.PROFILE_SCREEN -> "sv_search_profile_feed"
        SearchScreens.MY_PROFILE_SCREEN -> "sv_search_my_profile_feed"
        else -> "global_search_feed"
    }

    /**
     * Picks the name of the result-click event by screen, with the same grouping as
     * getDisplaySearchEventName. sendSearchResultClickEvent uses it for every tab except 250.
     */
    private fun getPostSearchResultClickEventName(searchScreen: SearchScreens?) = when (searchScreen) {
        SearchScreens.CLUB_SEARCH, SearchScreens.COURSES_SEARCH, SearchScreens.FORUM_SEARCH -> "post_click_search_forum"
        SearchScreens.PROFILE_SCREEN -> "post_click_search_profile"
        SearchScreens.MY_PROFILE_SCREEN -> "post_click_search_my_profile"
        else -> "global_search_click_in"
    }

    /**
     * Picks the name of the sort-change event by screen. It is used only by sendSortChangeEvent.
     */
    private fun getSortChangeFilterEventName(searchScreen: SearchScreens?) = when (searchScreen) {
        SearchScreens.CLUB_SEARCH, SearchScreens.COURSES_SEARCH, SearchScreens.FORUM_SEARCH -> "feed_search_sort_change"
        SearchScreens.PROFILE_SCREEN -> "profile_search_sort_change"
        SearchScreens.MY_PROFILE_SCREEN -> "my_profile_search_sort_change"
        else -> "global_search_sort_change"
    }

    /**
     * Picks the name of the date-filter change event by screen. It is used only by
     * sendDateChangeEvent.
     */
    private fun getViewChangeFilterEventName(searchScreen: SearchScreens?) = when (searchScreen) {
        SearchScreens.CLUB_SEARCH, SearchScreens.COURSES_SEARCH, SearchScreens.FORUM_SEARCH -> "feed_search_view_change"
        SearchScreens.PROFILE_SCREEN -> "profile_search_view_change"
        SearchScreens.MY_PROFILE_SCREEN -> "my_profile_search_view_change"
        else -> "global_search_view_change"
    }

    /**
     * Gives the origin and category label for the current tab. Any view type not listed, such as 0
     * when the argument is missing, gives "undefined".
     */
    override fun getEventCategory(): String? = when (mSearchViewType) {
            250 -> "search_all"
            251 -> "search_posts"
            252 -> "search_people"
            253 -> "search_services"
            254 -> "search_communities"
            255 -> mAmplitudeEvent
            else -> "undefined"
        }

    /**
     * Returns null for 251 and for any unlisted type, so the Amplitude bundles built on the post
     * tab carry a null origin.
     */
    override fun getAmplitudeScreenView(): String? = when (mSearchViewType) {
            250 -> "sv_search"
            252 -> "sv_search"
            253 -> "sv_search"
            254 -> "sv_search"
            255 -> mAmplitudeEvent
            else -> null
        }

    /**
     * Gives the item_list_name value per tab. It uses a different wording from contentType for the
     * same tab: for example 252 gives "srp_people" here and "user" there.
     */
    private val queryItemList: String
        get() = when (mSearchViewType) {
            250 -> "srp_all"
            251 -> "post"
            252 -> "srp_people"
            253 -> "srp_services"
            254 -> "srp_communities"
            else -> "undefined"
        }

    /**
     * Gives the content_type value for result-click events, and for display events under
     * GlobalSearch.
     */
    private val contentType: String
        get() = when (mSearchViewType) {
            250 -> "all"
            251 -> "post"
            252 -> "user"
            253 -> "service"
            254 -> "community"
            else -> "undefined"
        }

    /**
     * Names the screen for the screen_name analytics parameter. Each listed screen has its own
     * value, and a null screen falls to "home_unified".
     */
    private fun getScreenNameForEvent(searchScreen: SearchScreens?) = when (searchScreen) {
        SearchScreens.FORUM_SEARCH -> "sv_forum_feed"
        SearchScreens.PROFILE_SCREEN -> "profile_feed"
        SearchScreens.MY_PROFILE_SCREEN -> "my_profile_feed"
        SearchScreens.CLUB_SEARCH -> "sv_club_discover"
        SearchScreens.COURSES_SEARCH -> "search_services"
        else -> "home_unified"
    }

    /**
     * onCreate has already run by this point, so mSearchViewType holds the argument value when the
     * chip visibility is chosen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchRecentBinding.inflate(inflater, container, false)

        // The filter chips show only on view type 251. On every other type they are gone, though
        // setUpFilterChips still attaches their listeners.
        binding.apply {
            (if (mSearchViewType == 251) View.VISIBLE else View.GONE).let {
                containerFilterChips.visibility = it
            }
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the view model lookup below, because
        // both need the injected members such as viewModelFactory.
        injector().inject(this)
        super.onCreate(savedInstanceState)

        // The activity's store is used rather than this fragment's, so this instance reads the
        // same SearchActivityViewModel as the activity.
        if (activity is BaseActivity) {
            activityViewModel = ViewModelProvider(
                (activity as BaseActivity).viewModelStore,
                viewModelFactory
            )[SearchActivityViewModel::class.java]
        }

        // When arguments exist but lack the key, Bundle.getInt returns 0 and replaces the 250
        // default. When there are no arguments, 250 stays.
        arguments?.let {
            mSearchViewType = it.getInt(SEARCH_RECENT_VIEW_TYPE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // showClearDate is true for club, my-profile, forum and profile screens, and for global
        // search only on tab 251. For example, GLOBAL_SEARCH on 250 gives false, COURSES_SEARCH
        // gives false, and a null screen gives false.
        val screenName = activityViewModel?.searchType?.mScreenName
        val showClearDate = screenName?.let {
            return@let (it == SearchScreens.GLOBAL_SEARCH && mSearchViewType == 251) ||
                    it == SearchScreens.CLUB_SEARCH || it == SearchScreens.MY_PROFILE_SCREEN ||
                    it == SearchScreens.FORUM_SEARCH || it == SearchScreens.PROFILE_SCREEN
        } ?: false
        // Search params must be set before the query collection below starts, because each
        // collected query calls refreshResults, which works from these params.
        viewModel.setSearchParams(
            mSearchViewType,
            mParentViewType,
            mWatchlistId,
            activityViewModel?.searchType,
            activityViewModel?.currentQuery ?: "",
            showClearDate
        )
        setUpSearchEvents()
        setUpFilterChips()

        // Tab 250 and course search follow recentQueries. Every other tab follows resultQueries.
        if (mSearchViewType == 250 || activityViewModel?.searchType?.mScreenName == SearchScreens.COURSES_SEARCH) {
            // launchWhenStarted pauses the collection while the view is below STARTED. Every
            // emitted query updates the view model and refetches, even if it repeats the previous
            // one.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                activityViewModel?.recentQueries?.collect {
                    mSearchQuery = it
                    viewModel.setSearchQuery(it)
                    searchQueryChanged()
                }
            }
        } else {
            // Collection here waits for RESUMED, so a tab only reacts to result queries while it
            // is the resumed one.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                activityViewModel?.resultQueries?.collect {
                    mSearchQuery = it
                    // mSearchQuery always updates, but a refetch happens only when the value
                    // differs from the view model's query. A re-delivered identical query
                    // therefore does not reload results.
                    if (viewModel.getSearchQuery() != it) {
                        viewModel.setSearchQuery(it)
                        searchQueryChanged()
                    }
                }
            }
        }
    }

    /**
     * Both flags are passed as false on every call from this class: query changes, date changes
     * and sort changes all go through here.
     */
    private fun searchQueryChanged() {
        viewModel.refreshResults(false, false)
    }

    /**
     * Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed and
     * re-added in the next onViewCreated. The view model's action types map one-to-one to the
     * analytics handlers below.
     */
    private fun setUpSearchEvents() {
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            // The two Detail actions go to the id-based overloads, with the action's type passed
            // in the position argument.
            when (it) {
                is SearchFragmentViewModelAction.CommunityJoinedAction -> onCommunityJoinSuccess(
                    it.searchData,
                    it.position
                )

                is SearchFragmentViewModelAction.CommunityLeftAction -> onCommunityUnJoinSuccess(
                    it.searchData,
                    it.position
                )

                is SearchFragmentViewModelAction.InstrumentJoinedAction -> onInstrumentJoinSuccess(
                    it.searchData,
                    it.position
                )

                is SearchFragmentViewModelAction.InstrumentLeftAction -> onInstrumentUnJoinSuccess(
                    it.searchData,
                    it.position
                )

                is SearchFragmentViewModelAction.UserFollowedAction -> onUserFollowSuccess(
                    it.searchData,
                    it.position
                )

                is SearchFragmentViewModelAction.DetailAction -> onUserFollowSuccess(
                    id = it.id,
                    name = it.title,
                    label = it.subtitle,
                    position = it.type
                )

                is SearchFragmentViewModelAction.UserUnfollowedAction -> onUserUnFollowSuccess(
                    it.searchData,
                    it.position
                )

                is SearchFragmentViewModelAction.DetailUpdateAction -> onUserUnFollowSuccess(
                    id = it.id,
                    name = it.title,
                    label = it.subtitle,
                    position = it.type
                )
            }
        }
    }

    /**
     * Sends analytics and the success toast only when mParentViewType is 274. For any other parent
     * type, a join action produces nothing here.
     */
    private fun onCommunityJoinSuccess(searchData: SearchData, position: Int) {
        if (mParentViewType == 274) {
            // The Firebase bundle starts from the channel search params and adds origin, category,
            // list name, variant and watchlist id. Later putString calls overwrite any same-named
            // keys from the helper.
            val eventBundle = AnalyticsTracker.getChannelSearchParams(searchData, position)
            eventBundle.putString(
                "origin",
                getEventCategory()
            )
            eventBundle.putString(
                "item_category",
                "community"
            )
            eventBundle.putString(
                "item_list_name",
                queryItemList
            )
            eventBundle.putString(
                "item_variant",
                "button_click"
            )
            eventBundle.putString("watchlist_id", mWatchlistId.toString())

            // A separate bundle for Amplitude, built from the result's flags and type plus origin
            // and watchlist id.
            val eventBundle1 = AnalyticsTracker.getAmplitudePubParams(
                searchData.source.flags,
                searchData.source.type
            )
            eventBundle1.putString("origin", getAmplitudeScreenView())
            eventBundle1.putString("watchlist_id", mWatchlistId.toString())

            mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle("join_community", eventBundle),
                AnalyticsEvent.ofAllProperties(
                    eventCategory,
                    "join_community",
                    "${searchData.source.flags} - ${searchData.source.title}",
                    position,
                    AnalyticsTracker.publisherDimensions(
                        searchData.source.flags,
                        searchData.source.title,
                        2
                    )
                ),
                AmplitudeEvent.ofNameAndBundle(
                    "add_instrument",
                    eventBundle1
                )
            )
            // The toast is inside the 274 branch, so it shows only when the analytics above were
            // sent.
            mToastHandler.showToast(getString(R.string.toast_pub_join_success))
        }
    }

    /**
     * Unlike the join handler, this sends the leave events for every parent view type, and it
     * shows no toast.
     */
    private fun onCommunityUnJoinSuccess(searchData: SearchData, position: Int) {
        val eventBundle = AnalyticsTracker.getChannelSearchParams(searchData, position)
        eventBundle.putString(
            "origin",
            eventCategory
        )
        eventBundle.putString(
            "item_category",
            "community"
        )
        eventBundle.putString(
            "item_list_name",
            queryItemList
        )
        eventBundle.putString(
            "item_variant",
            "button_click"
        )
        eventBundle.putString("watchlist_id", mWatchlistId.toString())

        val eventBundle1 = AnalyticsTracker.getAmplitudePubParams(
            searchData.source.flags,
            searchData.source.type
        )
        eventBundle1.putString("origin", amplitudeScreenView)
        eventBundle1.putString("watchlist_id", mWatchlistId.toString())

        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("leave_community", eventBundle),
            AnalyticsEvent.ofAllProperties(
                eventCategory,
                "leave_community",
                "${searchData.source.flags} - ${searchData.source.title}",
                position,
                AnalyticsTracker.publisherDimensions(searchData.source.flags, searchData.source.title, 2)
            ),
            AmplitudeEvent.ofNameAndBundle("remove_instrument", eventBundle1)
        )
    }

    /**
     * Sends the same bundle to Firebase and Amplitude under one name, with no Analytics event and
     * a fixed overlay_search origin. position is not used.
     */
    private fun onInstrumentJoinSuccess(searchData: SearchData, position: Int) {
        val eventBundle = Bundle()
        eventBundle.putInt("pub_id", searchData.source.pubId)
        eventBundle.putString("origin", "overlay_search")
        eventBundle.putInt("instrument_id", searchData.source.flags)
        eventBundle.putString("instrument_name", searchData.source.displayName)
        // The null middle argument skips the category/action Analytics event for instrument
        // changes.
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("add_script", eventBundle),
            null,
            AmplitudeEvent.ofNameAndBundle("add_script", eventBundle)
        )
    }

    /**
     * Mirrors onInstrumentJoinSuccess with the remove_script name.
     */
    private fun onInstrumentUnJoinSuccess(searchData: SearchData, position: Int) {
        val eventBundle = Bundle()
        eventBundle.putInt("pub_id", searchData.source.pubId)
        eventBundle.putString("origin", "overlay_search")
        eventBundle.putInt("instrument_id", searchData.source.flags)
        eventBundle.putString("instrument_name", searchData.source.displayName)
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("remove_script", eventBundle),
            null,
            AmplitudeEvent.ofNameAndBundle("remove_script", eventBundle)
        )
    }

    /**
     * Takes the result-based follow path. It sends only Firebase and the category/action event
     * through trackFirebaseAnalytics, with no Amplitude event.
     */
    fun onUserFollowSuccess(searchData: SearchData, position: Int) {
        val eventBundle = AnalyticsTracker.userBundle(
            searchData.source.flags,
            searchData.source.username,
            position
        )
        eventBundle.putString("origin", eventCategory)
        eventBundle.putString("item_category", "user")
        eventBundle.putString("item_list_name", queryItemList)
        eventBundle.putString("item_variant", "button_click")
        // The label joins the user's flags value and username, for example "42 - name".
        mAnalyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle("follow_user", eventBundle),
            AnalyticsEvent.ofCategoryActionLabelValue(
                eventCategory,
                "follow_user",
                "${searchData.source.flags} - ${searchData.source.username}",
                position
            )
        )
    }

    /**
     * Mirrors onUserFollowSuccess with un_follow_user. It also sends no Amplitude event.
     */
    fun onUserUnFollowSuccess(searchData: SearchData, position: Int) {
        val eventBundle = AnalyticsTracker.userBundle(
            searchData.source.flags,
            searchData.source.username,
            position
        )
        eventBundle.putString("origin", eventCategory)
        eventBundle.putString("item_category", "user")
        eventBundle.putString("item_list_name", queryItemList)
        eventBundle.putString("item_variant", "button_click")
        mAnalyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle("un_follow_user", eventBundle),
            AnalyticsEvent.ofCategoryActionLabelValue(
                eventCategory,
                "un_follow_user",
                "${searchData.source.flags} - ${searchData.source.username}",
                position
            )
        )
    }

    /**
     * Takes the id-based path reached from DetailAction. Unlike the result-based overload, it sets
     * no item_list_name and uses the featured_users variant.
     */
    fun onUserFollowSuccess(id: Int, name: String?, label: String?, position: Int) {
        val eventBundle = AnalyticsTracker.userBundle(id, name, position)
        eventBundle.putString("origin", eventCategory)
        eventBundle.putString("item_category", "user")
        eventBundle.putString("item_variant", "featured_users")
        // The Amplitude bundle starts from amplitudeBundle() and carries only follow_id and
        // origin.
        val eventBundle1 = AnalyticsTracker.amplitudeBundle()
        eventBundle1.putInt("follow_id", id)
        eventBundle1.putString("origin", amplitudeScreenView)
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("follow_user", eventBundle),
            AnalyticsEvent.ofCategoryActionLabelValue(eventCategory, "follow_user", "$id - $name", position),
            AmplitudeEvent.ofNameAndBundle("follow_user", eventBundle1)
        )
        // No snackbar on view type 107. Because of the as? cast, no snackbar appears either when
        // the host is not a MainActivity.
        if (mSearchViewType != 107) {
            (activity as? MainActivity)?.showNotificationsOnSnackbar(name)
        }
    }

    /**
     * Mirrors the id-based follow handler but never shows a snackbar.
     */
    fun onUserUnFollowSuccess(id: Int, name: String?, label: String?, position: Int) {
        val eventBundle = AnalyticsTracker.userBundle(id, name, position)
        eventBundle.putString("origin", eventCategory)
        eventBundle.putString("item_category", "user")
        eventBundle.putString("item_variant", "featured_users")
        val eventBundle1 = AnalyticsTracker.amplitudeBundle()
        eventBundle1.putInt("follow_id", id)
        eventBundle1.putString("origin", amplitudeScreenView)
        mAnalyticsTracker.trackEvent(
            FirebaseEvent.ofNameAndBundle("un_follow_user", eventBundle),
            AnalyticsEvent.ofCategoryActionLabelValue(eventCategory, "un_follow_user", "$id - $name", position),
            AmplitudeEvent.ofNameAndBundle("un_follow_user", eventBundle1)
        )
    }

    /**
     * Opens a community result: it logs, saves the item to recent searches, then opens its feed.
     */
    override fun onCommunityCardClick(searchData: SearchData, position: Int) {
        val eventBundle = Bundle()
        eventBundle.putInt("item_id", searchData.source.flags)
        eventBundle.putString("item_name", searchData.source.title)
        eventBundle.putString(
            "item_list_name",
            queryItemList
        )
        eventBundle.putInt("location_id", position)

        // Called before item_category and search_term are added, so the result-click event copies
        // neither of them. It sets its own search_term instead.
        sendSearchResultClickEvent(eventBundle, searchData.source.eventType)

        // The category comes from the result's own eventType, not from the current tab.
        eventBundle.putString(
            "item_category",
            getItemCategory(searchData.source.eventType)
        )
        // An empty query is logged as "undefined". A one-letter query is logged as-is here, though
        // sendSearchResultClickEvent logs it as the undefined label.
        eventBundle.putString(
            "search_term",
            if (!TextUtils.isEmpty(mSearchQuery)) mSearchQuery else "undefined"
        )
        mAnalyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle("select_content", eventBundle),
            AnalyticsEvent.ofCategoryActionLabelValue(
                eventCategory,
                "card_click",
                BundleJsonUtils.toJsonString(eventBundle),
                position
            )
        )

        // Saved before navigation, so the item is queued for recent searches even though
        // startActivity leaves this screen.
        viewModel.saveSearchItem(searchData)
        startActivity(FeedActivityV2.newIntent(requireContext(), searchData.source.flags, searchData.source.title, null))
    }

    /**
     * Follows the same steps as onCommunityCardClick, but uses the username as item_name and opens
     * the user profile.
     */
    override fun onProfileCardClick(searchData: SearchData, position: Int) {
        val eventBundle = Bundle()
        eventBundle.putInt("item_id", searchData.source.flags)
        eventBundle.putString("item_name", searchData.source.username)
        eventBundle.putString(
            "item_list_name",
            queryItemList
        )
        eventBundle.putInt("location_id", position)

        // As with community cards, this runs before item_category and search_term are added to the
        // shared bundle.
        sendSearchResultClickEvent(eventBundle, searchData.source.eventType)

        eventBundle.putString(
            "item_category",
            getItemCategory(searchData.source.eventType)
        )
        eventBundle.putString(
            "search_term",
            if (!TextUtils.isEmpty(mSearchQuery)) mSearchQuery else "undefined"
        )
        mAnalyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle("select_content", eventBundle),
            AnalyticsEvent.ofCategoryActionLabelValue(
                eventCategory,
                "card_click",
                BundleJsonUtils.toJsonString(eventBundle),
                position
            )
        )

        // The profile intent gets flags as the id, plus the username and display name.
        viewModel.saveSearchItem(searchData)
        startActivity(
            UserProfileActivity.newIntent(
                requireActivity(),
                searchData.source.flags,
                searchData.source.username,
                searchData.source.displayName
            )
        )
    }

    /**
     * Logs the result-click event for every search type except SingleSearchTab, which returns at
     * once.
     */
    private fun sendSearchResultClickEvent(eventBundle: Bundle, entityType: Int) {
        val searchType: SearchType? = activityViewModel?.searchType
        // Only SingleSearchTab exits early. A null search type continues and logs with empty
        // params and the fallback screen name.
        when (searchType) {
            is SearchType.SingleSearchTab -> {
                return
            }

            else -> {}
        }
        // A copy is built so the caller's bundle is not changed by the keys added below.
        val eventBundle1 = Bundle()
        eventBundle1.putAll(eventBundle)
        // Search type params go in after the caller's keys, so any same-named key takes the params
        // value. The puts below then overwrite both.
        eventBundle1.putAll(searchType?.mParams ?: Bundle())
        eventBundle1.putString(
            "screen_name",
            getScreenNameForEvent(searchType?.mScreenName)
        )
        eventBundle1.putInt("clicked_entity", entityType)
        eventBundle1.putString(
            "content_type",
            contentType
        )
        // Queries shorter than 2 characters are logged with the undefined label. For example, "a"
        // is logged that way and "ab" is logged as "ab".
        eventBundle1.putString(
            "search_term",
            if (mSearchQuery.length < 2) getString(R.string.label_undefined) else mSearchQuery
        )
        // Tab 250 always uses global_search_select whatever the screen. Other tabs use the
        // per-screen click name.
        mAnalyticsTracker.trackFirebase(
            FirebaseEvent.ofNameAndBundle(
                if (mSearchViewType == 250) {
                    "global_search_select"
                } else getPostSearchResultClickEventName(
                    searchType?.mScreenName
                ), eventBundle1
            )
        )
    }

    /**
     * Hides the keyboard when the results list is touched.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.recycler_view_fragment) {
            mUIHelper.hideKeyboard(requireActivity().currentFocus)
        }
        // Returning false leaves the touch unconsumed, so the list still scrolls and handles taps.
        return false
    }

    /**
     * joinStatus 1 is read as already followed, so a tap unfollows. Any other value follows. The
     * outcome analytics come later from the eventLiveData actions.
     */
    override fun onFollowClick(searchData: SearchData, position: Int) {
        // Only the value 1 counts as followed. Values such as 0 or 2 both lead to followUser.
        if (searchData.source.joinStatus == 1) {
            viewModel.unFollowUser(searchData, position)
        } else {
            viewModel.followUser(searchData, position)
        }
    }

    /**
     * Uses the same joinStatus rule as onFollowClick: 1 leaves, anything else joins.
     */
    override fun onJoinCommunityClick(searchData: SearchData, position: Int) {
        if (searchData.source.joinStatus == 1) {
            viewModel.leaveCommunity(searchData, position)
        } else {
            viewModel.joinCommunity(searchData, position)
        }
    }

    /**
     * Handles cards in overlay search. It always logs select_content and a result-click event,
     * then acts by eventType and parent view type.
     */
    override fun onOverlayCommunityCardClick(searchData: SearchData, position: Int) {
        val eventBundle = AnalyticsTracker.searchBundleDefault(searchData)
        eventBundle.putString(
            "origin",
            eventCategory
        )
        eventBundle.putString(
            "item_category",
            "community"
        )
        eventBundle.putString(
            "item_list_name",
            "srp_com_search"
        )
        eventBundle.putInt("location_id", position)

        // Called after origin, category, list name and location are set but before search_term.
        // The copied bundle includes those four keys plus the searchBundleDefault keys.
        sendSearchResultClickEvent(eventBundle, searchData.source.eventType)
        eventBundle.putString(
            "search_term",
            if (!TextUtils.isEmpty(mSearchQuery)) mSearchQuery else "undefined"
        )

        mAnalyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle("select_content", eventBundle),
            AnalyticsEvent.ofAllProperties(
                eventCategory,
                "card_click",
                "${searchData.source.flags} - ${searchData.source.title}",
                position,
                AnalyticsTracker.searchDimensions(searchData)
            )
        )

        // Only eventTypes 21 and 4 lead to an action. Any other type only logs.
        when (searchData.source.eventType) {
            21 -> {
                // With parent 276, the click logs script_click and opens the paper-trade sheet.
                // With any other parent, the overlay search is finished with this result.
                if (mParentViewType == 276) {
                    val eventBundle1 = Bundle()
                    eventBundle1.putInt("pub_id", searchData.source.pubId)
                    eventBundle1.putString("origin", "overlay_search")
                    eventBundle1.putInt("instrument_id", searchData.source.flags)
                    eventBundle1.putString(
                        "instrument_name",
                        searchData.source.displayName
                    )
                    mAnalyticsTracker.trackEvent(
                        FirebaseEvent.ofNameAndBundle("script_click", eventBundle1),
                        null,
                        AmplitudeEvent.ofNameAndBundle("script_click", eventBundle1)
                    )
                    // Title fallback: displayName if it is not empty, otherwise aka, otherwise "".
                    // For example, an empty displayName with aka "X" gives "X".
                    val scriptTitle =
                        searchData.source.displayName.ifEmpty { searchData.source.aka ?: "" }
                    val paperTradeSheetScreen = PaperTradeBottomSheetScreen.BuySell(
                        scriptTitle,
                        searchData.source.flags,
                        searchData.source.pubId,
                        "overlay_search",
                        searchData.source.instrumentType,
                        searchData.source.details,
                    )
                    // The sheet tag is a fixed string. Reusing it elsewhere would make both uses
                    // share one tag.
                    showBottomSheet(
                        "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG",
                        PaperTradeBottomSheet.newInstance(paperTradeSheetScreen)
                    )
                } else {
                    // Only a SearchBottomSheetFragment parent is notified. With any other parent,
                    // or none, the click does nothing more.
                    parentFragment?.let {
                        if (it is SearchBottomSheetFragment) {
                            it.dispatchFinishSearch(searchData)
                        }
                    }
                }
            }

            // Parent 274 opens the community feed and then finishes the search. Parent 275 only
            // finishes it. Other parents do nothing.
            4 -> {
                // The feed is started before dispatchFinishSearch, so the activity launch is
                // already requested when the sheet closes.
                if (mParentViewType == 274) {
                    startActivity(
                        FeedActivityV2.newIntent(
                            requireContext(),
                            searchData.source.flags,
                            searchData.source.title,
                            null
                        )
                    )
                    parentFragment?.let {
                        if (it is SearchBottomSheetFragment) {
                            it.dispatchFinishSearch(searchData)
                        }
                    }
                } else if (mParentViewType == 275) {
                    // This branch runs when mParentViewType is 275.
                    parentFragment?.let {
                        if (it is SearchBottomSheetFragment) {
                            it.dispatchFinishSearch(searchData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the join button on overlay cards. It logs a card_click, like
     * onOverlayCommunityCardClick, but sends no result-click event.
     */
    override fun onOverlayCommunityJoinClick(searchData: SearchData, position: Int) {
        val eventBundle = AnalyticsTracker.searchBundleDefault(searchData)
        eventBundle.putString(
            "origin",
            eventCategory
        )
        eventBundle.putString(
            "item_category",
            "community"
        )
        eventBundle.putString(
            "item_list_name",
            "srp_com_search"
        )
        eventBundle.putString(
            "search_term",
            if (!TextUtils.isEmpty(mSearchQuery)) mSearchQuery else "undefined"
        )
        eventBundle.putInt("location_id", position)

        mAnalyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle("select_content", eventBundle),
            AnalyticsEvent.ofAllProperties(
                eventCategory,
                "card_click",
                "${searchData.source.flags} - ${searchData.source.title}",
                position,
                AnalyticsTracker.searchDimensions(searchData)
            )
        )

        // Any eventType other than 4 or 21 only logs.
        when (searchData.source.eventType) {
            4 -> {
                // Parent 274 toggles the community join by joinStatus, with 1 meaning leave.
                // Parent 275 instead finishes the search.
                if (mParentViewType == 274) {
                    if (searchData.source.joinStatus == 1) {
                        viewModel.leaveCommunity(searchData, position)
                    } else {
                        viewModel.joinCommunity(searchData, position)
                    }
                } else if (mParentViewType == 275) {
                    parentFragment?.let {
                        if (it is SearchBottomSheetFragment) {
                            it.dispatchFinishSearch(searchData)
                        }
                    }
                }
            }

            // Instrument join toggling happens only with parent 276, the same value that makes
            // shouldShowJoinButton return true.
            21 -> {
                if (mParentViewType == 276) {
                    if (searchData.source.joinStatus == 1) {
                        viewModel.unJoinInstrument(searchData, position)
                    } else {
                        viewModel.joinInstrument(searchData, position)
                    }
                }
            }
        }
    }

    /**
     * Ties the join button's visibility to the 276 parent type, which is also the only type that
     * handles instrument joins and the paper-trade sheet.
     */
    override fun shouldShowJoinButton(): Boolean {
        return mParentViewType == 276
    }

    override fun showComments(): Boolean {
        return false
    }

    /**
     * Logs and opens a service result. Unlike community and profile cards, it sends no
     * result-click event.
     */
    override fun onServiceCardClick(searchData: SearchData, position: Int) {
        val eventBundle = Bundle()
        eventBundle.putInt("item_id", searchData.source.flags)
        eventBundle.putString("item_name", searchData.source.title)
        eventBundle.putString(
            "item_list_name",
            queryItemList
        )
        eventBundle.putString(
            "item_category",
            getItemCategory(searchData.source.eventType)
        )
        eventBundle.putInt("location_id", position)

        eventBundle.putString(
            "search_term",
            if (!TextUtils.isEmpty(mSearchQuery)) mSearchQuery else "undefined"
        )
        // "content" gets the same query-or-"undefined" value as search_term.
        eventBundle.putString(
            "content",
            if (!TextUtils.isEmpty(mSearchQuery)) mSearchQuery else "undefined"
        )

        mAnalyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle("select_content", eventBundle),
            AnalyticsEvent.ofCategoryActionLabelValue(
                eventCategory,
                "card_click",
                BundleJsonUtils.toJsonString(eventBundle),
                position
            )
        )

        viewModel.saveSearchItem(searchData)
        startActivity(
            ChannelDetailActivity.createIntent(
                requireActivity(), searchData.source.flags, searchData.source.title, searchData.source.displayName
            )
        )
    }

    /**
     * Keeps the base class's post click handling and adds the search result-click event after it.
     */
    override fun onCommunityPostClick(postData: PostData, position: Int) {
        // super runs first, so the base behavior happens even when activityViewModel is null.
        super.onCommunityPostClick(postData, position)

        val searchType: SearchType? = activityViewModel?.searchType
        val eventBundle = Bundle()
        eventBundle.putString(
            "screen_name",
            getScreenNameForEvent(searchType?.mScreenName)
        )
        // The clicked entity is fixed at 1, which getItemCategory maps to "post".
        eventBundle.putInt("clicked_entity", 1)
        eventBundle.putAll(AnalyticsTracker.postBundle(postData, position))
        eventBundle.putAll(searchType?.mParams ?: Bundle())
        // location_id is written last, so it is always the given position even if an earlier
        // bundle set that key.
        eventBundle.putInt("location_id", position)
        mAnalyticsTracker.trackFirebase(
            FirebaseEvent.ofNameAndBundle(
                getPostSearchResultClickEventName(searchType?.mScreenName), eventBundle
            )
        )
    }

    /**
     * A community feed card opens its feed after logging select_content. View type 102 ignores the
     * click.
     */
    override fun onCommunityFeedClick(channelData: ChannelData, position: Int) {
        // On view type 102 the click does nothing: no analytics and no navigation.
        if (mSearchViewType == 102) {
            return
        }
        val eventBundle = AnalyticsTracker.channelBundle(channelData, position)
        eventBundle.putString("origin", eventCategory)
        eventBundle.putString("item_category", "community")
        eventBundle.putString("item_variant", "card_click")
        mAnalyticsTracker.trackFirebaseAnalytics(
            FirebaseEvent.ofNameAndBundle("select_content", eventBundle),
            AnalyticsEvent.ofAllProperties(
                eventCategory,
                "community_click",
                "${channelData.id} - ${channelData.subtitle}",
                position,
                AnalyticsTracker.channelDimensions(channelData)
            )
        )
        startActivity(FeedActivityV2.newIntent(requireContext(), channelData.id, channelData.subtitle, null))
    }

    /**
     * Runs on every resume, so returning to a tab logs another display event with the current
     * query, sort and date values.
     */
    override fun onResume() {
        super.onResume()
        sendDisplaySearchResultEvent(
            activityViewModel?.currentQuery ?: "",
            viewModel.getSortOrder().value,
            viewModel.getDateFilter().value
        )
    }

    /**
     * Tab 250 never sends the display event.
     */
    private fun sendDisplaySearchResultEvent(searchTitle: String, sortFilter: Int, viewFilter: Int) {
        if (mSearchViewType == 250) return
        val searchType: SearchType? = activityViewModel?.searchType
        val eventBundle1 = Bundle()
        eventBundle1.putAll(searchType?.mParams ?: Bundle())
        eventBundle1.putString(
            "screen_name",
            getScreenNameForEvent(searchType?.mScreenName)
        )
        eventBundle1.putString("search_term", searchTitle)
        eventBundle1.putInt("view_filter", viewFilter)
        eventBundle1.putInt("sort_filter", sortFilter)
        // content_type is added only for GlobalSearch types, so other screens log no tab type.
        if (searchType is SearchType.GlobalSearch) {
            eventBundle1.putString("content_type", contentType)
        }
        mAnalyticsTracker.trackFirebase(
            FirebaseEvent.ofNameAndBundle(getDisplaySearchEventName(searchType?.mScreenName), eventBundle1)
        )
    }

    /**
     * Called before the view model stores the new order, so oldOrder is still the previous choice.
     */
    private fun sendSortChangeEvent(oldOrder: Int, newOrder: Int) {
        // Choosing the already active sort logs nothing. The refetch in onFilterUpdate still runs.
        if (oldOrder == newOrder) {
            return
        }
        val searchType: SearchType? = activityViewModel?.searchType
        val eventBundle = Bundle()
        eventBundle.putAll(searchType?.mParams ?: Bundle())
        eventBundle.putString("search_term", mSearchQuery)
        eventBundle.putInt("new_sort_order", newOrder)
        eventBundle.putInt("old_sort_order", oldOrder)

        mAnalyticsTracker.trackFirebase(
            FirebaseEvent.ofNameAndBundle(getSortChangeFilterEventName(searchType?.mScreenName), eventBundle)
        )
    }

    /**
     * The sheet opens with the current date filter. Its callback goes through onFilterUpdate,
     * which logs, stores, relabels and refetches.
     */
    private fun initDateFilterBottomSheet() {
        // The date and sort sheets share SEARCH_FILTER_BOTTOM_SHEET as their tag.
        val dateFilterBtmSeat = SearchBaseBottomSheet.create(SearchFilterType.Time(viewModel.getDateFilter()))
        dateFilterBtmSeat.setDateFilterAction { filter -> onFilterUpdate(filter) }
        showBottomSheet(SEARCH_FILTER_BOTTOM_SHEET, dateFilterBtmSeat)
    }

    private fun initSortFilterBottomSheet() {
        val sortFilterBtmSeat = SearchBaseBottomSheet.create(SearchFilterType.Sort(viewModel.getSortOrder()))
        sortFilterBtmSeat.setSortFilterAction { order -> onFilterUpdate(order) }
        showBottomSheet(SEARCH_FILTER_BOTTOM_SHEET, sortFilterBtmSeat)
    }

    /**
     * Order matters: the change event reads the old value, then the new one is stored, the chip
     * label is updated from the stored value, and results are refetched.
     */
    private fun onFilterUpdate(filter: PostSearchDateFilter) {
        sendDateChangeEvent(viewModel.getDateFilter().value, filter.value)
        viewModel.setDateFilter(filter)
        setUpDateFiltersUi()
        searchQueryChanged()
    }

    /**
     * Follows the same order as the date overload. setUpSortFiltersUi reads the sort order back
     * from the view model, so it must run after setSortOrder.
     */
    private fun onFilterUpdate(order: PostSearchSortOrder) {
        sendSortChangeEvent(viewModel.getSortOrder().value, order.value)
        viewModel.setSortOrder(order)
        setUpSortFiltersUi()
        searchQueryChanged()
    }

    /**
     * Mirrors sendSortChangeEvent for the date filter, using the new_view_order and old_view_order
     * keys. An unchanged value logs nothing.
     */
    private fun sendDateChangeEvent(oldOrder: Int, newOrder: Int) {
        if (oldOrder == newOrder) {
            return
        }
        val searchType: SearchType? = activityViewModel?.searchType
        val eventBundle = Bundle()
        eventBundle.putAll(searchType?.mParams ?: Bundle())
        eventBundle.putString("search_term", mSearchQuery)
        eventBundle.putInt("new_view_order", newOrder)
        eventBundle.putInt("old_view_order", oldOrder)

        mAnalyticsTracker.trackFirebase(
            FirebaseEvent.ofNameAndBundle(getViewChangeFilterEventName(searchType?.mScreenName), eventBundle)
        )
    }

    /**
     * Listeners are attached for every view type. The chips can only be tapped on 251, where
     * onCreateView makes them visible.
     */
    private fun setUpFilterChips() {
        binding.apply {
            chipSort.setOnClickListener { initSortFilterBottomSheet() }
            chipTime.setOnClickListener { initDateFilterBottomSheet() }
        }
    }

    /**
     * The when covers every PostSearchDateFilter constant with no else, so adding a constant will
     * not compile until a label is mapped here.
     */
    private fun setUpDateFiltersUi() {
        val title = when (viewModel.getDateFilter()) {
            PostSearchDateFilter.ALL_TIME -> R.string.all_time
            PostSearchDateFilter.PAST_YEAR -> R.string.past_year
            PostSearchDateFilter.PAST_MONTH -> R.string.past_month
            PostSearchDateFilter.PAST_WEEK -> R.string.past_week
            PostSearchDateFilter.PAST_1_DAY -> R.string.past_1_day
        }
        binding.chipTime.setText(title)
    }

    /**
     * Like the date mapping, this covers every PostSearchSortOrder constant with no else. The chip
     * label changes only after a sort is picked.
     */
    private fun setUpSortFiltersUi() {
        val title = when (viewModel.getSortOrder()) {
            PostSearchSortOrder.LIKE -> R.string.most_upvoted
            PostSearchSortOrder.COMMENTS -> R.string.most_comments
            PostSearchSortOrder.TIME -> R.string.recent
        }
        binding.chipSort.setText(title)
    }

    /**
     * actionId is ignored. Only section id 3 reacts, and any other id does nothing.
     */
    override fun onSectionActionClick(id: Int, actionId: Int) {
        // section 3 holds the recent searches
        if (id == 3) {
            viewModel.clearRecentSearches()
        }
    }

    override fun setTitle() {
        // no op
    }

    override fun dispose() {
        // no op
    }

    companion object {
        /**
         * Argument key written by newInstance and read in onCreate.
         */
        private const val SEARCH_RECENT_VIEW_TYPE =
            "`in`.melvivan.one.ui.fragment.SearchFragmentV2.SEARCH_RECENT_VIEW_TYPE"
        /**
         * Shared tag for both filter bottom sheets.
         */
        private const val SEARCH_FILTER_BOTTOM_SHEET =
            "`in`.melvivan.one.ui.fragment.SearchRecentFragment.SEARCH_DATE_FILTER_BOTTOM_SHEET"

        /**
         * Creates the fragment with its view type in the arguments, so the value survives fragment
         * recreation and is read back in onCreate.
         */
        @JvmStatic
        fun newInstance(viewType: Int): SearchFragmentV2 {
            val fragment = SearchFragmentV2()
            val args = Bundle()
            args.putInt(SEARCH_RECENT_VIEW_TYPE, viewType)
            fragment.arguments = args
            return fragment
        }
    }
}
