/*
 * Implements ClubDataSource by passing each club query straight to the remote ApiService and
 * returning its Flowable unchanged. The explore overview is the one exception. fetchStatus taps
 * the exploreUsers stream so each emitted MarketOverview is stored in lastOverview, and
 * fetchStatusDetail later replays that stored value. A detail read therefore yields an item only
 * after some subscriber of fetchStatus has received at least one overview; before that it
 * completes empty.
 */
package app.repository;

import com.squareup.sqlbrite3.BriteDatabase;

import app.api.ClubDataSource;
import app.api2.ApiService;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.model.ApiResponse;
import in.melvivan.one.model.ClubMembership;
import in.melvivan.one.model.JoinedClubsData;
import in.melvivan.one.model.ClubRecommendationResponse;
import in.melvivan.one.model.MarketOverview;
import in.melvivan.one.model.OnBoardingClubCategoryWrapper;
import in.melvivan.one.model.PubList;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The clubs repository DatabaseModule.provideClubDataSource builds: discover, suggested, joined and
 * onboarding clubs, and the explore overview, whose last answer serves the cached read.
 */
public class BaseTabsBinding implements ClubDataSource {

    private final ApiService api;
    private final BriteDatabase database;
    private final CacheSharedPreferences preferences;
    /**
     * Written only from fetchStatus's doOnNext, so it holds the newest overview any subscriber has
     * received, and stays null until then.
     */
    private MarketOverview lastOverview;

    public BaseTabsBinding(ApiService api, BriteDatabase database, CacheSharedPreferences preferences) {
        this.api = api;
        this.database = database;
        this.preferences = preferences;
    }

    @Override
    public Flowable<MarketOverview> fetchStatus(int code, boolean verbose) {
        // doOnNext runs per emission and only while the stream is subscribed, so building this
        // Flowable alone stores nothing.
        return api.exploreUsers().doOnNext(overview -> lastOverview = overview);
    }

    @Override
    public Flowable<MarketOverview> fetchStatusDetail(int code) {
        // The null check runs when this method is called, not at subscription, so a Flowable taken
        // before the first overview arrives stays empty even after one is stored.
        return lastOverview != null ? Flowable.just(lastOverview) : Flowable.empty();
    }

    @Override
    public Flowable<PubList> loadCatalog(int page, Integer id, Integer kind, Integer sort, Integer filter) {
        // The trailing null fills the last parameter of discoverPubs, which this interface does
        // not expose.
        return api.discoverPubs(page, id, kind, sort, filter, null);
    }

    @Override
    public Flowable<ClubRecommendationResponse> loadGenres() {
        return api.getClubSuggestions();
    }

    @Override
    public Flowable<JoinedClubsData> loadLabels() {
        return api.discoverClubsToPost();
    }

    @Override
    public Flowable<ApiResponse<ClubMembership>> loadArtists() {
        return api.discoverClubs();
    }

    @Override
    public Flowable<OnBoardingClubCategoryWrapper> loadTracks() {
        return api.getOnboardClubs();
    }
}
