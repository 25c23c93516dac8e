/*
 * Supplies GoogleAnalytics for the application through AppModule. GoogleAnalytics.getInstance
 * returns one shared object, so repeated get() calls hand back the same instance. A null result
 * fails with a NullPointerException.
 */
package app.di;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoogleAnalyticsFactory implements Provider<GoogleAnalytics> {
  private final AppModule module;

  public GoogleAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleAnalytics get() {
    return provideGoogleAnalytics(module);
  }

  public static GoogleAnalyticsFactory create(AppModule module) {
    return new GoogleAnalyticsFactory(module);
  }

  public static GoogleAnalytics provideGoogleAnalytics(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalytics());
  }
}
