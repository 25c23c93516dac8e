package app.query;

import app.api.ApiService;
import app.api.UserPrefsCache;
import in.melvivan.one.model.Identifier;
import qg.e_2;

/**
 * The day is not stored here; getToday() is read on every loadToday call.
 */
public class ClockQueries {
    private final UserPrefsCache clock;
    private final ApiService repository;

    public ClockQueries(ApiService clockDao, UserPrefsCache userPrefsCache) {
        this.repository = clockDao;
        this.clock = userPrefsCache;
    }

    /**
     * Ignores clockArgs and passes the day from getToday() to hidePost.
     */
    public e_2<Identifier> loadToday(ClockArgs clockArgs) {
        return this.repository.hidePost(this.clock.getToday());
    }

    public static class ClockArgs {
    }
}
