/*
 * Unwraps the Integer id from a CountryParams and passes it to LookupDataSource.fetchWhatsNew,
 * returning that Flowable of AppVersionList without adding operators.
 */
package app.query;

import app.api.LookupDataSource;
import in.melvivan.one.model.AppVersionList;

public class CountryQuery {

    private final LookupDataSource repository;

    public CountryQuery(LookupDataSource repository) {
        this.repository = repository;
    }

    public io.reactivex.rxjava3.core.Flowable<AppVersionList> findById(CountryParams params) {
        return repository.fetchWhatsNew(CountryParams.getId(params));
    }


    public static class CountryParams {

        private Integer id;

        public CountryParams(Integer id) {
            this.id = id;
        }

        /**
         * Returns the boxed id as stored, so a params built with null passes null on to
         * fetchWhatsNew.
         */
        static Integer getId(CountryParams params) {
            return params.id;
        }
    }


}
