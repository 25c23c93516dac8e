package app.query;

import app.api.ClubDataSource;
import in.melvivan.one.model.ApiResponse;
import in.melvivan.one.model.ClubMembership;
import in.melvivan.one.model.ClubRecommendationResponse;
import in.melvivan.one.model.JoinedClubsData;
import in.melvivan.one.model.OnBoardingClubCategoryWrapper;
import in.melvivan.one.model.PubList;
import io.reactivex.rxjava3.core.Flowable;

public class CatalogLoader {
    private final ClubDataSource service;

    public CatalogLoader(ClubDataSource service) {
        this.service = service;
    }

    /**
     * Sends page, id, kind, sort, filter in that order. Every value except page is boxed and may
     * be null.
     */
    public Flowable<PubList> load(CatalogLoader.CatalogRequest catalogRequest) {
        return service.loadCatalog(
                CatalogLoader.CatalogRequest.getPage(catalogRequest),
                CatalogLoader.CatalogRequest.getId(catalogRequest),
                CatalogLoader.CatalogRequest.getKind(catalogRequest),
                CatalogLoader.CatalogRequest.getSort(catalogRequest),
                CatalogLoader.CatalogRequest.getFilter(catalogRequest)
        );
    }

    /**
     * This method and the three after it take no request and return different response types, each
     * from its matching service method.
     */
    public Flowable<ClubRecommendationResponse> loadGenres() {
        return service.loadGenres();
    }

    public Flowable<JoinedClubsData> loadLabels() {
        return service.loadLabels();
    }

    public Flowable<ApiResponse<ClubMembership>> loadArtists() {
        return service.loadArtists();
    }

    public Flowable<OnBoardingClubCategoryWrapper> loadTracks() {
        return service.loadTracks();
    }

    public static class CatalogRequest {
        private Integer sort;
        private Integer filter;
        private int page;
        private Integer id;
        private Integer kind;

        /**
         * Leaves kind, sort and filter null.
         */
        public CatalogRequest(int page, Integer id) {
            this.page = page;
            this.id = id;
        }

        /**
         * kind arrives as an int and is boxed, so it is never null after this constructor; sort
         * and filter stay null.
         */
        public CatalogRequest(int page, Integer id, int kind) {
            this.page = page;
            this.id = id;
            this.kind = kind;
        }

        static Integer getFilter(CatalogLoader.CatalogRequest catalogRequest) {
            return catalogRequest.filter;
        }

        static Integer getId(CatalogLoader.CatalogRequest catalogRequest) {
            return catalogRequest.id;
        }

        static Integer getSort(CatalogLoader.CatalogRequest catalogRequest) {
            return catalogRequest.sort;
        }

        static Integer getKind(CatalogLoader.CatalogRequest catalogRequest) {
            return catalogRequest.kind;
        }

        static int getPage(CatalogLoader.CatalogRequest catalogRequest) {
            return catalogRequest.page;
        }

        /**
         * filter is the only field that can change after construction. Set it before calling load,
         * which reads it at call time.
         */
        public void setFilter(Integer filter) {
            this.filter = filter;
        }
    }

    // The names the presenters and view models (FetchChannels, GetDiscoverChannelUseCase) use.
    public Flowable<PubList> execute(CatalogLoader.CatalogRequest catalogRequest) {
        return load(catalogRequest);
    }

    public static class Params extends CatalogRequest {
        public Params(int page, Integer id) {
            super(page, id);
        }

        public Params(int page, Integer id, int kind) {
            super(page, id, kind);
        }
    }
}
