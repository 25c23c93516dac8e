package app.query;

import app.api.ApiService;
import in.melvivan.one.model.UnreadCounts;
import qg.Observable2;

public class SettingsRepository {
    private final ApiService service;

    public SettingsRepository(ApiService service) {
        this.service = service;
    }

    /**
     * The request is never read, so an empty SettingsRequest or null both work.
     */
    public Observable2<UnreadCounts> loadSettings(SettingsRequest request) {
        return service.getCurrentUser();
    }

    public static class SettingsRequest {
    }
}
