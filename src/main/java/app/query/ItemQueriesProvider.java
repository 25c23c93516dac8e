package app.query;

import app.api.AiChatDataSource;

/**
 * A new ItemQueries2 is created on every get(), around a freshly fetched AiChatDataSource.
 */
public final class ItemQueriesProvider implements javax.inject.Provider {
  private final javax.inject.Provider<AiChatDataSource> source;

  public ItemQueriesProvider(javax.inject.Provider<AiChatDataSource> source) {
    this.source = source;
  }

  public static ItemQueriesProvider of(javax.inject.Provider<AiChatDataSource> source) {
    return new ItemQueriesProvider(source);
  }

  public static ItemQueries2 create(AiChatDataSource source) {
    return new ItemQueries2(source);
  }

  @Override
  public ItemQueries2 get() {
    return create(source.get());
  }
}
