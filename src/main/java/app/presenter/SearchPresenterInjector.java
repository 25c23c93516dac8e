package app.presenter;

import app.query.AccountLookupRepository;
import app.query.ExportPresenter;
import app.query.IdCountStringQuery;
import app.query.IdNameQuery;
import app.query.PlanRepository;
import app.query.ProfileQueries;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;
import mapper.StockQuoteMapper;

/**
 * Assigns dependencies directly into CommunityPresenter's fields, so those fields must stay
 * non-private and this class must stay in app.presenter. Method names do not match the fields they
 * fill; each body alone shows the target, e.g. setEventBus fills schedulerProvider.
 */
public final class SearchPresenterInjector {
    public static void setCachePreferences(CommunityPresenter injectee, CacheSharedPreferences cache) {
        injectee.cache = cache;
    }

    public static void setPreferenceStore(CommunityPresenter injectee, ChannelDetailConverter channelMapper) {
        injectee.channelMapper = channelMapper;
    }

    public static void setDiscoverRepository(CommunityPresenter injectee, PlanRepository communityApi) {
        injectee.communityApi = communityApi;
    }

    public static void setChannelRepository(CommunityPresenter injectee, IdNameQuery chartApi) {
        injectee.chartApi = chartApi;
    }

    public static void setCommunityRepository(CommunityPresenter injectee, ExportPresenter followApi) {
        injectee.followApi = followApi;
    }

    public static void setCommunityLeaveRepository(CommunityPresenter injectee, IdCountStringQuery unfollowApi) {
        injectee.unfollowApi = unfollowApi;
    }

    public static void setEventBus(CommunityPresenter injectee, RxBus schedulerProvider) {
        injectee.schedulerProvider = schedulerProvider;
    }

    public static void setSearchMapper(CommunityPresenter injectee, AccountLookupRepository pubApi) {
        injectee.pubApi = pubApi;
    }

    public static void setFeedRepository(CommunityPresenter injectee, StockQuoteMapper quoteApi) {
        injectee.quoteApi = quoteApi;
    }

    public static void setWatchlistRepository(CommunityPresenter injectee, ProfileQueries watchlistApi) {
        injectee.watchlistApi = watchlistApi;
    }
}
