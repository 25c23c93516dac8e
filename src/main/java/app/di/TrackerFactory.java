/*
 * Supplies a Tracker by resolving GoogleAnalytics and passing it to AppModule.provideTracker. Each
 * get() turns on automatic activity reports on that instance again and creates a new Tracker. A
 * null result fails with a NullPointerException.
 */
package app.di;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerFactory implements Provider<Tracker> {
  private final AppModule module;

  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  /**
   * Stores the GoogleAnalytics provider without calling it.
   */
  public TrackerFactory(AppModule module, Provider<GoogleAnalytics> googleAnalyticsProvider) {
    this.module = module;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    return provideTracker(module, googleAnalyticsProvider.get());
  }

  public static TrackerFactory create(AppModule module,
      Provider<GoogleAnalytics> googleAnalyticsProvider) {
    return new TrackerFactory(module, googleAnalyticsProvider);
  }

  public static Tracker provideTracker(AppModule instance, GoogleAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(analytics));
  }
}
