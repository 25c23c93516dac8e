/*
 * Reads post feeds from the post data source in three ways. fetchFiltered and fetchPaged both take
 * a MultiFieldParams and differ only in the seventh argument: sort for fetchFiltered, limit for
 * fetchPaged. fetchSummary takes an id and a page directly. fetch delegates to fetchFiltered,
 * while load and getCached both delegate to fetchPaged.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;
import io.reactivex.rxjava3.core.Flowable;

public class GetHotPostsUseCase {
    private final PostDataSource service;

    public GetHotPostsUseCase(PostDataSource service) {
        this.service = service;
    }

    /**
     * Sends both sort and filter. A params object built with a filter sends sort 0, and one built
     * with a sort sends filter null.
     */
    public Flowable<PostFeed> fetchFiltered(MultiFieldParams params) {
        return service.getFilteredPostFeed(params.id, params.title,params.page,params.query,params.size,params.offset,params.sort, params.filter);
    }

    public Flowable<PostFeed> fetchSummary(int id, Integer page) {
        // The last two arguments are always null here.
        return service.getPostFeedSummary(id, page, null, null);
    }

    /**
     * Sends limit where fetchFiltered sends sort, followed by filter.
     */
    public Flowable<PostFeed> fetchPaged(MultiFieldParams params) {
        return service.getPagedPostFeed(params.id, params.title,params.page,params.query,params.size,params.offset,params.limit, params.filter);
    }

    public static class MultiFieldParams {

        int id;
        String title;
        int page;
        /**
         * size is boxed, so it may be null. The int fields default to 0 and the String fields to
         * null when a constructor leaves them unset.
         */
        Integer size;
        String query;
        int offset;
        int limit;
        String filter;
        int sort;

        /**
         * The two constructors differ only in the last parameter: a String or a literal null picks
         * this one, and an int picks the next. For example, new MultiFieldParams(1, "t", 2, "q",
         * 20, 0, 10, null) leaves filter null and sort 0.
         */
        public MultiFieldParams(int id,String title,int page,String query,Integer size,int offset,int limit,String filter) {
            this.id = id;
            this.title = title;
            this.page = page;
            this.query = query;
            this.size = size;
            this.offset = offset;
            this.limit = limit;
            this.filter = filter;
        }

        public MultiFieldParams(int id,String title,int page,String query,Integer size,int offset,int limit,int sort) {
            this.id = id;
            this.title = title;
            this.page = page;
            this.query = query;
            this.size = size;
            this.offset = offset;
            this.limit = limit;
            this.sort = sort;
        }
    }

    // The names the view models use: fetch asks the server, load reads the cached feed.
    public io.reactivex.rxjava3.core.Flowable<PostFeed> fetch(MultiFieldParams params) {
        return fetchFiltered(params);
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> load(MultiFieldParams params) {
        return fetchPaged(params);
    }

    // The names the presenters (RankedPostsUseCase) use.
    public Flowable<PostFeed> getCached(MultiFieldParams params) {
        return fetchPaged(params);
    }

    public static class Params extends MultiFieldParams {
        public Params(int id, String title, int page, String query, Integer size, int offset, int limit, String filter) {
            super(id, title, page, query, size, offset, limit, filter);
        }

        public Params(int id, String title, int page, String query, Integer size, int offset, int limit, int sort) {
            super(id, title, page, query, size, offset, limit, sort);
        }
    }
}
