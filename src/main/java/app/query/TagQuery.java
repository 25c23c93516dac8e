/*
 * Calls ApiService.updateLanguage with the name from TagParams and returns the resulting
 * Identifier Flowable unchanged.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;

public class TagQuery {

    private final ApiService repository;

    public TagQuery(ApiService repository) {
        this.repository = repository;
    }

    public io.reactivex.rxjava3.core.Flowable<Identifier> find(TagParams params) {
        return repository.updateLanguage(TagParams.getName(params));
    }


    public static class TagParams {

        private String name;

        public TagParams(String name) {
            this.name = name;
        }

        /**
         * Static and package-private, so only app.query code reads the name out of params.
         */
        static String getName(TagParams params) {
            return params.name;
        }
    }

}
