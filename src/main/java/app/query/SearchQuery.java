/*
 * Requests a PurchasesHolder stream via ApiService.getChannelMembers, passing the boxed limit from
 * SearchParams as the only argument.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.PurchasesHolder;

public class SearchQuery {

    private final ApiService repository;

    public SearchQuery(ApiService repository) {
        this.repository = repository;
    }

    public io.reactivex.rxjava3.core.Flowable<PurchasesHolder> search(SearchParams params) {
        return repository.getChannelMembers(SearchParams.getLimit(params));
    }


    public static class SearchParams {

        private Integer limit;

        public SearchParams(Integer limit) {
            this.limit = limit;
        }

        /**
         * Returns the Integer as stored, so a null limit is passed on as null.
         */
        static Integer getLimit(SearchParams params) {
            return params.limit;
        }
    }

}
