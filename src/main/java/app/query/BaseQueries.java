/*
 * Keeps the ApiService passed at construction in a final field.
 */
package app.query;

import app.api.ApiService;

public class BaseQueries {
    private final ApiService repository;

    public BaseQueries(ApiService baseDao) {
        this.repository = baseDao;
    }
}
