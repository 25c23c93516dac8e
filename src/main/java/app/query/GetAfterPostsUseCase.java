/*
 * Maps an AlbumSearchRequest onto PostDataSource.searchAlbums and returns its PostFeed Flowable.
 * The request is built once and read only through its static getters.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;
import io.reactivex.rxjava3.core.Flowable;

public class GetAfterPostsUseCase {
    private final PostDataSource service;

    public GetAfterPostsUseCase(PostDataSource service) {
        this.service = service;
    }

    /**
     * The call order is page, query, limit, offset, which matches the request constructor's order.
     * Keep both in step if searchAlbums' parameter list changes.
     */
    public Flowable<PostFeed> fetch(AlbumSearchRequest albumSearchRequest) {
        return service.searchAlbums(
                GetAfterPostsUseCase.AlbumSearchRequest.getPage(albumSearchRequest),
                GetAfterPostsUseCase.AlbumSearchRequest.getQuery(albumSearchRequest),
                GetAfterPostsUseCase.AlbumSearchRequest.getLimit(albumSearchRequest),
                GetAfterPostsUseCase.AlbumSearchRequest.getOffset(albumSearchRequest)
        );
    }

    /**
     * page and limit are primitive ints and are always present, while offset is a boxed Integer
     * that may be null. For example, new AlbumSearchRequest(1, "x", 20, null) forwards a null
     * offset to searchAlbums.
     */
    public static class AlbumSearchRequest {
        private int page;
        private String query;
        private int limit;
        private Integer offset;

        public AlbumSearchRequest(int page, String query, int limit, Integer offset) {
            this.page = page;
            this.query = query;
            this.limit = limit;
            this.offset = offset;
        }

        static Integer getOffset(AlbumSearchRequest albumSearchRequest) {
            return albumSearchRequest.offset;
        }

        static int getPage(AlbumSearchRequest albumSearchRequest) {
            return albumSearchRequest.page;
        }

        static String getQuery(AlbumSearchRequest albumSearchRequest) {
            return albumSearchRequest.query;
        }

        static int getLimit(AlbumSearchRequest albumSearchRequest) {
            return albumSearchRequest.limit;
        }
    }
}
