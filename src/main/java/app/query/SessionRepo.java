package app.query;

import app.api.NotificationDataSource;

/**
 * Only stores the NotificationDataSource given at construction.
 */
public class SessionRepo {

    private final NotificationDataSource service;

    public SessionRepo(NotificationDataSource service) {
        this.service = service;
    }
}
