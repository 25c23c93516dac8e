/*
 * Each get() asks the held DictionaryApi provider for an instance and builds a new KeywordQuery
 * around it; create does the same for a DictionaryApi passed in, and of mirrors the constructor.
 */
package app.query;

import app.api.DictionaryApi;

public final class KeywordQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<DictionaryApi> source;

  public KeywordQueryProvider(javax.inject.Provider<DictionaryApi> source) {
    this.source = source;
  }

  public static KeywordQueryProvider of(javax.inject.Provider<DictionaryApi> source) {
    return new KeywordQueryProvider(source);
  }

  public static KeywordQuery create(DictionaryApi source) {
    return new KeywordQuery(source);
  }

  @Override
  public KeywordQuery get() {
    return create(source.get());
  }
}
