/*
 * get() fetches a NotificationDataSource from the held provider on each call and passes it to
 * create, which constructs a new SessionRepo; of is a static alias for the constructor.
 */
package app.query;

import app.api.NotificationDataSource;

public final class SessionRepoProvider implements javax.inject.Provider {
  private final javax.inject.Provider<NotificationDataSource> source;

  public SessionRepoProvider(javax.inject.Provider<NotificationDataSource> source) {
    this.source = source;
  }

  public static SessionRepoProvider of(javax.inject.Provider<NotificationDataSource> source) {
    return new SessionRepoProvider(source);
  }

  public static SessionRepo create(NotificationDataSource source) {
    return new SessionRepo(source);
  }

  @Override
  public SessionRepo get() {
    return create(source.get());
  }
}
