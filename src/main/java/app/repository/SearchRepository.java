/*
 * Runs searches through ApiService and adjusts the results with watchlist and follow state from
 * CacheSharedPreferences before passing them on, and keeps a local search history in the "search"
 * table. Each search method switchMaps the server result into a Flowable.create that builds a new
 * ResultList or PostFeed, emits it once and completes. fetchEntries and observeEntities share one
 * decoration path, emitDecoratedEntries, while observeSearchHistory reads the table back with a
 * lighter form of it. saveSearchEntry and deleteSearchEntries write the table synchronously on the
 * calling thread inside transactions.
 */
package app.repository;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.squareup.sqlbrite3.BriteDatabase;

import org.reactivestreams.Publisher;

import app.api.SearchDataSource;
import app.api2.ApiService;

import in.melvivan.data.Constants;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.SearchTable;
import in.melvivan.one.model.CourseGroup;
import in.melvivan.one.model.PostFeed;
import in.melvivan.one.model.Post2;
import in.melvivan.one.model.ResultList;
import in.melvivan.one.model.SearchHit;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

public class SearchRepository implements SearchDataSource {

    private ApiService api;
    private CacheSharedPreferences cache;
    private BriteDatabase database;

    public SearchRepository(ApiService api, BriteDatabase database,
                            CacheSharedPreferences cache) {
        this.cache = cache;
        this.api = api;
        this.database = database;
    }

    @Override
    public Flowable<ResultList> fetchEntries(String category,
                                        String filter, Integer page,
                                        Integer limit, int sortType, boolean forDay,
                                        Integer watchlistId) {
        // forDay becomes 1 when true and null when false.
        return api.searchAll(category, filter, page, limit, sortType, forDay ? 1 : null)
                .switchMap(resultList -> resolveEntries(watchlistId, resultList));
    }

    private Publisher<? extends ResultList> resolveEntries(Integer watchlistId, ResultList resultList) {
        // Only swaps the argument order for mapEntries; resolveEntriesAsync does the same.
        return mapEntries(resultList, watchlistId);
    }

    private Publisher<? extends ResultList> mapEntries(ResultList resultList, Integer watchlistId) {
        return Flowable.create(emitter -> emitDecoratedEntries(resultList, watchlistId, emitter), BackpressureStrategy.BUFFER);
    }

    // Attaches the cached watchlist state to entries of event type 4 and 21 before emitting them
    private void emitDecoratedEntries(ResultList resultList, Integer watchlistId, FlowableEmitter emitter) throws Throwable {
        // Hits are rebuilt into a new list in their original order; there is no cancellation check
        // or local catch, so an exception thrown here reaches the subscriber as onError through
        // Flowable.create.
        List<SearchHit> mappedResults = new ArrayList<>();
        // Read once per result list; it maps a watchlist id to a map from rank to the value used
        // for event type 21 hits.
        HashMap<Integer, HashMap<Integer, Integer>> pubWatchlistMetaMap = cache.getMultiPtWatchlistMetaMap();

        for (SearchHit hit : resultList.getResults()) {
            if (hit.getSource().getEventType() == 4) {
                // Event type 4 hits get isPubInWatchlist for their rank, with watchlistId 0
                // swapped for -80 and any other id kept, e.g. 7 stays 7; watchlistId is unboxed
                // here, so it must not be null when such a hit is present.
                mappedResults.add(SearchHit.create(hit.getId(),
                        CourseGroup.withRank(hit.getSource(), cache.isPubInWatchlist(hit.getSource().getRank(),
                                watchlistId != 0 ? watchlistId : -80))));
                continue;
            }
            if (hit.getSource().getEventType() == 21) {
                // Looks up watchlistId, then rank, and falls back to 2 when the map, the inner map
                // or the entry is missing; with {5:{12:1}} and watchlistId 5, rank 12 gives 1 and
                // rank 13 gives 2.
                int rank = (pubWatchlistMetaMap != null && pubWatchlistMetaMap.get(watchlistId) != null && pubWatchlistMetaMap.get(watchlistId).get(hit.getSource().getRank()) != null) ?
                        pubWatchlistMetaMap.get(watchlistId).get(hit.getSource().getRank()) : 2;
                mappedResults.add(SearchHit.create(hit.getId(),
                        CourseGroup.withRank(hit.getSource(), rank)));
                continue;
            }
            // Hits of every other event type pass through untouched.
            mappedResults.add(hit);
        }

        emitter.onNext(ResultList.create(mappedResults));
        emitter.onComplete();
    }

    @Override
    public Flowable<ResultList> fetchPagedEntries(String category,
                                             String filter, String pubs,
                                             Integer limit, int offset) {
        // Pages by offset and limit rather than by page number, and returns results without
        // decoration.
        return api.searchServices(category, filter, pubs, limit, offset);
    }

    @Override
    public Flowable<PostFeed> observeSearchResults(String text,
                                              Integer page, Integer postId,
                                              Integer userId, Integer limit,
                                              int loadType) {
        // loadType goes to the API ahead of userId, in the order searchPosts declares.
        return api.searchPosts(text, page, postId, loadType, userId, limit)
                .switchMap(this::mapPage);
    }

    private Flowable<PostFeed> mapPage(PostFeed postFeed) {
        return Flowable.create(emitter -> emitMappedPage(postFeed, emitter), BackpressureStrategy.BUFFER);
    }

    private void emitMappedPage(PostFeed postFeed, FlowableEmitter emitter) throws Throwable {
        // Nothing is built for a subscriber that has already cancelled.
        if (emitter.isCancelled()) return;
        try {
            List<Post2> posts = new ArrayList<>();
            for (Post2 post : postFeed.getPosts()) {
                // Each post is copied with the cached follow state of its author and false as the
                // second flag.
                posts.add(Post2.copyWithStatus(post, cache.isFollowingUser(post.getAuthorId()), false));
            }
            // Only the post list is replaced; the last-read ids, posts to rate and pinned post are
            // carried over from the server feed.
            emitter.onNext(PostFeed.create(posts,
                    postFeed.getLastReadFeedPostId(), postFeed.getPubsToRate(), postFeed.getPinPost(), postFeed.getLastReadNewsId()));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    @Override
    public Flowable<ResultList> observeEntities(String entityName, boolean forDay, Integer watchlistId) {
        // forDay is converted with Constants.IntFlags.toInt, and the result then gets the same
        // decoration as in fetchEntries.
        return api.searchInstruments(entityName, Constants.IntFlags.toInt(forDay)).switchMap((result) -> resolveEntriesAsync(watchlistId, result));
    }

    private Publisher<? extends ResultList> resolveEntriesAsync(Integer watchlistId, ResultList resultList) {
        return mapEntries(resultList, watchlistId);
    }

    @Override
    public Flowable<ResultList> observeSearchHistory(final String entityName) {
        // The table is read on subscription, not when this method is called.
        return Flowable.create(emitter -> emitSearchHistory(entityName, emitter), BackpressureStrategy.BUFFER);
    }

    @Override
    public retrofit2.Call<ResultList> requestSearchCall(String category,
                                                       String filter, Integer page,
                                                       Integer limit) {
        // Returns an unexecuted Retrofit Call, so the caller decides when to run or cancel it.
        return api.search(category, filter, page, limit);
    }

    private void emitSearchHistory(String entityName, FlowableEmitter emitter) throws Throwable {
        Cursor cursor = null;

        try {
            List<SearchHit> mappedResults = new ArrayList<>();
            // A null or empty entityName emits an empty list without querying.
            if (!TextUtils.isEmpty(entityName)) {
                // entityName is placed as it is inside IN (...), so it must already be a
                // comma-separated list such as "1,3"; rows come with the newest access_time first.
                String query = "SELECT * FROM search WHERE entity IN (" + entityName + ") ORDER BY access_time DESC";
                cursor = database.query(query);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        SearchHit searchHit = SearchTable.fromCursor(cursor);
                        // Here event type 4 hits are marked with containsPubInWatchlists rather
                        // than a check against one watchlist, and type 21 hits are left unchanged.
                        if (searchHit.getSource().getEventType() == 4) {
                            mappedResults.add(SearchHit.create(searchHit.getId(),
                                    CourseGroup.withRank(searchHit.getSource(),
                                            cache.containsPubInWatchlists(searchHit.getSource().getRank()))));
                        } else {
                            mappedResults.add(searchHit);
                        }
                    }
                }
            }

            emitter.onNext(ResultList.create(mappedResults));
            emitter.onComplete();

        } catch (Exception exception) {
            emitter.onError(exception);
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    @Override
    public void saveSearchEntry(final String stockId, final int entity,
                                final String payload) {
        final BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            // Updates by id first and inserts only when no row matched, so the first save of a
            // stockId inserts and later saves overwrite that row; both steps share one
            // transaction.
            long updated = database.update("search", SQLiteDatabase.CONFLICT_REPLACE, SearchTable.toContentValues(stockId, entity, payload), "id = ?", stockId);
            if (updated == 0) {
                database.insert("search", SQLiteDatabase.CONFLICT_REPLACE, SearchTable.toContentValues(stockId, entity, payload));
            }
            transaction.markSuccessful();
        } catch (Exception exception) {
            // Failures are only logged; the caller gets no signal, and end() rolls back the
            // unmarked transaction.
            Timber.e(exception, "Failed to `update` or `insert` search entry");
        } finally {
            transaction.end();
        }
    }

    @Override
    public void deleteSearchEntries(final String entityById) {
        final BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            // Uses the same comma-separated IN list format as observeSearchHistory and removes
            // every matching row.
            database.delete("search", "entity IN (" + entityById + ")");
            transaction.markSuccessful();
        } catch (Exception exception) {
            Timber.e(exception, "Failed to `delete` search entry for entityType - %s", entityById);
        } finally {
            transaction.end();
        }
    }
}
