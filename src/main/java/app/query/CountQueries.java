package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class CountQueries {
    private final ApiService repository;

    public CountQueries(ApiService countDao) {
        this.repository = countDao;
    }

    /**
     * Passes the stored count straight to unblockUserById; no range check, so zero or negative values
     * go through.
     */
    public Flowable<Identifier> countItems(CountArgs CountArgs) {
        return this.repository.unblockUserById(CountArgs.count(CountArgs));
    }

    public static class CountArgs {
        private int count;

        public CountArgs(int i) {
            this.count = i;
        }

        static int count(CountArgs CountArgs) {
            return CountArgs.count;
        }
    }
}
