package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.one.model.LiveQuote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows a flow of quote lists to a single quote. Each list from source yields the quote whose id
 * equals quoteId, or null if none matches.
 */
private class QuoteFlow(
    private val source: Flow<List<LiveQuote>>,
    private val quoteId: Int
) : Flow<LiveQuote?> {
    override suspend fun collect(collector: FlowCollector<LiveQuote?>) {
        source.collect(QuoteFlowCollector(collector, quoteId))
    }
}
