/*
 * Declares the search data operations: Flowable streams for pages of entries, search results,
 * entities and history, a Retrofit Call for one entries request, and void methods that save and
 * delete entries. The default updateName forwards straight to deleteSearchEntries.
 */
package app.api;

import in.melvivan.one.model.PostFeed;
import in.melvivan.one.model.ResultList;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of SearchRepository.
 */
public interface SearchDataSource {

    Flowable<ResultList> fetchEntries(String category, String filter, Integer page, Integer limit, int sortType, boolean forDay, Integer watchlistId);

    /**
     * Takes an offset and a pubs string in place of the page number and the sort, day and
     * watchlist options.
     */
    Flowable<ResultList> fetchPagedEntries(String category, String filter, String pubs, Integer limit, int offset);

    Flowable<PostFeed> observeSearchResults(String text, Integer page, Integer postId, Integer userId, Integer limit, int loadType);

    Flowable<ResultList> observeEntities(String entityName, boolean forDay, Integer watchlistId);

    Flowable<ResultList> observeSearchHistory(String entityName);

    retrofit2.Call<ResultList> requestSearchCall(String category, String filter, Integer page, Integer limit);

    void saveSearchEntry(String stockId, int entity, String payload);

    void deleteSearchEntries(String entityById);

    // The names the use cases call these by.
    default void updateName(String entityById) { deleteSearchEntries(entityById); }

}
