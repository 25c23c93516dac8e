/*
 * Returns ApiService.fetchPortfolioSummary as a MarginSummary stream; VersionArgs carries no data.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.MarginSummary;
import io.reactivex.rxjava3.core.Flowable;

public class VersionQueries {
    private final ApiService repository;

    public VersionQueries(ApiService apiService) {
        this.repository = apiService;
    }

    public Flowable<MarginSummary> loadVersion(VersionArgs versionArgs) {
        // versionArgs is ignored; fetchPortfolioSummary is called with no arguments.
        return this.repository.fetchPortfolioSummary();
    }

    /**
     * Has no fields, so every instance gives the same request.
     */
    public static class VersionArgs {
    }
}
