package app.query;

import app.api.PostDataSource;

/**
 * Keeps the given PostDataSource in a final field for the object's lifetime.
 */
public class UnusedRepository {
    private final PostDataSource service;

    public UnusedRepository(PostDataSource service) {
        this.service = service;
    }
}
