/*
 * Static setters write each dependency directly into a LeaderboardPresenter's package-visible
 * fields, so an injector can fill them after the presenter is built. Each setter overwrites its
 * field with whatever it is given, with no null check. The setters are independent of one another
 * and can run in any order. Two argument types differ from their field names: the RangePresenter
 * goes into leaderboardUseCase and the MuteFollowingUserUseCase into toggleNotificationUseCase.
 */
package app.presenter;

import app.query.RangePresenter;
import app.query.UnFollowUserUseCase;
import app.query.MuteFollowingUserUseCase;
import app.query.FollowUserUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.LeaderMapper;

public final class LeaderboardPresenterInjector {
    public static void setPreferences(LeaderboardPresenter instance, CacheSharedPreferences preferences) {
        instance.prefs = preferences;
    }

    public static void setFollowUserUseCase(LeaderboardPresenter instance, FollowUserUseCase followUserUseCase) {
        instance.followUserUseCase = followUserUseCase;
    }

    public static void setLeaderboardUseCase(LeaderboardPresenter instance, RangePresenter leaderboardUseCase) {
        instance.leaderboardUseCase = leaderboardUseCase;
    }

    public static void setLeaderMapper(LeaderboardPresenter instance, LeaderMapper leaderMapper) {
        instance.leaderMapper = leaderMapper;
    }

    public static void setToggleNotificationUseCase(LeaderboardPresenter instance, MuteFollowingUserUseCase toggleNotificationUseCase) {
        instance.toggleNotificationUseCase = toggleNotificationUseCase;
    }

    public static void setRxBus(LeaderboardPresenter instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    public static void setUnfollowUserUseCase(LeaderboardPresenter instance, UnFollowUserUseCase unfollowUserUseCase) {
        instance.unfollowUserUseCase = unfollowUserUseCase;
    }
}
