/*
 * Hosts a single screen fragment, chosen by a ContainerActivityScreens value carried in the launch
 * intent. Callers build the intent with the companion factories, which store the screen and an
 * optional toolbar title as extras. onCreate sets up the binding and toolbar, injects the
 * FragmentNavigator and points it at the container view, then reads both extras. createFragment
 * maps the screen to a fragment, and showStartFragment hands it to the navigator. Many screens
 * hide the toolbar and stretch the container to full size through resetContainerLayout, and a few
 * overwrite the toolbar title instead. The order matters: injection and setContainerId must happen
 * before any navigation, and currentScreen must be set before createFragment reads it.
 */
package `in`.melvivan.one.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.ActivityContainerBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeDetailsFragment
import `in`.melvivan.one.ui.fragment.AiTimelineFragment
import `in`.melvivan.one.ui.fragment.ClubRecommendationFragment
import `in`.melvivan.one.ui.fragment.DraftFragment
import `in`.melvivan.one.ui.fragment.FiiDiiDataFragment
import `in`.melvivan.one.ui.fragment.GlobalIndicesFragment
import `in`.melvivan.one.ui.fragment.HeatMapFragment
import `in`.melvivan.one.ui.fragment.HelpUsImproveFragment
import `in`.melvivan.one.ui.fragment.InboxFragmentV2
import `in`.melvivan.one.ui.fragment.InboxFragmentVariant1
import `in`.melvivan.one.ui.fragment.MarginsFragment
import `in`.melvivan.one.ui.fragment.NotificationPermissionFragment
import `in`.melvivan.one.ui.fragment.OptionChainFragment
import `in`.melvivan.one.ui.fragment.ReferralFragment
import `in`.melvivan.one.ui.fragment.ReputationBreakdownFragment
import `in`.melvivan.one.ui.fragment.StockSnapshotFragment
import `in`.melvivan.one.ui.fragment.VerifiedUserFragment
import `in`.melvivan.one.ui.fragment.ai.AboutAiChatFragment
import `in`.melvivan.one.ui.fragment.ai.AiChatFragment
import `in`.melvivan.one.ui.fragment.ai.admin.AiLatestUsersChatFragment
import `in`.melvivan.one.ui.fragment.groups.AboutProClubFragment
import `in`.melvivan.one.ui.fragment.groups.ClubWikiDetailFragment
import `in`.melvivan.one.ui.fragment.groups.GroupListFragment
import `in`.melvivan.one.ui.fragment.groups.GroupMemberListFragment
import `in`.melvivan.one.ui.fragment.groups.GroupMemberTabsFragment
import `in`.melvivan.one.ui.fragment.inbox.InboxClubSettingFragment
import `in`.melvivan.one.ui.fragment.manager.FragmentNavigator
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.fragment.news.AboutNewsFragment
import `in`.melvivan.one.ui.fragment.news.WatchlistNewsFragment
import `in`.melvivan.one.ui.fragment.paper_trade.CreatePaperTradeFragment
import `in`.melvivan.one.ui.fragment.paper_trade.MarketSnapshotFragment
import `in`.melvivan.one.ui.fragment.paper_trade.OrderPlacedScreenFragment
import `in`.melvivan.one.ui.fragment.paper_trade.PaperTradeExitFragment
import `in`.melvivan.one.ui.fragment.paper_trade.PaperTradeTabsFragment
import `in`.melvivan.one.ui.fragment.post_refactor.PostEditHistoryFragment
import `in`.melvivan.one.ui.fragment.premium.PremiumInvoiceFragment
import `in`.melvivan.one.ui.fragment.premium.PremiumResetPortfolioFragment
import `in`.melvivan.one.ui.fragment.rating.DownVoteReasonsFragment
import `in`.melvivan.one.ui.fragment.rating.PremiumFailureReasonsFragment
import javax.inject.Inject

class ContainerActivity : BaseActivity() {

    val viewCache = mutableMapOf<Int, View>()

    /**
     * Inflated on first access and kept, so onCreate, resetContainerLayout and the toolbar
     * listener all work on the same view tree.
     */
    private val binding by lazy {
        ActivityContainerBinding.inflate(layoutInflater)
    }

    /**
     * Set by activityComponent.inject in onCreate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mFragmentManagerHandler: FragmentNavigator

    /**
     * Set only from the intent extra in onCreate; if the extra is absent it stays null and no
     * start fragment is shown.
     */
    private var currentScreen: ContainerActivityScreens? = null

    companion object {
        /**
         * The factories write these keys and onCreate reads them, so both sides must use the same
         * constants.
         */
        private const val EXTRA_BEGINNING_SCREEN =
            "`in`.melvivan.one.ui.ContainerActivity.EXTRA_BEGINNING_SCREEN"
        private const val EXTRA_TOOLBAR_TEXT =
            "`in`.melvivan.one.ui.ContainerActivity.EXTRA_TOOLBAR_TEXT"

        /**
         * Delegates with the default toolbarText, so the screen opens with an empty title unless
         * createFragment sets one.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            beginningScreen: ContainerActivityScreens,
        ): Intent {
            return buildIntentWithToolbar(context, beginningScreen)
        }

        /**
         * The screen goes in as a Parcelable extra, which onCreate reads back with
         * getParcelableExtra. The title defaults to an empty string, which onCreate applies as the
         * toolbar title.
         */
        @JvmStatic
        fun buildIntentWithToolbar(
            context: Context,
            beginningScreen: ContainerActivityScreens,
            toolbarText: String = ""
        ): Intent {
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra(EXTRA_BEGINNING_SCREEN, beginningScreen)
            intent.putExtra(EXTRA_TOOLBAR_TEXT, toolbarText)
            return intent
        }

        // The names Java callers give newIntent and buildIntentWithToolbar.
        @JvmStatic
        fun createIntent(context: Context, beginningScreen: ContainerActivityScreens): Intent =
            newIntent(context, beginningScreen)

        @JvmStatic
        fun createIntentWithToolbar(context: Context, beginningScreen: ContainerActivityScreens, toolbarText: String): Intent =
            buildIntentWithToolbar(context, beginningScreen, toolbarText)
    }

    /**
     * Maps currentScreen to a new fragment, passing the screen's fields as that fragment's
     * arguments. Some branches also change the activity chrome before returning:
     * resetContainerLayout hides the toolbar and fills the screen, while the heat map and group
     * member tabs branches replace the title taken from the intent. The when is exhaustive over
     * ContainerActivityScreens plus null, so it returns null only when no screen was supplied.
     */
    private fun createFragment(): IFragment? {
        return when (currentScreen) {
            is ContainerActivityScreens.ContainerAiTimelineFragment -> AiTimelineFragment.newInstance()
            is ContainerActivityScreens.ContainerPostEditHistoryFragment -> PostEditHistoryFragment.newInstance(
                (currentScreen as ContainerActivityScreens.ContainerPostEditHistoryFragment).postData,
            )
            is ContainerActivityScreens.ContainerDraftFragment -> DraftFragment.create(
                (currentScreen as ContainerActivityScreens.ContainerDraftFragment).draftText,
                (currentScreen as ContainerActivityScreens.ContainerDraftFragment).screenName,
                (currentScreen as ContainerActivityScreens.ContainerDraftFragment).extra,
            )

            is ContainerActivityScreens.ContainerPaperTradeTabsFragment -> {
                // currentScreen is a mutable property, so Kotlin does not smart-cast it after the
                // is check; this explicit cast is needed to reach the subtype's fields.
                val paperTradeTabsFragment =
                    currentScreen as ContainerActivityScreens.ContainerPaperTradeTabsFragment
                PaperTradeTabsFragment.newInstance(
                    paperTradeTabsFragment.userId,
                    paperTradeTabsFragment.userName,
                    paperTradeTabsFragment.isFirstLaunch,
                    paperTradeTabsFragment.paperTradeTabPosition,
                )
            }
            is ContainerActivityScreens.ContainerInboxVariant1Fragment -> {
                val inboxFragment =
                    currentScreen as ContainerActivityScreens.ContainerInboxVariant1Fragment
                InboxFragmentVariant1.newInstance(
                    inboxFragment.viewType,
                    inboxFragment.isFirstLaunch,
                    inboxFragment.showToolBar
                )
            }

            is ContainerActivityScreens.ContainerNotificationPermissionFragment -> {
                // Runs while the fragment is being built, before it is attached, so the fragment
                // starts in a full-screen container with no toolbar.
                resetContainerLayout()
                NotificationPermissionFragment.newInstance()
            }

            is ContainerActivityScreens.ContainerReputationFragment -> {
                val reputationFragment =
                    currentScreen as ContainerActivityScreens.ContainerReputationFragment
                resetContainerLayout()
                ReputationBreakdownFragment.create(
                    reputationFragment.userId,
                    reputationFragment.postType
                )
            }

            is ContainerActivityScreens.ContainerDownVoteReasons -> {
                val downVoteReasonsFragment =
                    currentScreen as ContainerActivityScreens.ContainerDownVoteReasons
                DownVoteReasonsFragment.create(
                    downVoteReasonsFragment.postData,
                    downVoteReasonsFragment.position,
                    downVoteReasonsFragment.eventCategory,
                    downVoteReasonsFragment.screenView,
                    downVoteReasonsFragment.postCardType,
                    downVoteReasonsFragment.extraAnalyticParams
                )
            }

            is ContainerActivityScreens.ContainerAiChatFragment -> {
                val aiChatFragment = currentScreen as ContainerActivityScreens.ContainerAiChatFragment
                resetContainerLayout()
                AiChatFragment.newInstance(
                    message = aiChatFragment.message,
                    showKeyBoard = aiChatFragment.showKeyBoard,
                    firstTimeDisableFinanceFilter = aiChatFragment.firstTimeDisableFinanceFilter,
                    isHomeScreen = aiChatFragment.isHomeScreen,
                    postId = aiChatFragment.postId,
                    userId = aiChatFragment.userId,
                    source = aiChatFragment.source,
                )
            }

            is ContainerActivityScreens.ContainerHeatMapFragment -> {
                val heatmapFragment = currentScreen as ContainerActivityScreens.ContainerHeatMapFragment
                // Overwrites the title onCreate took from the intent, because createFragment runs
                // after that assignment.
                supportActionBar?.title = getString(R.string.label_index_heatmap)
                HeatMapFragment.newInstance(heatmapFragment.heatMapIndex)
            }

            is ContainerActivityScreens.ContainerMarginFragment -> {
                val marginsFragment = currentScreen as ContainerActivityScreens.ContainerMarginFragment
                MarginsFragment.newInstance(
                    marginsFragment.viewType,
                    marginsFragment.userId,
                    marginsFragment.userName,
                    marginsFragment.portfolioId,
                    marginsFragment.supportActionBarTitle,
                )
            }

            is ContainerActivityScreens.ContainerStockSnapshotFragment -> {
                val stockSnapshotFragment = currentScreen as ContainerActivityScreens.ContainerStockSnapshotFragment
                resetContainerLayout()
                StockSnapshotFragment.create(
                    pubId = stockSnapshotFragment.pubId,
                    instrumentNameVal = stockSnapshotFragment.pubName
                )
            }

            // Has no is, so it matches by equality with a singleton object rather than by type.
            ContainerActivityScreens.ContainerClubRecommendationFragment -> {
                resetContainerLayout()
                ClubRecommendationFragment.newInstance()
            }

            ContainerActivityScreens.ContainerAboutAiChatFragment -> {
                resetContainerLayout()
                AboutAiChatFragment.newInstance()
            }

            ContainerActivityScreens.ContainerAiLatestUserChatFragment -> {
                AiLatestUsersChatFragment.newInstance()
            }

            is ContainerActivityScreens.ContainerMarketSnapshotFragment -> {
                MarketSnapshotFragment.newInstance()
            }

            is ContainerActivityScreens.ContainerOptionChainFragment -> {
                OptionChainFragment.newInstance()
            }

            is ContainerActivityScreens.ContainerInboxFragment -> {
                val inboxFragment = currentScreen as ContainerActivityScreens.ContainerInboxFragment
                InboxFragmentV2.newInstance(inboxFragment.inboxType)
            }

            is ContainerActivityScreens.ContainerInboxClubSettingFragment -> {
                InboxClubSettingFragment.newInstance()
            }

            is ContainerActivityScreens.ContainerAboutNewsFragment -> {
                val aboutNewsFragment = currentScreen as ContainerActivityScreens.ContainerAboutNewsFragment
                AboutNewsFragment.newInstance(aboutNewsFragment.isEducation)
            }

            is ContainerActivityScreens.ContainerNewsFragment -> {
                val newsFragment = currentScreen as ContainerActivityScreens.ContainerNewsFragment
                resetContainerLayout()
                WatchlistNewsFragment.createFragment(
                    newsFragment.viewType,
                    newsFragment.title,
                    newsFragment.unReadCount,
                    newsFragment.extraAnalytics,
                    newsFragment.pubId,
                    newsFragment.showPostActions,
                )
            }

            is ContainerActivityScreens.ClubAlertSettings -> {
                val clubAlertSettingsFragment =
                    currentScreen as ContainerActivityScreens.ClubAlertSettings
                ClubAlertSettingsFragment.createFragment(
                    pubId = clubAlertSettingsFragment.pubId,
                    pubType = clubAlertSettingsFragment.pubType,
                    pubSubType = clubAlertSettingsFragment.pubSubType,
                    pubName = clubAlertSettingsFragment.pubName,
                    feedPriority = clubAlertSettingsFragment.feedPriority,
                    alertPriority = clubAlertSettingsFragment.alertPriority,
                    viewType = clubAlertSettingsFragment.viewType,
                )
            }

            ContainerActivityScreens.ContainerGroupListFragment -> {
                GroupListFragment.newInstance()
            }

            is ContainerActivityScreens.ContainerClubWikiMetaFragment -> {
                val clubWikiDetailFragment =
                    currentScreen as ContainerActivityScreens.ContainerClubWikiMetaFragment
                resetContainerLayout()
                ClubWikiDetailFragment.createWithArguments(
                    id = clubWikiDetailFragment.pubName,
                    wikiId = clubWikiDetailFragment.wikiId,
                    wikiDetail = clubWikiDetailFragment.wikiData
                )
            }

            is ContainerActivityScreens.ContainerGroupMemberListFragment -> {
                val groupMemberListFragment =
                    currentScreen as ContainerActivityScreens.ContainerGroupMemberListFragment
                resetContainerLayout()
                GroupMemberListFragment.create(
                    groupMemberListFragment.channelData,
                    groupMemberListFragment.memberListType
                )
            }

            is ContainerActivityScreens.ContainerPaperTradeDetailsFragment -> {
                val paperTradeDetailsFragment =
                    currentScreen as ContainerActivityScreens.ContainerPaperTradeDetailsFragment
                resetContainerLayout()
                PaperTradeDetailsFragment.newInstance(
                    tradeId = paperTradeDetailsFragment.tradeId,
                    source = paperTradeDetailsFragment.source,
                )
            }

            is ContainerActivityScreens.ContainerReferralFragment -> {
                val referralScreenFragment =
                    currentScreen as ContainerActivityScreens.ContainerReferralFragment
                ReferralFragment.newInstance(referralScreenFragment.titleAllowed)
            }

            is ContainerActivityScreens.ContainerGlobalIndices -> {
                GlobalIndicesFragment.newInstance()
            }

            is ContainerActivityScreens.ContainerHelpAndSupport -> {
                val helpAndSupport =
                    currentScreen as ContainerActivityScreens.ContainerHelpAndSupport
                HelpUsImproveFragment.newInstance(helpAndSupport.helpUsImproveScreens)
            }

            is ContainerActivityScreens.ContainerGroupMemberTabsFragment -> {
                val groupMemberTabsFragment =
                    currentScreen as ContainerActivityScreens.ContainerGroupMemberTabsFragment
                // Fills the about label with the channel name. For a channel named "Alpha", the
                // title becomes that string resource formatted with "Alpha".
                supportActionBar?.title =
                    getString(
                        R.string.label_about_with_text,
                        groupMemberTabsFragment.channelData.name
                    )
                GroupMemberTabsFragment.create(
                    groupMemberTabsFragment.channelData,
                    groupMemberTabsFragment.tabIndex
                )
            }

            is ContainerActivityScreens.ContainerAboutProClub -> {
                resetContainerLayout()
                AboutProClubFragment.newInstance()
            }

            is ContainerActivityScreens.ContainerFIIDIIDataFragment -> {
                FiiDiiDataFragment.newInstance()
            }

            ContainerActivityScreens.ContainerPremiumResetPortfolio -> {
                PremiumResetPortfolioFragment.newInstance()
            }

            ContainerActivityScreens.ContainerPremiumInvoice -> {
                PremiumInvoiceFragment.newInstance()
            }

            ContainerActivityScreens.ContainerPremiumPaymentFailureReasons -> {
                resetContainerLayout()
                PremiumFailureReasonsFragment.newInstance()
            }

            is ContainerActivityScreens.ContainerOrderPlacedScreen -> {
                val containerOrderPlacedScreen =
                    currentScreen as ContainerActivityScreens.ContainerOrderPlacedScreen
                resetContainerLayout()
                OrderPlacedScreenFragment.newInstance(
                    subtitle = containerOrderPlacedScreen.subtitle
                )
            }

            is ContainerActivityScreens.ContainerCreatePaperTradeFragment -> {
                val containerCreatePaperTradeFragment =
                    currentScreen as ContainerActivityScreens.ContainerCreatePaperTradeFragment
                resetContainerLayout()
                CreatePaperTradeFragment.newInstance(
                    instrumentId = containerCreatePaperTradeFragment.instrumentId,
                    tradeType = containerCreatePaperTradeFragment.tradeType,
                    extraAnalyticParams = containerCreatePaperTradeFragment.extraAnalyticParams,
                )
            }

            is ContainerActivityScreens.ContainerExitSummaryFragment -> {
                val containerExitSummaryFragment =
                    currentScreen as ContainerActivityScreens.ContainerExitSummaryFragment
                resetContainerLayout()
                PaperTradeExitFragment.newInstance(
                    instrumentId = containerExitSummaryFragment.userId,
                )
            }

            is ContainerActivityScreens.ContainerVerifiedUserFragment -> {
                val verifiedUserFragment =
                    currentScreen as ContainerActivityScreens.ContainerVerifiedUserFragment
                VerifiedUserFragment.create(
                    userId = verifiedUserFragment.userId,
                    userName = verifiedUserFragment.userName,
                    userData = verifiedUserFragment.userData
                )
            }

            // Reached when onCreate found no screen extra; showFragment then does nothing.
            null -> null
        }
    }

    /**
     * Passes addToStack = false, so the navigator is told not to record the start fragment on the
     * back stack.
     */
    private fun showStartFragment() {
        showFragment(createFragment(), addToStack = false)
    }

    // Hides the toolbar and lets the fragment container fill the whole screen.
    private fun resetContainerLayout() {
        supportActionBar?.hide()
        // Replaces the container's layout params from the layout file, so any sizes or margins set
        // there are dropped in favour of match_parent with zero margins.
        binding.container.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply { setMargins(0, 0, 0, 0) }
    }

    /**
     * Both steps run on every back press: the navigator is notified first, then the default
     * activity handling runs, whatever the navigator did.
     */
    override fun onBackPressed() {
        mFragmentManagerHandler.onBackPressed()
        super.onBackPressed()
    }

    /**
     * No extras are declared required. A missing beginning screen is tolerated instead, because
     * onCreate simply leaves currentScreen null.
     */
    override fun getRequiredExtraKeys(): Array<String> = emptyArray()
    /**
     * Returns -1 as the layout id, and getContentViewProvider returns the binding.
     */
    override fun getLayoutResId(): Int = -1
    override fun getContentViewProvider(): ActivityContainerBinding = binding

    /**
     * The steps must run in this order. The content view comes first, so the binding's toolbar is
     * attached before it becomes the action bar. Injection and setContainerId come before
     * showStartFragment, so the navigator knows where to place fragments. The title and screen are
     * read before the start fragment, so any branch of createFragment that hides the toolbar or
     * retitles it runs last and wins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        activityComponent.inject(this)
        mFragmentManagerHandler.setContainerId(binding.container.id)
        val intent = intent
        // A missing extra yields an empty title rather than the activity label.
        supportActionBar?.title = intent.getStringExtra(EXTRA_TOOLBAR_TEXT) ?: ""

        // When the extra is absent, let is skipped and currentScreen keeps its null value.
        intent.getParcelableExtra<ContainerActivityScreens>(EXTRA_BEGINNING_SCREEN)
            ?.let {
                currentScreen = it
            }

        showStartFragment()
    }

    /**
     * Lets hosted fragments react to toolbar taps. Each call replaces the previous listener,
     * because a View holds only one click listener.
     */
    fun setToolbarClickListener(callBack: (view: View) -> Unit) {
        binding.toolbarLayout.toolbar.setOnClickListener {
            callBack.invoke(it)
        }
    }

    /**
     * Sends the toolbar's home (up) button through onBackPressed, so it does the same navigator
     * and default handling as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Public so hosted fragments can push further screens. By default the fragment is added to the
     * back stack, and animation is always off. resetToolbar only hides the toolbar and, unlike
     * resetContainerLayout, leaves the container's layout params alone. A null fragment still
     * hides the toolbar if asked to, but navigates nowhere.
     */
    fun showFragment(
        fragment: IFragment?,
        addToStack: Boolean = true,
        resetToolbar: Boolean = false
    ) {
        if (resetToolbar) {
            supportActionBar?.hide()
        }
        fragment?.let {
            mFragmentManagerHandler.navigateTo(
                it,
                addToBackStack = addToStack,
                animate = false
            )
        }
    }
}
