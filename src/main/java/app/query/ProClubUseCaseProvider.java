package app.query;

import app.api.ChannelDataSource;

/**
 * Builds a fresh ListingQuery on each get(), around the ChannelDataSource the source returns at that call.
 */
public final class ProClubUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<ChannelDataSource> source;

  public ProClubUseCaseProvider(javax.inject.Provider<ChannelDataSource> source) {
    this.source = source;
  }

  public static ProClubUseCaseProvider of(javax.inject.Provider<ChannelDataSource> source) {
    return new ProClubUseCaseProvider(source);
  }

  public static ListingQuery create(ChannelDataSource source) {
    return new ListingQuery(source);
  }

  @Override
  public ListingQuery get() {
    return create(source.get());
  }
}
