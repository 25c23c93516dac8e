/*
 * Stores the ApiService it is given; GetUserRolesUseCaseProvider builds these instances.
 */
package app.query;

import app.api.ApiService;

public class ArtworkQuery {

    private final ApiService repository;

    public ArtworkQuery(ApiService repository) {
        this.repository = repository;
    }

}
