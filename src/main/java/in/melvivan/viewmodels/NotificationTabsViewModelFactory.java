/*
 * Produces NotificationTabsViewModel instances from an inbox-message query, an InboxMapper and an
 * RxBus. Construction only records the three Provider values. get() resolves them in that order
 * and hands them to newInstance, which calls the view model constructor, so each get() returns a
 * separate object.
 */
package in.melvivan.viewmodels;

import app.query.GetInboxMessageUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

import mapper.InboxMapper;

/**
 * Builds NotificationTabsViewModel from three Provider values. Unlike the inbox factories, it needs
 * neither the notification query, the cache nor the config presenter.
 */
public final class NotificationTabsViewModelFactory implements Provider {
  private final Provider<GetInboxMessageUseCase> accountQueriesProvider;

  private final Provider<InboxMapper> inboxMapperProvider;

  private final Provider<RxBus> dataUtilProvider;

  public NotificationTabsViewModelFactory(Provider<GetInboxMessageUseCase> accountQueriesProvider,
      Provider<InboxMapper> inboxMapperProvider, Provider<RxBus> dataUtilProvider) {
    this.accountQueriesProvider = accountQueriesProvider;
    this.inboxMapperProvider = inboxMapperProvider;
    this.dataUtilProvider = dataUtilProvider;
  }

  /**
   * A null returned by any Provider is passed straight to the constructor, because nothing here
   * checks it.
   */
  @Override
  public NotificationTabsViewModel get() {
    return newInstance(this.accountQueriesProvider.get(), this.inboxMapperProvider.get(), this.dataUtilProvider.get());
  }

  public static NotificationTabsViewModelFactory create(Provider<GetInboxMessageUseCase> accountQueriesProvider,
      Provider<InboxMapper> inboxMapperProvider, Provider<RxBus> dataUtilProvider) {
    return new NotificationTabsViewModelFactory(accountQueriesProvider, inboxMapperProvider, dataUtilProvider);
  }

  /**
   * Order is query, mapper, bus, matching the constructor's parameter list.
   */
  public static NotificationTabsViewModel newInstance(GetInboxMessageUseCase accountQueries, InboxMapper inboxMapper,
      RxBus dataUtil) {
    return new NotificationTabsViewModel(accountQueries, inboxMapper, dataUtil);
  }
}
