/*
 * Pins a post through PostDataSource.pinPost using paging, sort and filter values held in
 * PagedListParams, and returns the Identifier Flowable from the data source. The params object is
 * filled once by a constructor and only read afterwards through package-private getters.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.Post2;

/**
 * Forwards paged list requests to PostDataSource and keeps no paging state of its own.
 */
public class PinPostUseCase {

    private final PostDataSource repository;

    public PinPostUseCase(PostDataSource repository) {
        this.repository = repository;
    }


    public io.reactivex.rxjava3.core.Flowable<Identifier> load(PagedListParams params) {
        // Argument order is page, size, offset, limit, ascending, filter, the same order the
        // constructors take.
        return repository.pinPost(params.getPage(), params.getSize(), params.getOffset(), params.getLimit(), params.isAscending(), params.getFilter());
    }

    public static class PagedListParams {

        private int page;
        private int size;
        private int offset;
        private int limit;
        private boolean ascending;
        /**
         * filter is the only field that can be null; the numeric and boolean fields are
         * primitives.
         */
        private Post2 filter;

        /**
         * Leaves filter null, so load then passes null as the last pinPost argument.
         */
        public PagedListParams(int page, int size, int offset, int limit, boolean ascending) {
            this.page = page;
            this.size = size;
            this.limit = limit;
            this.offset = offset;
            this.ascending = ascending;
        }
        public PagedListParams(int page, int size, int offset, int limit, boolean ascending, Post2 filter) {
            this.page = page;
            this.size = size;
            this.limit = limit;
            this.offset = offset;
            this.ascending = ascending;
            this.filter = filter;
        }

        Post2 getFilter() {
            return filter;
        }

        boolean isAscending() {
            return ascending;
        }

        int getLimit() {
            return limit;
        }

        int getPage() {
            return page;
        }

        int getSize() {
            return size;
        }

        int getOffset() {
            return offset;
        }
    }


}
