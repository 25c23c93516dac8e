package app.presenter;

import app.query.ModeratePostClubUseCase;
import app.query.HistoryLoader;

import mapper.ChannelConverter;

/**
 * The parameter names differ from the fields they set.
 */
public final class PostTagsPresenterFieldInjector {
  /**
   * exploreChannelMapper goes into converter, tracker into searcher, and reporter into loader.
   */
  public static void injectConverter(PostTagsPresenter instance,
      ChannelConverter exploreChannelMapper) {
    instance.converter = exploreChannelMapper;
  }

  public static void injectModeratePostClubUseCase(PostTagsPresenter instance, ModeratePostClubUseCase moderatePostClubUseCase) {
    instance.moderatePostClubUseCase = moderatePostClubUseCase;
  }

  public static void injectHistoryLoader(PostTagsPresenter instance, HistoryLoader historyLoader) {
    instance.historyLoader = historyLoader;
  }
}
