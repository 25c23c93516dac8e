package app.query;

import app.api.ApiService;
import in.melvivan.one.model.ProfileInfo;
import qg.e_2;

public class HealthQueries {
    private final ApiService repository;

    public HealthQueries(ApiService apiService) {
        this.repository = apiService;
    }

    public e_2<ProfileInfo> loadHealth(HealthArgs healthArgs) {
        // healthArgs is ignored; getSettings is called with no arguments.
        return this.repository.getSettings();
    }

    public static class HealthArgs {
    }
}
