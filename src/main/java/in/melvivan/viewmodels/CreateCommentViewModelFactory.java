package in.melvivan.viewmodels;

import app.query.ItemRepository;

import gh.a_2;

import in.melvivan.data.cache.CacheSharedPreferences;

/**
 * Each get() builds a new CreateCommentViewModel. The cache comes first and the item repository
 * second, matching its constructor.
 */
public final class CreateCommentViewModelFactory implements a_2 {
  private final a_2<CacheSharedPreferences> cacheProvider;

  private final a_2<ItemRepository> itemRepositoryProvider;

  /**
   * Stores the a_2 values only. Nothing is fetched until get().
   */
  public CreateCommentViewModelFactory(a_2<CacheSharedPreferences> cacheProvider,
      a_2<ItemRepository> itemRepositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
  }

  @Override
  public CreateCommentViewModel get() {
    return newInstance(this.cacheProvider.get(), this.itemRepositoryProvider.get());
  }

  public static CreateCommentViewModelFactory create(a_2<CacheSharedPreferences> cacheProvider,
      a_2<ItemRepository> itemRepositoryProvider) {
    return new CreateCommentViewModelFactory(cacheProvider, itemRepositoryProvider);
  }

  public static CreateCommentViewModel newInstance(CacheSharedPreferences cache,
      ItemRepository itemRepository) {
    return new CreateCommentViewModel(cache, itemRepository);
  }
}
