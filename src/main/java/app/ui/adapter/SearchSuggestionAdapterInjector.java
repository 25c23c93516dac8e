/*
 * Static setters that fill SearchSuggestionAdapter2's package-private search service, response
 * mapper and error handler. fetchSuggestions uses all three, so each must be set before filtering
 * starts.
 */
package app.ui.adapter;

import app.query.SearchRequest;

import in.melvivan.one.util.ToastHelper;

import mapper.SearchMapper;

public final class SearchSuggestionAdapterInjector {

    public static void setSearchService(SearchSuggestionAdapter2 adapter, SearchRequest searchService) {
        adapter.searchService = searchService;
    }
    public static void setResponseMapper(SearchSuggestionAdapter2 adapter, SearchMapper searchResponseMapper) {
        adapter.searchResponseMapper = searchResponseMapper;
    }
    public static void setErrorHandler(SearchSuggestionAdapter2 adapter, ToastHelper errorHandler) {
        adapter.errorHandler = errorHandler;
    }
}
