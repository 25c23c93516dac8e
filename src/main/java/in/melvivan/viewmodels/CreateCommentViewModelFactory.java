/*
 * Supplies CreateCommentViewModel instances. get() resolves the cache Provider first and then the
 * AiTranscribeUseCase Provider, and passes both to newInstance, which calls the view model
 * constructor. create is a static shortcut that returns a new factory holding the same two
 * Provider values.
 */
package in.melvivan.viewmodels;

import app.query.AiTranscribeUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;

public final class CreateCommentViewModelFactory implements Provider {
  private final Provider<CacheSharedPreferences> cacheProvider;

  private final Provider<AiTranscribeUseCase> itemRepositoryProvider;

  /**
   * Stores the Provider values only. Nothing is fetched until get().
   */
  public CreateCommentViewModelFactory(Provider<CacheSharedPreferences> cacheProvider,
      Provider<AiTranscribeUseCase> itemRepositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
  }

  /**
   * The covariant return type narrows the raw Provider's Object result, so a caller holding this
   * class gets a CreateCommentViewModel without a cast.
   */
  @Override
  public CreateCommentViewModel get() {
    return newInstance(this.cacheProvider.get(), this.itemRepositoryProvider.get());
  }

  public static CreateCommentViewModelFactory create(Provider<CacheSharedPreferences> cacheProvider,
      Provider<AiTranscribeUseCase> itemRepositoryProvider) {
    return new CreateCommentViewModelFactory(cacheProvider, itemRepositoryProvider);
  }

  public static CreateCommentViewModel newInstance(CacheSharedPreferences cache,
      AiTranscribeUseCase itemRepository) {
    return new CreateCommentViewModel(cache, itemRepository);
  }
}
