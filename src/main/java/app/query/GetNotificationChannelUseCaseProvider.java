/*
 * Turns a provider of NotificationDataSource into a provider of GetNotificationChannelUseCase. The
 * of method wraps the constructor, and create builds one directly from a data source already in
 * hand.
 */
package app.query;

import app.api.NotificationDataSource;

/**
 * Each get() pulls the current NotificationDataSource from the source and returns a new GetNotificationChannelUseCase.
 */
public final class GetNotificationChannelUseCaseProvider implements javax.inject.Provider {
  private final javax.inject.Provider<NotificationDataSource> source;

  public GetNotificationChannelUseCaseProvider(javax.inject.Provider<NotificationDataSource> source) {
    this.source = source;
  }

  public static GetNotificationChannelUseCaseProvider of(javax.inject.Provider<NotificationDataSource> source) {
    return new GetNotificationChannelUseCaseProvider(source);
  }

  public static GetNotificationChannelUseCase create(NotificationDataSource source) {
    return new GetNotificationChannelUseCase(source);
  }

  @Override
  public GetNotificationChannelUseCase get() {
    // Goes through create so both paths build alike, and a null from the source is passed on
    // unchecked.
    return create(source.get());
  }
}
