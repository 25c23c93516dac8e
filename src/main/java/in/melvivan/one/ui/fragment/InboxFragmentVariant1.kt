/*
 * Shows one inbox list, picked by a view type passed in the arguments, and turns taps on messages,
 * updates and toolbar items into links, in-app screens or explainer flows, logging analytics for
 * each. newInstance stores the arguments and onCreate reads them back. onCreateView then inflates
 * the binding, wires the toolbar menu and starts collecting badge updates, and init attaches the
 * view model with the view type. The adapter and view model are both created lazily and handed to
 * the base recycler fragment through the getter overrides. Each resume logs a screen view and
 * re-checks whether a warning banner about disabled notifications should show.
 */
package `in`.melvivan.one.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import browser.UrlOpener
import logging.Logger
import `in`.melvivan.data.Constants
import `in`.melvivan.data.ScreenViewedEvent
import `in`.melvivan.data.InboxPageEvent
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.InboxMessageData
import `in`.melvivan.data.api.model.InboxMetaData
import `in`.melvivan.data.api.model.InboxUpdateData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.openNotificationSettings
import `in`.melvivan.one.ui.AppLinksHandlingActivity
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.CreatePostActivity
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.SettingsActivity
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.post_refactor.PostDetailActivity
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.one.util.postToIds
import `in`.melvivan.one.util.tooltips.NotificationToolTips
import `in`.melvivan.viewmodels.ExplainerListener
import `in`.melvivan.viewmodels.InboxViewModelVariant1
import `in`.melvivan.viewmodels.ScrollState
import app.content.ContentStateUtils
import app.ui.adapter.InboxDataAdapter
import app.binding.PartialFeedBinding as CommonFeedBinding
import app.binding.InboxBinding

/**
 * Passes itself to the adapter in two argument positions, so the click handlers below are reached
 * through the interfaces listed here.
 */
class InboxFragmentVariant1 : BaseRecyclerViewFragment(), ExplainerListener, IInboxDelegateListeners,
    IFragment {
    /**
     * Set in onCreateView. Every use goes through a null-safe call, so a handler that runs while
     * no view exists skips its view work.
     */
    var mBinding: InboxBinding? = null
    /**
     * Scoped to this fragment's own viewModelStore, so every method here shares one instance for
     * the fragment's lifetime. It is created on first access, which may come from
     * setUpViewModelObservers or from init.
     */
    private val mViewModel: InboxViewModelVariant1 by lazy {
        ViewModelProvider(
            viewModelStore,
            viewModelFactory,
        )[InboxViewModelVariant1::class.java]
    }
    /**
     * Created on first access, normally through getBaseRecyclerViewAdapter.
     */
    private val mAdapter: InboxDataAdapter by lazy {
        InboxDataAdapter(
            injector(),
            this,
            impressionTracker,
            this,
        )
    }
    /**
     * Read from ARGUMENT_VIEW_TYPE in onCreate, defaulting to 0. sendScreenEvent recognises only
     * 550 and 551, and init forwards the value to the view model.
     */
    private var mViewType = 0
    /**
     * True only until the end of the first onResume, so only the screen event sent from that
     * resume carries first_launch.
     */
    private var mIsFirstLaunch = false

    override fun onBottomNavTabReSelected() {
        // The first flag is true when the first visible row index is 20 or lower. For example,
        // position 12 gives true and position 35 gives false.
        val scrollState =
            ScrollState(
                feedLayoutManager.findFirstVisibleItemPosition() <= 20,
                0,
                0,
                isReselectedBottomNav = true,
            )
        reselectUpdate(scrollState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are missing, the view type stays 0 and the first-launch flag stays false.
        // The keys must match the ones written in newInstance.
        arguments?.run {
            mViewType = getInt("ARGUMENT_VIEW_TYPE", 0)
            mIsFirstLaunch = getBoolean("ARGUMENT_IS_FIRST_LAUNCH", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The root is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        mBinding = InboxBinding.inflate(inflater, container, false)
        // Both setup calls need the binding, so they must run after the inflate. Before it,
        // mBinding is null and both would do nothing.
        setUpActionBar()
        setUpViewModelObservers()
        return mBinding?.root
    }

    /**
     * Undoes the attachView made in init, before the base class tears the fragment down.
     */
    override fun onDestroy() {
        mViewModel.clearView()
        super.onDestroy()
    }

    /**
     * Logs the click to three analytics channels, then dispatches on the message kind. For
     * example, kind 53 with data.language set opens that value as a URL in whatever app handles
     * ACTION_VIEW. Kind 53 with a null or empty value only shows the invoice-unavailable toast.
     */
    override fun onMessageClick(
        inboxMessageData: InboxMessageData,
        data: InboxMetaData?,
    ) {
        // The same bundle carries message id, kind and origin to both the Firebase and Amplitude
        // events.
        val bundle = Bundle()
        bundle.putInt("message_id", inboxMessageData.id)
        bundle.putInt("notice_type", inboxMessageData.kind)
        bundle.putString("origin", "inbox_list")
        mAnalyticsTracker.logAllEvents(
            FirebaseEvent.ofNameAndBundle("select_content", bundle),
            AnalyticsEvent.ofCategoryAndAction(
                "inbox_click",
                inboxMessageData.kind.toString(),
            ),
            AmplitudeEvent.ofNameAndBundle(
                "inbox_click",
                bundle,
            ),
        )
        // Kind 90 posts a page event with index 0. Kinds 111, 113 and 117 open fixed help pages.
        // Kind 151 adds a trade explainer. Every other kind follows its routeUrl.
        when (inboxMessageData.kind) {
            53 -> {
                val url = data?.language
                // The null check smart-casts url to String. TextUtils.isEmpty then also rejects an
                // empty string.
                if (url != null && !TextUtils.isEmpty(url)) {
                    try {
                        // When no installed app can handle the URI, startActivity throws. The
                        // catch below turns that into a log entry and a toast instead of a crash.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        Logger.error(e, "Browser unavailable!")
                        mToastHandler.showToast(requireActivity().resources.getString(R.string.toast_no_supported_pdf_app))
                    }
                } else {
                    mToastHandler.showToast(requireActivity().resources.getString(R.string.toast_invoice_unavailable))
                }
            }
            90 -> mViewModel.postRxEvent(InboxPageEvent(0))
            111 -> openChromeCustomTab("https://help.app.example/post-forwarding-to-social-channels/")
            113,
            117,
            -> {
                openChromeCustomTab("https://community.app.example/Community-Guidelines")
            }
            151,
            -> {
                // With null metadata no explainer is added. Otherwise its pageSize is passed to
                // the view model.
                data?.let {
                    mViewModel.addTradeExplainer(data.pageSize)
                }
            }
            else -> {
                // The block runs only when getAttachedFragmentActivity supplies an activity, and
                // that receiver serves as the intent's context.
                getAttachedFragmentActivity {
                    // An empty routeUrl means the tap does nothing beyond the analytics above.
                    if (!TextUtils.isEmpty(inboxMessageData.routeUrl)) {
                        // Tags the link with the "activities" filter. onUpdateClick sends
                        // "updates" plus the activity type.
                        val linkBundle = Bundle()
                        linkBundle.putString("parent_screen_name", "sv_inbox")
                        linkBundle.putString("filter", "activities")
                        startActivity(
                            AppLinksHandlingActivity.createIntent(
                                this,
                                inboxMessageData.routeUrl,
                                linkBundle,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles the settings item through the fragment's own menu callback with origin "inbox_list".
     * The toolbar's MenuProvider below logs the same event with origin "sv_inbox".
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_settings) {
            val bundle = Bundle()
            bundle.putString("origin", "inbox_list")
            mAnalyticsTracker.logFirebaseAndAnalyticsEvent(
                FirebaseEvent.ofNameAndBundle("action_menu_settings", bundle),
                AnalyticsEvent.ofCategoryAndAction("inbox_list", "action_menu_settings"),
            )
            startActivity(
                SettingsActivity.createIntent(
                    requireActivity(),
                    451,
                ),
            )
            // Returning true marks the selection as consumed. Any other item falls through to the
            // base class.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every pause, before the base class pauses.
     */
    override fun onPause() {
        mViewModel.applyNewMessages()
        super.onPause()
    }

    /**
     * sendScreenEvent must run before the flag is cleared, or the first launch would never be
     * reported.
     */
    override fun onResume() {
        super.onResume()
        sendScreenEvent()
        checkForNotificationWarning()
        mIsFirstLaunch = false
    }

    /**
     * The tag argument is ignored. The context check keeps requireContext from throwing when the
     * fragment is detached.
     */
    override fun onTextCardLinkClick(tag: String) {
        if (context != null) {
            // Opens another instance of this fragment with view type 551, the "updates" type in
            // sendScreenEvent, without first launch or toolbar.
            val updatesFragment =
                ContainerActivityScreens.ContainerInboxVariant1Fragment(551, false, false)
            startActivity(
                ContainerActivity.buildIntentWithToolbar(
                    requireContext(),
                    updatesFragment,
                    getString(R.string.label_screen_title_notification_updates),
                ),
            )
        }
    }

    /**
     * Logs the update click, then routes only activity types 18, 19, 20, 21 and 24 through their
     * routeUrl. Every other type is only written to the log.
     */
    override fun onUpdateClick(inboxUpdateData: InboxUpdateData) {
        val bundle = Bundle()
        bundle.putInt("activity_type", inboxUpdateData.activityType)
        bundle.putString("origin", "inbox_list")
        mAnalyticsTracker.logAllEvents(
            FirebaseEvent.ofNameAndBundle("select_content", bundle),
            AnalyticsEvent.ofCategoryAndAction(
                "inbox_click",
                inboxUpdateData.activityType.toString(),
            ),
            AmplitudeEvent.ofNameAndBundle(
                "inbox_click",
                bundle,
            ),
        )
        when (inboxUpdateData.activityType) {
            18,
            19,
            20,
            21,
            24,
            -> {
                // An empty routeUrl skips navigation, even for a supported type.
                if (!TextUtils.isEmpty(inboxUpdateData.routeUrl)) {
                    getAttachedFragmentActivity {
                        val linkBundle = Bundle()
                        linkBundle.putString("parent_screen_name", "sv_inbox")
                        linkBundle.putString("filter", "updates")
                        // The activity type travels with the link so the receiving screen can tell
                        // which kind of update opened it.
                        linkBundle.putInt("activity_type", inboxUpdateData.activityType)
                        startActivity(
                            AppLinksHandlingActivity.createIntent(
                                this,
                                inboxUpdateData.routeUrl,
                                linkBundle,
                            ),
                        )
                    }
                }
            }
            else -> Logger.log("[InboxFragment] Unsupported inbox update for activity type - ${inboxUpdateData.activityType}")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the toolbar keeps the visibility it has in the layout. With
        // arguments, a missing flag hides it.
        arguments?.let { bundle ->
            mBinding?.toolbar?.visibility =
                if (bundle.getBoolean(ARGUMENT_SHOW_TOOLBAR, false)) View.VISIBLE else View.GONE
        }
        // Must run after the view exists, because the listeners are set on binding views.
        handleViewClicks()
    }

    /**
     * A draft opens the post editor, passing the post and the first block of its body. A published
     * post opens its detail screen.
     */
    override fun proceedToAddExplainer(
        postData: PostData,
        isDraft: Boolean,
    ) {
        if (isDraft) {
            startActivity(
                CreatePostActivity.buildEditPostIntent(
                    requireActivity(),
                    402,
                    postData.pubId(),
                    postData,
                    "",
                    6,
                    null,
                    ContentStateUtils.getFirstBlockValue(postData.body()),
                ),
            )
        } else {
            // postToIds returns a triple. When its first id is null, nothing is opened.
            val postIds = postToIds(postData)
            postIds.first?.let {
                startActivity(
                    PostDetailActivity.createIntentWithAnalytics(
                        requireActivity(),
                        it.toInt(),
                        postIds.second,
                        postIds.third,
                        false,
                        null,
                    ),
                )
            }
        }
    }

    /**
     * Posts a screen-viewed event, then picks names by view type. For example, view type 551 on
     * first launch logs launch_tab twice: once with screen_name "inbox_list" and once with origin
     * "sv_inbox". It then tracks the screen view with filter "updates" and variant 1, and logs
     * "inbox_list" with first_launch=1, filter "updates" and variant 1.
     */
    fun sendScreenEvent() {
        mViewModel.postRxEvent(ScreenViewedEvent())
        val eventBundle = Bundle()
        // newRelicParams starts from the actor params and receives the same first_launch, filter
        // and variant keys as eventBundle.
        val newRelicParams = AnalyticsTracker.getAmplitudeActorParams()
        val screenName: String?
        val origin: String?
        val category: String?
        val eventName: String?
        when (mViewType) {
            // 550 and 551 differ only in the filter category.
            550 -> {
                screenName = "inbox_list"
                origin = "sv_inbox"
                category = "activities"
                eventName = "inbox_list"
            }
            551 -> {
                screenName = "inbox_list"
                origin = "sv_inbox"
                category = "updates"
                eventName = "inbox_list"
            }
            else -> {
                // An unknown view type still tracks a screen view and logs an event, with null
                // names and a null filter.
                Logger.log("Unsupported FP_ANALYTICS for viewType - %d", mViewType)
                screenName = null
                origin = null
                category = null
                eventName = null
            }
        }
        // Only this first-launch branch logs launch_tab. The Firebase event gets screen_name and
        // the Amplitude event gets origin.
        if (mIsFirstLaunch) {
            eventBundle.putInt("first_launch", 1)
            newRelicParams.putInt("first_launch", 1)
            val launchBundle = Bundle()
            launchBundle.putString("screen_name", screenName)
            mAnalyticsTracker.logFirebaseEvent(FirebaseEvent.ofNameAndBundle("launch_tab", launchBundle))
            val amplitudeBundle = Bundle()
            amplitudeBundle.putString("origin", origin)
            mAnalyticsTracker.logAmplitudeEvent(
                AmplitudeEvent.ofNameAndBundle(
                    "launch_tab",
                    amplitudeBundle,
                ),
            )
        }
        newRelicParams.putString("filter", category)
        eventBundle.putString("filter", category)
        // The variant is fixed at 1 for this fragment class.
        newRelicParams.putInt("variant", 1)
        eventBundle.putInt("variant", 1)
        // The host activity's local class name is passed to trackScreenView along with screenName,
        // origin and the params. requireActivity throws if the fragment is detached.
        mAnalyticsTracker.trackScreenView(
            screenName,
            origin,
            requireActivity().getLocalClassName(),
            newRelicParams,
        )
        eventBundle.let {
            mAnalyticsTracker.logFirebaseEvent(
                FirebaseEvent.ofNameAndBundle(
                    eventName,
                    it,
                ),
            )
        }
    }

    /**
     * Hands the lazy adapter to the base class, and the first call creates it.
     */
    override fun getBaseRecyclerViewAdapter(): InboxDataAdapter = mAdapter

    /**
     * Hands the lazy view model to the base class, and the first call creates it.
     */
    override fun getBaseRecyclerViewModel(): InboxViewModelVariant1 = mViewModel

    /**
     * Enabled notifications hide the banner. Disabled notifications with the preference set show
     * it. Disabled notifications with the preference unset, which defaults to false, leave the
     * banner's visibility as it was.
     */
    private fun checkForNotificationWarning() {
        getAttachedFragmentContext {
            // The check runs only when getAttachedFragmentContext supplies a context.
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                mBinding?.containerAllowNotification?.visibility = View.GONE
            } else if (mCacheSharedPreferences.getBooleanPrefOrDefault(
                    "PREF_KEY_SHOW_INBOX_NOTIFICATION_WARNING",
                    false,
                )
            ) {
                mBinding?.containerAllowNotification?.visibility = View.VISIBLE
            }
        }
    }

    private fun handleViewClicks() {
        mBinding?.let { c ->
            c.imageClose.setOnClickListener {
                // Analytics run before hiding and before the preference write, so the event
                // records the banner as visible and the old preference value.
                sendNotificationAnalytics(2)
                c.containerAllowNotification.visibility = View.GONE
                // Writing false stops checkForNotificationWarning from showing the banner again.
                mCacheSharedPreferences.putBooleanPref("PREF_KEY_SHOW_INBOX_NOTIFICATION_WARNING", false)
            }
            // Tapping the banner logs type 1 and opens the system notification settings. The
            // banner stays visible until a later resume finds notifications enabled.
            c.containerAllowNotification.setOnClickListener {
                sendNotificationAnalytics(1)
                c.containerAllowNotification.context.openNotificationSettings()
            }
        }
    }

    /**
     * Sends analytics about action taken on the warning layout when notifications are disabled
     *
     * @param type 1 - Logs Layout Click | 2 - Logs Close Event Click
     */
    private fun sendNotificationAnalytics(type: Int) {
        // Origin and type are always set. The remaining fields are added only when
        // getAttachedFragmentContext supplies a context.
        val bundle =
            Bundle().also {
                it.putString("origin", "inbox_list")
                it.putInt("type", type)
                getAttachedFragmentContext {
                    val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
                    // Converts the current system setting to an int flag.
                    it.putInt("user_notification_status", Constants.IntFlags.fromBoolean(enabled))
                    // The visibility flag is omitted when no binding exists.
                    mBinding?.let { c ->
                        val isViewVisible = c.containerAllowNotification.visibility == View.VISIBLE
                        it.putInt("is_container_visible", Constants.IntFlags.fromBoolean(isViewVisible))
                    }
                    val isWarningShown =
                        mCacheSharedPreferences.getBooleanPrefOrDefault("PREF_KEY_SHOW_INBOX_NOTIFICATION_WARNING", false)
                    it.putInt(
                        "pref_show_inbox_notification_warning",
                        Constants.IntFlags.fromBoolean(isWarningShown),
                    )
                    // The timestamp defaults to 0 when the preference has never been written.
                    val lastNotificationCheckTime =
                        mCacheSharedPreferences.getLongPrefOrDefault(
                            "PREF_KEY_NOTIFY_PERMISSION_CHECK_TIME_STAMP_V2",
                            0L,
                        )
                    it.putLong(
                        "pref_notify_permission_check_time_stamp",
                        lastNotificationCheckTime,
                    )
                }
            }
        // The same bundle goes to both the Firebase and Amplitude events under one name.
        mAnalyticsTracker.logFirebaseAndAmplitudeEvent(
            FirebaseEvent.ofNameAndBundle("notif_alert_header_click", bundle),
            AmplitudeEvent.ofNameAndBundle("notif_alert_header_click", bundle),
        )
    }

    /**
     * Runs from onCreateView with the new binding. It does nothing when no activity is attached.
     */
    private fun setUpActionBar() {
        mBinding?.let { c ->
            getAttachedFragmentActivity {
                // Captured because inside the MenuProvider object below, `this` refers to the
                // provider, not the activity.
                val activity = this
                c.imageToggleDrawer.setOnClickListener {
                    toggleMainNavDrawer()
                }
                // The menu is captured once here, and onCreateMenu inflates into it directly.
                val toolbarMenu = c.toolbar.menu
                // Bound to viewLifecycleOwner, so the provider is removed when the view is
                // destroyed.
                c.toolbar.addMenuProvider(
                    object : MenuProvider {
                        override fun onCreateMenu(
                            menu: Menu,
                            menuInflater: MenuInflater,
                        ) {
                            // Inflates into the toolbar's own menu
                            menuInflater.inflate(R.menu.menu_main_inbox, toolbarMenu)
                            // Reduces to "flags loaded and flag 41 off". While flags are not yet loaded, the
                            // settings item is kept. This runs after the inflate, which would put it back.
                            if (mCacheSharedPreferences.hasEmployerLinked() &&
                                (!mCacheSharedPreferences.hasEmployerLinked() || !mCacheSharedPreferences.hasEmployerPermissions(41))
                            ) {
                                toolbarMenu.removeItem(R.id.menu_item_settings)
                            }
                        }

                        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                            when (menuItem.itemId) {
                                R.id.menu_item_settings -> {
                                    val bundle = Bundle()
                                    // origin here is the fragment property, "sv_inbox".
                                    bundle.putString("origin", origin)
                                    mAnalyticsTracker.logFirebaseAndAnalyticsEvent(
                                        FirebaseEvent.ofNameAndBundle("action_menu_settings", bundle),
                                        AnalyticsEvent.ofCategoryAndAction(
                                            "inbox_list",
                                            "action_menu_settings",
                                        ),
                                    )
                                    activity.startActivity(
                                        SettingsActivity.createIntent(
                                            requireContext(),
                                            451,
                                        ),
                                    )
                                    true
                                }
                                R.id.menu_disclaimer -> {
                                    // The qualified `this` reaches the fragment from inside the
                                    // anonymous object.
                                    this@InboxFragmentVariant1.openDisclaimer()
                                    true
                                }
                                R.id.menu_help_support -> {
                                    // Feedback metadata is built from the same "sv_inbox" origin.
                                    openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(origin))
                                    true
                                }
                                else -> false
                            }
                    },
                    viewLifecycleOwner,
                )
            }
        }
    }

    // Counts screen visits and shows the settings tooltip from the third one on, until it is dismissed
    private fun setUpToolTipsKit() {
        // A missing count defaults to 1. Traced from there: the first call stores 2, the second
        // stores 3, and every later call tries to show the tooltip. A stored -1 disables the whole
        // method.
        val count =
            mCacheSharedPreferences.getIntPrefOrDefault(
                "PREF_KEY_NOTIFICATION_TOOLTIP_COUNT",
                1,
            )
        if (count > -1) {
            if (count < 3) {
                mCacheSharedPreferences.putIntPref(
                    "PREF_KEY_NOTIFICATION_TOOLTIP_COUNT",
                    count + 1,
                )
            } else {
                // Posting defers the view lookup to a later main-thread message, after the current
                // work such as menu setup has run.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    // When the settings item has no view in the hierarchy, nothing is shown and
                    // the count is unchanged, so the next first resume tries again.
                    val settingsView = mBinding?.root?.findViewById<View>(R.id.menu_item_settings)
                    if (settingsView != null) {
                        val tooltip =
                            mTooltipsManager.createBalloon(
                                this,
                                NotificationToolTips.NOTIFICATION_SETTING_ICON,
                            ) {
                                // Writing -1 makes the count > -1 check above skip all later
                                // calls.
                                mCacheSharedPreferences.putIntPref(
                                    "PREF_KEY_NOTIFICATION_TOOLTIP_COUNT",
                                    -1,
                                )
                            }
                        // createBalloon may return null, and then no tooltip is shown.
                        tooltip?.showAlignEnd(settingsView)
                    }
                }
            }
        }
    }

    /**
     * Works only when the host is MainActivity. Any other host ignores the tap.
     */
    internal fun toggleMainNavDrawer() {
        getAttachedFragmentActivity {
            if (this is MainActivity) {
                toggleDrawer()
            }
        }
    }

    /**
     * Menu types 100, 101 and 102 set the badge on the course, watchlist-news and messages items.
     * Any other type changes nothing.
     */
    private fun onMenuBadgeUpdate(
        menuType: Int,
        status: Boolean,
    ) {
        getAttachedFragmentActivity {
            mBinding?.let { c ->
                when (menuType) {
                    100 -> {
                        ViewHelper.getBadge(
                            context,
                            c.toolbar,
                            R.id.menu_item_course,
                        ).setVisible(status)
                    }
                    101 -> {
                        ViewHelper.getBadge(
                            context,
                            c.toolbar,
                            R.id.menu_watchlist_news,
                        ).setVisible(status)
                    }
                    102 -> {
                        ViewHelper.getBadge(
                            context,
                            c.toolbar,
                            R.id.menu_item_messages,
                        ).setVisible(status)
                    }
                }
            }
        }
    }

    /**
     * Parses the fixed URL and passes it to UrlOpener. requireActivity throws if the fragment is
     * detached.
     */
    private fun openChromeCustomTab(url: String) {
        UrlOpener.openUrl(
            requireActivity(),
            Uri.parse(url),
        )
    }

    /**
     * Internal entry point for badge updates, also used by the flow collector below.
     */
    internal fun setBadgeUpdate(
        menuType: Int,
        status: Boolean,
    ) {
        onMenuBadgeUpdate(menuType, status)
    }

    private fun setUpViewModelObservers() {
        // Uses the fragment's lifecycleScope, not the view's, and collection pauses while the
        // fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            // Each emitted value is destructured into a menu type and a visibility flag.
            mViewModel.menuBadgeFlow.collect { (menuType, status) ->
                setBadgeUpdate(menuType, status)
            }
        }
    }

    override fun dispose() {
    }

    /**
     * Used as the analytics origin by the toolbar menu and the help screen.
     */
    override val origin: String get() = "sv_inbox"

    /**
     * No extra impression metadata is supplied for this screen.
     */
    override fun getImpressionScreenMeta(): Bundle = Bundle()

    override fun getFragmentName(): String = InboxFragmentV2::class.java.simpleName

    /**
     * Delegates to the view model's latest message id.
     */
    fun getLastReadMessageId(): Int = mViewModel.getLatestMessageIdValue()

    /**
     * Pairs with clearView in onDestroy. mViewType must already be read, which onCreate does.
     */
    override fun init() {
        mViewModel.attachView(this, mViewType)
    }

    /**
     * Returns null before the view is created.
     */
    override fun getCommonFeedBinding(): CommonFeedBinding? = mBinding?.commonFeedLayout

    override fun restore() {}

    override fun setTitle() {}

    /**
     * The tooltip visit counter advances once per first resume, not on every resume.
     */
    override fun onFirstResume() {
        setUpToolTipsKit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onMessagesMenuOverflowClick(
        view: View?,
        data: InboxMessageData?,
    ) {}

    override fun onUpdatesMenuOverflowClick(
        view: View?,
        data: InboxUpdateData?,
    ) {}

    companion object {
        /**
         * Used only for the toolbar flag. The view-type and first-launch keys are literal strings
         * that onCreate must match.
         */
        private const val ARGUMENT_SHOW_TOOLBAR = "`in`.melvivan.one.ui.fragment.ARGUMENT_SHOW_TOOLBAR"

        /**
         * Creates instance
         *
         * @param viewType type of inbox list to show
         * @return Fragment
         */
        @JvmStatic
        fun newInstance(
            viewType: Int,
            isFirstLaunch: Boolean,
            showToolBar: Boolean,
        ): InboxFragmentVariant1 {
            // Passes all three options through arguments, where onCreate and onViewCreated read
            // them.
            val inboxFragment = InboxFragmentVariant1()
            val bundle = Bundle()
            bundle.putInt("ARGUMENT_VIEW_TYPE", viewType)
            bundle.putBoolean("ARGUMENT_IS_FIRST_LAUNCH", isFirstLaunch)
            bundle.putBoolean(ARGUMENT_SHOW_TOOLBAR, showToolBar)
            inboxFragment.arguments = bundle
            return inboxFragment
        }
    }
}
