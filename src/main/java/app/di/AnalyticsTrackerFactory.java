/*
 * Builds the app's AnalyticsTracker from five collaborators: a Tracker, GoogleAnalytics,
 * FirebaseAnalytics, the cached preferences and the AvoInspector. Each get() takes one value from
 * every provider and passes them to AppModule.provideAnalyticsTracker. That method wraps them,
 * together with the application, in a new tracker. Nothing is cached here, so each get() call
 * builds a separate tracker.
 */
package app.di;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import javax.inject.Provider;
import sh.avo.AvoInspector;

public final class AnalyticsTrackerFactory implements Provider<AnalyticsTracker> {
  private final AppModule module;

  private final Provider<Tracker> trackerProvider;

  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<CacheSharedPreferences> preferencesProvider;

  private final Provider<AvoInspector> analyticsConfigProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public AnalyticsTrackerFactory(AppModule module, Provider<Tracker> trackerProvider,
      Provider<GoogleAnalytics> googleAnalyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CacheSharedPreferences> preferencesProvider,
      Provider<AvoInspector> analyticsConfigProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Java evaluates arguments left to right, so the providers are called in field order, starting
    // with the tracker. An exception from any of them ends the call before the module is reached.
    return provideAnalyticsTracker(module, trackerProvider.get(), googleAnalyticsProvider.get(), firebaseAnalyticsProvider.get(), preferencesProvider.get(), analyticsConfigProvider.get());
  }

  public static AnalyticsTrackerFactory create(AppModule module, Provider<Tracker> trackerProvider,
      Provider<GoogleAnalytics> googleAnalyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CacheSharedPreferences> preferencesProvider,
      Provider<AvoInspector> analyticsConfigProvider) {
    return new AnalyticsTrackerFactory(module, trackerProvider, googleAnalyticsProvider, firebaseAnalyticsProvider, preferencesProvider, analyticsConfigProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(AppModule instance, Tracker tracker,
      GoogleAnalytics googleAnalytics, FirebaseAnalytics firebaseAnalytics,
      CacheSharedPreferences preferences, AvoInspector analyticsConfig) {
    // A null tracker from the module becomes a NullPointerException here and is not passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(tracker, googleAnalytics, firebaseAnalytics, preferences, analyticsConfig));
  }
}
