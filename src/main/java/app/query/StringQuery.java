package app.query;

import app.api.ShelfApi;
import in.melvivan.one.model.Identifier;
import qg.e_2;

public class StringQuery {
    private final ShelfApi service;

    public StringQuery(ShelfApi service) {
        this.service = service;
    }

    /**
     * Forwards the stored value unchanged to submitName; a null value is sent as given.
     */
    public e_2<Identifier> fetch(StringParams params) {
        return service.submitName(StringParams.getValue(params));
    }

    public static class StringParams {
        private String value;

        public StringParams(String value) {
            this.value = value;
        }

        static String getValue(StringParams params) {
            return params.value;
        }
    }
}
