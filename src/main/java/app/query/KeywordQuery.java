/*
 * Looks up a SubscriptionWrapper stream by calling DictionaryApi.fetchPair with a keyword and a
 * locale taken from KeywordParams.
 */
package app.query;

import app.api.DictionaryApi;
import premium.SubscriptionWrapper;

public class KeywordQuery {

    DictionaryApi repository;

    public KeywordQuery(DictionaryApi repository) {
        this.repository = repository;
    }


    public io.reactivex.rxjava3.core.Flowable<SubscriptionWrapper> search(KeywordParams params) {
        // keyword goes first and locale second; both fields are final and set only in the
        // constructor.
        return repository.fetchPair(params.keyword, params.locale);
    }


    public static class KeywordParams {

        final String keyword;
        final String locale;

        public KeywordParams(String keyword, String locale) {
            this.keyword = keyword;
            this.locale = locale;
        }
    }

}
