/*
 * Stores the ApiService passed to its constructor in a final field.
 */
package app.query;

import app.api.ApiService;

public class SettingsQuery {

    private final ApiService repository;

    public SettingsQuery(ApiService repository) {
        this.repository = repository;
    }

}
