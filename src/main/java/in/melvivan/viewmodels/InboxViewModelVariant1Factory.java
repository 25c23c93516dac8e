/*
 * Supplies InboxViewModelVariant1 instances. Each get() calls every one of the six stored Provider
 * values, left to right, and passes the results to newInstance, the only caller of the
 * InboxViewModelVariant1 constructor in this class. The factory keeps no other state, so separate
 * get() calls share only what the Provider values themselves return. A Provider that throws stops
 * the build before the view model is constructed.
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
 * Builds InboxViewModelVariant1 from six Provider values. The dependency list and its order are the
 * same as in InboxViewModelFactory.
 */
public final class InboxViewModelVariant1Factory implements Provider {
  /**
   * Final fields are set once in the constructor and never replaced, so every get() draws from the
   * same six sources.
   */
  private final Provider<GetInboxMessageUseCase> accountQueriesProvider;

  private final Provider<UpdateLastReadInboxMessageUseCase> updateLastReadInboxMessageUseCaseProvider;

  private final Provider<InboxMapper> inboxMapperProvider;

  private final Provider<CacheSharedPreferences> cacheProvider;

  private final Provider<RxBus> dataUtilProvider;

  private final Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider;

  /**
   * Only stores the Provider values. None is called, so building this factory never creates a
   * dependency.
   */
  public InboxViewModelVariant1Factory(Provider<GetInboxMessageUseCase> accountQueriesProvider,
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

  /**
   * Java evaluates arguments left to right. If the third Provider, for InboxMapper, throws, the
   * first two have already been resolved and their results are dropped.
   */
  @Override
  public InboxViewModelVariant1 get() {
    return newInstance(this.accountQueriesProvider.get(), this.updateLastReadInboxMessageUseCaseProvider.get(), this.inboxMapperProvider.get(), this.cacheProvider.get(), this.dataUtilProvider.get(), this.getPostDetailsUseCaseProvider.get());
  }

  /**
   * Has the same effect as the constructor: it returns a new factory holding the six Provider
   * values as given, with no null check.
   */
  public static InboxViewModelVariant1Factory create(Provider<GetInboxMessageUseCase> accountQueriesProvider,
      Provider<UpdateLastReadInboxMessageUseCase> updateLastReadInboxMessageUseCaseProvider, Provider<InboxMapper> inboxMapperProvider,
      Provider<CacheSharedPreferences> cacheProvider, Provider<RxBus> dataUtilProvider,
      Provider<GetPostDetailsUseCase> getPostDetailsUseCaseProvider) {
    return new InboxViewModelVariant1Factory(accountQueriesProvider, updateLastReadInboxMessageUseCaseProvider, inboxMapperProvider, cacheProvider, dataUtilProvider, getPostDetailsUseCaseProvider);
  }

  /**
   * Skips the Provider values. Callers pass resolved dependencies in the same six-slot order.
   */
  public static InboxViewModelVariant1 newInstance(GetInboxMessageUseCase accountQueries,
      UpdateLastReadInboxMessageUseCase updateLastReadInboxMessageUseCase, InboxMapper inboxMapper, CacheSharedPreferences cache, RxBus dataUtil,
      GetPostDetailsUseCase getPostDetailsUseCase) {
    return new InboxViewModelVariant1(accountQueries, updateLastReadInboxMessageUseCase, inboxMapper, cache, dataUtil, getPostDetailsUseCase);
  }
}
