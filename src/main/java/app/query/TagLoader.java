/*
 * Submits a TagQuery to ApiService.submitOtp, combining the query's three strings with device
 * values read from UserPrefsCache, and returns the resulting Flowable of AuthResponse.
 */
package app.query;

import app.api.ApiService;
import app.api.UserPrefsCache;
import in.melvivan.one.model.AuthResponse;
import io.reactivex.rxjava3.core.Flowable;

public class TagLoader {
    private final ApiService service;
    /**
     * load reads the cache but never writes it. Because the values are fetched on each call, a
     * token or id updated in the cache between two loads is picked up by the second one.
     */
    private final UserPrefsCache cache;

    public TagLoader(ApiService service, UserPrefsCache cache) {
        this.service = service;
        this.cache = cache;
    }

    /**
     * Same argument layout as TagUpdater, sent to submitOtp: three values from the query,
     * then FCM token, device info and the two device ids read from the cache on each call.
     */
    public Flowable<AuthResponse> load(TagLoader.TagQuery tagQuery) {
        return service.submitOtp(
                TagLoader.TagQuery.getFirst(tagQuery),
                TagLoader.TagQuery.getSecond(tagQuery),
                TagLoader.TagQuery.getThird(tagQuery),
                cache.getFcmToken(),
                cache.getDeviceMetaInfo(),
                cache.getUniqueDeviceId(),
                cache.getAdvertiseId()
        );
    }

    /**
     * The three strings are set once and read only through the static getters. Their order in the
     * constructor is the order in which submitOtp receives them.
     */
    public static class TagQuery {
        private String first;
        private String second;
        private String third;

        public TagQuery(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        static String getSecond(TagLoader.TagQuery tagQuery) {
            return tagQuery.second;
        }

        static String getThird(TagLoader.TagQuery tagQuery) {
            return tagQuery.third;
        }

        static String getFirst(TagLoader.TagQuery tagQuery) {
            return tagQuery.first;
        }
    }
}
