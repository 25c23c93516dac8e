package in.melvivan.data;

import in.melvivan.one.model.WatchlistsWrapper;

/**
 * Immutable wrapper around one WatchlistsWrapper, stored as given, with no null check.
 */
public class WatchlistCreatedEvent {

    private final WatchlistsWrapper model;

    public WatchlistCreatedEvent(WatchlistsWrapper model) {
        super();
        this.model = model;
    }

    public WatchlistsWrapper getModel() {
        return model;
    }
}
