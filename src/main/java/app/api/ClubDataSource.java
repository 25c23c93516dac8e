/*
 * Declares the club reads, each an RxJava3 Flowable: two status reads by code, a paged catalog and
 * four lists without parameters; there is no state and no default method.
 */
package app.api;

import in.melvivan.one.model.ApiResponse;
import in.melvivan.one.model.ClubMembership;
import in.melvivan.one.model.ClubRecommendationResponse;
import in.melvivan.one.model.JoinedClubsData;
import in.melvivan.one.model.MarketOverview;
import in.melvivan.one.model.OnBoardingClubCategoryWrapper;
import in.melvivan.one.model.PubList;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of the clubs repository (DatabaseModule.provideClubDataSource), as GetDiscoverChannelUseCase and
 * StatusRepository call it.
 */
public interface ClubDataSource {

    /**
     * Yields the same MarketOverview type as fetchStatusDetail but adds a verbose flag.
     */
    Flowable<MarketOverview> fetchStatus(int code, boolean verbose);

    Flowable<MarketOverview> fetchStatusDetail(int code);

    /**
     * Only page is a primitive; the four boxed filters can be passed as null.
     */
    Flowable<PubList> loadCatalog(int page, Integer id, Integer kind, Integer sort, Integer filter);

    Flowable<ClubRecommendationResponse> loadGenres();

    Flowable<JoinedClubsData> loadLabels();

    Flowable<ApiResponse<ClubMembership>> loadArtists();

    Flowable<OnBoardingClubCategoryWrapper> loadTracks();
}
