package `in`.melvivan.viewmodels.paper_trade

import android.net.Uri
import `in`.melvivan.one.model.TradeSummary
import java.util.ArrayList

/**
 * Sealed, so a `when` over TradeEvent can be exhaustive, and adding a subtype forces every such
 * `when` to handle it.
 */
sealed class TradeEvent {

    object TradeStart : TradeEvent()

    object TradeSubmit : TradeEvent()

    object TradeCancel : TradeEvent()

    object TradeRetry : TradeEvent()

    data class TradeDetailsFetched(val tradeSummary: TradeSummary) : TradeEvent()

    /**
     * listOfUri and pkgName are nullable, so share handlers must allow for null.
     */
    data class TradeShareReady(
        val shareUrl: String,
        val listOfUri: ArrayList<Uri>?,
        val tradeStatus: Int,
        val pkgName: String?,
    ) : TradeEvent()

    open class SocketStatusUpdate(
        val instrumentId: Int,
        val subscribe: Boolean,
    ) : TradeEvent()

    data class PremiumStatusUpdate(
        val premiumStatus: Int,
    ) : TradeEvent()

    /** The instrument's live quotes are followed while the trade is open: the view model's name of SocketStatusUpdate. */
    class TradeJournalRefresh(instrumentId: Int, isTradeOpen: Boolean) : SocketStatusUpdate(instrumentId, isTradeOpen)
}
