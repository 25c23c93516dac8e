/*
 * Passes the year, month and day held in DateArgs to ApiService.saveSegmentAndPosts and returns
 * its Identifier stream.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class DateQueries {
    private final ApiService repository;

    public DateQueries(ApiService dateDao) {
        this.repository = dateDao;
    }

    public Flowable<Identifier> loadByDate(DateArgs DateArgs) {
        // Sent as year, month, day, which is the constructor order (i, i2, i3): new DateArgs(a, b,
        // c) sends a, b, c unchanged.
        return this.repository.saveSegmentAndPosts(DateArgs.year(DateArgs), DateArgs.month(DateArgs), DateArgs.day(DateArgs));
    }

    public static class DateArgs {
        private int day;
        private int month;
        private int year;

        /**
         * No range checks: a month of 13 or a day of 0 is stored and forwarded as given.
         */
        public DateArgs(int i, int i2, int i3) {
            this.year = i;
            this.month = i2;
            this.day = i3;
        }

        static int month(DateArgs DateArgs) {
            return DateArgs.month;
        }

        static int day(DateArgs DateArgs) {
            return DateArgs.day;
        }

        static int year(DateArgs DateArgs) {
            return DateArgs.year;
        }
    }
}
