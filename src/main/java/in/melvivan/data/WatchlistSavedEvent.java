package in.melvivan.data;

import in.melvivan.one.model.WatchlistsWrapper;

/**
 * Immutable wrapper around one WatchlistsWrapper event, stored as given, with no null check.
 */
public class WatchlistSavedEvent {
    private final WatchlistsWrapper event;

    public WatchlistSavedEvent(WatchlistsWrapper event) {
        super();
        this.event = event;
    }

    public WatchlistsWrapper getEvent() {
        return event;
    }
}
