/*
 * Closed set of screens a trade bottom sheet can show, made parcelable so the chosen screen can
 * travel in a Bundle. Only the journal screen carries data.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TradeBottomSheetScreens : Parcelable {
    @Parcelize
    object ModifyTradeScreen : TradeBottomSheetScreens()

    @Parcelize
    object DeleteModerationScreen : TradeBottomSheetScreens()

    @Parcelize
    data class PaperTradeJournalFragment(
        val draftCommentText: String?,
        val useAiAudioTranscribe: Boolean,
        val source: String
    ) : TradeBottomSheetScreens()

}
