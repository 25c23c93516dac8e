package in.melvivan.data;

import in.melvivan.one.model.Quote3;

/**
 * Immutable wrapper around one Quote3, stored as given, with no null check.
 */
public class WatchlistCreatedEvent {

    private final Quote3 model;

    public WatchlistCreatedEvent(Quote3 model) {
        super();
        this.model = model;
    }

    public Quote3 getModel() {
        return model;
    }
}
