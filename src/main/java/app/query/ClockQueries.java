/*
 * Calls ApiService.hidePost with the server device id read from UserPrefsCache and returns the
 * resulting Identifier stream.
 */
package app.query;

import app.api.ApiService;
import app.api.UserPrefsCache;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ClockQueries {
    private final UserPrefsCache clock;
    private final ApiService repository;

    public ClockQueries(ApiService clockDao, UserPrefsCache userPrefsCache) {
        this.repository = clockDao;
        this.clock = userPrefsCache;
    }

    public Flowable<Identifier> loadToday(ClockArgs clockArgs) {
        // The device id is read from the cache on every call, so a changed value is used without
        // rebuilding this object.
        return this.repository.hidePost(this.clock.getServerDeviceId());
    }

    public static class ClockArgs {
    }
}
