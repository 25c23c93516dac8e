/*
 * Shows one tab of an inbox list in a recycler view fed by an InboxViewModel, and turns taps on
 * messages, updates and their overflow menus into analytics events and navigation to other
 * screens. The tab's InboxType comes from the arguments written in newInstance. onCreate reads
 * that type, looks up a NotificationTabsViewModel through the parent fragment's view model store,
 * and tells the inbox view model the starting type and whether this tab is the one currently
 * shown. init then hooks the list to the bottom navigation and starts collecting explainer events
 * from the inbox view model and tab state from the shared model. The screenView label, derived
 * from the current inbox type, goes into most analytics bundles and navigation extras.
 */
package `in`.melvivan.one.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.PartialFeedBinding
import `in`.melvivan.data.MessageActionEvent
import `in`.melvivan.data.ScreenViewEvent
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.InboxMessageData
import `in`.melvivan.data.api.model.InboxMetaData
import `in`.melvivan.data.api.model.InboxUpdateData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.helpers.extension_functions.handleMainActivityBottomNav
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.ui.AppLinksHandlingActivity
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.CreatePostActivity
import `in`.melvivan.one.ui.SettingsActivity
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.post_refactor.PostDetailActivity
import `in`.melvivan.one.util.postToIds
import `in`.melvivan.viewmodels.ExplainerEvent
import `in`.melvivan.viewmodels.InboxType
import `in`.melvivan.viewmodels.InboxViewModel
import `in`.melvivan.viewmodels.NotificationTabsViewModel
import `in`.melvivan.viewmodels.ScrollState
import app.ui.adapter.InboxDataAdapter
import browser.UrlOpener
import app.content.ContentStateUtils
import logging.Logger
import kotlinx.coroutines.flow.collectLatest

class InboxFragmentV2 : BaseRecyclerViewFragment(), IInboxDelegateListeners, IFragment {
    /**
     * Set in onCreateView and handed out by getCommonFeedBinding; it is null before the view is
     * inflated.
     */
    private var mBinding: PartialFeedBinding? = null
    /**
     * Read from the arguments in onCreate; it stays null when newInstance was given null or the
     * fragment has no arguments.
     */
    private var mInboxType: InboxType? = null
    /**
     * Only set when there is a parent fragment; taking it from the parent's store gives the same
     * instance to every child that asks that store for this class.
     */
    private var mNotificationTabsViewModel: NotificationTabsViewModel? = null
    /**
     * Scoped to this fragment's own store, so each tab instance has its own inbox view model;
     * first created when onCreate touches it.
     */
    val mInboxViewModel: InboxViewModel by lazy {
        ViewModelProvider(
            viewModelStore, viewModelFactory
        )[InboxViewModel::class.java]
    }
    /**
     * Built on first use with the injector, the impression tracker and this fragment, which is
     * passed in twice.
     */
    private val mAdapter: InboxDataAdapter by lazy {
        InboxDataAdapter(
            injector(), this, impressionTracker, this
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Same key that newInstance writes; a missing entry leaves the type null.
            mInboxType = it.getParcelableCompat(ARGUMENT_INBOX_TYPE, InboxType::class.java)
        }

        parentFragment?.viewModelStore?.let {
            mNotificationTabsViewModel = ViewModelProvider(
                it, viewModelFactory
            )[NotificationTabsViewModel::class.java]
        }

        // True only when a type is known and equals the type in the shared tab state. With no
        // parent fragment the right side is null, so a non-null type never matches and the tab
        // counts as not visible.
        val isVisibleTab: Boolean =
            mInboxType != null && mInboxType == mNotificationTabsViewModel?.notificationState?.value?.inboxType

        // Must come after both the type and the shared model are resolved above, since it uses
        // both.
        mInboxViewModel.setInitialInboxType(mInboxType, isVisibleTab)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here because the fragment framework adds the returned view
        // itself.
        mBinding = PartialFeedBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return mBinding
    }


    override fun init() {
        // Runs in init rather than onCreate because the recycler view only exists once
        // onCreateView has inflated the binding.
        this.handleMainActivityBottomNav(mBinding?.recyclerView)
        setUpViewModelObservers()
    }

    override fun getImpressionScreenMeta(): Bundle? {
        // An empty bundle, so impressions get no extra screen metadata from this fragment.
        return Bundle()
    }

    override fun onMessageClick(
        inboxMessageData: InboxMessageData, data: InboxMetaData?
    ) {
        // One bundle feeds both the Firebase select_content and the Amplitude inbox_click event,
        // and the generic event uses the kind as its action. Tracking runs before the when, so
        // every tap is logged even if it leads nowhere.
        Bundle().apply {
            putInt("message_id", inboxMessageData.id)
            putInt("notice_type", inboxMessageData.kind)
            putString("origin", origin)
            putString("filter", screenView)

            mAnalyticsTracker.trackEvents(
                FirebaseEvent.ofNameAndBundle("select_content", this),
                AnalyticsEvent.ofCategoryAndAction(
                    "inbox_click",
                    inboxMessageData.kind.toString()
                ),
                AmplitudeEvent.ofNameAndBundle("inbox_click", this)
            )
        }

        // Kinds listed here get their own handling; any other kind opens its routeUrl through
        // AppLinksHandlingActivity, and nothing opens when routeUrl is empty.
        when (inboxMessageData.kind) {
            53 -> {
                // The metadata's language string is parsed as the URI to view; missing metadata or
                // an empty string shows the unavailable toast instead.
                if (data != null && !TextUtils.isEmpty(data.language)) {
                    // Any failure from startActivity, such as no app able to handle the view
                    // intent, is logged and turned into a toast.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(data.language))
                        startActivity(intent)
                    } catch (e: Exception) {
                        Logger.e(e, "Browser unavailable!")
                        mToastHandler.showToast(
                            requireActivity().resources.getString(
                                R.string.toast_no_supported_pdf_app
                            )
                        )
                    }
                } else {
                    mToastHandler.showToast(
                        requireActivity().resources.getString(
                            R.string.toast_invoice_unavailable
                        )
                    )
                }
            }

            // Only posts MessageActionEvent(0) to the view model; no screen is opened here.
            90 -> mInboxViewModel.postRxEvent(
                MessageActionEvent(0)
            )

            // Both kinds open the same fixed guidelines page through openChromeCustomTab.
            113, 117 -> openChromeCustomTab(
                "https://docs.example/community-guidelines"
            )

            // Ignored when metadata is missing; otherwise data.pageSize goes to addTradeExplainer,
            // and any follow-up arrives as an ExplainerEvent in setUpViewModelObservers.
            151 -> {
                if (data != null) {
                    mInboxViewModel.addTradeExplainer(
                        data.pageSize
                    )
                }
            }

            else -> {
                // The block runs with the activity as receiver: the
                // this@getAttachedFragmentActivity labels pick the activity, while plain this
                // inside apply is the extras bundle.
                this@InboxFragmentV2.getAttachedFragmentActivity {
                    if (!TextUtils.isEmpty(inboxMessageData.routeUrl)) {

                        Bundle().apply {
                            putString("parent_screen_name", "sv_inbox")
                            putString("filter", screenView)
                            this@getAttachedFragmentActivity.startActivity(
                                AppLinksHandlingActivity.createIntent(
                                    this@getAttachedFragmentActivity, inboxMessageData.routeUrl, this
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onMessagesMenuOverflowClick(view: View, data: InboxMessageData?) {
        // Messages supply their id and kind; updates supply subjectId and activityType in the
        // other slot, so the feedback metadata shows which row type it came from.
        showMenuChatPopUpMenu(
            view,
            data?.id,
            HelpUsImproveFeedBackMetaData.createWithDetails(origin, data?.kind, null, data?.content, data?.routeUrl)
        )
    }

    override fun onTextCardLinkClick(tag: String) {
    }

    override fun onUpdateClick(inboxUpdateData: InboxUpdateData) {

        Bundle().apply {
            putInt("activity_type", inboxUpdateData.activityType)
            putString("origin", origin)
            putString("filter", screenView)

            mAnalyticsTracker.trackEvents(
                FirebaseEvent.ofNameAndBundle("select_content", this),
                AnalyticsEvent.ofCategoryAndAction(
                    "inbox_click",
                    inboxUpdateData.activityType.toString()
                ),
                AmplitudeEvent.ofNameAndBundle("inbox_click", this)
            )
        }

        when (inboxUpdateData.activityType) {
            // Only these activity types go on to navigation; any other is logged and dropped after
            // the click was already tracked above.
            18, 19, 20, 21, 24 -> {}
            else -> {
                Logger.log("[InboxFragment] Unsupported inbox update for activity type - " + inboxUpdateData.activityType)
                return
            }
        }

        // Update extras also carry activity_type, which message navigation does not add.
        if (!TextUtils.isEmpty(inboxUpdateData.routeUrl)) {
            this@InboxFragmentV2.getAttachedFragmentActivity {

                Bundle().apply {
                    putString("parent_screen_name", "sv_inbox")
                    putString("filter", screenView)
                    putInt("activity_type", inboxUpdateData.activityType)
                    this@getAttachedFragmentActivity.startActivity(
                        AppLinksHandlingActivity.createIntent(
                            this@getAttachedFragmentActivity, inboxUpdateData.routeUrl, this
                        )
                    )
                }
            }
        }
    }

    override fun onUpdatesMenuOverflowClick(view: View, data: InboxUpdateData?) {
        showMenuChatPopUpMenu(
            view, data?.subjectId, HelpUsImproveFeedBackMetaData.createWithDetails(
                origin, null, data?.activityType, data?.snippet, data?.routeUrl
            )
        )
    }

    override fun dispose() {

    }

    override val origin: String get() {
        return "sv_inbox"
    }

    override fun getFragmentName(): String {
        return InboxFragmentV2::class.java.simpleName
    }

    override fun setTitle() {

    }

    override fun onPause() {
        // Runs before super.onPause, while the lifecycle still counts as resumed.
        mInboxViewModel.applyNewMessages()
        super.onPause()
    }

    /**
     * The first flag is true when the first visible position is 20 or less, e.g. position 15 gives
     * true and 35 gives false. Also called when an ExplainerHide event arrives.
     */
    fun onBottomNavTabReSelected() {
        reselectUpdate(
            ScrollState(
                feedLayoutManager.findFirstVisibleItemPosition() <= 20,
                0,
                0,
                isReselectedBottomNav = true
            ), extraParams = Bundle().apply { putStringOrNull("screen_name", screenView) })
    }


    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the return from any activity opened by this fragment.
        sendScreenEvent()
    }

    override fun getBaseRecyclerViewModel(): InboxViewModel {
        return mInboxViewModel
    }

    override fun getBaseRecyclerViewAdapter(): InboxDataAdapter {
        return mAdapter
    }

    val screenView: String
        get() = when (mInboxViewModel.currentInboxType()) {
            InboxType.Activity -> "activity"
            InboxType.PaperTrade -> "paper_trade"
            else -> "updates_watchlist"
        }

    fun sendScreenEvent() {
        // Posts a ScreenViewEvent, then logs inbox_list to Firebase, Amplitude and the generic
        // tracker; variant is always 0.
        mInboxViewModel.postRxEvent(ScreenViewEvent())

        val screenName = screenView

        Bundle().apply {
            putString("filter", screenName)
            putInt("variant", 0)
            mAnalyticsTracker.trackFirebaseAndAmplitudeEvents(
                FirebaseEvent.ofNameAndBundle("inbox_list", this),
                AmplitudeEvent.ofNameAndBundle("inbox_list", this)
            )
        }

        // The generic event uses the host activity's local class name as its label;
        // requireActivity throws if the fragment is detached.
        mAnalyticsTracker.trackEvent(
            "inbox_list", "sv_inbox", requireActivity().localClassName
        )
    }

    fun openHelpAndSupportPage(helpUsImproveFeedBackMetaData: HelpUsImproveFeedBackMetaData) {
        this@InboxFragmentV2.getAttachedFragmentActivity {
            val intent = ContainerActivity.buildIntentWithToolbar(
                this, ContainerActivityScreens.ContainerHelpAndSupport(
                    helpUsImproveScreens = HelpUsImproveScreens.InboxFeedbackScreen(
                        helpUsImproveFeedBackMetaData = helpUsImproveFeedBackMetaData
                    )
                )
            )
            startActivity(intent)
        }

    }

    fun proceedToAddExplainer(data: PostData, openWithExplainer: Boolean) {
        // True opens the post editor with the post's pubId, the post itself and the first block of
        // its body. False opens post detail with the ids from postToIds, and opens nothing when
        // the first id is null.
        if (openWithExplainer) {
            val startForExplainers =
                CreatePostActivity.buildEditPostIntent(
                    requireActivity(),
                    402,
                    data.pubId(),
                    data,
                    "",
                    6,
                    null,
                    ContentStateUtils.getFirstBlockValue(data.body())
                )
            startActivity(startForExplainers)
        } else {
            val ids = postToIds(data)
            ids.first?.let {
                val postIntent = PostDetailActivity.createIntentWithAnalytics(
                    requireActivity(),
                    it,
                    ids.second,
                    ids.third,
                    false,
                    null
                )
                startActivity(postIntent)
            }
        }
    }

    fun openSettingsActivity() {
        this@InboxFragmentV2.getAttachedFragmentActivity {
            val intent = SettingsActivity.createIntent(
                this, 451
            )
            startActivity(intent)
        }
    }

    private fun setUpViewModelObservers() {
        // launchWhenResumed suspends collection while the fragment is not resumed, so navigation
        // from explainer events only starts from a resumed screen.
        lifecycleScope.launchWhenResumed {
            mInboxViewModel.explainerEvents().collectLatest {
                when (it) {
                    ExplainerEvent.ExplainerHide -> {
                        onBottomNavTabReSelected()
                    }

                    is ExplainerEvent.ProceedToAddExplainer -> {
                        proceedToAddExplainer(it.postData, it.proceed)
                    }
                }
            }
        }


        lifecycleScope.launchWhenStarted {
            // Collected from the started state; null tab states are skipped, and with no shared
            // model this coroutine does nothing.
            mNotificationTabsViewModel?.notificationState?.collect { subPage ->
                subPage?.let {
                    mInboxViewModel.setInboxSubPage(it)
                }
            }
        }

    }

    private fun showMenuChatPopUpMenu(
        menuView: View, inboxId: Int?, helpUsImproveFeedBackMetaData: HelpUsImproveFeedBackMetaData
    ) {
        // The popup is only built and shown while a context is attached.
        getAttachedFragmentContext {
            PopupMenu(this, menuView).apply {
                inflate(R.menu.menu_inbox_item)
                setOnMenuItemClickListener { item ->
                    return@setOnMenuItemClickListener when (item.itemId) {
                        R.id.menu_send_feedback -> {
                            openHelpAndSupportPage(helpUsImproveFeedBackMetaData)
                            true
                        }

                        R.id.menu_manage_notification -> {
                            Bundle().apply {
                                // inboxId may be null here, since it comes from nullable row data.
                                putIntOrNull("inbox_id", inboxId)
                                mAnalyticsTracker.trackFirebaseAndAmplitudeEvents(
                                    FirebaseEvent.ofNameAndBundle(
                                        "inbox_manage_notif_click",
                                        this
                                    ),
                                    AmplitudeEvent.ofNameAndBundle(
                                        "inbox_manage_notif_click",
                                        this
                                    )
                                )
                            }

                            openSettingsActivity()
                            true
                        }

                        else -> false
                    }
                }
                // Makes the menu show its item icons, which a plain PopupMenu hides.
                setForceShowIcon(true)
                show()
            }
        }
    }

    private fun openChromeCustomTab(customTabLink: String) {
        // requireActivity throws if the fragment is not attached when the link is opened.
        UrlOpener.openUrl(requireActivity(), Uri.parse(customTabLink))
    }

    companion object {
        /**
         * Arguments key written in newInstance and read in onCreate.
         */
        private const val ARGUMENT_INBOX_TYPE =
            "`in`.melvivan.one.ui.fragment.InboxFragmentV2.ARGUMENT_INBOX_TYPE"

        @JvmStatic
        fun newInstance(inboxType: InboxType?) = InboxFragmentV2().apply {
            arguments = Bundle().apply {
                putParcelable(ARGUMENT_INBOX_TYPE, inboxType)
            }
        }
    }
}
