/*
 * Fetches the detail behind a string key from the dictionary API as a Flowable of ActionButton.
 */
package app.query;

import app.api.DictionaryApi;
import in.melvivan.one.model.ActionButton;
import io.reactivex.rxjava3.core.Flowable;

public class KeyQuery {

    /**
     * This field is package-private and not final, so code in this package can reassign it after
     * construction.
     */
    DictionaryApi service;

    public KeyQuery(DictionaryApi service) {
        this.service = service;
    }

    public Flowable<ActionButton> fetch(KeyParams params) {
        return service.fetchDetail(params.getKey());
    }

    public static class KeyParams {
        private final String key;

        public KeyParams(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
