package app.query;

import app.api.HistoryCache;

/**
 * Only stores the HistoryCache given at construction.
 */
public class SessionRepo {

    private final HistoryCache service;

    public SessionRepo(HistoryCache service) {
        this.service = service;
    }
}
