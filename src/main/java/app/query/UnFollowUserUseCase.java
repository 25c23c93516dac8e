/*
 * Sends the int in StatusArgs to ApiService.getLicense and returns its UserStatusResponse stream;
 * execute and Params are aliases for this path.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.UserStatusResponse;
import io.reactivex.rxjava3.core.Flowable;

public class UnFollowUserUseCase {
    private final ApiService repository;

    public UnFollowUserUseCase(ApiService apiService) {
        this.repository = apiService;
    }

    public Flowable<UserStatusResponse> loadStatus(StatusArgs statusArgs) {
        // statusId is a primitive set only by the constructor, so a value is always sent.
        return this.repository.getLicense(StatusArgs.statusId(statusArgs));
    }

    public static class StatusArgs {
        private int statusId;

        public StatusArgs(int i) {
            this.statusId = i;
        }

        static int statusId(StatusArgs statusArgs) {
            return statusArgs.statusId;
        }
    }

    // The names the presenters (UnfollowUser, UnfollowUserUseCase) use.
    public Flowable<UserStatusResponse> execute(StatusArgs statusArgs) {
        return loadStatus(statusArgs);
    }

    /**
     * Adds no state, so a Params behaves as a StatusArgs with the same statusId.
     */
    public static class Params extends StatusArgs {
        public Params(int i) {
            super(i);
        }
    }
}
