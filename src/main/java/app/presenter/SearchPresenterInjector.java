/*
 * Static setters that wire dependencies into CommunityPresenter and SearchPresenter by writing
 * their fields directly. Both presenters share setter names, such as setEventBus and
 * setSearchMapper, and Java picks the overload from the static types of both arguments. The class
 * holds no state of its own.
 */
package app.presenter;

import app.query.AccountLookupRepository;
import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.IdNameQuery;
import app.query.GetChannelDetailsUseCase;
import app.query.UserWatchlistUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;
import mapper.StockQuoteMapper;
import app.query.GetSearchUseCase;
import app.query.SevenValueQuery;
import app.query.UnFollowUserUseCase;
import app.query.GetUserProfileUseCase;
import app.query.FollowUserUseCase;
import app.query.StatusRepository;
import in.melvivan.one.QuoteService;
import mapper.GroupedDiscoverMapper;
import mapper.ChannelConverter;
import mapper.SearchMapper;

/**
 * Assigns dependencies directly into CommunityPresenter's fields, so those fields must stay
 * non-private and this class must stay in app.presenter. Method names do not match the fields they
 * fill; each body alone shows the target, e.g. setEventBus fills rxBus.
 */
public final class SearchPresenterInjector {
    public static void setCachePreferences(CommunityPresenter injectee, CacheSharedPreferences cache) {
        injectee.cache = cache;
    }

    /**
     * Stores a ChannelDetailConverter in channelMapper.
     */
    public static void setChannelMapper(CommunityPresenter injectee, ChannelDetailConverter channelMapper) {
        injectee.channelMapper = channelMapper;
    }

    /**
     * This overload takes a GetChannelDetailsUseCase. The SearchPresenter overload of the same
     * name takes a ChannelConverter instead.
     */
    public static void setDiscoverRepository(CommunityPresenter injectee, GetChannelDetailsUseCase channelDetailUseCase) {
        injectee.channelDetailUseCase = channelDetailUseCase;
    }

    /**
     * Stores an IdNameQuery in chartApi.
     */
    public static void setChannelRepository(CommunityPresenter injectee, IdNameQuery chartApi) {
        injectee.chartApi = chartApi;
    }

    public static void setCommunityRepository(CommunityPresenter injectee, JoinChannelUseCase followApi) {
        injectee.followApi = followApi;
    }

    public static void setCommunityLeaveRepository(CommunityPresenter injectee, LeaveChannelUseCase unfollowApi) {
        injectee.unfollowApi = unfollowApi;
    }

    public static void setEventBus(CommunityPresenter injectee, RxBus rxBus) {
        injectee.rxBus = rxBus;
    }

    /**
     * Despite the name, this overload takes an AccountLookupRepository and stores it in pubApi.
     */
    public static void setSearchMapper(CommunityPresenter injectee, AccountLookupRepository pubApi) {
        injectee.pubApi = pubApi;
    }

    /**
     * Takes a StockQuoteMapper and stores it in stockQuoteMapper.
     */
    public static void setFeedRepository(CommunityPresenter injectee, StockQuoteMapper stockQuoteMapper) {
        injectee.stockQuoteMapper = stockQuoteMapper;
    }

    /**
     * Stores a UserWatchlistUseCase in watchlistApi. The SearchPresenter overload takes a
     * StatusRepository instead.
     */
    public static void setWatchlistRepository(CommunityPresenter injectee, UserWatchlistUseCase watchlistApi) {
        injectee.watchlistApi = watchlistApi;
    }

    /**
     * Each setter overwrites one package-visible SearchPresenter field with no null check. The fields
     * are not final, so all setters must run before any presenter method reads them. Setter names
     * do not match the fields: setDiscoverRepository fills channelConverter and setFeedRepository
     * fills groupedDiscoverMapper. Wire by type.
     */
    public static void setCachePreferences(SearchPresenter instance, CacheSharedPreferences cachePreferences) {
        // Read by buildDisplayList for the joined-community set and by getStoredCount.
        instance.cachePreferences = cachePreferences;
    }

    public static void setDiscoverRepository(SearchPresenter instance, ChannelConverter channelConverter) {
        instance.channelConverter = channelConverter;
    }

    /**
     * Read by followUser and followUserById.
     */
    public static void setUserFollowRepository(SearchPresenter instance, FollowUserUseCase userFollowRepository) {
        instance.userFollowRepository = userFollowRepository;
    }

    public static void setWatchlistRepository(SearchPresenter instance, StatusRepository watchlistRepository) {
        instance.watchlistRepository = watchlistRepository;
    }

    /**
     * Read by history loading, searching, clearSearch and saveSearchHistory, so it must be set
     * before any of them.
     */
    public static void setSearchRepository(SearchPresenter instance, GetSearchUseCase searchRepository) {
        instance.searchRepository = searchRepository;
    }

    public static void setChannelRepository(SearchPresenter instance, SevenValueQuery channelRepository) {
        instance.channelRepository = channelRepository;
    }

    public static void setUserRepository(SearchPresenter instance, GetUserProfileUseCase userRepository) {
        instance.userRepository = userRepository;
    }

    public static void setFeedRepository(SearchPresenter instance, GroupedDiscoverMapper groupedDiscoverMapper) {
        instance.groupedDiscoverMapper = groupedDiscoverMapper;
    }

    /**
     * Read by followCommunity.
     */
    public static void setCommunityRepository(SearchPresenter instance, JoinChannelUseCase communityRepository) {
        instance.communityRepository = communityRepository;
    }

    /**
     * Read by unfollowCommunity.
     */
    public static void setCommunityLeaveRepository(SearchPresenter instance, LeaveChannelUseCase communityLeaveRepository) {
        instance.communityLeaveRepository = communityLeaveRepository;
    }

    /**
     * Read during init through subscribeToEvents, so it must be set before init runs.
     */
    public static void setEventBus(SearchPresenter instance, RxBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Mapping step inside every search and history pipeline.
     */
    public static void setSearchMapper(SearchPresenter instance, SearchMapper searchMapper) {
        instance.searchMapper = searchMapper;
    }

    /**
     * Read by unfollowUser and unfollowUserById.
     */
    public static void setUserUnfollowRepository(SearchPresenter instance, UnFollowUserUseCase userUnfollowRepository) {
        instance.userUnfollowRepository = userUnfollowRepository;
    }

    /**
     * Read by both instrument follow calls.
     */
    public static void setInstrumentRepository(SearchPresenter instance, QuoteService instrumentRepository) {
        instance.instrumentRepository = instrumentRepository;
    }
}
