package app.query;

import app.api.ApiService;
import in.melvivan.one.model.MarginSummary;
import qg.e_2;

public class VersionQueries {
    private final ApiService repository;

    public VersionQueries(ApiService apiService) {
        this.repository = apiService;
    }

    public e_2<MarginSummary> loadVersion(VersionArgs versionArgs) {
        // versionArgs is ignored; getBanners is called with no arguments.
        return this.repository.getBanners();
    }

    public static class VersionArgs {
    }
}
