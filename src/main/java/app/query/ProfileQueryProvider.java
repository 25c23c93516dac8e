package app.query;

import app.api.NotificationDataSource;

/**
 * Each get() pulls the current NotificationDataSource from the source and returns a new ProfileQuery.
 */
public final class ProfileQueryProvider implements javax.inject.Provider {
  private final javax.inject.Provider<NotificationDataSource> source;

  public ProfileQueryProvider(javax.inject.Provider<NotificationDataSource> source) {
    this.source = source;
  }

  public static ProfileQueryProvider of(javax.inject.Provider<NotificationDataSource> source) {
    return new ProfileQueryProvider(source);
  }

  public static ProfileQuery create(NotificationDataSource source) {
    return new ProfileQuery(source);
  }

  @Override
  public ProfileQuery get() {
    return create(source.get());
  }
}
