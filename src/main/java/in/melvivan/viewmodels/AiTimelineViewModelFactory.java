package in.melvivan.viewmodels;

import app.query.SongQuery;

import gh.a_2;

import mapper.PostConverter;

/**
 * Each get() returns a new AiTimelineViewModel built from the SongQuery and PostConverter the a_2
 * values hold at that moment.
 */
public final class AiTimelineViewModelFactory implements a_2 {
  private final a_2<SongQuery> songQueryProvider;

  private final a_2<PostConverter> postConverterProvider;

  public AiTimelineViewModelFactory(a_2<SongQuery> songQueryProvider,
      a_2<PostConverter> postConverterProvider) {
    this.songQueryProvider = songQueryProvider;
    this.postConverterProvider = postConverterProvider;
  }

  @Override
  public AiTimelineViewModel get() {
    return newInstance(this.songQueryProvider.get(), this.postConverterProvider.get());
  }

  public static AiTimelineViewModelFactory create(a_2<SongQuery> songQueryProvider,
      a_2<PostConverter> postConverterProvider) {
    return new AiTimelineViewModelFactory(songQueryProvider, postConverterProvider);
  }

  /**
   * Same build without the a_2 values, for dependencies already at hand.
   */
  public static AiTimelineViewModel newInstance(SongQuery songQuery, PostConverter postConverter) {
    return new AiTimelineViewModel(songQuery, postConverter);
  }
}
