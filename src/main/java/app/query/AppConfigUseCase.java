/*
 * loadSettings never reads its SettingsRequest, which has no fields, and returns
 * ApiService.fetchUnreadCounts() directly, so any request, even null, gives the same call.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.UnreadCounts;
import io.reactivex.rxjava3.core.Flowable;

public class AppConfigUseCase {
    private final ApiService service;

    public AppConfigUseCase(ApiService service) {
        this.service = service;
    }

    public Flowable<UnreadCounts> loadSettings(SettingsRequest request) {
        return service.fetchUnreadCounts();
    }

    public static class SettingsRequest {
    }
}
