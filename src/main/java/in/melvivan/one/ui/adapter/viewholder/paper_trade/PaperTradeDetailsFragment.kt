/*
 * Shows one paper trade's details. The trade id from the arguments goes to the view model. The
 * adapter fills the common feed layout from the view model's list, and the view model's event
 * stream drives the toolbar title, action buttons, deleted-trade card, premium icon, socket
 * subscriptions, sharing and toasts. Menu items, buttons and adapter callbacks log analytics and
 * then open bottom sheets, edit dialogs or other activities. onCreate must inject first, and init
 * sets up views and listeners before collecting events. Modify and exit clicks may load an
 * interstitial, shown once both the ad and the trade change result are in.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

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
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.adapter.BaseDataAdapter as BaseRecyclerViewAdapter
import app.binding.PartialFeedBinding
import app.binding.ReportTradeBinding
import app.binding.TradeDetailsBinding
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.AnalyticsEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.api.model.InstrumentData
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.TradeJournalExpandableData
import `in`.melvivan.data.api.model.trade.ChargesData
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.appendBoldText
import `in`.melvivan.one.helpers.extension_functions.addLifecycleObservers
import `in`.melvivan.one.helpers.extension_functions.findViewHolderByCondition
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.helpers.extension_functions.setSupportActionBar
import `in`.melvivan.one.model.TradeSummary
import `in`.melvivan.one.ui.ChatDetailActivity
import `in`.melvivan.one.ui.EducationBottomSheet
import `in`.melvivan.one.ui.EducationTypes
import `in`.melvivan.one.ui.PaymentsActivityV2
import `in`.melvivan.one.ui.UserProfileActivity
import `in`.melvivan.one.ui.fragment.BaseAdsFragment
import `in`.melvivan.one.ui.fragment.TradeEditDialogFragment
import `in`.melvivan.one.ui.fragment.bottom_sheets.CreatePostBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.CreatePostBottomSheetScreens
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeDetailsBottomSheet
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.TradeAction
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.TradeBottomSheetScreens
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.TradeSheetResult
import `in`.melvivan.one.ui.post_refactor.FeedActivityV2
import `in`.melvivan.one.util.ImageUtilsV2
import `in`.melvivan.one.util.ShareHelper
import `in`.melvivan.one.util.SocketHandler
import `in`.melvivan.viewmodels.BaseAdsViewModel
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ScrollState
import `in`.melvivan.viewmodels.paper_trade.PaperTradeDetailsViewModel
import `in`.melvivan.viewmodels.paper_trade.TradeEvent
import kotlinx.coroutines.flow.collectLatest
import ui.adapter.paperTrade.PaperTradeDetailsAdapter
import collage.performAction

class PaperTradeDetailsFragment : BaseAdsFragment(),
    IFragment,
    SocketHandler.SubInstrumentProvider, PaperTradeListener {

    /**
     * Holds the layout inflated in onCreateView. Every use goes through ?., so view work is
     * skipped whenever no binding is set.
     */
    private var mBinding: TradeDetailsBinding? = null

    lateinit var mSocketHandler: SocketHandler

    lateinit var mImageUtilsV2: ImageUtilsV2

    lateinit var mShareUtils: ShareHelper

    /**
     * Set true when the view model reports a finished trade change (TradeCancel or TradeStart). It
     * is set false when an ad load starts or an ad is shown. showInterstitialAd acts only while it
     * is true, so the ad appears once both the change result and the loaded ad are in, whichever
     * comes second.
     */
    private var mInterstitialApiResponseReceived = false

    /**
     * Loaded ad waiting to be shown. It is cleared after showing or on a failed load, so each
     * loaded ad is shown at most once.
     */
    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    /**
     * Last edit dialog opened by openTradeDialog, kept so init and the TradeCancel and TradeStart
     * events can dismiss it. Each new dialog replaces this reference.
     */
    private var mTradeEditDialog: TradeEditDialogFragment? = null

    /**
     * Created on first access, which is the setTradeId call in onCreate after
     * injector().inject(this). The same instance is also returned as the base recycler view model
     * and the base ads view model.
     */
    private val mViewModel: PaperTradeDetailsViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[PaperTradeDetailsViewModel::class.java]
    }

    /**
     * Built on first access, which is when getBaseRecyclerViewAdapter is first called. This
     * fragment is passed in two of the constructor's positions.
     */
    private val mAdapter: PaperTradeDetailsAdapter by lazy {
        PaperTradeDetailsAdapter(
            injector(), this, impressionTracker, this
        )
    }

    /**
     * Keys for the arguments Bundle, plus EXTRA_BOTTOM_SHEET_TAG, the single tag under which every
     * trade data bottom sheet from openTradeDataBottomSheet is shown.
     */
    companion object {
        private const val ARGUMENT_TRADE_ID =
            "`in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeDetailsFragment.ARGUMENT_TRADE_ID"

        private const val EXTRA_SOURCE =
            "`in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeDetailsFragment.EXTRA_SOURCE"

        private const val EXTRA_BOTTOM_SHEET_TAG =
            "`in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeDetailsFragment.EXTRA_BOTTOM_SHEET_TAG"

        /**
         * Stores the trade id and the optional source in the arguments. onCreate reads the id back
         * into the view model. The journal click handlers read the source and fall back to an
         * empty string when it is null.
         */
        fun newInstance(
            tradeId: Int,
            source: String?,
        ) = PaperTradeDetailsFragment().apply {
            arguments = Bundle().apply {
                putIntOrNull(ARGUMENT_TRADE_ID, tradeId)
                putStringOrNull(EXTRA_SOURCE, source)
            }
        }
    }

    /**
     * True until the first TradeDetailsFetched or TradeRetry event. It limits the event stream to
     * one sv_trade_details log per fragment instance, and later resumes log it through
     * onNonFirstResume instead.
     */
    private var mIsFirstFetch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first. mSocketHandler is lateinit, so addLifecycleObservers below would
        // throw if it were called before injection.
        injector().inject(this)
        // getIntOrNull gives null when the key is absent, and that null is handed to the view
        // model as it is.
        mViewModel.setTradeId(arguments?.getIntOrNull(ARGUMENT_TRADE_ID))
        addLifecycleObservers(mSocketHandler)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = TradeDetailsBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    /**
     * Views and listeners are set up before observers start, so event handlers find the toolbar,
     * buttons and binding ready.
     */
    override fun init() {
        setRecyclerViewPadding(bottom = R.dimen.general_spacing_80)
        // Dismisses an edit dialog still referenced from an earlier view of this fragment instance
        // before the new view is wired up.
        mTradeEditDialog?.dismiss()

        // Initialize Views
        handleViews()
        handleListeners()

        // Observe Events
        handleObservers()
    }

    private fun handleObservers() {
        // Collection runs only while the view lifecycle is at least STARTED and stops with the
        // view. collectLatest cancels an unfinished handler when a newer event arrives, but every
        // branch here finishes without suspending.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.getPaperTradeDetailAction().collectLatest { event ->
                when (event) {
                    is TradeEvent.TradeDetailsFetched -> {
                        onTradeDetailsFetched(event.tradeSummary)
                        if (mIsFirstFetch) {
                            sendScreenEvent()
                            mIsFirstFetch = false
                        }
                    }

                    is TradeEvent.PremiumStatusUpdate -> {
                        // Replaces the icon that handleViews chose from the cached premium status.
                        checkPremiumState(event.premiumStatus)
                    }

                    // Closes the edit dialog and confirms with a toast. It then marks the change
                    // result as received and tries to show the interstitial; if the ad is still
                    // loading, onAdLoaded shows it later.
                    TradeEvent.TradeCancel -> {
                        mTradeEditDialog?.dismiss()
                        mToastHandler.showToast(getString(R.string.label_modified_trade))
                        mInterstitialApiResponseReceived = true
                        showInterstitialAd()
                    }

                    is TradeEvent.TradeShareReady -> {
                        prepareShareUrl(
                            shareUrl = event.shareUrl,
                            tradeStatus = event.tradeStatus,
                            listOfUri = event.listOfUri,
                            pkgName = event.pkgName
                        )
                    }

                    is TradeEvent.SocketStatusUpdate -> {
                        updateSocketStatus(event.instrumentId, event.subscribe)
                    }

                    is TradeEvent.TradeRetry -> {
                        if (mIsFirstFetch) {
                            sendScreenEvent()
                            mIsFirstFetch = false
                        }
                    }

                    // Works like TradeCancel but shows a different toast and also hides the order
                    // controls.
                    TradeEvent.TradeStart -> {
                        mTradeEditDialog?.dismiss()
                        mToastHandler.showToast(getString(R.string.label_exit_trade))
                        showTradeActions(false)
                        mInterstitialApiResponseReceived = true
                        showInterstitialAd()
                    }

                    // Reply to the reportTrade call made in sendPaperTradeReport.
                    TradeEvent.TradeSubmit -> {
                        mToastHandler.showToast(getString(R.string.toast_report_trade_success))
                    }

                    else -> {}
                }
            }
        }
    }

    private fun handleViews() {

        mBinding?.run {
            // Starts blank; onTradeDetailsFetched fills in the title once details arrive.
            toolbar.title = ""

            // The qualified receiver is needed because inside run the receiver is the binding,
            // while setSupportActionBar is called on the fragment.
            this@PaperTradeDetailsFragment.setSupportActionBar(toolbar)
        }

        // Check Premium State
        checkPremiumState(mCacheSharedPreferences.getPremiumUserStatus())

        // Toolbar menu
        addMenuProvider(
            object : MenuProvider {
                // menu_moderation is visible only when the cached preferences mark the user as a
                // moderator.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_trade_details, menu)
                    menu.findItem(R.id.menu_moderation).isVisible =
                        mCacheSharedPreferences.isModerator()
                }

                // Returns true for each handled item so the click is consumed; unknown ids return
                // false and pass on to other menu providers.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.menu_share -> {
                            sharePaperTrade()
                            return true
                        }

                        R.id.menu_report_trade -> {
                            prepareReportTradeDialog()
                            return true
                        }

                        R.id.menu_help_support -> {
                            openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(amplitudeScreenView))
                            return true
                        }

                        R.id.menu_disclaimer -> {
                            openDisclaimer()
                            return true
                        }

                        // The toolbar up arrow goes through the activity's back dispatcher, so
                        // registered back callbacks run before the default back action.
                        android.R.id.home -> {
                            getAttachedFragmentActivity { onBackPressedDispatcher.onBackPressed() }
                            return true
                        }

                        // Opens the delete moderation screen with the current trade data, which is
                        // null if details have not loaded yet.
                        R.id.menu_moderation -> {
                            openTradeDataBottomSheet(
                                tradeData = mViewModel.getTradeData(),
                                bottomSheetScreen = TradeBottomSheetScreens.DeleteModerationScreen
                            )
                            return true
                        }

                        else -> return false
                    }
                }
            }, viewLifecycleOwner
        )
    }

    override fun setTitle() {
        // Title will be set,when
        // api call will be success
    }

    private fun handleListeners() {
        mBinding?.run {
            // The fab shares straight to the WhatsApp package, while the menu share passes no
            // package.
            fabShareTrade.setOnClickListener {
                sharePaperTrade(
                    pkgName = "com.whatsapp"
                )
            }

            // The premium icon opens the payments screen, tagged with this screen's name.
            imagePremiumState.setOnClickListener {
                getAttachedFragmentContext {
                    startActivity(PaymentsActivityV2.newIntent(this, amplitudeScreenView))
                }
            }

            // Logs the click with status -1 when no trade data is loaded. Then loadInterstitialAd
            // either starts an ad load or advances the counter, and the modify sheet opens.
            buttonModify.setOnClickListener {
                val propertyParams = Bundle().apply {
                    putInt("trade_id", mViewModel.getTradeId())
                    putInt("instrument_id", mViewModel.getInstrumentId())
                    putInt(
                        "status",
                        mViewModel.getTradeData()?.status ?: -1
                    )
                }
                mAnalyticsTracker.trackFirebaseAmplitude(
                    firebaseEvent = FirebaseEvent.ofNameAndBundle("trade_modify_click_0", propertyParams),
                    amplitudeEvent = AmplitudeEvent.ofNameAndBundle("trade_modify_click_0", propertyParams)
                )

                // The load starts before the sheet opens, so it runs while the user edits the
                // trade.
                loadInterstitialAd()

                openTradeDataBottomSheet(
                    tradeData = mViewModel.getTradeData(),
                    bottomSheetScreen = TradeBottomSheetScreens.ModifyTradeScreen
                )
            }

            // Skips the sheet and goes straight to the exit dialog through the TradeAction
            // overload, which also logs trade_modify_click with trade_type 4.
            buttonSubmit.setOnClickListener {
                val bundle = Bundle().apply {
                    putInt("trade_id", mViewModel.getTradeId())
                    putInt("instrument_id", mViewModel.getInstrumentId())
                    putInt(
                        "status",
                        mViewModel.getTradeData()?.status ?: -1
                    )
                }
                mAnalyticsTracker.trackFirebaseAmplitude(
                    firebaseEvent = FirebaseEvent.ofNameAndBundle("exit_trade_click", bundle),
                    amplitudeEvent = AmplitudeEvent.ofNameAndBundle("exit_trade_click", bundle)
                )
                loadInterstitialAd()
                handleBottomSheetTradeAction(TradeAction.ExitTrade(mViewModel.getTradeData()))
            }

            // Inside this block the receiver is the Context given to
            // UserProfileActivity.newIntent. A toolbar click opens the trade author's profile by
            // username.
            getAttachedFragmentActivity {
                toolbar.setOnClickListener {
                    val bundle = Bundle().apply {
                        putInt(
                            "trade_id",
                            mViewModel.getTradeId()
                        )
                        putString(
                            "username",
                            mViewModel.getUserName()
                        )
                    }
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        firebaseEvent = FirebaseEvent.ofNameAndBundle("trade_userprofile_click", bundle),
                        amplitudeEvent = AmplitudeEvent.ofNameAndBundle("trade_userprofile_click", bundle)
                    )

                    startActivity(UserProfileActivity.newIntent(this, null, mViewModel.getUserName(), null))
                }

            }
        }
    }

    /**
     * Logs sv_trade_details with trade id, instrument id and status, using -1 for status when no
     * trade data is loaded. Called from the first fetch or retry event and again from
     * onNonFirstResume.
     */
    private fun sendScreenEvent() {
        val bundle = Bundle().apply {
            putInt("trade_id", mViewModel.getTradeId())
            putInt("instrument_id", mViewModel.getInstrumentId())
            putInt(
                "status",
                mViewModel.getTradeData()?.status ?: -1
            )
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            firebaseEvent = FirebaseEvent.ofNameAndBundle("sv_trade_details", bundle),
            amplitudeEvent = AmplitudeEvent.ofNameAndBundle("sv_trade_details", bundle)
        )
    }

    /**
     * Logs the screen event again; the first one comes from handleObservers, guarded by
     * mIsFirstFetch.
     */
    override fun onNonFirstResume() {
        super.onNonFirstResume()

        sendScreenEvent()
    }

    /**
     * No extra screen metadata is supplied for impression tracking.
     */
    override fun getImpressionScreenMeta(): Bundle {
        return Bundle()
    }

    /**
     * The one view model fills both the recycler role here and the ads role below.
     */
    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel {
        return mViewModel
    }

    override fun getBaseAdsViewModel(): BaseAdsViewModel {
        return mViewModel
    }

    override fun getBaseRecyclerViewAdapter(): BaseRecyclerViewAdapter {
        return mAdapter
    }

    /**
     * Null whenever no binding exists, since it is read through mBinding?.
     */
    override fun getCommonFeedBinding(): PartialFeedBinding? {
        return mBinding?.run {
            commonFeedLayout
        }
    }

    /**
     * Opens the journal sheet without trade data and with AI transcription on, prefilled with the
     * existing description if there is one. Analytics carry type 2 and the launch source.
     */
    override fun onAiSpeakTradeJournalClick(tradeJournalData: TradeJournalExpandableData) {
        val source = arguments?.getStringOrNull(EXTRA_SOURCE) ?: ""

        val bundle = Bundle().apply {
            putInt("type", 2)
            putString("source", source)
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            firebaseEvent = FirebaseEvent.ofNameAndBundle("trade_journal_mic_click", bundle),
            amplitudeEvent = AmplitudeEvent.ofNameAndBundle("trade_journal_mic_click", bundle)
        )
        openTradeDataBottomSheet(
            null, TradeBottomSheetScreens.PaperTradeJournalFragment(
                tradeJournalData.tradeJournalData?.description, useAiAudioTranscribe = true, source = source
            )
        )
    }

    /**
     * Opens the same journal sheet as the mic click but with useAiAudioTranscribe false, and no
     * type is logged.
     */
    override fun onTradeJournalItemClick(tradeJournalData: TradeJournalExpandableData) {
        val source = arguments?.getStringOrNull(EXTRA_SOURCE) ?: ""

        val bundle = Bundle().apply {
            putString("source", source)
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            firebaseEvent = FirebaseEvent.ofNameAndBundle("trade_journal_edit_click", bundle),
            amplitudeEvent = AmplitudeEvent.ofNameAndBundle("trade_journal_edit_click", bundle)
        )

        openTradeDataBottomSheet(
            null, TradeBottomSheetScreens.PaperTradeJournalFragment(
                tradeJournalData.tradeJournalData?.description, useAiAudioTranscribe = false, source = source
            )
        )
    }

    /**
     * The clicked item is not used; the view model expands its own journal state.
     */
    override fun onSeeMoreTradeJournalItemClick(tradeJournalData: TradeJournalExpandableData) {
        mViewModel.expandTradeJournal()
    }

    /**
     * Logs hashtag params built from the instrument's pub id with value 2, then opens that pub's
     * feed.
     */
    override fun onInstrumentLabelClick(instrumentData: InstrumentData) {
        val bundle = AnalyticsTracker.hashTagParams(instrumentData.getPubId(), 2)
        mAnalyticsTracker.trackFirebaseAmplitude(
            firebaseEvent = FirebaseEvent.ofNameAndBundle("trade_forum_click", bundle),
            amplitudeEvent = AmplitudeEvent.ofNameAndBundle("trade_forum_click", bundle)
        )

        getAttachedFragmentContext {
            startActivity(
                FeedActivityV2.newIntent(this, instrumentData.getPubId(), null, null)
            )
        }
    }

    /**
     * data may be null and is passed to the charges screen as it is, together with a fixed warning
     * message. The logged bundle is empty.
     */
    override fun showChargesBreakDown(data: ChargesData?) {
        val bundle = Bundle()
        mAnalyticsTracker.trackFirebaseAmplitude(
            firebaseEvent = FirebaseEvent.ofNameAndBundle("est_charges", bundle),
            amplitudeEvent = AmplitudeEvent.ofNameAndBundle("est_charges", bundle)
        )
        showBottomSheet(
            "CREATE_POST_BOTTOM_SHEET_TAG",
            CreatePostBottomSheet.newInstance(
                CreatePostBottomSheetScreens.PaperTradeCharges(
                    chargesData = data, warningMessage = getString(R.string.label_warning_charges_will_be_displayed_later)
                )
            )
        )
    }

    /**
     * Opens the same feed as onInstrumentLabelClick but logs forum_click with the origin and pub
     * id instead.
     */
    override fun showCommunityPosts(instrumentData: InstrumentData) {
        val bundle = Bundle().apply {
            putString("origin", amplitudeScreenView)
            putInt("pub_id", instrumentData.getPubId())
        }
        mAnalyticsTracker.trackFirebaseAmplitude(
            firebaseEvent = FirebaseEvent.ofNameAndBundle("forum_click", bundle),
            amplitudeEvent = AmplitudeEvent.ofNameAndBundle("forum_click", bundle)
        )
        getAttachedFragmentContext {
            startActivity(
                FeedActivityV2.newIntent(
                    this, instrumentData.getPubId(), null, null
                )
            )
        }
    }

    /**
     * Opens the education sheet for NET_PNL; no analytics are logged here.
     */
    override fun onNetPnlLabelClick() {
        showBottomSheet(
            "EDUCATION_BOTTOM_SHEET_TAG",
            EducationBottomSheet.newInstance(
                EducationTypes.NET_PNL
            )
        )
    }

    /**
     * The click listener and bold text are set only when the card is shown; hiding only changes
     * visibility.
     */
    private fun showTradeDeletedDisclaimer(shouldShow: Boolean) {
        mBinding?.run {
            cardTradeDeleted.visibility = if (shouldShow) View.VISIBLE else View.GONE
            if (shouldShow) {
                textTradeDeletedDisclaimer.setOnClickListener {
                    val bundle = Bundle().apply {
                        putString("item_variant", "talk_to_fp")
                    }
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        firebaseEvent = FirebaseEvent.ofNameAndBundle("nav_drawer", bundle),
                        amplitudeEvent = AmplitudeEvent.ofNameAndBundle("nav_drawer", bundle)
                    )
                    // Opens the chat with the help desk account
                    startActivity(
                        ChatDetailActivity.newIntent(
                            requireActivity(), 7338, null, null, null
                        )
                    )
                }
                // Appends the help desk label in bold and in the accent color to the disclaimer
                // text.
                textTradeDeletedDisclaimer.text = getString(R.string.label_trade_deleted_disclaimer).appendBoldText(
                    getString(R.string.label_fphelpdesk),
                    getColorFromBinding(R.color.color_accent)
                )
            }
        }
    }

    /**
     * The modify and submit buttons, the divider and the order card take one visibility together,
     * so the order controls appear or vanish as a group.
     */
    private fun showTradeActions(shouldShow: Boolean) {
        mBinding?.run {
            arrayOf<View>(
                buttonModify, buttonSubmit, viewOrderButtonDivider, cardPlaceOrder
            ).performAction {
                visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Maps the status code to an icon: 11 and 9 each have their own drawable, and any other value
     * falls to ic_premium_activate.
     */
    private fun checkPremiumState(premiumStatus: Int) {
        mBinding?.run {
            when (premiumStatus) {
                11 -> {
                    imagePremiumState.setImageDrawable(getDrawable(R.drawable.ic_premium_renew))
                }

                9 -> {
                    imagePremiumState.setImageDrawable(
                        getDrawable(
                            R.drawable.ic_premium_activated
                        )
                    )
                }

                else -> {
                    imagePremiumState.setImageDrawable(
                        getDrawable(
                            R.drawable.ic_premium_activate
                        )
                    )
                }
            }
        }
    }

    /**
     * For example, status 2 on the viewer's own trade shows the actions, and status 2 on another
     * user's trade hides them. Status 29 shows the deleted card. A null transaction gives a null
     * status, so both stay hidden.
     */
    private fun onTradeDetailsFetched(tradeSummary: TradeSummary) {
        mBinding?.run {
            getSupportActionBar()?.run {
                title = getString(R.string.label_at_user_name, tradeSummary.getUsername())
            }

            val transaction = tradeSummary.getTradeDetails()
            val status = transaction?.getPriority()

            val isActive = (status == 2 || status == 1) && mViewModel.isOwnTrade()

            showTradeActions(isActive)

            showTradeDeletedDisclaimer(status == 29)
        }
    }

    /**
     * Pairs this class's simple name, as a key, with the instrument ids whose live quotes the view
     * model needs.
     */
    override fun getSubInstrumentIds(): Pair<String, Set<Int>> {
        return Pair(
            PaperTradeDetailsFragment::class.java.simpleName, mViewModel.getLiveQuoteInstrumentIds()
        )
    }

    private fun updateSocketStatus(id: Int, subscribe: Boolean) {
        if (subscribe) {
            mSocketHandler.subscribeInstrument(id)
        } else {
            mSocketHandler.unsubscribeInstrument(id)
        }
    }

    /**
     * Both callbacks lead to handleBottomSheetTradeAction. User post actions go to the TradeAction
     * overload; menu results go to the TradeSheetResult overload with dismiss as its callback, so
     * a CancelCommentAction closes this sheet.
     */
    private fun openTradeDataBottomSheet(
        tradeData: TradeData?, bottomSheetScreen: TradeBottomSheetScreens,
    ) {
        val bottomSheetFragment =
            PaperTradeDetailsBottomSheet.newInstance(bottomSheetScreen, tradeData)
                .apply {
                    setUserPostActionCallback { handleBottomSheetTradeAction(it) }
                    setPaperTradeMenuActions { handleBottomSheetTradeAction(it) { dismiss() } }
                }

        // Every sheet opened here uses the same tag.
        showBottomSheet(
            EXTRA_BOTTOM_SHEET_TAG, bottomSheetFragment
        )
    }

    /**
     * An OnCommentPost result stores the journal note and saves it. A CancelCommentAction result
     * (sent after every save and on back) rebuilds the list so the stored note shows, and then
     * runs callBack, which is dismiss when called from the sheet.
     */
    private fun handleBottomSheetTradeAction(result: TradeSheetResult, callBack: () -> Unit) {
        when (result) {
            is TradeSheetResult.OnCommentPost -> {
                mViewModel.updateJournalNote(result.comment)
                mViewModel.editTradeJournal()
            }

            TradeSheetResult.CancelCommentAction -> {
                mViewModel.refreshList()
                callBack.invoke()
            }

            else -> {}
        }
    }

    /**
     * Each handled action opens an edit dialog and yields its trade type number, which is then
     * logged. An unhandled action yields null and logs nothing. For example, TrailStopLoss opens
     * type 2 under DIALOG_STOP_LOSS and logs trade_type 2.
     */
    private fun handleBottomSheetTradeAction(action: TradeAction) {
        val tradeType = when (action) {

            is TradeAction.ModifyEntryPrice -> {
                openTradeDialog(
                    tradeData = action.tradeData,
                    userType = mViewModel.getPostId(), tradeType = 5, tag = "DIALOG_EXIT"
                )
                5
            }

            is TradeAction.TrailStopLoss -> {
                openTradeDialog(
                    tradeData = action.tradeData,
                    userType = mViewModel.getPostId(), tradeType = 2, tag = "DIALOG_STOP_LOSS"
                )
                2
            }

            is TradeAction.ExtendTarget -> {
                openTradeDialog(
                    tradeData = action.tradeData,
                    userType = mViewModel.getPostId(), tradeType = 1, tag = "DIALOG_TARGET"
                )

                1
            }

            is TradeAction.ExtendTime -> {
                openTradeDialog(
                    tradeData = action.tradeData,
                    userType = mViewModel.getPostId(), tradeType = 3, tag = "DIALOG_TIME"
                )
                3
            }

            is TradeAction.ExitTrade ->
                run {
                    // ExitTrade takes the trade data from the view model rather than from the
                    // action.
                    openTradeDialog(
                        tradeData = mViewModel.getTradeData(),
                        userType = mViewModel.getPostId(),
                        tradeType = 4,
                        tag = "DIALOG_EXIT"
                    )
                    4
                }

            else -> null
        }
        // Logs origin, variant bottom_sheet and the trade type, plus a labelled event that carries
        // the username.
        tradeType?.let {
            val propertyParams = Bundle().apply {
                putString("origin", eventCategory)
                putString("item_variant", "bottom_sheet")
                putInt("trade_type", it)
            }
            analyticsTracker.trackEvent(
                firebaseEvent = FirebaseEvent.ofNameAndBundle(
                    "trade_modify_click",
                    propertyParams
                ),
                event = AnalyticsEvent.ofLabelAndProperties(
                    eventCategory, "trade_modify_click",
                    mViewModel.getUserName(), emptyMap()
                ),
                amplitudeEvent = AmplitudeEvent.ofNameAndBundle(
                    "trade_modify_click",
                    propertyParams
                )
            )
        }
    }

    /**
     * Each call builds a new dialog and overwrites mTradeEditDialog, so events can dismiss only
     * the latest one. The post id is passed as userType.
     */
    private fun openTradeDialog(tradeData: TradeData?, userType: Int, tradeType: Int, tag: String) {
        mTradeEditDialog = TradeEditDialogFragment.newInstance(
            tradeType,
            tradeData,
            userType,
            amplitudeScreenView
        )

        mTradeEditDialog?.run {
            show(
                this@PaperTradeDetailsFragment.childFragmentManager, tag
            )
        }
        // The close listener is attached after show, and closing simply dismisses the dialog.
        mTradeEditDialog?.setDialogCloseListener { dialog, _ -> dialog.dismiss() }
    }

    /**
     * The dialog is not cancelable, so it closes only through its buttons. Submit sends the report
     * only when the text is non-empty and otherwise shows a toast; the dialog closes in both
     * cases.
     */
    private fun prepareReportTradeDialog() {
        MaterialAlertDialogBuilder(requireActivity(), R.style.DialogAlertStyle)
            .run {
                val binding = ReportTradeBinding.inflate(requireActivity().layoutInflater, null, false)
                setTitle(getString(R.string.dialog_title_report_trade))
                setCancelable(false)
                setView(binding.root)
                setPositiveButton(R.string.label_button_submit) { _, _ ->
                    val comment = binding.editTextReportTradeComment.text.toString()
                    if (!TextUtils.isEmpty(comment)) {
                        sendPaperTradeReport(comment)
                    } else {
                        mToastHandler.showToast(
                            requireActivity().getString(
                                R.string.label_toast_trade_report
                            )
                        )
                    }
                }
                setNegativeButton(R.string.label_button_cancel) { _, _ -> }
                create().apply {
                    show()
                    // Hides the keyboard opened for the comment field whenever the dialog closes.
                    setOnDismissListener {
                        mUIHelper.hideKeyboard(binding.editTextReportTradeComment)
                    }
                }
            }
    }

    /**
     * Logs the report click, then asks the view model to send the report; success comes back as
     * TradeSubmit.
     */
    private fun sendPaperTradeReport(comment: String) {
        val propertyParams = Bundle().apply {
            putString("origin", eventCategory)
            putString("item_variant", "bottom_sheet")
        }
        analyticsTracker.trackEvent(
            firebaseEvent = FirebaseEvent.ofNameAndBundle(
                "report_trade_click", propertyParams
            ), event = AnalyticsEvent.ofCategoryAndAction(
                eventCategory,
                "report_trade_click",
            ), amplitudeEvent = AmplitudeEvent.ofNameAndBundle(
                "report_trade_click", propertyParams
            )
        )

        mViewModel.reportTrade(comment)
    }

    private fun sharePaperTrade(pkgName: String? = null) {
        // The capture runs 200 ms later on the main thread, after the scroll-state update has had
        // time to take effect. The isAdded check skips the capture if the fragment is gone by then.
        updateScrollState(ScrollState())

        Handler(Looper.getMainLooper()).postDelayed({
            // If no PaperTradeSummaryViewHolder is found in the list, null is passed on as the
            // view holder. trackerShareType is 2 for WhatsApp and 1 for any other target.
            mBinding?.takeIf { isAdded }?.run {
                // Get paper trade view holder from the feed list
                val paperTradeSummaryViewHolder = commonFeedLayout.recyclerView
                    ?.findViewHolderByCondition { it is PaperTradeSummaryViewHolder }

                // Share Trade
                mViewModel.prepareTradeShare(
                    trackerShareType = if (pkgName == "com.whatsapp") 2 else 1,
                    nativeAd = mImageUtilsV2.getPhotoFileUriFromHolder(
                        viewHolder = paperTradeSummaryViewHolder,
                        title = getString(R.string.label_trade_by, mViewModel.getUserName()),
                        context = requireActivity()
                    ), packageName = pkgName
                )
            }

        }, 200)
    }

    /**
     * Logs share analytics for every status but shares only when tradeStatus is 1 or 2; any other
     * status ends after the log.
     */
    private fun prepareShareUrl(
        shareUrl: String?, tradeStatus: Int,
        listOfUri: ArrayList<Uri>?,
        pkgName: String?,
    ) {
        val propertyParams = Bundle().apply {
            putString("origin", eventCategory)
            putString("forum_data_summary_share", shareUrl)
        }
        analyticsTracker.trackEvent(
            firebaseEvent = FirebaseEvent.ofNameAndBundle(
                "share_click", propertyParams
            ), event = AnalyticsEvent.ofLabelAndProperties(
                eventCategory,
                "share_click",
                mViewModel.getPostId().toString(),
                emptyMap()
            ), amplitudeEvent = AmplitudeEvent.ofNameAndBundle(
                "share_post", propertyParams
            )
        )

        val shareContent =
            getString(R.string.label_share_community_post_message_trade, shareUrl)

        when (tradeStatus) {
            1, 2 -> {
                // With a package name the content goes to that app; without one it goes through
                // the general share call.
                if (pkgName != null) {
                    mShareUtils.shareToPackage(
                        shareContent,
                        listOfUri,
                        pkgName
                    )
                } else {
                    mShareUtils.share(shareContent, listOfUri)
                }
            }

            else -> {
                // Do Nothing
            }
        }
    }

    /**
     * Shows the ad only when the change result has arrived and an ad is loaded. After showing, it
     * resets the modify count to 1, clears the flag and drops the ad.
     */
    private fun showInterstitialAd() {
        if (!mInterstitialApiResponseReceived) return
        getAttachedFragmentActivity {
            mAdManagerInterstitialAd?.let { ad ->
                mCacheSharedPreferences.putIntPref(
                    "PREF_KEY_MODIFY_TRADE_COUNT", 1
                )
                ad.show(this)
                mInterstitialApiResponseReceived = false
                mAdManagerInterstitialAd = null
            }
        }
    }

    /**
     * Counter example: with frequency 3 and no stored count (default 1), clicks store 2 and then
     * 3. The next click finds 3 % 3 == 0 and loads an ad without changing the count. Showing the
     * ad resets the count to 1, while a failed load leaves it at 3, so the next click tries again.
     */
    private fun loadInterstitialAd() {
        // When remote config turns this ad off, nothing happens, including no counting.
        if (!mRemoteConfigManager.isModifyTradeBottomsheetAdEnabled()) return
        val interstitialAdCount =
            mCacheSharedPreferences.getIntPrefOrDefault("PREF_KEY_MODIFY_TRADE_COUNT", 1)

        if (interstitialAdCount % mRemoteConfigManager.getAdMobAdsConfig().getAdFrequencyInTradeModify() == 0) {
            // Clears the flag so this ad waits for the change result that follows this click.
            mInterstitialApiResponseReceived = false
            getAttachedFragmentContext {
                AdManagerInterstitialAd.load(
                    this,
                    "/YOUR_NETWORK_CODE/ModifyTrade-Interstitial-android",
                    getGAMAdRequest(),
                    object : AdManagerInterstitialAdLoadCallback() {
                        // Shows the ad at once if the change result is already in; otherwise the
                        // later trade event shows it.
                        override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                            mAdManagerInterstitialAd = interstitialAd
                            showInterstitialAd()
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            mAdManagerInterstitialAd = null
                        }
                    })
            }
        } else {
            mCacheSharedPreferences.putIntPref(
                "PREF_KEY_MODIFY_TRADE_COUNT", interstitialAdCount + 1
            )
        }
    }

    /**
     * Three ad slots, each configured from remote config: bottom and top of the trade details
     * screen, and top of modify trade.
     */
    override fun getAdsConfig(): List<AdMobUtil.AdsConfig> {
        return listOf(
            AdMobUtil.Companion.getAdsConfig(
                AdMobUtil.AdScreenType.PAPER_TRADE_POST_DETAILS_BOTTOM,
                mRemoteConfigManager
            ),
            AdMobUtil.Companion.getAdsConfig(
                AdMobUtil.AdScreenType.PAPER_TRADE_POST_DETAILS_TOP,
                mRemoteConfigManager
            ),
            AdMobUtil.Companion.getAdsConfig(AdMobUtil.AdScreenType.MODIFY_TRADE_TOP, mRemoteConfigManager)
        )
    }

    /**
     * eventCategory serves as origin and category in analytics, and amplitudeScreenView is passed
     * to other screens and feedback. Both yield the same string.
     */
    private val eventCategory: String
        get() = "sv_trade_details"

    val amplitudeScreenView: String
        get() = "sv_trade_details"

    override fun getFragmentName() = "PaperTradeDetailsFragment.kt"

    override fun dispose() {}
}
