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
  public static void injectNavigator(PostTagsPresenter instance,
      ChannelConverter exploreChannelMapper) {
    instance.converter = exploreChannelMapper;
  }

  public static void injectTracker(PostTagsPresenter instance, ModeratePostClubUseCase tracker) {
    instance.searcher = tracker;
  }

  public static void injectHistoryLoader(PostTagsPresenter instance, HistoryLoader reporter) {
    instance.historyLoader = reporter;
  }
}
