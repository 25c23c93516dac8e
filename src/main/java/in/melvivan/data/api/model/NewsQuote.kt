/*
 * Holds a news item's id with an optional stock quote and a quote stream that updates over time.
 */
package `in`.melvivan.data.api.model

import `in`.melvivan.one.model.LiveQuote
import java.io.Serializable
import kotlinx.coroutines.flow.StateFlow

data class NewsQuote (
    var id: Int,
    var stockQuote: StockQuoteData?,
    var quote: StateFlow<LiveQuote?>
):Serializable
