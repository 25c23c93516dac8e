package in.melvivan.viewmodels;

import app.query.SongQuery;

import javax.inject.Provider;

import mapper.PostConverter;

/**
 * Each get() returns a new AiTimelineViewModel built from the SongQuery and PostConverter the Provider
 * values hold at that moment.
 */
public final class AiTimelineViewModelFactory implements Provider {
  private final Provider<SongQuery> songQueryProvider;

  private final Provider<PostConverter> postConverterProvider;

  public AiTimelineViewModelFactory(Provider<SongQuery> songQueryProvider,
      Provider<PostConverter> postConverterProvider) {
    this.songQueryProvider = songQueryProvider;
    this.postConverterProvider = postConverterProvider;
  }

  @Override
  public AiTimelineViewModel get() {
    return newInstance(this.songQueryProvider.get(), this.postConverterProvider.get());
  }

  public static AiTimelineViewModelFactory create(Provider<SongQuery> songQueryProvider,
      Provider<PostConverter> postConverterProvider) {
    return new AiTimelineViewModelFactory(songQueryProvider, postConverterProvider);
  }

  /**
   * Same build without the Provider values, for dependencies already at hand.
   */
  public static AiTimelineViewModel newInstance(SongQuery songQuery, PostConverter postConverter) {
    return new AiTimelineViewModel(songQuery, postConverter);
  }
}
