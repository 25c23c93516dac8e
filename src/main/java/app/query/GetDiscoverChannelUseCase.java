/*
 * Fronts a ClubDataSource. load sends the five CatalogRequest values to loadCatalog, while
 * loadGenres, loadLabels, loadArtists and loadTracks each forward an argument-less call one to
 * one. CatalogRequest is filled partly by its constructors and partly by setFilter, so a caller
 * that wants a filter must call setFilter before load or execute. execute and Params offer the
 * same behavior under other names.
 */
package app.query;

import app.api.ClubDataSource;
import in.melvivan.one.model.ApiResponse;
import in.melvivan.one.model.ClubMembership;
import in.melvivan.one.model.ClubRecommendationResponse;
import in.melvivan.one.model.JoinedClubsData;
import in.melvivan.one.model.OnBoardingClubCategoryWrapper;
import in.melvivan.one.model.PubList;
import io.reactivex.rxjava3.core.Flowable;

public class GetDiscoverChannelUseCase {
    private final ClubDataSource service;

    public GetDiscoverChannelUseCase(ClubDataSource service) {
        this.service = service;
    }

    /**
     * Arguments go to loadCatalog in the order page, id, kind, sort, filter. Any boxed field that
     * was never assigned reaches the source as null.
     */
    public Flowable<PubList> load(GetDiscoverChannelUseCase.CatalogRequest catalogRequest) {
        return service.loadCatalog(
                GetDiscoverChannelUseCase.CatalogRequest.getPage(catalogRequest),
                GetDiscoverChannelUseCase.CatalogRequest.getId(catalogRequest),
                GetDiscoverChannelUseCase.CatalogRequest.getKind(catalogRequest),
                GetDiscoverChannelUseCase.CatalogRequest.getSort(catalogRequest),
                GetDiscoverChannelUseCase.CatalogRequest.getFilter(catalogRequest)
        );
    }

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

    /**
     * Only page is a primitive. Every boxed field starts as null until a constructor or setFilter
     * assigns it.
     */
    public static class CatalogRequest {
        private Integer sort;
        private Integer filter;
        private int page;
        private Integer id;
        private Integer kind;

        /**
         * Leaves kind null. The three-argument constructor below boxes its int kind into the field
         * instead.
         */
        public CatalogRequest(int page, Integer id) {
            this.page = page;
            this.id = id;
        }

        public CatalogRequest(int page, Integer id, int kind) {
            this.page = page;
            this.id = id;
            this.kind = kind;
        }

        static Integer getFilter(GetDiscoverChannelUseCase.CatalogRequest catalogRequest) {
            return catalogRequest.filter;
        }

        static Integer getId(GetDiscoverChannelUseCase.CatalogRequest catalogRequest) {
            return catalogRequest.id;
        }

        static Integer getSort(GetDiscoverChannelUseCase.CatalogRequest catalogRequest) {
            return catalogRequest.sort;
        }

        static Integer getKind(GetDiscoverChannelUseCase.CatalogRequest catalogRequest) {
            return catalogRequest.kind;
        }

        static int getPage(GetDiscoverChannelUseCase.CatalogRequest catalogRequest) {
            return catalogRequest.page;
        }

        /**
         * filter is the only field that can change after construction. Setting it back to null
         * clears the filter before the next load.
         */
        public void setFilter(Integer filter) {
            this.filter = filter;
        }
    }

    // The names the presenters and view models (FetchChannels) use.
    public Flowable<PubList> execute(GetDiscoverChannelUseCase.CatalogRequest catalogRequest) {
        // Adds nothing beyond load, so both names return the same loadCatalog Flowable.
        return load(catalogRequest);
    }

    /**
     * Adds no fields or logic. A Params is a CatalogRequest and can be passed to load or execute
     * directly.
     */
    public static class Params extends CatalogRequest {
        public Params(int page, Integer id) {
            super(page, id);
        }

        public Params(int page, Integer id, int kind) {
            super(page, id, kind);
        }
    }
}
