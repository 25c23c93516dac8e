package in.melvivan.data;

import in.melvivan.one.model.Quote3;

/**
 * Immutable wrapper around one Quote3 event, stored as given, with no null check.
 */
public class WatchlistSavedEvent {
    private final Quote3 event;

    public WatchlistSavedEvent(Quote3 event) {
        super();
        this.event = event;
    }

    public Quote3 getEvent() {
        return event;
    }
}
