/*
 * Shows one paper-trade watchlist feed on top of a shared ads-and-recycler base fragment. The
 * screen type, user name and user id are written to arguments by newInstance and handed to the
 * view model in onCreate. The view model owns the watchlists, the selected id and the sort order.
 * The fragment reads from it and collects its WatchlistEvent flow to keep socket subscriptions,
 * the parent tab title and analytics in step. Card taps, the empty view and header actions open
 * search, WatchListActivity or a PaperTradeBottomSheet, whose listeners route back into the view
 * model. Screen type 406 changes the ads, empty view, padding, analytics names and origin.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import `in`.melvivan.data.PaperTradeOverviewRefresh
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.SearchData
import `in`.melvivan.data.api.model.StockCardData
import `in`.melvivan.data.api.model.WatchlistData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.SearchScreens
import `in`.melvivan.data.util.SearchType
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.handleMainActivityBottomNav
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.helpers.extension_functions.addLifecycleObservers
import `in`.melvivan.one.ui.BaseEducation
import `in`.melvivan.one.ui.CustomEducationTypes
import `in`.melvivan.one.ui.EducationBottomSheet
import `in`.melvivan.one.ui.SearchActivityV2
import `in`.melvivan.one.ui.WatchListActivity
import `in`.melvivan.one.ui.fragment.BaseAdsFragment
import `in`.melvivan.one.ui.fragment.BottomSheetSize
import `in`.melvivan.one.ui.fragment.manager.FragmentNavigator
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.AddWatchlistAction
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.FilterChoice
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheet
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetScreen
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeWatchlistAction
import `in`.melvivan.one.util.SocketHandler
import `in`.melvivan.viewmodels.paper_trade.PaperTradeTabsViewModel
import `in`.melvivan.viewmodels.paper_trade.PaperTradeWatchlistViewModel
import `in`.melvivan.viewmodels.paper_trade.WatchlistEvent
import `in`.melvivan.viewmodels.paper_trade.WatchlistUiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.adapter.paperTrade.PaperTradeWatchlistAdapter
import app.binding.FragmentPaperTradeWatchlistBinding
import app.binding.PartialFeedBinding

/**
 * Paper trade watchlist feed.
 *
 * Handles watchlist selection, navigation, and actions for the watchlist and
 * profile watchlist screens.
 */
class PaperTradeWatchlistFragment : BaseAdsFragment(),
    IPaperTradeWatchlistListener, SocketHandler.SubInstrumentProvider {
    // region Cached references
    @Inject
    lateinit var fragmentNavigator: FragmentNavigator
    /**
     * Set only between onCreateView and onDestroyView. Every use goes through safe calls, so work
     * that arrives after the view is gone does nothing.
     */
    private var binding: FragmentPaperTradeWatchlistBinding? = null
    /**
     * Comes from the parent PaperTradeTabsFragment's view model store, so it is shared with that
     * parent. It stays null under any other parent, and then tab-title sync and the tab event
     * collector both do nothing.
     */
    private var tabsViewModel: PaperTradeTabsViewModel? = null

    /**
     * Added as a lifecycle observer in onCreate. It is also called directly to subscribe single
     * instruments or whole id sets as the selection changes.
     */
    @Inject
    lateinit var mSocketHandler: SocketHandler

    // endregion

    // region ViewModels / adapter
    private val viewModel: PaperTradeWatchlistViewModel by lazy {
        // Scoped to this fragment's own view model store, so each fragment instance keeps its own
        // selection and sort state.
        ViewModelProvider(viewModelStore, viewModelFactory)
            .get(PaperTradeWatchlistViewModel::class.java)
    }

    /**
     * Built on first use rather than at construction. The fragment itself is passed at two
     * argument positions, which lets the adapter call back into the listener methods below.
     */
    private val adapter: PaperTradeWatchlistAdapter by lazy {
        PaperTradeWatchlistAdapter(injector(), this, impressionTracker, this)
    }
    // endregion

    companion object {
        /**
         * Creates a watchlist fragment.
         *
         * @param viewType screen type constant.
         * @param userName optional user name for profile screens.
         * @param userId optional profile user id.
         * @return watchlist fragment instance.
         */
        @JvmStatic
        fun newInstance(
            viewType: Int,
            userName: String? = null,
            userId: Int? = null
        ): PaperTradeWatchlistFragment {
            // The keys written here are read back in onCreate. The user id uses putIntOrNull,
            // paired with getIntOrNull on the read side, so a null id is stored and read through
            // those helpers.
            val fragment = PaperTradeWatchlistFragment()
            val bundle = Bundle()
            bundle.putInt("ARGUMENT_VIEW_TYPE", viewType)
            bundle.putString("ARGUMENT_USER_NAME", userName)
            bundle.putIntOrNull("ARGUMENT_USER_ID", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setScreenInfo below first touches the lazy viewModel.
        injector().inject(this)
        // The cast is safe: any parent other than PaperTradeTabsFragment yields null instead of
        // throwing.
        tabsViewModel = (parentFragment as? PaperTradeTabsFragment)?.let { parent ->
            ViewModelProvider(parent.viewModelStore, viewModelFactory)
                .get(PaperTradeTabsViewModel::class.java)
        }
        // With no arguments, setScreenInfo is skipped entirely, and every getScreenType check
        // depends on what the view model holds.
        arguments?.let { args ->
            viewModel.setScreenInfo(
                args.getInt("ARGUMENT_VIEW_TYPE"),
                args.getString("ARGUMENT_USER_NAME"),
                args.getIntOrNull("ARGUMENT_USER_ID")
            )
        }
        // Ties mSocketHandler to this fragment's lifecycle, alongside the explicit subscribe calls
        // made when the selection changes.
        addLifecycleObservers(mSocketHandler)
    }

    // region UI creation / lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment manager adds the returned root
        // view itself.
        binding = FragmentPaperTradeWatchlistBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        binding = null
    }

    /**
     * Observers, listeners and the empty view are wired first. Only screen type 406 gets the extra
     * double-spacing bottom padding. The search label is read from resources and stored on the
     * view model.
     */
    override fun init() {
        handleObservers()
        handleListeners()
        setUpEmptyView()
        if (viewModel.getScreenType() == 406) {
            setRecyclerViewPadding(
                bottom = R.dimen.general_spacing_double
            )
        }
        viewModel.setSearchLabel(getString(R.string.label_search_instrument_to_add))
        handleMainActivityBottomNav(binding?.commonFeed?.recyclerView)
    }
    // endregion

    // region AdMob wiring
    override fun getAdsConfig(): MutableList<AdMobUtil.AdsConfig> {
        // Screen type 406 gets two ad configs (PROFILE_WATCHLIST and BUY_SELL_TOP). Every other
        // type gets three, adding WATCHLIST and WATCHLIST_BOTTOM in place of the profile one.
        return if (viewModel.getScreenType() == 406) {
            mutableListOf(
                AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.PROFILE_WATCHLIST, mRemoteConfigManager),
                AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.BUY_SELL_TOP, mRemoteConfigManager)
            )
        } else {
            mutableListOf(
                AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.WATCHLIST, mRemoteConfigManager),
                AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.WATCHLIST_BOTTOM, mRemoteConfigManager),
                AdMobUtil.getAdsConfig(AdMobUtil.AdScreenType.BUY_SELL_TOP, mRemoteConfigManager)
            )
        }
    }
    // endregion

    override fun getImpressionScreenMeta(): Bundle = Bundle()

    // region Socket / empty state
    override fun getSubInstrumentIds(): Pair<String, Set<Int>> {
        // The key is the class's simple name, so every instance reports under the same key. The id
        // set is whatever the view model holds for the current selection.
        val key = PaperTradeWatchlistFragment::class.java.simpleName
        val ids = viewModel.getUserPubIds()
        return Pair(key, ids)
    }

    /**
     * Runs after the base handling of the diff. A null list leaves the empty-view layout
     * untouched. A leading ad card pushes the empty view down by general_spacing_180; the
     * animation is then 44dp for most types and Auto for 406. With no leading ad, padding is 0 and
     * the animation is 80dp, or Full for 406.
     */
    override fun handleDiffResult(diffResult: DiffUtil.DiffResult?, list: List<DataModel>?) {
        super.handleDiffResult(diffResult, list)
        if (list == null) {
            return
        }
        // An empty list counts as having no ad card, so it takes the zero-padding branch.
        val isAdCard = list.isNotEmpty() && list[0] is AdMobTemplateCard
        if (isAdCard) {
            setEmptyViewPadding(
                top = resources.getDimension(R.dimen.general_spacing_180).toInt()
            )
            if (viewModel.getScreenType() != 406) {
                setEmptyViewLottieSize(BottomSheetSize.Custom(R.dimen.dimen_44dp, R.dimen.dimen_44dp))
            } else {
                setEmptyViewLottieSize(BottomSheetSize.Auto)
            }
        } else {
            if (viewModel.getScreenType() != 406) {
                setEmptyViewPadding(top = 0)
                setEmptyViewLottieSize(BottomSheetSize.Custom(R.dimen.dimen_80dp, R.dimen.dimen_80dp))
            } else {
                setEmptyViewPadding(top = 0)
                setEmptyViewLottieSize(BottomSheetSize.Full)
            }
        }
    }

    /**
     * Only types other than 406 get the title, subtitle, image and add-stocks button here. The 180
     * top padding set here is later reset to 0 by handleDiffResult whenever the list does not
     * start with an ad card.
     */
    private fun setUpEmptyView() {
        if (viewModel.getScreenType() != 406) {
            setEmptyViewPadding(
                top = resources.getDimension(R.dimen.general_spacing_180).toInt()
            )
            setEmptyTitle(getString(R.string.label_empty_watchlist_title))
            setEmptySubTitle(getString(R.string.label_empty_watchlist_dec))
            setEmptyImageDrawableRes(R.drawable.ic_paper_trade_watchlist_empty)
            setEmptyButtonAction(getString(R.string.label_button_add_stocks)) {
                val bundle = Bundle()
                // When nothing is selected, the event is sent with whatever putIntOrNull writes
                // for null. openSearchInstrumentsPage then opens nothing, because it needs a
                // selected id.
                bundle.putIntOrNull("watchlist_id", viewModel.getSelectedWatchlistId())
                mAnalyticsTracker.trackFirebaseAmplitude(
                    FirebaseEvent.ofNameAndBundle("add_stocks_click", bundle),
                    AmplitudeEvent.ofNameAndBundle("add_stocks_click", bundle)
                )
                openSearchInstrumentsPage()
            }
        }
    }

    override fun onWhatsAppShareItemClick(stockCardData: StockCardData) {
        // No action.
    }

    /**
     * Long press and onPrimaryAction share the same rule. They open the selected watchlist in
     * WatchListActivity only when a watchlist matches the selected id and the screen type is not
     * 406.
     */
    override fun onLongPressItemClick(stockCardData: StockCardData, absoluteAdapterPosition: Int) {
        val watchlist = viewModel.findWatchlist(viewModel.getSelectedWatchlistId())
        if (watchlist != null && viewModel.getScreenType() != 406) {
            openWatchlistActivity(watchlist, watchlist.name, watchlist.id)
        }
    }

    override fun onPrimaryAction() {
        val watchlist = viewModel.findWatchlist(viewModel.getSelectedWatchlistId())
        if (watchlist != null && viewModel.getScreenType() != 406) {
            openWatchlistActivity(watchlist, watchlist.name, watchlist.id)
        }
    }

    /**
     * The same picker sheet is also opened from the tab bar through WatchlistNavigateRequested.
     * Both paths build it in openShowWatchlistSheet.
     */
    override fun onSecondaryAction() {
        val bundle = Bundle()
        bundle.putInt("position", 0)
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("watchlist_nav_click", bundle),
            AmplitudeEvent.ofNameAndBundle("watchlist_nav_click", bundle)
        )
        openShowWatchlistSheet()
    }

    /** Opens the instrument search for the selected watchlist. */
    private fun openSearchInstrumentsPage() {
        // With no selected id, no search is opened. The id goes both into the extras bundle under
        // watchlist_id and into the watchlistId parameter.
        viewModel.getSelectedWatchlistId()?.let { watchListId ->
            getAttachedFragmentContext {
                startActivity(
                    SearchActivityV2.newIntent(
                        this,
                        SearchType.SearchInstrumentTab(
                            276,
                            SearchScreens.WATCHLIST_INSTRUMENT_SEARCH,
                            Bundle().apply {
                                putInt("watchlist_id", watchListId)
                            },
                            titleText = getString(R.string.label_instruments),
                            watchlistId = watchListId
                        )
                    )
                )
            }
        }
    }

    // endregion

    // region Search / navigation events
    override fun onSearchCommunityClick(newlyAddedItemId: Int) {
        // newlyAddedItemId is not used. Any search tap opens the instrument search for the
        // selected watchlist.
        openSearchInstrumentsPage()
    }

    override fun onSearchFilterClick(newlyAddedItemId: Int) {
        // No action.
    }

    /**
     * Only PaperTradeWatchlistCardData cards with a pub respond; other cards are ignored. The
     * click is logged with the pub id, instrument id and aka, then a BuySell sheet opens for that
     * pub.
     */
    override fun onCommunityItemClick(stockCardData: StockCardData, absoluteAdapterPosition: Int) {
        (stockCardData as? StockCardData.PaperTradeWatchlistCardData)?.userPubData?.pub()?.let { pub ->
            val selectedPubId = pub.getPubId()
            val bundle = Bundle()
            bundle.putInt("pub_id", selectedPubId)
            bundle.putString("origin", "sv_ptr_watchlist")
            bundle.putInt("instrument_id", pub.getInstrumentId())
            bundle.putString("instrument_name", pub.getAka())
            mAnalyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle("script_click", bundle),
                null,
                AmplitudeEvent.ofNameAndBundle("script_click", bundle)
            )
            // The sheet shows the aka, falling back to the full name when the aka is empty.
            val name = pub.getAka().ifEmpty { pub.getName() }
            openPaperTradeBottomSheet(
                bottomSheetScreen = PaperTradeBottomSheetScreen.BuySell(
                    name,
                    pub.getInstrumentId(),
                    selectedPubId,
                    "sv_ptr_watchlist",
                    pub.getSubType(),
                    pub.getExchange()
                )
            )
        }
    }

    /**
     * The base class gets the same adapter here, and one view model serves both the recycler and
     * ads roles below. The feed binding becomes null once the view is destroyed.
     */
    override fun getBaseRecyclerViewAdapter(): PaperTradeWatchlistAdapter = adapter

    override fun getBaseRecyclerViewModel(): PaperTradeWatchlistViewModel = viewModel


    override fun getBaseAdsViewModel(): PaperTradeWatchlistViewModel = viewModel

    override fun getCommonFeedBinding(): PartialFeedBinding? = binding?.commonFeed

    /**
     * Screen type 406 maps to sv_profile_ptr_watchlist; every other type maps to sv_ptr_watchlist.
     */
    override val origin: String
        get() = if (viewModel.getScreenType() != 406) "sv_ptr_watchlist" else "sv_profile_ptr_watchlist"
    // endregion

    override fun onFinishSearch(searchData: SearchData?) {
        // searchData is not read. The search sheet is removed by tag if it is still attached, and
        // nothing happens if it is missing.
        val fragment = childFragmentManager.findFragmentByTag("SearchBottomSheetFragment")
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen posts an overview refresh and sends
        // screen analytics again.
        sendScreenEvent()
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The flag defaults to true, so the intro shows on the first resume of any type other than
        // 406 and is then written false for good. On 406 the flag is not touched, so a later
        // non-406 screen can still show it.
        if (mCacheSharedPreferences.getBooleanPrefOrDefault(
                "PREF_KEY_IS_PRIMARY_WATCHLIST_INTRO_AVAILABLE",
                true
            ) && viewModel.getScreenType() != 406
        ) {
            openEducationBottomSheet(
                customEducationTypes = CustomEducationTypes.PrimaryWatchListIntroduction
            )
            mCacheSharedPreferences.putBooleanPref(
                "PREF_KEY_IS_PRIMARY_WATCHLIST_INTRO_AVAILABLE",
                false
            )
        }
    }

    // region Sheets / navigation actions
    private fun openWatchlistActivity(watchList: WatchlistData, name: String, watchListId: Int) {
        // Always uses view type 402 with null as the third argument. The watchlist's name and id
        // are passed alongside the object itself.
        startActivity(
            WatchListActivity.createIntentForWatchlist(
                requireActivity(),
                402,
                null,
                watchList,
                name,
                watchListId
            )
        )
    }

    private fun openEducationBottomSheet(customEducationTypes: BaseEducation) {
        // The tag lookup stops a second education sheet from being shown while one is already in
        // the child fragment manager.
        if (childFragmentManager.findFragmentByTag("EDUCATION_BOTTOM_SHEET_TAG") == null) {
            EducationBottomSheet
                .create(customEducationTypes)
                .show(childFragmentManager, "EDUCATION_BOTTOM_SHEET_TAG")
        }
    }

    private fun sendScreenEvent() {
        // Posted on every call, whether from onResume or from selectWatchlist with shouldSendEvent
        // true.
        viewModel.getRxEventBus().post(PaperTradeOverviewRefresh())
        val screenEventName: String
        val screenName: String
        val bundle = Bundle()
        // The event name equals the screen name in every branch. For type 406, isFollowedState
        // chooses my_stocks_profile when true and user_stocks_profile when false, and the latter
        // adds the user bundle only when a profile user id exists. All other types send watchlist.
        when {
            viewModel.getScreenType() == 406 -> {
                if (!viewModel.isFollowedState()) {
                    screenName = "user_stocks_profile"
                    screenEventName = screenName
                    viewModel.getProfileUserId()?.let {
                        bundle.putAll(
                            AnalyticsTracker.userBundleDefault(
                                it,
                                viewModel.getUserName()
                            )
                        )
                    }
                } else {
                    screenName = "my_stocks_profile"
                    screenEventName = screenName
                }
            }
            else -> {
                screenName = "watchlist"
                screenEventName = screenName
            }
        }
        mAnalyticsTracker.trackScreenView(
            screenName,
            PaperTradeWatchlistFragment::class.java.simpleName
        )
        // A missing selection is logged as watchlist_id 0. sort_order is the view model's current
        // watchlist type.
        bundle.putInt("watchlist_id", viewModel.getSelectedWatchlistId() ?: 0)
        bundle.putInt("sort_order", viewModel.getWatchlistType())
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle(screenEventName, bundle),
            AmplitudeEvent.ofNameAndBundle(screenEventName, bundle)
        )
    }

    /**
     * Must run before setWatchlistSortOrder, since old_sort_order is read from the view model. For
     * example, switching from sort 1 to sort 2 logs old 1 and new 2. Firebase gets a plain bundle,
     * while Amplitude's starts from the actor params.
     */
    private fun sendWatchlistSortSwitchEvent(sortOrder: Int) {
        val bundle = Bundle()
        bundle.putInt("old_sort_order", viewModel.getWatchlistType())
        bundle.putInt("new_sort_order", sortOrder)
        val amplitudeBundle = AnalyticsTracker.getAmplitudeActorParams()
        amplitudeBundle.putInt("old_sort_order", viewModel.getWatchlistType())
        amplitudeBundle.putInt("new_sort_order", sortOrder)
        mAnalyticsTracker.trackFirebaseAmplitude(
            FirebaseEvent.ofNameAndBundle("watchlist_switch", bundle),
            AmplitudeEvent.ofNameAndBundle("watchlist_switch", amplitudeBundle)
        )
    }

    /**
     * Every sheet opened here gets the same three listeners, whatever screen it shows.
     * Add-watchlist actions, filter choices and watchlist picks are each routed by their listener.
     */
    private fun openPaperTradeBottomSheet(bottomSheetScreen: PaperTradeBottomSheetScreen) {
        val sheet = PaperTradeBottomSheet.newInstance(bottomSheetScreen).apply {
            setAddWatchlistListener { action -> handleBottomSheetAction(action) }
            setBottomSheetActionsListener { action -> handleSortEvent(action) }
            setShowWatchlistListener { action -> handleAddWatchlistEvent(action) }
        }
        showBottomSheet("`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG", sheet)
    }

    private fun handleBottomSheetAction(action: AddWatchlistAction) {
        // Drops actions that arrive after the view has been destroyed.
        if (binding == null) return
        when (action) {
            AddWatchlistAction.DismissAction, AddWatchlistAction.ShowLoading -> {
                // no action
            }
            is AddWatchlistAction.AddPaperTradeWatchlist -> {
                // Only asks the view model to create the watchlist. Selecting it happens when the
                // view model later emits WatchlistAdd.
                viewModel.createWatchlist(action.watchlistName)
            }
        }
    }

    private fun handleAddWatchlistEvent(action: PaperTradeWatchlistAction) {
        when (action) {
            is PaperTradeWatchlistAction.CreateWatchlistRequested -> {
                // This action is only logged here; no other step is taken for it.
                mAnalyticsTracker.trackFirebaseAmplitude(
                    FirebaseEvent.ofNameAndBundle("add_new_watchlist_click", Bundle()),
                    AmplitudeEvent.ofNameAndBundle("add_new_watchlist_click", Bundle())
                )
            }
            is PaperTradeWatchlistAction.SelectedWatchList -> {
                viewModel.selectWatchlist(action.watchList.id)
            }
        }
    }

    /**
     * Choosing the sort already in use does nothing. A new sort is logged first, then applied.
     */
    private fun handleSortEvent(action: FilterChoice) {
        if (action is FilterChoice.SelectFilter) {
            if (viewModel.getWatchlistType() != action.filter) {
                sendWatchlistSortSwitchEvent(action.filter)
                viewModel.setWatchlistSortOrder(action.filter)
            }
        }
    }
    /**
     * Unlike openPaperTradeBottomSheet, this attaches no listeners, so the intro sheet's actions
     * are not routed back here. It uses the same tag.
     */
    private fun showPaperTradeSheetInChild(screen: PaperTradeBottomSheetScreen) {
        PaperTradeBottomSheet.newInstance(screen)
            .show(childFragmentManager, "`in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PAPER_TRADE_BOTTOM_SHEET_TAG")
    }

    /**
     * The picker gets the sorted watchlists, the selected id (or -1 when none is selected) and the
     * remote-configured cap on watchlist count.
     */
    private fun openShowWatchlistSheet() {
        val screen = PaperTradeBottomSheetScreen.PaperTradeShowWatchList(
            viewModel.getSortedWatchlists(),
            viewModel.getSelectedWatchlistId()?.toInt() ?: -1,
            mRemoteConfigManager.maxPtWatchlistCount
        )
        openPaperTradeBottomSheet(screen)
    }

    /**
     * Toggles one instrument at a time, driven by WatchlistSocketUpdate events from the view
     * model.
     */
    private fun updateSocketStatus(userPubId: Int, shouldSubscribe: Boolean) {
        if (shouldSubscribe) {
            mSocketHandler.subscribeInstrument(userPubId)
        } else {
            mSocketHandler.unsubscribeInstrument(userPubId)
        }
    }

    private fun selectWatchlist(id: Int, shouldSendEvent: Boolean = true) {
        // Both id reads go through viewModel.getUserPubIds(): the first runs before the selection
        // changes and the second after, so the old set is unsubscribed and the new one subscribed.
        // Reordering these calls would leave the old instruments subscribed.
        mSocketHandler.unsubscribeInstruments(getSubInstrumentIds().second)
        viewModel.selectWatchlist(id)
        mSocketHandler.subscribeInstruments(getSubInstrumentIds().second)
        if (shouldSendEvent) {
            sendScreenEvent()
        }
    }

    /**
     * Sends the selected watchlist's name and primary flag to the parent tabs. It is skipped when
     * there is no tabs view model or no watchlist matches the selected id.
     */
    private fun syncTabWatchlistName(isPrimary: Boolean) {
        val watchlist = viewModel.findWatchlist(viewModel.getSelectedWatchlistId())
        if (watchlist != null) {
            tabsViewModel?.emitTabChanged(watchlist.name, isPrimary)
        }
    }
    // endregion

    // region Observers / listeners
    private fun handleObservers() {
        // This collector runs only while the fragment is at least started. Each event maps to one
        // step: tab-title sync, a single socket toggle, an adapter id update, or a full selection
        // after an add, remove or explicit select.
        lifecycleScope.launchWhenStarted {
            viewModel.getActions().collect {
                when (it) {
                    is WatchlistEvent.WatchlistSelected -> {
                        syncTabWatchlistName(it.primaryWatchList)
                    }
                    is WatchlistEvent.WatchlistSocketUpdate -> {
                        updateSocketStatus(it.socketId, it.subscribe)
                    }
                    is WatchlistEvent.WatchlistAdd -> {
                        mAnalyticsTracker.trackEvent(
                            FirebaseEvent.ofName("watchlist_create"),
                            null,
                            AmplitudeEvent.ofName("watchlist_create")
                        )
                        selectWatchlist(it.watchListId, false)
                    }
                    is WatchlistEvent.WatchlistRemove -> {
                        val bundle = Bundle()
                        bundle.putInt("watchlist_id", it.watchListId)
                        mAnalyticsTracker.trackEvent(
                            FirebaseEvent.ofNameAndBundle("delete_watchlist", bundle),
                            null,
                            AmplitudeEvent.ofNameAndBundle("delete_watchlist", bundle)
                        )
                        // After a delete, the view model supplies the watchlist to fall back to.
                        // If it returns null, no new selection is made.
                        viewModel.getWatchlistMapEntries()?.let { minOrderData ->
                            selectWatchlist(minOrderData.id, false)
                        }
                    }
                    is WatchlistEvent.WatchlistIdUpdate -> {
                        // Only the adapter's watchlist id changes here; socket subscriptions are
                        // left as they are.
                        adapter.setWatchlistId(it.watchlistId)
                    }
                    is WatchlistEvent.WatchlistSelect -> {
                        selectWatchlist(it.watchListId, false)
                    }
                    else -> {
                    }
                }
            }
        }
        // Handles events from the parent tabs. With no tabs view model, the collect call is
        // skipped and this coroutine ends at once.
        lifecycleScope.launch {
            tabsViewModel?.events?.collect {
                when (it) {
                    WatchlistUiEvent.WatchlistSortRequested -> {
                        val bundle = Bundle()
                        // Logs -1 when nothing is selected.
                        bundle.putInt("watchlist_id", viewModel.getSelectedWatchlistId()?.toInt() ?: -1)
                        mAnalyticsTracker.trackFirebaseAmplitude(
                            FirebaseEvent.ofNameAndBundle("watchlist_sort_click", bundle),
                            AmplitudeEvent.ofNameAndBundle("watchlist_sort_click", bundle)
                        )
                        openPaperTradeBottomSheet(
                            PaperTradeBottomSheetScreen.PaperTradeSortSelect(
                                viewModel.getWatchlistType()
                            )
                        )
                    }
                    WatchlistUiEvent.WatchlistNavigateRequested -> {
                        val bundle = Bundle()
                        // Position 1 separates this tab-bar entry point from onSecondaryAction (a tap on the title),
                        // which sends position 0.
                        bundle.putInt("position", 1)
                        mAnalyticsTracker.trackFirebaseAmplitude(
                            FirebaseEvent.ofNameAndBundle("watchlist_nav_click", bundle),
                            AmplitudeEvent.ofNameAndBundle("watchlist_nav_click", bundle)
                        )
                        openShowWatchlistSheet()
                    }
                    else -> {
                    }
                }
            }
        }
        // A second collection of the same actions, active only while resumed, which handles only
        // WatchlistDialogDismiss. The multiple-watchlist intro shows at most once, because its
        // status is cleared right after it is shown.
        lifecycleScope.launchWhenResumed {
            viewModel.getActions().collect {
                if (it is WatchlistEvent.WatchlistDialogDismiss) {
                    if (mCacheSharedPreferences.multipleWatchlistIntroStatus) {
                        showPaperTradeSheetInChild(
                            PaperTradeBottomSheetScreen.PaperTradeMultipleWatchListIntro
                        )
                        mCacheSharedPreferences.setMultipleWatchlistIntroStatus(false)
                    }
                }
            }
        }
    }

    private fun handleListeners() {
        // Opens the same search as the empty view's add-stocks action, but without that action's
        // analytics event.
        binding?.emptyWatchlistButton?.setOnClickListener {
            openSearchInstrumentsPage()
        }
    }
    // endregion
}
