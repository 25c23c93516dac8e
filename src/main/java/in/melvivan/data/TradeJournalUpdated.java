/*
 * A trade journal entry was saved from the trade's details.
 */
package in.melvivan.data;

public class TradeJournalUpdated extends TradeJournalUpdatedEvent {
}
