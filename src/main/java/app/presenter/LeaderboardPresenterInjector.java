package app.presenter;

import app.query.RangePresenter;
import app.query.UnFollowUserUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.FollowUserUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.LeaderMapper;

/**
 * Setter names do not match the fields they fill. setMapper fills followUserUseCase, setRepository
 * fills leaderboardUseCase, setSource fills leaderMapper, setStore fills toggleNotificationUseCase,
 * and setCache fills unfollowUserUseCase. Wire by parameter type.
 */
public final class LeaderboardPresenterInjector {
    public static void setPreferences(LeaderboardPresenter instance, CacheSharedPreferences preferences) {
        instance.prefs = preferences;
    }

    public static void setMapper(LeaderboardPresenter instance, FollowUserUseCase mapper) {
        instance.followUserUseCase = mapper;
    }

    public static void setRepository(LeaderboardPresenter instance, RangePresenter repository) {
        instance.leaderboardUseCase = repository;
    }

    public static void setSource(LeaderboardPresenter instance, LeaderMapper source) {
        instance.leaderMapper = source;
    }

    public static void setStore(LeaderboardPresenter instance, MuteFollowingUserUseCase store) {
        instance.toggleNotificationUseCase = store;
    }

    public static void setRxBus(LeaderboardPresenter instance, RxBus dataUtil) {
        instance.rxBus = dataUtil;
    }

    public static void setCache(LeaderboardPresenter instance, UnFollowUserUseCase cache) {
        instance.unfollowUserUseCase = cache;
    }
}
