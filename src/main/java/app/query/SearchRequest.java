/*
 * Forwards a search query, filter, page and size to the search data source.
 */
package app.query;

import app.api.SearchDataSource;
import in.melvivan.one.model.ResultList;

public class SearchRequest {
    private final SearchDataSource service;

    public SearchRequest(SearchDataSource service) {
        this.service = service;
    }

    /**
     * Returns a Retrofit Call, which sends nothing until the caller runs execute or enqueue.
     */
    public retrofit2.Call<ResultList> search(String query, String filter, Integer page, Integer size) {
        return service.requestSearchCall(query, filter, page, size);
    }
}
