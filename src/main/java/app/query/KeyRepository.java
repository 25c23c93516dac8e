/*
 * Forwards a KeyRequest's key string to ApiService.getTags and returns the Flowable of Reference
 * unchanged.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Reference;
import io.reactivex.rxjava3.core.Flowable;

public class KeyRepository {
    private final ApiService service;

    public KeyRepository(ApiService service) {
        this.service = service;
    }

    public Flowable<Reference> loadKey(KeyRequest request) {
        return service.getTags(KeyRequest.key(request));
    }

    public static class KeyRequest {
        /**
         * Not checked for null or empty; the value goes to getTags exactly as given.
         */
        private String key;

        public KeyRequest(String key) {
            this.key = key;
        }

        static String key(KeyRequest request) {
            return request.key;
        }
    }
}
