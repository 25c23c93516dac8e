package app.query;

import app.api.ApiService;
import app.api.UserPrefsCache;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class TagUpdater {
    private final ApiService service;
    private final UserPrefsCache cache;

    public TagUpdater(ApiService service, UserPrefsCache cache) {
        this.service = service;
        this.cache = cache;
    }

    /**
     * The first three arguments come from the request. The last four are read from the cache each
     * time update is called, in the order FCM token, device info, unique id, advertising id.
     */
    public Flowable<Identifier> update(TagUpdater.TagRequest tagRequest) {
        return service.sendFeedback(
                TagUpdater.TagRequest.getFirst(tagRequest),
                TagUpdater.TagRequest.getSecond(tagRequest),
                TagUpdater.TagRequest.getThird(tagRequest),
                cache.getFcmToken(),
                cache.getDeviceMetaInfo(),
                cache.getUniqueDeviceId(),
                cache.getAdvertiseId()
        );
    }

    /**
     * Holds only the values the caller supplies; values from the cache are never stored here.
     */
    public static class TagRequest {
        private String first;
        private String second;
        private String third;

        public TagRequest(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        static String getSecond(TagUpdater.TagRequest tagRequest) {
            return tagRequest.second;
        }

        static String getThird(TagUpdater.TagRequest tagRequest) {
            return tagRequest.third;
        }

        static String getFirst(TagUpdater.TagRequest tagRequest) {
            return tagRequest.first;
        }
    }
}
