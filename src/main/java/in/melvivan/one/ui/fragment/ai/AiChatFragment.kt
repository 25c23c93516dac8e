/*
 * Runs an AI chat screen on top of a recycler feed. newInstance packs the arguments into a Bundle,
 * and init reads them back to pick the chatter variant, the analytics source, a pending message
 * and the view model's conversation parameters. User input from the message bar, the bottom sheets
 * and the example questions all goes through sendConversation to the view model. View model events
 * gathered in handleObservers switch the bar's loading state, the intro banner, the examples and
 * the automatic send of the pending message. The send button's selected state mirrors loading, and
 * the click handler reads it to choose between send and cancel.
 */
package `in`.melvivan.one.ui.fragment.ai

import app.ui.adapter.BaseDataAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.AiChatBinding
import app.binding.MarketSnapshotCardBinding
import app.binding.PartialFeedBinding
import app.chat.AiChatExampleBase
import chatadapter.AiChatAdapter
import `in`.melvivan.data.Constants
import `in`.melvivan.data.ScreenViewedEvent
import `in`.melvivan.data.api.model.AiChatMessageData
import `in`.melvivan.data.api.model.AnalyticsData
import `in`.melvivan.data.api.model.HelpUsImproveFeedBackMetaData
import `in`.melvivan.data.util.AnalyticsTracker
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.addMenuProvider
import `in`.melvivan.one.helpers.extension_functions.getSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.helpers.extension_functions.getIntOrNull
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.helpers.extension_functions.getStringOrNull
import `in`.melvivan.one.helpers.extension_functions.putIntOrNull
import `in`.melvivan.one.helpers.extension_functions.putStringOrNull
import `in`.melvivan.one.helpers.extension_functions.setSupportActionBar
import `in`.melvivan.one.helpers.extension_functions.setTextAppearanceCompat
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.one.ui.fragment.BaseRecyclerViewFragment
import `in`.melvivan.one.ui.fragment.ai.bottom_sheet.AiBottomSheet
import `in`.melvivan.one.ui.fragment.ai.bottom_sheet.AiBottomSheetScreen
import `in`.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheet
import `in`.melvivan.one.ui.fragment.bottom_sheets.ContainerBottomSheetScreens
import `in`.melvivan.one.ui.fragment.bottom_sheets.screens.PremiumPlusEducationType
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.ImageUtilsV2
import `in`.melvivan.one.util.ShareHelper
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ai.AiChatState
import `in`.melvivan.viewmodels.ai.AiChatViewModel
import javax.inject.Inject
import collage.performAction

/**
 * The fragment hands itself to the adapter built in mAiChatAdapter. regenerateMessage and
 * reactMessage override members of the implemented interfaces.
 */
class AiChatFragment : BaseRecyclerViewFragment(), AiFragmentContract, IFragment {

    /**
     * Injected in onCreate. In this class it is used only to publish ScreenViewedEvent in
     * sendScreenEvent.
     */
    @Inject
    lateinit var mRxEventBus: RxBus

    @Inject
    lateinit var mImageUtilsV2: ImageUtilsV2

    @Inject
    lateinit var mShareUtils: ShareHelper

    /**
     * Set in onCreateView and null before that, so every view access uses safe calls and does
     * nothing while no view exists.
     */
    private var mBinding: AiChatBinding? = null
    /**
     * Sent automatically once by handleExtraMessage and then cleared, so later UserChatFetch
     * events do not send it again.
     */
    private var mExtraMessage: String? = null
    private var mSource: String? = null
    /**
     * Stays DEEP_DIVE when the arguments carry no chatter. It picks the title, the hint text and
     * whether premium-plus gating applies.
     */
    private var mAiChatter: AiChatter = AiChatter.DEEP_DIVE

    /**
     * Built from this fragment's own viewModelStore, so the view model is scoped to this fragment
     * rather than shared with the activity.
     */
    private val mAiChatViewModel: AiChatViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(AiChatViewModel::class.java)
    }

    private val mAiChatAdapter: AiChatAdapter by lazy {
        AiChatAdapter(injector(), this@AiChatFragment, impressionTracker, this)
    }

    /**
     * Empty until initViews runs. It is then shown whenever the bar holds no user text, and it is
     * passed to the message-bar sheet as the hint.
     */
    private var mAiHintMessage: String = ""

    override fun setTitle() {
        // do nothing
    }

    /**
     * Hides the examples once the feed has items but never shows them again; only a FetchExamples
     * event in handleObservers makes them visible.
     */
    override fun handleEmptyScreen(isEmpty: Boolean) {
        mBinding?.aiEmptyScreenImage?.isVisible = isEmpty
        if (!isEmpty)
            mBinding?.examplesScroll?.isVisible = false
    }

    override fun dispose() {
        // do nothing
    }

    /**
     * Order matters here. The arguments must be parsed before initViews reads mAiChatter and
     * before the bar visibility reads the view model's userId. Stacking from the end keeps the
     * newest messages at the bottom, and pull-to-refresh is turned off.
     */
    override fun init() {
        feedLayoutManager.setStackFromEnd(true)
        getCommonFeedBinding()?.swipeRefreshContainer?.isEnabled = false

        arguments?.let { bundle ->
            bundle.getParcelableCompat(EXTRA_AI_CHATTER, AiChatter::class.java)?.let { mAiChatter = it }
            bundle.getStringOrNull(EXTRA_SOURCE)?.let { mSource = it }
            // Assigned even when the key is absent, which resets any earlier value to null.
            mExtraMessage = bundle.getStringOrNull(EXTRA_MESSAGE)
            // The finance-filter boolean is converted through Constants.Flags.fromBoolean; the
            // user and post ids stay null when they were not passed.
            mAiChatViewModel.setConversationParams(
                Constants.Flags.fromBoolean(bundle.getBoolean(EXTRA_DISABLE_FINANCE_FILTER, false)),
                bundle.getIntOrNull(EXTRA_USER_ID),
                bundle.getIntOrNull(EXTRA_POST_ID)
            )
        }
        // The message bar shows only when the view model has no userId, which
        // setConversationParams received from EXTRA_USER_ID.
        mBinding?.messageBar?.root?.isVisible = mAiChatViewModel.userId == null
        handleMenu()
        initViews()
        // Runs after initViews so that mAiHintMessage is already filled when the sheet is built.
        if (arguments?.getBoolean(EXTRA_SHOW_KEYBOARD, false) == true) {
            openAIChatMessageBottomSheet()
        }
        handleClicks()
        handleObservers()
    }

    private fun initViews() {
        val origin: String
        // The when covers both chatter values, which guarantees that origin is assigned before it
        // is used for the title.
        when (mAiChatter) {
            AiChatter.ARTHA -> {
                origin = getString(R.string.label_artha_ai)
                mAiHintMessage = getString(R.string.label_ai_hint_message_bar)
            }
            AiChatter.DEEP_DIVE -> {
                origin = getString(R.string.label_frontpage_ai)
                mAiHintMessage = getString(R.string.label_deep_dive_ai_hint_message_bar)
            }
        }
        // handleMenu has already made the toolbar the support action bar, so this title lands on
        // it.
        getSupportActionBar()?.run {
            title = origin
        }
        mBinding?.messageBar?.userMessageText?.apply {
            setText(mAiHintMessage)
        }
    }

    private fun handleMenu() {
        mBinding?.toolbar?.let {
            setSupportActionBar(it)
            getSupportActionBar()?.run {
                setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp)
                setDisplayHomeAsUpEnabled(true)
            }
        }
        // Registered against viewLifecycleOwner, so the menu provider goes away with the view.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_chat_ai, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Every known item returns true; an unknown id returns false so that other menu
                // handlers can take it.
                val res = true
                when (menuItem.itemId) {
                    R.id.menu_help_support -> {
                        // origin is the same constant for both chatters, so help requests cannot
                        // tell the chatters apart.
                        openHelpAndSupport(HelpUsImproveFeedBackMetaData.create(origin))
                    }
                    R.id.menu_disclaimer -> {
                        openDisclaimer()
                    }
                    R.id.menu_about -> {
                        mAnalyticsTracker.trackFirebaseAmplitude(
                            AnalyticsData.FirebaseEvent.ofName("ai_info_click"),
                            AnalyticsData.AmplitudeEvent.ofName("ai_info_click")
                        )
                        openAboutAiPage()
                    }
                    else -> return false
                }
                return res
            }

        }, viewLifecycleOwner)
    }

    /**
     * Logs response_type 3 even when messageId is null. Only a non-null id asks the view model to
     * regenerate and puts the bar into loading, which turns the send button into a cancel.
     */
    override fun regenerateMessage(messageId: Int?) {
        val bundle = Bundle()
        bundle.putInt("response_type", 3)
        mAnalyticsTracker.trackFirebaseAmplitude(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("ai_response_reaction", bundle),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("ai_response_reaction", bundle)
        )
        messageId?.let {
            mAiChatViewModel.sendMessage(regenerateMessageId = it)
            handleMessageBarState(true)
        }
    }

    override fun reactMessage(reactionType: Int, aiMessageChatResponseData: AiChatMessageData.RecyclerMessageData) {
        val bundle = Bundle()
        // Reaction type 2 is logged as 2 and any other value as 1, so 0 or 5 both log as 1.
        bundle.putInt(
            "response_type",
            if (reactionType == 2) 2 else 1
        )
        mAnalyticsTracker.trackFirebaseAmplitude(
            AnalyticsData.FirebaseEvent.ofNameAndBundle("ai_response_reaction", bundle),
            AnalyticsData.AmplitudeEvent.ofNameAndBundle("ai_response_reaction", bundle)
        )
        // The feedback sheet opens only for reaction 2, and not when the message data type is 2.
        // The keyboard is hidden first and the sheet appears 100 ms later on the main looper.
        if (reactionType == 2 && aiMessageChatResponseData.aiMessageChatResponseData.type != 2) {
            mUIHelper.hideKeyboard(mBinding?.root)
            Handler(Looper.getMainLooper()).postDelayed({
                val sheet = AiBottomSheet.create(AiBottomSheetScreen.AiChatFeedback(aiMessageChatResponseData))
                sheet.setFeedbackActions { handleFeedBackClicks(it) }
                showBottomSheet("AI_BOTTOM_SHEET_TAG", sheet)
            }, 100)
        }
        // Runs for every reaction right away, without waiting for the feedback sheet.
        mAiChatViewModel.reactToAiMessage(aiMessageChatResponseData, reactionType)
    }

    /**
     * The current text is passed only when the bar is enabled. A disabled bar is showing the hint,
     * so null is passed instead of the hint text.
     */
    private fun openAIChatMessageBottomSheet() {
        val sheet: AiBottomSheet =
            AiBottomSheet.create(
                AiBottomSheetScreen.AiMessageBar(mAiHintMessage, mBinding?.messageBar?.userMessageText?.let {
                    if (it.isEnabled) it.text?.toString() else null
                })
            )
        // Send, text-update and feedback-submit actions from the sheet all come back through
        // handleFeedBackClicks.
        sheet.setFeedbackActions { handleFeedBackClicks(it) }
        showBottomSheet("AI_BOTTOM_SHEET_TAG", sheet)
    }

    private fun handleExtraMessage() {
        // For DEEP_DIVE without premium plus this returns before clearing, so the message stays
        // pending and is never sent.
        if (mAiChatter == AiChatter.DEEP_DIVE && !mCacheSharedPreferences.isPremiumPlusUser())
            return
        mExtraMessage?.let {
            sendConversation(it.trim(), true)
            mExtraMessage = null
        }
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The premium-plus education check runs only for DEEP_DIVE and only on the first resume.
        if (mAiChatter == AiChatter.DEEP_DIVE)
            handleDeepDivePremiumPlusEducation()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the about page logs the screen again.
        sendScreenEvent()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Injection runs here, before any later lifecycle step reads the lateinit fields.
        injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = AiChatBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    /**
     * Builds two bundles with the same source, which may be null: a plain Bundle for the Firebase
     * event and AnalyticsTracker.emptyBundle for the screen view. The screen view is logged only
     * while an activity is attached, since it needs localClassName.
     */
    private fun sendScreenEvent() {
        mRxEventBus.publish(ScreenViewedEvent())
        val bundle = Bundle()
        bundle.putString("source", mSource)
        val bundle1 = AnalyticsTracker.emptyBundle()
        bundle1.putString("source", mSource)
        getAttachedFragmentActivity {
            analyticsTracker.trackScreenViewBundle(
                origin, origin,
                localClassName, bundle1
            )
        }
        analyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle(origin, bundle))
    }

    /**
     * The enabled flag means the bar holds real user text. With the default empty message the bar
     * is disabled, styled light and shows the hint; any other message enables it and shows that
     * text.
     */
    private fun setUserTextMessage(message: String = "") {
        mBinding?.messageBar?.userMessageText?.apply {
            if (message.isEmpty()) {
                isEnabled = false
                setTextAppearanceCompat(R.style.TextAppearance_Body_Regular_Light)
                setText(mAiHintMessage)
            } else {
                isEnabled = true
                setTextAppearanceCompat(R.style.TextAppearance_Body_Regular)
                setText(message)
            }
        }
    }

    private fun handleFeedBackClicks(it: AiChatFeedbackAction) {
        when (it) {
            is AiChatFeedbackAction.SubmitData -> mAiChatViewModel.sendFeedback(
                it.feedback,
                it.aiMessageChatResponseData
            )
            is SendMessageAction -> {
                // An empty message is ignored and no analytics event is logged.
                if (it.text.isNotEmpty()) {
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        AnalyticsData.FirebaseEvent.ofName("ai_send_message_click"),
                        AnalyticsData.AmplitudeEvent.ofName("ai_send_message_click")
                    )
                    // Sheet sends always pass send=true, so they can never cancel a pending
                    // request.
                    sendConversation(it.text, true)
                }
            }
            is UserTextAction -> {
                // Mirrors the sheet's draft into the bar; an empty draft puts the hint back.
                setUserTextMessage(it.text)
            }
        }
    }

    private fun handleClicks() {
        mBinding?.run {
            val layout = messageBar
            val sendMessageView = layout.sendActionImage
            // Selected means loading, so a tap cancels. Not selected with the bar enabled means
            // send. Not selected with the bar disabled means the hint is showing, so the tap is
            // ignored.
            sendMessageView.setOnClickListener {
                if (!sendMessageView.isSelected && !layout.userMessageText.isEnabled)
                    return@setOnClickListener
                // Analytics fire only for sends, not for cancels.
                if (!sendMessageView.isSelected)
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        AnalyticsData.FirebaseEvent.ofName("ai_send_message_click"),
                        AnalyticsData.AmplitudeEvent.ofName("ai_send_message_click")
                    )
                // For example, while idle with "hi" typed, isSelected is false, so "hi" is sent
                // with send=true; while loading, send=false cancels.
                sendConversation(layout.userMessageText.text.toString(), !sendMessageView.isSelected)
            }
            // Ignored while the loading animation is visible, so the sheet cannot open during a
            // pending reply.
            layout.messageBarCard.setOnClickListener {
                if (messageBar.chatLoadingAnimation.visibility != View.VISIBLE)
                    openAIChatMessageBottomSheet()
            }
            aboutAiImage.setOnClickListener {
                mAnalyticsTracker.trackFirebaseAmplitude(
                    AnalyticsData.FirebaseEvent.ofName("ai_know_more_dismiss_click"),
                    AnalyticsData.AmplitudeEvent.ofName("ai_know_more_dismiss_click")
                )
                // Stores the same preference that showAboutFpAiBanner checks, so the banner stays
                // gone afterwards.
                hideAboutFpAiBanner()
            }
            // The same know-more handler, logging ai_know_more_click and opening the about page,
            // is passed to performAction for the banner background, text and label.
            performAction(arrayOf(aboutAiBackground, aboutAiText, aboutAiKnowMoreText)) {
                setOnClickListener {
                    mAnalyticsTracker.trackFirebaseAmplitude(
                        AnalyticsData.FirebaseEvent.ofName("ai_know_more_click"),
                        AnalyticsData.AmplitudeEvent.ofName("ai_know_more_click")
                    )
                    openAboutAiPage()
                }
            }
        }
    }

    private fun handleObservers() {
        // Collection lives on the fragment's lifecycleScope and pauses while the fragment is below
        // STARTED.
        lifecycleScope.launchWhenStarted {
            mAiChatViewModel.aiChatEvents.collect {
                when (it) {
                    is AiChatState.MessageLoaderState -> {
                        // Every loader event first resets the bar to the hint, then shows or hides
                        // the loading state.
                        setUserTextMessage()
                        handleMessageBarState(it.isLoading)
                    }
                    is AiChatState.UserChatFetch -> {
                        // The banner is offered only when the chat has history. The pending extra
                        // message is handled here, so the automatic send waits for the chat fetch.
                        if (!it.isChatEmpty)
                            showAboutFpAiBanner()
                        handleExtraMessage()
                    }
                    // An Idle event is shown as a feedback-success toast.
                    AiChatState.Idle -> mToastHandler.showToast(getString(R.string.toast_ai_chat_feedback_successful))
                    is AiChatState.FetchExamples -> {
                        // Only the first example group is shown; an empty list leaves the examples
                        // hidden.
                        if (it.examples.isNotEmpty()) {
                            mBinding?.apply {
                                examplesScroll.isVisible = true
                                aiEmptyScreenImage.isVisible = false
                            }
                            handleExampleQuestions(it.examples[0])
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    private fun handleDeepDivePremiumPlusEducation() {
        // Premium-plus users see the sheet once: the preference defaults to true and is set false
        // after the first display. Other users see it on every first resume, and dismissing it
        // finishes the host activity.
        if (mCacheSharedPreferences.isPremiumPlusUser()) {
            if (mCacheSharedPreferences.getBooleanPrefOrDefault("PREF_KEY_IS_DEEP_DIVE_AI_BOTTOM_SHEET_AVAILABLE", true)) {
                showPremiumPlusEducationBottomSheet()
                mCacheSharedPreferences.putBooleanPref("PREF_KEY_IS_DEEP_DIVE_AI_BOTTOM_SHEET_AVAILABLE", false)
            }
        } else {
            showPremiumPlusEducationBottomSheet {
                getAttachedFragmentActivity {
                    finish()
                }
            }
        }
    }

    private fun showPremiumPlusEducationBottomSheet(sheetDismissListener: (() -> Unit)? = null) {
        val bottomSheet = ContainerBottomSheet.create(
            ContainerBottomSheetScreens.PremiumPlusEducationScreen(
                PremiumPlusEducationType.DeepDiveAI,
                origin
            )
        )
        // For premium-plus users the listener is null, so dismissing the sheet does nothing more.
        bottomSheet.setBottomSheetListener {
            sheetDismissListener?.invoke()
        }
        showBottomSheet(DEEP_DIVE_PREMIUM_EDUCATION_TAG, bottomSheet)
    }

    /**
     * Loading plays the animation in place of the text and marks the send button selected;
     * handleClicks reads that selection as cancel.
     */
    private fun handleMessageBarState(isLoading: Boolean) {
        mBinding?.messageBar?.run {
            if (isLoading) {
                chatLoadingAnimation.isVisible = true
                chatLoadingAnimation.playAnimation()
                userMessageText.isVisible = false
            } else {
                chatLoadingAnimation.cancelAnimation()
                chatLoadingAnimation.isVisible = false
                userMessageText.isVisible = true
            }
            sendActionImage.isSelected = isLoading
        }
    }

    /**
     * With send=true the bar goes to loading and the trimmed text is sent. With send=false loading
     * is cleared, the bar is reset and pending requests are cancelled; the message is then
     * ignored.
     */
    private fun sendConversation(message: String, send: Boolean) {
        handleMessageBarState(send)
        if (send) {
            mAiChatViewModel.sendMessage(message.trim())
        } else {
            setUserTextMessage()
            mAiChatViewModel.cancelPendingRequests()
        }
    }

    private fun hideAboutFpAiBanner() {
        mCacheSharedPreferences.putBooleanPref("PREF_KNOW_MORE_AI_INTRODUCTION", true)
        mBinding?.let {
            performAction(arrayOf(it.aboutAiText, it.aboutAiBackground, it.aboutAiImage, it.aboutAiKnowMoreText)) {
                isVisible = false
            }
        }
    }

    /**
     * Shown at most once: the flag is stored the moment the banner appears, so later fetches skip
     * it.
     */
    private fun showAboutFpAiBanner() {
        if (!mCacheSharedPreferences.getBooleanPref("PREF_KNOW_MORE_AI_INTRODUCTION")) {
            mCacheSharedPreferences.putBooleanPref("PREF_KNOW_MORE_AI_INTRODUCTION", true)
            mBinding?.let {
                performAction(arrayOf(it.aboutAiText, it.aboutAiBackground, it.aboutAiImage, it.aboutAiKnowMoreText)) {
                    isVisible = true
                }
            }
        }
    }

    /**
     * Opens the about screen in ContainerActivity, and only while a context is attached.
     */
    private fun openAboutAiPage() {
        getAttachedFragmentContext {
            startActivity(
                ContainerActivity.newIntent(this, ContainerActivityScreens.ContainerAboutAiChatFragment)
            )
        }
    }

    private fun handleExampleQuestions(
        examples: AiChatExampleBase
    ) {
        mBinding?.run {
            // Old rows are removed first, so repeated FetchExamples events do not stack duplicate
            // questions.
            questionsLayout.removeAllViews()
            questionsLabelText.text = examples.label
            // With null items only the label is set. The cards are inflated against examplesScroll
            // but added to questionsLayout.
            examples.items?.forEachIndexed { index, question ->
                MarketSnapshotCardBinding.inflate(
                    LayoutInflater.from(context), examplesScroll, false
                ).apply {
                    textTitle.setTextAppearanceCompat(R.style.TextAppearance_Body_Regular)
                    textTitle.text = question
                    root.setOnClickListener {
                        val bundle = Bundle()
                        // rank is 1-based: the question at index 0 logs rank 1.
                        bundle.putInt("rank", index+1)
                        mAnalyticsTracker.trackFirebaseAmplitude(
                            AnalyticsData.FirebaseEvent.ofNameAndBundle(
                                "ai_example_questions", bundle
                            ),
                            AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                                "ai_example_questions", bundle
                            )
                        )
                        // Sends the question directly and skips the message bar's enabled check.
                        sendConversation(question, true)
                    }
                    questionsLayout.addView(root)
                }
            }
        }
    }

    override fun getFragmentName(): String = AiChatFragment::class.java.simpleName

    override fun getImpressionScreenMeta(): Bundle = Bundle()

    /**
     * A constant for both chatters. It serves as the analytics screen and event name and is passed
     * to the help and education screens.
     */
    override val origin: String get() = "sv_artha_ai"

    override fun getBaseRecyclerViewAdapter(): BaseDataAdapter = mAiChatAdapter
    override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel? = mAiChatViewModel
    override fun getCommonFeedBinding(): PartialFeedBinding? = mBinding?.commonFeed
    override fun getRecyclerViewPool(): RecyclerView.RecycledViewPool? =
        mBinding?.commonFeed?.recyclerView?.recycledViewPool
    override val scrollType: Int get() = 1

    companion object {
        /**
         * The backticks belong to the string literal. The keys still match because newInstance and
         * init use the same constants.
         */
        private const val EXTRA_MESSAGE = "`in`.melvivan.one.ui.fragment.ai.AiChatFragment.EXTRA_MESSAGE"
        private const val EXTRA_SOURCE = "`in`.melvivan.one.ui.fragment.ai.AiChatFragment.EXTRA_SOURCE"
        private const val EXTRA_AI_CHATTER = "`in`.melvivan.one.ui.fragment.ai.AiChatFragment.EXTRA_AI_CHATTER"
        private const val EXTRA_SHOW_KEYBOARD = "`in`.melvivan.one.ui.fragment.ai.AiChatFragment.EXTRA_SHOW_KEYBOARD"
        private const val EXTRA_USER_ID = "`in`.melvivan.one.ui.fragment.ai.AiChatFragment.EXTRA_USER_ID"
        private const val EXTRA_POST_ID = "`in`.melvivan.one.ui.fragment.ai.AiChatFragment.EXTRA_POST_ID"
        private const val EXTRA_DISABLE_FINANCE_FILTER = "`in`.melvivan.one.ui.fragment.ai.AiChatFragment.EXTRA_DISABLE_FINANCE_FILTER"
        private const val EXTRA_IS_HOME_SCREEN = "`in`.melvivan.one.ui.fragment.ai.AiChatFragment.EXTRA_IS_HOME_SCREEN"

        private const val DEEP_DIVE_PREMIUM_EDUCATION_TAG = "DEEP_DIVE_PREMIUM_EDUCATION_TAG"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            message: String? = null,
            showKeyBoard: Boolean = false,
            firstTimeDisableFinanceFilter: Boolean = false,
            isHomeScreen: Boolean = false,
            userId: Int? = null,
            postId: Int? = null,
            aiChatter: AiChatter = AiChatter.DEEP_DIVE,
            source: String?
        ): AiChatFragment {
            val bundle = Bundle()
            // Nullable values go in through putStringOrNull and putIntOrNull and come back out
            // through getStringOrNull and getIntOrNull in init.
            bundle.putStringOrNull(EXTRA_MESSAGE, message)
            bundle.putBoolean(EXTRA_SHOW_KEYBOARD, showKeyBoard)
            bundle.putBoolean(EXTRA_DISABLE_FINANCE_FILTER, firstTimeDisableFinanceFilter)
            bundle.putBoolean(EXTRA_IS_HOME_SCREEN, isHomeScreen)
            bundle.putIntOrNull(EXTRA_USER_ID, userId)
            bundle.putIntOrNull(EXTRA_POST_ID, postId)
            // Stored as a Parcelable and read back with getParcelableCompat in init.
            bundle.putParcelable(EXTRA_AI_CHATTER, aiChatter)
            bundle.putStringOrNull(EXTRA_SOURCE, source)
            val fragment = AiChatFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
