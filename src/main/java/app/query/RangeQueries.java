/*
 * Sends the from and to ints of RangeArgs to ApiService.followUser and returns the Identifier
 * stream.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class RangeQueries {
    private final ApiService repository;

    public RangeQueries(ApiService range1Dao) {
        this.repository = range1Dao;
    }

    public Flowable<Identifier> loadRange(RangeArgs rangeArgs) {
        // from goes first, then to; nothing checks that from is below to, so new RangeArgs(9, 3)
        // sends 9, 3 unchanged.
        return this.repository.followUser(RangeArgs.from(rangeArgs), RangeArgs.to(rangeArgs));
    }

    public static class RangeArgs {
        private int from;
        private int to;

        public RangeArgs(int i, int i2) {
            this.from = i;
            this.to = i2;
        }

        static int to(RangeArgs rangeArgs) {
            return rangeArgs.to;
        }

        static int from(RangeArgs rangeArgs) {
            return rangeArgs.from;
        }
    }
}
