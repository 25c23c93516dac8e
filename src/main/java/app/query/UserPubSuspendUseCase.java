/*
 * Mutes a user through ApiService from two ints. suspendUser and Params are other names for fetch
 * and IntPairParams.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class UserPubSuspendUseCase {
    private final ApiService service;

    public UserPubSuspendUseCase(ApiService service) {
        this.service = service;
    }

    public Flowable<Identifier> fetch(IntPairParams params) {
        return service.muteUser(params.first,params.second);
    }

    public static class IntPairParams {

        /**
         * Final and package-private, set once and read directly by fetch in constructor order, so
         * IntPairParams(4, 11) sends muteUser(4, 11).
         */
        final int first;
        final int second;

        public IntPairParams(int first,int second) {
            this.first = first;
            this.second = second;
        }
    }

    // The names the view models use.
    public Flowable<Identifier> suspendUser(IntPairParams params) {
        return fetch(params);
    }

    public static class Params extends IntPairParams {
        public Params(int first, int second) {
            super(first, second);
        }
    }
}
