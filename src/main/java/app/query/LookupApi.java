package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;

public class LookupApi {

    private final ApiService service;

    public LookupApi(ApiService service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<Identifier> lookup(LookupParams params) {
        // The single key is forwarded to uploadContacts as is, and null or empty keys are not
        // filtered here.
        return service.uploadContacts(LookupParams.getKey(params));
    }

    public static class LookupParams {

        private String key;

        public LookupParams(String key) {
            this.key = key;
        }

        static String getKey(LookupParams self) {
            return self.key;
        }

    }
}
