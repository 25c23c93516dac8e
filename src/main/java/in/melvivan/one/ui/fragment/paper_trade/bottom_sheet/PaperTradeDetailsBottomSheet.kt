/*
 * Hosts one child screen inside a bottom sheet, chosen by the starting screen passed in its
 * arguments: a trade-modify screen, a moderation delete template, or an audio trade journal. Every
 * child reports its result through a callback that funnels into dispatchAction. dispatchAction
 * routes each result by type to one of the two caller-set callbacks, hides the container, or
 * dismisses the sheet. If a callback is left unset, its actions are ignored.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import android.os.Bundle
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.one.helpers.extension_functions.getParcelableCompat
import `in`.melvivan.one.ui.fragment.AiAudioTradeJournalFragment
import `in`.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetEvent
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModTemplateFragment

class PaperTradeDetailsBottomSheet :
    BaseBottomSheetDialogFragment() {

    /**
     * Null when the sheet was not built through newInstance; init then matches null and opens no
     * child.
     */
    private var screens: TradeBottomSheetScreens? = null

    private var tradeData: TradeData? = null
    /**
     * Receives TradeAction results; after it runs, dispatchAction also dismisses the sheet.
     */
    private var userPostActionCallback: ((TradeAction) -> Unit)? = null
    /**
     * Receives TradeSheetResult results; unlike TradeAction, these leave the sheet open.
     */
    private var paperTradeMenuActions: ((value: TradeSheetResult) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both fields stay null when there are no arguments, so init falls through to its null
        // branch.
        tradeData = arguments?.getParcelableCompat(
            EXTRA_TRADE_DATA,
            TradeData::class.java
        )

        screens = arguments?.getParcelableCompat(
            EXTRA_BEGINNING_SCREEN,
            TradeBottomSheetScreens::class.java
        )
    }

    override fun init() {
        // Copied into a local val because a mutable property cannot be smart-cast, and the journal
        // branch must read its subclass fields.
        when (val screen = screens) {
            is TradeBottomSheetScreens.ModifyTradeScreen -> openTradeBottomSheet()
            is TradeBottomSheetScreens.DeleteModerationScreen -> openModBottomDeleteSheet(
                somePostId = tradeData?.postId
            )
            is TradeBottomSheetScreens.PaperTradeJournalFragment -> {
                setExpandOnShow(true)
                openPaperTradeJournal(
                    draftCommentText = screen.draftCommentText,
                    useAiAudioTranscribe = screen.useAiAudioTranscribe,
                    source = screen.source
                )
            }

            null -> Unit
        }
    }

    private fun openPaperTradeJournal(
        draftCommentText: String?,
        useAiAudioTranscribe: Boolean,
        source: String?
    ) {
        // Only the journal screen turns off cancel-on-outside-touch here.
        setCancelOnTouchOutside(false)
        // Here the result callback is registered inside replaceFragment's callback lambda, whereas
        // the other two screens wire their callback before replacing.
        replaceFragment(
            tag = FRAGMENT_TAG,
            fragment = AiAudioTradeJournalFragment.newInstance(
                draftCommentText = draftCommentText,
                useAiAudioTranscribe = useAiAudioTranscribe,
                source = source
            ),
            callback = {
                setResultCallback {
                    dispatchAction(it)
                }
            }
        )
    }

    private fun openTradeBottomSheet() {
        setExpandOnShow(true)
        val fragment = PaperTradeModifyFragment.newInstance(tradeData)
        fragment.setTradeActionCallback { action ->
            dispatchAction(action)
        }
        replaceFragment(
            tag = FRAGMENT_TAG,
            fragment = fragment,
        )
    }

    /**
     * Unlike the other two screens, expand-on-show is set after the fragment is replaced.
     */
    private fun openModBottomDeleteSheet(somePostId: Int?) {
        val modFragment = ModTemplateFragment.newInstance(
            somePostId,
            1,
            typescreen = ModTemplateFragment.ModTemplateTypeScreens.DELETE
        )
        modFragment.modActionCallback = { action -> dispatchAction(action) }
        replaceFragment(
            tag = FRAGMENT_TAG,
            fragment = modFragment,
        )
        setExpandOnShow(true)
    }

    /**
     * Routing is by type. A TradeAction is forwarded and then falls through to dismissSheet, even
     * when no callback is set. SimpleAction, BottomSheetEvent and TradeSheetResult return early
     * and keep the sheet unless their handler closes it. Any other BottomSheetItem reaches
     * dismissSheet directly.
     */
    private fun dispatchAction(action: BottomSheetItem) {
        when (action) {

            is TradeAction -> {
                userPostActionCallback?.invoke(action)
            }

            is SimpleAction -> {
                handlePostActionEvent(action)
                return
            }

            is BottomSheetEvent -> {
                handleDismissEvent(action)
                return
            }

            is TradeSheetResult -> {
                paperTradeMenuActions?.invoke(action)
                return
            }
        }
        dismissSheet()
    }

    /**
     * Only CancelEvent closes the sheet; every other event is ignored.
     */
    private fun handleDismissEvent(genericEvent: BottomSheetEvent) {
        when (genericEvent) {
            BottomSheetEvent.CancelEvent -> dismissSheet()
            else -> {}
        }
    }

    private fun handlePostActionEvent(action: SimpleAction) {
        when (action) {
            // Dismiss hides the container instead of calling dismissSheet.
            SimpleAction.Dismiss -> hideContainer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val FRAGMENT_TAG =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.PaperTradeDetailsBottomSheet.FRAGMENT_TAG"
        private const val EXTRA_TRADE_DATA =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.PaperTradeDetailsBottomSheet.EXTRA_TRADE_DATA"
        private const val EXTRA_BEGINNING_SCREEN =
            "`in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.PaperTradeDetailsBottomSheet.EXTRA_BEGINNING_SCREEN"

        /**
         * tradeData may be null; it is stored as-is, and the child screens receive that null.
         */
        fun newInstance(
            beginningScreen: TradeBottomSheetScreens,
            tradeData: TradeData?
        ): PaperTradeDetailsBottomSheet {
            val fragment =
                PaperTradeDetailsBottomSheet()
            val bundle = Bundle().also {
                it.putParcelable(EXTRA_BEGINNING_SCREEN, beginningScreen)
                it.putParcelable(EXTRA_TRADE_DATA, tradeData)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Must be set for TradeAction results to reach the caller.
     */
    fun setUserPostActionCallback(userPostActionCallback: ((TradeAction) -> Unit)) {
        this.userPostActionCallback = userPostActionCallback
    }

    /**
     * Must be set for TradeSheetResult results to reach the caller.
     */
    fun setPaperTradeMenuActions(paperTradeMenuActions: ((TradeSheetResult) -> Unit)) {
        this.paperTradeMenuActions = paperTradeMenuActions
    }

}
