/*
 * Creates InboxViewModel instances from six dependencies: inbox-message query, last-read update,
 * InboxMapper, cache, RxBus and post-details query. The constructor and create only store the
 * Provider values. get() resolves them and routes them through newInstance, the single place that
 * calls the InboxViewModel constructor. Whether two view models share a dependency depends on each
 * Provider: one that returns a single held object makes them share it, and one that builds on
 * every call does not.
 */
package in.melvivan.viewmodels;

import app.query.GetInboxMessageUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.UpdateLastReadInboxMessageUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.InboxMapper;

/**
 * Implements Provider in raw form, so code that sees only the interface gets an Object from get()
 * and must cast it.
 */
public final class InboxViewModelFactory implements Provider {
  private final Provider<GetInboxMessageUseCase> accountQueriesProvider;

  private final Provider<UpdateLastReadInboxMessageUseCase> updateLastReadInboxMessageUseCaseProvider;

  private final Provider<InboxMapper> inboxMapperProvider;

  private final Provider<CacheSharedPreferences> cacheProvider;

  private final Provider<RxBus> dataUtilProvider;

  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  /**
   * Only stores the Provider values. No dependency is created until get() runs.
   */
  public InboxViewModelFactory(Provider<GetInboxMessageUseCase> accountQueriesProvider,
      Provider<UpdateLastReadInboxMessageUseCase> updateLastReadInboxMessageUseCaseProvider, Provider<InboxMapper> inboxMapperProvider,
      Provider<CacheSharedPreferences> cacheProvider, Provider<RxBus> dataUtilProvider,
      Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider) {
    this.accountQueriesProvider = accountQueriesProvider;
    this.updateLastReadInboxMessageUseCaseProvider = updateLastReadInboxMessageUseCaseProvider;
    this.inboxMapperProvider = inboxMapperProvider;
    this.cacheProvider = cacheProvider;
    this.dataUtilProvider = dataUtilProvider;
    this.getPostDetailsUseCaseProvider = getPostDetailsUseCaseProvider;
  }

  @Override
  public InboxViewModel get() {
    // Every call resolves all six Provider values again, left to right, and returns a distinct
    // InboxViewModel. No instance is reused.
    return newInstance(this.accountQueriesProvider.get(), this.updateLastReadInboxMessageUseCaseProvider.get(), this.inboxMapperProvider.get(), this.cacheProvider.get(), this.dataUtilProvider.get(), this.getPostDetailsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same six parameters in the same order. It adds
   * no checks and no caching.
   */
  public static InboxViewModelFactory create(Provider<GetInboxMessageUseCase> accountQueriesProvider,
      Provider<UpdateLastReadInboxMessageUseCase> updateLastReadInboxMessageUseCaseProvider, Provider<InboxMapper> inboxMapperProvider,
      Provider<CacheSharedPreferences> cacheProvider, Provider<RxBus> dataUtilProvider,
      Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider) {
    return new InboxViewModelFactory(accountQueriesProvider, updateLastReadInboxMessageUseCaseProvider, inboxMapperProvider, cacheProvider, dataUtilProvider, getPostDetailsUseCaseProvider);
  }

  /**
   * Parameter order is positional and must track the InboxViewModel constructor: query, last-read
   * update, mapper, cache, bus, post details.
   */
  public static InboxViewModel newInstance(GetInboxMessageUseCase accountQueries, UpdateLastReadInboxMessageUseCase updateLastReadInboxMessageUseCase,
      InboxMapper inboxMapper, CacheSharedPreferences cache, RxBus dataUtil, GetPostDetailsUseCase getPostDetailsUseCase) {
    return new InboxViewModel(accountQueries, updateLastReadInboxMessageUseCase, inboxMapper, cache, dataUtil, getPostDetailsUseCase);
  }
}
