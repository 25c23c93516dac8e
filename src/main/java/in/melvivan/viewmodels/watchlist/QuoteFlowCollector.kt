/*
 * A collector that reads each value as a list of live quotes and sends one result downstream per
 * list. The result is the quote whose id equals quoteId, or null.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.one.model.LiveQuote
import kotlinx.coroutines.flow.FlowCollector

internal class QuoteFlowCollector<T>(
    private val downstream: FlowCollector<LiveQuote?>,
    private val quoteId: Int
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val list = value as List<LiveQuote>
        // find returns the first match, so duplicate ids emit the earliest quote. An empty list
        // emits null.
        downstream.emit(list.find { it.id() == quoteId })
    }
}
