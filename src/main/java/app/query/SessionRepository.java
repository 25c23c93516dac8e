package app.query;

import app.api.ApiService;
import in.melvivan.one.model.SocialAuthGroup;
import qg.Observable2;

public class SessionRepository {
    private final ApiService service;

    public SessionRepository(ApiService service) {
        this.service = service;
    }

    /**
     * The request is never read, so an empty SessionRequest or null both work.
     */
    public Observable2<SocialAuthGroup> loadSession(SessionRequest request) {
        return service.getAccount();
    }

    public static class SessionRequest {
    }
}
