package in.melvivan.viewmodels;

import app.query.AccountQueries;
import app.query.ConfigPresenter;
import app.query.NotificationQuery;

import gh.a_2;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxEventBus;

import mapper.InboxMapper;

/**
 * Builds InboxViewModelVariant1 from six a_2 values. The dependency list and its order are the
 * same as in InboxViewModelFactory.
 */
public final class InboxViewModelVariant1Factory implements a_2 {
  private final a_2<AccountQueries> accountQueriesProvider;

  private final a_2<NotificationQuery> notificationQueryProvider;

  private final a_2<InboxMapper> inboxMapperProvider;

  private final a_2<CacheSharedPreferences> cacheProvider;

  private final a_2<RxEventBus> dataUtilProvider;

  private final a_2<ConfigPresenter> configPresenterProvider;

  /**
   * Only stores the a_2 values. None is called, so building this factory never creates a
   * dependency.
   */
  public InboxViewModelVariant1Factory(a_2<AccountQueries> accountQueriesProvider,
      a_2<NotificationQuery> notificationQueryProvider, a_2<InboxMapper> inboxMapperProvider,
      a_2<CacheSharedPreferences> cacheProvider, a_2<RxEventBus> dataUtilProvider,
      a_2<ConfigPresenter> configPresenterProvider) {
    this.accountQueriesProvider = accountQueriesProvider;
    this.notificationQueryProvider = notificationQueryProvider;
    this.inboxMapperProvider = inboxMapperProvider;
    this.cacheProvider = cacheProvider;
    this.dataUtilProvider = dataUtilProvider;
    this.configPresenterProvider = configPresenterProvider;
  }

  @Override
  public InboxViewModelVariant1 get() {
    // Six get() calls per invocation, in parameter order: account, notification, mapper, cache,
    // event bus, config. Nothing is kept between calls.
    return newInstance(this.accountQueriesProvider.get(), this.notificationQueryProvider.get(), this.inboxMapperProvider.get(), this.cacheProvider.get(), this.dataUtilProvider.get(), this.configPresenterProvider.get());
  }

  public static InboxViewModelVariant1Factory create(a_2<AccountQueries> accountQueriesProvider,
      a_2<NotificationQuery> notificationQueryProvider, a_2<InboxMapper> inboxMapperProvider,
      a_2<CacheSharedPreferences> cacheProvider, a_2<RxEventBus> dataUtilProvider,
      a_2<ConfigPresenter> configPresenterProvider) {
    return new InboxViewModelVariant1Factory(accountQueriesProvider, notificationQueryProvider, inboxMapperProvider, cacheProvider, dataUtilProvider, configPresenterProvider);
  }

  /**
   * Skips the a_2 values. Callers pass resolved dependencies in the same six-slot order.
   */
  public static InboxViewModelVariant1 newInstance(AccountQueries accountQueries,
      NotificationQuery notificationQuery, InboxMapper inboxMapper, CacheSharedPreferences cache, RxEventBus dataUtil,
      ConfigPresenter configPresenter) {
    return new InboxViewModelVariant1(accountQueries, notificationQuery, inboxMapper, cache, dataUtil, configPresenter);
  }
}
