/*
 * Supplies the app's AvoInspector by passing each get() to AppModule.provideAnalyticsConfig, which
 * builds a new inspector on every call.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import sh.avo.AvoInspector;

public final class AnalyticsConfigFactory implements Provider<AvoInspector> {
  private final AppModule module;

  public AnalyticsConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AvoInspector get() {
    return provideAnalyticsConfig(module);
  }

  public static AnalyticsConfigFactory create(AppModule module) {
    return new AnalyticsConfigFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so get() never returns a null
   * inspector.
   */
  public static AvoInspector provideAnalyticsConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsConfig());
  }
}
