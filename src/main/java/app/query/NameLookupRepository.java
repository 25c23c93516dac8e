/*
 * Sends a NameLookupRequest's name to ApiService.submitPtReferral and returns the resulting
 * Flowable of Identifier as is.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class NameLookupRepository {
    private final ApiService service;

    public NameLookupRepository(ApiService service) {
        this.service = service;
    }

    public Flowable<Identifier> loadByName(NameLookupRequest request) {
        return service.submitPtReferral(NameLookupRequest.name(request));
    }

    public static class NameLookupRequest {
        /**
         * Readable only through the package-private static accessor. No check is made for null or
         * empty names.
         */
        private String name;

        public NameLookupRequest(String name) {
            this.name = name;
        }

        static String name(NameLookupRequest request) {
            return request.name;
        }
    }
}
