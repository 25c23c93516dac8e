/*
 * Shows a watchlist of communities in a recycler screen built on BaseRecyclerViewFragment, and
 * sends analytics, socket subscriptions and navigation as the user acts on it. newInstance packs
 * the arguments into a Bundle. onCreate reads them, loads the cached sort order and configures the
 * WatchlistViewModel. init starts the collectors on the view model's flows and sets up the toolbar
 * and avatar. Sorting, long-press removal and search all go to the view model, and its action
 * events drive socket subscribe and unsubscribe calls, leave analytics and a snackbar. onResume
 * sends the screen analytics and then clears the first-launch flag, so the launch-tab events fire
 * once per fragment creation.
 */
package `in`.melvivan.one.ui.fragment.watchlist

import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.melvivan.data.ScreenViewedEvent
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.SearchData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.UserPubData
import `in`.melvivan.data.api.model.WatchlistData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addLifecycleObservers
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.ui.DiscoverActivity
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.WatchListActivity
import `in`.melvivan.one.ui.component.card.SelectableCardView
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.SearchBottomSheetFragment
import `in`.melvivan.one.ui.fragment.UserWatchlistActions
import `in`.melvivan.one.ui.fragment.WatchlistBottomSheetFragment
import `in`.melvivan.one.ui.fragment.WatchlistBottomSheetScreens
import `in`.melvivan.one.ui.post_refactor.FeedActivityV2
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.SocketHandler
import `in`.melvivan.one.util.ToastHelper as ToastHandler
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.viewmodels.watchlist.WatchlistViewModel
import app.watchlist.WatchlistAdapter
import app.binding.WatchlistBinding
import javax.inject.Inject

/**
 * Acts as its own adapter delegate and search listener. The lazy adapter and
 * onSearchCommunityClick both pass this fragment in, so adapter callbacks and search results
 * arrive at the overrides below.
 */
class WatchlistFragmentV2 : BaseRecyclerViewFragment(), IWatchListDelegateListeners {

    @Inject
    lateinit var mUiHelper: ViewHelper

    @Inject
    lateinit var mSocketHandler: SocketHandler

    @Inject
    lateinit var mToastHandler: ToastHandler

    @Inject
    lateinit var mCacheSharedPreferences: CacheSharedPreferences

    /**
     * Read from the arguments in onCreate. It stays true only until the end of the first onResume,
     * so only that first screen event carries first_launch.
     */
    private var mIsFirstLaunch = false
    /**
     * Holds the sort order reported as old_sort_order by the next switch event. It is seeded from
     * the cached preference in onCreate.
     */
    private var mOldWatchlistSortOrder = 0
    private var mOriginParam: String? = null
    private var mUserName: String? = null
    /**
     * Selects the screen variant. Only 400 and 406 get their own handling here, and any other
     * value falls into the default branches.
     */
    private var mViewType = 0
    private var mBinding: WatchlistBinding? = null
    @Inject
    lateinit var mAnalyticsTracker: AnalyticsTracker
    @Inject
    lateinit var mRxEventBus: RxBus
    /**
     * Built on first access, which is mWatchListAdapter.setViewType in onCreate. By then injection
     * has run, so the injected dependencies are ready when the adapter is built.
     */
    private val mWatchListAdapter: WatchlistAdapter by lazy {
        WatchlistAdapter(injector(), this, impressionTracker, this)
    }

    /**
     * Null until onCreate assigns it, so every use goes through safe calls and falls back to 0, an
     * empty set or "undefined".
     */
    var mWatchListViewModel: WatchlistViewModel? = null

    /**
     * Derives the screen name used as the launch_tab origin and in the help metadata. For example,
     * view type 406 with isJoined() true gives "sv_my_stocks_profile".
     */
    private val amplitudeScreenView: String
        get() = when (mViewType) {
            400 -> "sv_watchlist"
            406 -> {
                if (mWatchListViewModel?.isJoined() == true) {
                    "sv_my_stocks_profile"
                } else {
                    "sv_user_stocks_profile"
                }
            }
            else -> "sv_unnamed"
        }

    /**
     * Re-reads the parcelable argument on every access. It is 0 when there are no arguments or, as
     * with newInstance's default, the WatchlistData is null.
     */
    private val initWatchlistId: Int
        get() = arguments?.getParcelable<WatchlistData>("ARGUMENT_WATCHLIST_DATA")?.id ?: 0

    override fun getBaseRecyclerViewAdapter() = mWatchListAdapter

    override fun getBaseRecyclerViewModel() = mWatchListViewModel

    override fun getImpressionScreenMeta() = Bundle()

    /**
     * Pairs this class's simple name with the view model's community ids, falling back to an empty
     * set when the view model is null.
     */
    override fun getSubInstrumentIds() =
        Pair(WatchlistFragmentV2::class.java.simpleName, mWatchListViewModel?.communityIds ?: mutableSetOf())

    override fun dispose() {
    }

    override fun getFragmentName() = WatchlistFragmentV2::class.java.simpleName

    override fun onLeftFilterClick() {
    }

    override fun onSearchFilterClick(menuItemId: Int) {
    }

    override fun setTitle() {
    }

    /**
     * Bold title style for the card matching the active sort order, regular style for the others.
     */
    private fun getTextStyle(isSelected: Boolean) = if (isSelected) {
        R.style.TextAppearance_Component_SelectableCard_Title_Bold
    } else {
        R.style.TextAppearance_Component_SelectableCard_Title_Regular
    }

    /**
     * Order 1 and any unknown value both map to the last-post label. For example, 0 from a null
     * view model still yields a valid label.
     */
    private fun getWatchlistSortLabel(watchlistSortOrder: Int): String {
        return when (watchlistSortOrder) {
            1 -> getString(R.string.label_sort_watchlist_last_post)
            2 -> getString(R.string.label_sort_watchlist_alphabetical)
            3 -> getString(R.string.label_sort_watchlist_percent_gain)
            4 -> getString(R.string.label_sort_watchlist_percent_loss)
            else -> getString(R.string.label_sort_watchlist_last_post)
        }
    }

    /**
     * Each collector runs in lifecycleScope and is suspended whenever the fragment drops below
     * RESUMED. If the view model is null when this runs, the safe call skips collect and the
     * coroutine ends at once. Calling this again adds a second set of collectors.
     */
    private fun handleObservers() {
        // Community join/leave actions
        lifecycleScope.launchWhenResumed {
            mWatchListViewModel?.actionEvents?.collect { action ->
                when (action) {
                    is WatchlistViewModel.WatchlistAction.PubJoinLeaveEvent -> {
                        // Joining a community subscribes its pub id on the socket, and leaving
                        // unsubscribes it, so live updates follow membership.
                        if (action.joined) {
                            mSocketHandler.subscribeInstrument(action.pubId)
                        } else {
                            mSocketHandler.unsubscribeInstrument(action.pubId)
                        }
                    }
                    is WatchlistViewModel.WatchlistAction.Idle -> {
                        // On Idle the whole current set of community ids is subscribed in one
                        // call.
                        mSocketHandler.subscribeInstruments(mWatchListViewModel?.communityIds)
                    }
                    is WatchlistViewModel.WatchlistAction.PubUnJoinSuccess -> {
                        // The removal itself is done by the view model. Here the fragment only
                        // reports it through analytics and a snackbar.
                        onCommunityUnJoinSuccess(action.userPubData, action.position)
                    }
                }
            }
        }

        // User data (avatar)
        lifecycleScope.launchWhenResumed {
            mWatchListViewModel?.userDataEvents?.collect { userData ->
                setUserData(userData)
            }
        }

        // Menu badge updates
        lifecycleScope.launchWhenResumed {
            // Each badge event is a pair, destructured into the menu id and its visibility.
            mWatchListViewModel?.menuBadgeEvents?.collect { (menuId, isVisible) ->
                setBadgeUpdate(menuId, isVisible)
            }
        }
    }

    private fun handleViewTypeFunctionality() {
        // View type 406 gets extra bottom padding on the empty view. Other types keep the base
        // padding.
        if (mViewType == 406) {
            setEmptyViewPadding(bottom = resources.getDimension(R.dimen.general_spacing_150).toInt())
        }
    }

    /**
     * Asks the view model to refetch with the new order and its label. The switch event then reads
     * new_sort_order from the view model's sortOrder, after this call.
     */
    private fun handleWatchlistSortClick(watchlistSortOrder: Int, bottomSheetDialog: BottomSheetDialog) {
        mWatchListViewModel?.fetchUserWatchlist(
            watchlistSortOrder,
            getWatchlistSortLabel(watchlistSortOrder)
        )
        sendWatchlistSortSwitchEvent()
        // Updated only after sendWatchlistSortSwitchEvent has read it, so the event carries the
        // previous order as old_sort_order. It starts at the cached order, so the first switch
        // reports the order that was active before it.
        mOldWatchlistSortOrder = watchlistSortOrder
        // Dismissed last, so the sheet stays open until the fetch request and the event have been
        // issued.
        bottomSheetDialog.dismiss()
    }

    fun onCommunityUnJoinSuccess(mUserPubData: UserPubData, position: Int) {
        // Without a pub, nothing is logged and no snackbar is shown.
        val data = mUserPubData.pub() ?: return
        // Firebase bundle for leave_community, tagged with the watchlist id from the arguments, or
        // 0 if none.
        val channelBundle = AnalyticsTracker.channelPostBundle(mUserPubData.pub(), position).apply {
            putString("origin", "watchlist")
            putString("item_category", "community")
            putString("watchlist_id", initWatchlistId.toString())
        }

        val amplitudeBundle = AnalyticsTracker.pubBundle(data.id, 2).apply {
            putString("origin", "sv_watchlist")
            putString("watchlist_id", initWatchlistId.toString())
        }

        // A single leave is logged three ways: Firebase leave_community, a general event labelled
        // "id - subtitle" with the position, and Amplitude remove_instrument.
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                "leave_community",
                channelBundle
            ),
            AnalyticsData.AnalyticsEvent.ofAllProperties(
                "watchlist", "leave_community", "${data.id} - ${data.subtitle}",
                position, AnalyticsTracker.channelDimensions(mUserPubData.pub())),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                "remove_instrument", amplitudeBundle
            )
        )
        // The snackbar names the removed community through the string resource's format argument.
        mToastHandler.showSnackbarNow(
            getString(R.string.toast_pub_removed_from_watchlist,
                data.name))
    }

    /**
     * Analytics are sent even when pub() is null; the label then reads "null - null". Navigation
     * happens only for a non-null pub.
     */
    override fun onCommunityItemClick(userPubData: UserPubData, position: Int) {
        val channelBundle = AnalyticsTracker.channelPostBundle(userPubData.pub(), position).apply {
            putString("origin", "watchlist")
            putString("item_category", "community")
            putString("item_variant", "card_click")
        }
        mAnalyticsTracker.trackFirebaseAnalytics(
            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                "select_content",
                channelBundle
            ),
            AnalyticsData.AnalyticsEvent.ofLabelAndProperties(
                "watchlist", "community_click",
                "${userPubData.pub()?.id} - ${userPubData.pub()?.subtitle}",
                AnalyticsTracker.channelDimensions(userPubData.pub()))
        )
        // Navigate to Community Page
        userPubData.pub()?.let { data ->
            startActivity(
                FeedActivityV2.newIntent(
                    context = requireContext(),
                    pubId = data.id,
                    pubName = data.subtitle
                )
            )
        }
    }

    /**
     * Injection must come first. It fills mCacheSharedPreferences, the socket handler and the
     * analytics fields that the rest of onCreate and the adapter use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        mWatchListViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[WatchlistViewModel::class.java]
        // userId is null when there are no arguments or the user-id key is absent. Checking
        // containsKey first keeps a missing id apart from getInt's default of 0.
        val userId = if (arguments != null) {
            mViewType = requireArguments().getInt("ARGUMENT_VIEW_TYPE", 0)
            mIsFirstLaunch = requireArguments().getBoolean("ARGUMENT_IS_FIRST_LAUNCH")
            mOriginParam = requireArguments().getString("ARGUMENT_ORIGIN_PARAM")
            mUserName = requireArguments().getString("ARGUMENT_USER_NAME")
            if (requireArguments().containsKey("ARGUMENT_USER_ID")) requireArguments().getInt(
                "ARGUMENT_USER_ID"
            ) else null
        } else null
        // The default order is 1 when nothing is cached.
        val watchlistSortOrder = mCacheSharedPreferences.getIntPrefOrDefault("PREF_WATCHLIST_SORT_ORDER", 1)
        mOldWatchlistSortOrder = watchlistSortOrder
        // The view model is configured before the isJoined() check below, so that check sees the
        // configured state.
        mWatchListViewModel?.configure(mViewType, watchlistSortOrder, getWatchlistSortLabel(watchlistSortOrder),
            userId)
        // The add-stocks button is attached to the empty view only when isJoined() is true at
        // creation.
        if (mWatchListViewModel?.isJoined() == true) {
            setEmptyButtonAction(getString(R.string.label_button_add_stocks)) {
                mAnalyticsTracker.trackFirebaseAmplitude(
                    AnalyticsData.FirebaseEvent.ofName("add_stocks_click"),
                    AnalyticsData.AmplitudeEvent.ofName("add_stocks_click")
                )
                // Opens the same search sheet as onSearchCommunityClick, with position 0.
                onSearchCommunityClick(0)
            }
        }
        // Registers the socket handler as a lifecycle observer of this fragment.
        addLifecycleObservers(mSocketHandler)
        // First touch of the lazy adapter, which hands it the view type read above.
        mWatchListAdapter.setViewType(mViewType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a field, and every later use reads it through safe calls.
        mBinding = WatchlistBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    /**
     * Public entry point for badge changes, also used by the menu-badge collector.
     */
    fun setBadgeUpdate(menuItemId: Int, isVisible: Boolean) {
        onMenuBadgeUpdate(menuItemId, isVisible)
    }

    private fun onMenuBadgeUpdate(menuItemId: Int, isVisible: Boolean) {
        // Only id 101 is handled: it shows or hides the badge on the news menu item. Other ids are
        // ignored.
        if (menuItemId == 101) {
            ViewHelper.getBadge(requireContext(), mBinding?.ctbInclude?.toolbar, R.id.menu_watchlist_news)
                .isVisible = isVisible
        }
    }

    /**
     * Order 0 from a null view model leaves every card unselected. The mapping used here is custom
     * 1, alphabetical 2, gain 3, loss 4.
     */
    private fun openWatchlistSortBottomSheet() {
        val watchlistSortOrder = mWatchListViewModel?.sortOrder ?: 0
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_watchlist_sort)
        // findViewById can return null, so each card use below is a safe call and a missing card
        // is simply skipped.
        val cardAlphabetical = bottomSheetDialog.findViewById<SelectableCardView>(R.id.card_alphabetical)
        val cardCustom = bottomSheetDialog.findViewById<SelectableCardView>(R.id.card_custom)
        val cardGain = bottomSheetDialog.findViewById<SelectableCardView>(R.id.card_gain)
        val cardLoss = bottomSheetDialog.findViewById<SelectableCardView>(R.id.card_loss)
        cardAlphabetical?.setSelectedItem(watchlistSortOrder == 2)
        cardAlphabetical?.setTitleStyle(getTextStyle(watchlistSortOrder == 2))
        cardCustom?.setSelectedItem(watchlistSortOrder == 1)
        cardCustom?.setTitleStyle(getTextStyle(watchlistSortOrder == 1))
        cardGain?.setSelectedItem(watchlistSortOrder == 3)
        cardGain?.setTitleStyle(getTextStyle(watchlistSortOrder == 3))
        cardLoss?.setSelectedItem(watchlistSortOrder == 4)
        cardLoss?.setTitleStyle(getTextStyle(watchlistSortOrder == 4))
        // Each card passes its fixed order and this dialog, so handleWatchlistSortClick can
        // dismiss the dialog once done.
        cardAlphabetical?.setOnClickListener { handleWatchlistSortClick(2, bottomSheetDialog) }
        cardCustom?.setOnClickListener { handleWatchlistSortClick(1, bottomSheetDialog) }
        cardGain?.setOnClickListener { handleWatchlistSortClick(3, bottomSheetDialog) }
        cardLoss?.setOnClickListener { handleWatchlistSortClick(4, bottomSheetDialog) }
        bottomSheetDialog.show()
    }

    /**
     * Opens WatchListActivity with mode 402 for the tapped watchlist. The position is not used.
     */
    override fun onEditClick(mWatchlistData: WatchlistData, position: Int) {
        startActivity(WatchListActivity.createIntentForWatchlist(requireActivity(), 402,
                mWatchlistData, null, "", 0))
    }

    /**
     * Closes the search sheet by its tag once a search finishes. If it is already gone, nothing
     * happens.
     */
    override fun onFinishSearch(searchData: SearchData) {
        val fragment = childFragmentManager.findFragmentByTag("SearchBottomSheetFragment") as SearchBottomSheetFragment?
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    override fun onLongPressItemClick(userPubData: UserPubData, position: Int) {
        // The tag lookup keeps repeated long presses from stacking a second action sheet.
        if (childFragmentManager.findFragmentByTag("WATCHLIST_BOTTOM_SHEET_TAG") == null) {
            val watchlistBottomSheetFragment = WatchlistBottomSheetFragment(WatchlistBottomSheetScreens.ACTION_MENU, userPubData.pub()?.name)
            watchlistBottomSheetFragment.setActionListener { actions ->
                when (actions) {
                    // Only REMOVE_WATCHLIST is acted on; every other action is ignored.
                    UserWatchlistActions.REMOVE_WATCHLIST -> mWatchListViewModel?.leaveCommunity(userPubData, position)
                    else -> Unit
                }
            }
            watchlistBottomSheetFragment.show(childFragmentManager, "WATCHLIST_BOTTOM_SHEET_TAG")
        }
    }

    /**
     * Builds parallel Firebase and Amplitude bundles. For view type 406 with a non-joined user and
     * a known userId, user fields are added to both. For example, type 400 on first launch with
     * order 2 sends launch_tab with screen_name "watchlist" and origin "sv_watchlist", then the
     * "watchlist" event with sort_order 2, watchlist_id and first_launch 1.
     */
    private fun sendScreenEvent() {
        // Published on the RxBus every time the screen is resumed, before any analytics are built.
        mRxEventBus.publish(ScreenViewedEvent())
        val firebaseBundle = Bundle()
        val amplitudeBundle = AnalyticsTracker.emptyBundle()
        val analyticsName = when (mViewType) {
            400 -> "watchlist"
            406 -> {
                val viewModel = mWatchListViewModel
                if (viewModel == null) {
                    "undefined"
                } else if (viewModel.isJoined()) {
                    "my_stocks_profile"
                } else {
                    viewModel.userId?.let { userId ->
                        val userBundle = AnalyticsTracker.userBundleDefault(userId, mUserName)
                        firebaseBundle.putAll(userBundle)
                        amplitudeBundle.putAll(userBundle)
                    }
                    "user_stocks_profile"
                }
            }
            else -> "undefined"
        }
        // 0 is reported when the view model is null.
        val sortOrder = mWatchListViewModel?.sortOrder ?: 0
        firebaseBundle.putInt("sort_order", sortOrder)
        firebaseBundle.putInt("watchlist_id", initWatchlistId)
        amplitudeBundle.putInt("sort_order", sortOrder)
        amplitudeBundle.putInt("watchlist_id", initWatchlistId)
        // launch_tab is sent only while mIsFirstLaunch is still true, which onResume ensures
        // happens once.
        if (mIsFirstLaunch) {
            firebaseBundle.putInt("first_launch", 1)
            amplitudeBundle.putInt("first_launch", 1)
            val bundle = Bundle()
            bundle.putString("screen_name", analyticsName)
            mAnalyticsTracker.trackFirebase(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("launch_tab", bundle)
            )

            val amplitudeAppViewBundle = AnalyticsTracker.emptyBundle()
            amplitudeAppViewBundle.putString("origin", amplitudeScreenView)
            mAnalyticsTracker.trackAmplitude(
                AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                    "launch_tab",
                    amplitudeAppViewBundle
                )
            )
        }
        // The screen view uses the analytics name, the Amplitude screen name and the host
        // activity's class name. The Firebase event reuses the analytics name as its event name.
        mAnalyticsTracker.trackScreenViewBundle(
            analyticsName, amplitudeScreenView,
            requireActivity().localClassName, amplitudeBundle
        )
        mAnalyticsTracker.trackFirebase(
            AnalyticsData.FirebaseEvent.ofNameAndBundle(analyticsName, firebaseBundle)
        )
    }

    /**
     * Sends old_sort_order from the field and new_sort_order from the view model to both Firebase
     * and Amplitude, with no general event (the null argument).
     */
    private fun sendWatchlistSortSwitchEvent() {
        val sortOrder = mWatchListViewModel?.sortOrder ?: 0
        val firebaseBundle = Bundle().apply {
            putInt("old_sort_order", mOldWatchlistSortOrder)
            putInt("new_sort_order", sortOrder)
        }
        val amplitudeBundle = AnalyticsTracker.emptyBundle().apply {
            putInt("old_sort_order", mOldWatchlistSortOrder)
            putInt("new_sort_order", sortOrder)
        }
        mAnalyticsTracker.trackEvent(
            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                "watchlist_switch", firebaseBundle
            ),
            null,
            AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                "watchlist_switch", amplitudeBundle
            )
        )
    }

    private fun setUpActionBar() {
        try {
            // If the host is not MainActivity, the cast throws and the catch skips the whole
            // toolbar setup, including the menu and the avatar.
            val activity = requireActivity() as MainActivity
            // Without a binding there is no toolbar to set up.
            mBinding ?: return
            mBinding?.appbarLayout?.stateListAnimator = AnimatorInflater.loadStateListAnimator(activity, R.drawable.appbar_elevation_0dp)
            mBinding?.ctbInclude?.collapsingToolbar?.title = getString(R.string.label_screen_title_my_stocks)
            mBinding?.appbarLayout?.setExpanded(true, false)
            mBinding?.ctbInclude?.toolbar?.setNavigationIcon(null)
            // The menu is inflated into the toolbar's own menu, not into the menu parameter passed
            // to onCreateMenu.
            mBinding?.ctbInclude?.toolbar?.addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(R.menu.menu_main_watchlist,
                        mBinding?.ctbInclude?.toolbar?.menu)

                // Returns true for the four handled ids. Any other id returns false, so it is not
                // consumed here.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.menu_help_support -> {
                            openHelpAndSupport(
                                HelpUsImproveFeedBackMetaData
                                    .create(amplitudeScreenView)
                            )
                        }
                        R.id.menu_watchlist_news -> {
                            startActivity(
                                WatchListActivity
                                    .createIntentForPaperTrade(activity, 404, "")
                            )
                        }
                        R.id.menu_trending_forums -> {
                            startActivity(DiscoverActivity.createIntentWithoutAds(activity, 100, 0))
                        }
                        R.id.menu_disclaimer -> {
                            openDisclaimer()
                        }
                        else -> return false
                    }
                    return true
                }
            })
            // When the remote flag is 0, the referral item is removed. If the item is not in the
            // menu, the early return also skips setUserData below.
            if (mRemoteConfigManager.getConfigInt("is_pt_referral_enabled") == 0) {
                val menuItem = mBinding?.ctbInclude?.toolbar?.menu?.findItem(R.id.menu_item_referral) ?: return
                mBinding?.ctbInclude?.toolbar?.menu?.removeItem(R.id.menu_item_referral)
            }
            // Shows the cached signed-in user's avatar at once. Later changes arrive through the
            // userDataEvents collector.
            setUserData(mCacheSharedPreferences.signedInUser)
        } catch (exception: ClassCastException) {
            exception.printStackTrace()
        }
    }

    /**
     * Null user data leaves the avatar as it is. The 36 dp size is converted to pixels before
     * loading.
     */
    fun setUserData(userData: UserData?) {
        userData?.let { data ->
            AvatarImageLoader.loadAvatar(
                mBinding?.ctbInclude?.userThumb,
                data.thumbUrl(),
                data.username(),
                NumberUtils.systemDpToPx(36)
            )
        }
    }

    /**
     * Toggles the drawer only when the attached activity is MainActivity; otherwise nothing
     * happens.
     */
    private fun toggleMainNavDrawer() = getAttachedFragmentActivity {
        if (this is MainActivity) {
            toggleDrawer()
        }
    }

    /**
     * Order of setup: start the collectors, apply view-type padding, show the app bar only for
     * type 400 inside MainActivity, build the toolbar, then make the avatar toggle the drawer.
     */
    override fun init() {
        handleObservers()
        handleViewTypeFunctionality()
        if (activity is MainActivity) {
            if (mViewType == 400) {
                mBinding?.appbarLayout?.visibility = View.VISIBLE
            }
        }
        setUpActionBar()
        mBinding?.ctbInclude?.userThumb?.setOnClickListener { toggleMainNavDrawer() }
    }

    /**
     * The screen event is sent before the flag is cleared, so first_launch reaches only the first
     * resume. A recreated fragment reads the argument again in onCreate, so it reports first
     * launch again.
     */
    override fun onResume() {
        super.onResume()
        sendScreenEvent()
        mIsFirstLaunch = false
    }

    /**
     * The right filter action opens the sort sheet.
     */
    override fun onRightFilterClick() {
        openWatchlistSortBottomSheet()
    }

    override fun getCommonFeedBinding() = mBinding?.commonFeedLayout

    /**
     * Removal goes through the view model. Its PubUnJoinSuccess event then drives the analytics
     * and snackbar.
     */
    override fun removeCommunity(mUserPubData: UserPubData, position: Int) {
        mWatchListViewModel?.leaveCommunity(mUserPubData, position)
    }

    /**
     * Passes the current watchlist id, or 0 without a view model, and registers this fragment as
     * the listener. The tag is the one onFinishSearch uses to remove the sheet.
     */
    override fun onSearchCommunityClick(position: Int) {
        val fragment = SearchBottomSheetFragment.newInstance(4, 274, 255,
            "sv_add_to_watchlist", mWatchListViewModel?.getWatchlistId() ?: 0, false, null)
        fragment.setSearchListener(this)
        fragment.show(childFragmentManager, "SearchBottomSheetFragment")
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            viewType: Int,
            userId: Int? = null,
            userName: String? = null,
            isFirstLaunch: Boolean = false,
            watchlistData: WatchlistData? = null,
            originParam: String? = null
        ): WatchlistFragmentV2 = WatchlistFragmentV2().apply {
            arguments = Bundle().apply {
                putInt("ARGUMENT_VIEW_TYPE", viewType)
                putParcelable("ARGUMENT_WATCHLIST_DATA", watchlistData)
                putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch)
                putString("ARGUMENT_ORIGIN_PARAM", originParam)
                putString("ARGUMENT_USER_NAME", userName)
                // The user id is stored only when it is non-null, so onCreate's containsKey check
                // can tell an absent id from 0.
                userId?.let { putInt("ARGUMENT_USER_ID", it) }
            }
        }
    }
}
