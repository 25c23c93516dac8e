/*
 * A trade journal entry was saved; the journal list reloads on it.
 */
package in.melvivan.data;

public class TradeJournalUpdatedEvent {
}
