/*
 * Returns the ProfileInfo stream from ApiService.fetchUserInfo; HealthArgs carries no data.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.ProfileInfo;
import io.reactivex.rxjava3.core.Flowable;

public class HealthQueries {
    private final ApiService repository;

    public HealthQueries(ApiService apiService) {
        this.repository = apiService;
    }

    public Flowable<ProfileInfo> loadHealth(HealthArgs healthArgs) {
        // healthArgs is ignored; fetchUserInfo is called with no arguments.
        return this.repository.fetchUserInfo();
    }

    /**
     * Has no fields, so every instance gives the same request.
     */
    public static class HealthArgs {
    }
}
