package app.query;

import app.api.BriteCache;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class LookupRequester {
    private final BriteCache service;

    public LookupRequester(BriteCache service) {
        this.service = service;
    }

    /**
     * The query string is passed on unchanged, so a null query reaches lookup as null.
     */
    public Flowable<Identifier> fetch(LookupRequest request) {
        return service.fetchListingByName(request.query);
    }

    public static class LookupRequest {
        String query;

        public LookupRequest(String query) {
            this.query = query;
        }
    }
}
