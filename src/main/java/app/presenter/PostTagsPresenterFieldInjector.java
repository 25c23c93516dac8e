/*
 * Static setters that assign PostTagsPresenter's converter, moderatePostClubUseCase and
 * historyLoader fields directly, so those fields must stay visible within app.presenter.
 */
package app.presenter;

import app.query.ModeratePostClubUseCase;
import app.query.HistoryLoader;

import mapper.ChannelConverter;

/**
 * One parameter name differs from the field it sets.
 */
public final class PostTagsPresenterFieldInjector {
  /**
   * exploreChannelMapper goes into converter.
   */
  public static void injectConverter(PostTagsPresenter instance,
      ChannelConverter exploreChannelMapper) {
    instance.converter = exploreChannelMapper;
  }

  /**
   * Each call overwrites the field; the last value injected wins.
   */
  public static void injectModeratePostClubUseCase(PostTagsPresenter instance, ModeratePostClubUseCase moderatePostClubUseCase) {
    instance.moderatePostClubUseCase = moderatePostClubUseCase;
  }

  public static void injectHistoryLoader(PostTagsPresenter instance, HistoryLoader historyLoader) {
    instance.historyLoader = historyLoader;
  }
}
