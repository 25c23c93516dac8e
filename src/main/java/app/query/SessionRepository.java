/*
 * loadSession never reads its empty SessionRequest and returns ApiService.getAccount() directly,
 * so a null request is accepted.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.SocialAuthGroup;
import io.reactivex.rxjava3.core.Flowable;

public class SessionRepository {
    private final ApiService service;

    public SessionRepository(ApiService service) {
        this.service = service;
    }

    public Flowable<SocialAuthGroup> loadSession(SessionRequest request) {
        return service.getAccount();
    }

    public static class SessionRequest {
    }
}
