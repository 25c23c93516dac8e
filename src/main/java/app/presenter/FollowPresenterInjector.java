package app.presenter;

import app.query.GetChannelDetailsUseCase;
import app.query.FollowUserUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.QuoteService;

/**
 * Injector for FollowPresenter.
 */
public final class FollowPresenterInjector {

    /**
     * Each method assigns one field as given, with no null check.
     */
    public static void injectPreferences(FollowPresenter presenter, CacheSharedPreferences preferences) {
        presenter.preferences = preferences;
    }

    public static void injectUserRepository(FollowPresenter presenter, FollowUserUseCase userRepository) {
        presenter.userRepository = userRepository;
    }

    /**
     * fetchChatUserProfile uses this.
     */
    public static void injectChannelUseCase(FollowPresenter presenter, GetChannelDetailsUseCase channelUseCase) {
        presenter.channelUseCase = channelUseCase;
    }

    /**
     * followUseCase is a QuoteService, and followChannels calls its fetchCandles.
     */
    public static void injectFollowUseCase(FollowPresenter presenter, QuoteService followUseCase) {
        presenter.followUseCase = followUseCase;
    }
}
