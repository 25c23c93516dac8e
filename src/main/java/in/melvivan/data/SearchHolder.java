/*
 * Carries one SearchData value, stored as given and returned unchanged by getSearch.
 */
package in.melvivan.data;

import in.melvivan.data.api.model.SearchData;

public class SearchHolder {
    private final SearchData search;

    public SearchHolder(SearchData search) {
        super();
        this.search = search;
    }

    public SearchData getSearch() {
        return search;
    }
}
