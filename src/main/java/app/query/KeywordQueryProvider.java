package app.query;

import app.api.DictionaryApi;

/**
 * Every get() builds a new KeywordQuery from the DictionaryApi the source returns at that call.
 */
public final class KeywordQueryProvider implements gh.a_2 {
  private final gh.a_2<DictionaryApi> source;

  public KeywordQueryProvider(gh.a_2<DictionaryApi> source) {
    this.source = source;
  }

  public static KeywordQueryProvider of(gh.a_2<DictionaryApi> source) {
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
