package app.query;

import app.api.ApiService;
import in.melvivan.one.model.CdnCookieWrapper;

/**
 * Fetches the CDN cookies; the service stores them in the preferences as they arrive.
 */
public class CookieApi {

    private final ApiService service;

    public CookieApi(ApiService service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<CdnCookieWrapper> getCdnCookies() {
        return service.getHomeFeed();
    }
}
