/*
 * Routes TotalArgs into ApiService.getChatHistory, always sending start, end and key in that
 * order. TotalArgs has three constructors that each fill a different subset of the fields, and the
 * unset ones reach the service as null. execute and Params lead into the same path.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.UserStatusResponse;
import io.reactivex.rxjava3.core.Flowable;

public class FollowUserUseCase {
    private final ApiService repository;

    public FollowUserUseCase(ApiService totalDao) {
        this.repository = totalDao;
    }

    public Flowable<UserStatusResponse> loadTotals(TotalArgs TotalArgs) {
        // With new TotalArgs(5) the call is getChatHistory(5, null, null); with new TotalArgs("k")
        // it is getChatHistory(null, null, "k").
        return this.repository.getChatHistory(TotalArgs.start(TotalArgs), TotalArgs.end(TotalArgs), TotalArgs.key(TotalArgs));
    }

    public static class TotalArgs {
        private Integer end;
        private String key;
        private Integer start;

        public TotalArgs(Integer num) {
            this.start = num;
        }

        static Integer end(TotalArgs TotalArgs) {
            return TotalArgs.end;
        }

        static String key(TotalArgs TotalArgs) {
            return TotalArgs.key;
        }

        static Integer start(TotalArgs TotalArgs) {
            return TotalArgs.start;
        }

        public TotalArgs(String str) {
            this.key = str;
        }

        /**
         * Sets start and end but leaves key null.
         */
        public TotalArgs(Integer num, Integer num2) {
            this.start = num;
            this.end = num2;
        }
    }

    // The names the presenters use.
    public Flowable<UserStatusResponse> execute(TotalArgs totalArgs) {
        return loadTotals(totalArgs);
    }

    /**
     * Adds no fields and exposes only the Integer constructors, so a Params can never carry a key.
     */
    public static class Params extends TotalArgs {
        public Params(Integer num) {
            super(num);
        }

        public Params(Integer num, Integer num2) {
            super(num, num2);
        }
    }
}
