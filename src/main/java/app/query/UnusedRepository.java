package app.query;

import app.api.ChapterApi;

/**
 * Keeps the given ChapterApi in a final field for the object's lifetime.
 */
public class UnusedRepository {
    private final ChapterApi service;

    public UnusedRepository(ChapterApi service) {
        this.service = service;
    }
}
