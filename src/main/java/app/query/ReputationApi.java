/*
 * Fetches a user's reputation as a Flowable of UserKarma from ApiService, keyed by the user id
 * that ReputationParams holds.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.UserKarma;
import io.reactivex.rxjava3.core.Flowable;

/**
 * A user's reputation (karma) breakdown, for ReputationPresenter.
 */
public class ReputationApi {
    private final ApiService service;

    public ReputationApi(ApiService service) {
        this.service = service;
    }

    public Flowable<UserKarma> fetch(ReputationParams params) {
        // The id is not checked; whatever ReputationParams holds goes straight to the service.
        return service.fetchUserReputation(params.userId);
    }

    public static class ReputationParams {
        private final int userId;

        public ReputationParams(int userId) {
            this.userId = userId;
        }
    }
}
