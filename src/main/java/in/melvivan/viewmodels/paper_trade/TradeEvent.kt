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

    data class OnTradeDetailsFetch(val tradeSummary: TradeSummary) : TradeEvent()

    /**
     * imageUri and packageName are nullable, so share handlers must allow for null.
     */
    data class OnTradeShareReady(
        val postUrl: String,
        val imageUri: ArrayList<Uri>?,
        val trackerShareType: Int,
        val packageName: String?,
    ) : TradeEvent()

    data class UpdateSocketStatus(
        val id: Int,
        val subscribe: Boolean,
    ) : TradeEvent()

    data class UpdatePremiumStatus(
        val premiumState: Int,
    ) : TradeEvent()
}
