/*
 * Sends one string to ApiService's removeTag and returns its Flowable of Identifier.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class TextQuery {
    private final ApiService service;

    public TextQuery(ApiService service) {
        this.service = service;
    }

    public Flowable<Identifier> fetch(TextParams params) {
        return service.removeTag(TextParams.getText(params));
    }

    public static class TextParams {
        /**
         * Final and set in the constructor, so a TextParams always sends the text it was built
         * with.
         */
        private final String text;

        public TextParams(String text) {
            this.text = text;
        }

        static String getText(TextParams params) {
            return params.text;
        }
    }
}
