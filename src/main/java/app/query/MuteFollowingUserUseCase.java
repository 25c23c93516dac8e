/*
 * Forwards the two ints of a RangeParams, start then end, to ApiService.blockUser and returns its
 * Flowable of Identifier.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;

public class MuteFollowingUserUseCase {

    private final ApiService service;

    public MuteFollowingUserUseCase(ApiService service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<Identifier> fetchRange(RangeParams params) {
        return service.blockUser(RangeParams.getStart(params), RangeParams.getEnd(params));
    }

    public static class RangeParams {

        private int start;
        private int end;

        /**
         * Nothing checks how start and end relate. Both are ints, so swapping them at the call
         * site still compiles.
         */
        public RangeParams(int start, int end) {
            this.start = start;
            this.end = end;
        }

        static int getStart(RangeParams self) {
            return self.start;
        }

        static int getEnd(RangeParams self) {
            return self.end;
        }

    }
}
