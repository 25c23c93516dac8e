/*
 * Maps a live quote update event to the list of live quotes it carries, without filtering it.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.LiveQuoteUpdateEvent
import `in`.melvivan.one.model.LiveQuote

private object LiveQuoteUpdateQuotes : (LiveQuoteUpdateEvent) -> List<LiveQuote> {
    override fun invoke(event: LiveQuoteUpdateEvent): List<LiveQuote> = event.liveQuotes
}
