package in.melvivan.viewmodels.ai;

import app.query.AccountListApi;
import app.query.ItemQueries2;
import app.query.SortLoader;

import gh.a_2;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxEventBus;

/**
 * Builds a new AiChatViewModel per get() from five a_2 values, all resolved at that call and none
 * kept afterwards.
 */
public final class AiChatViewModelFactory implements a_2 {
  private final a_2<ItemQueries2> itemQueriesProvider;

  private final a_2<AccountListApi> accountListApiProvider;

  private final a_2<CacheSharedPreferences> cacheProvider;

  private final a_2<SortLoader> sortLoaderProvider;

  private final a_2<RxEventBus> dataUtilProvider;

  /**
   * Stores only; no a_2 is called here.
   */
  public AiChatViewModelFactory(a_2<ItemQueries2> itemQueriesProvider,
      a_2<AccountListApi> accountListApiProvider, a_2<CacheSharedPreferences> cacheProvider,
      a_2<SortLoader> sortLoaderProvider, a_2<RxEventBus> dataUtilProvider) {
    this.itemQueriesProvider = itemQueriesProvider;
    this.accountListApiProvider = accountListApiProvider;
    this.cacheProvider = cacheProvider;
    this.sortLoaderProvider = sortLoaderProvider;
    this.dataUtilProvider = dataUtilProvider;
  }

  @Override
  public AiChatViewModel get() {
    // Order is item queries, account list API, cache, sort loader, event bus, as the
    // AiChatViewModel constructor expects.
    return newInstance(this.itemQueriesProvider.get(), this.accountListApiProvider.get(), this.cacheProvider.get(), this.sortLoaderProvider.get(), this.dataUtilProvider.get());
  }

  public static AiChatViewModelFactory create(a_2<ItemQueries2> itemQueriesProvider,
      a_2<AccountListApi> accountListApiProvider, a_2<CacheSharedPreferences> cacheProvider,
      a_2<SortLoader> sortLoaderProvider, a_2<RxEventBus> dataUtilProvider) {
    return new AiChatViewModelFactory(itemQueriesProvider, accountListApiProvider, cacheProvider, sortLoaderProvider, dataUtilProvider);
  }

  /**
   * Direct path for dependencies already resolved, in the same five-slot order.
   */
  public static AiChatViewModel newInstance(ItemQueries2 itemQueries, AccountListApi accountListApi,
      CacheSharedPreferences cache, SortLoader sortLoader, RxEventBus dataUtil) {
    return new AiChatViewModel(itemQueries, accountListApi, cache, sortLoader, dataUtil);
  }
}
