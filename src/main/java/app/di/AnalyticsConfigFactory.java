package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import inspector.AvoClient;

/**
 * Each get() builds a separate AvoClient through the module.
 */
public final class AnalyticsConfigFactory implements Provider<AvoClient> {
  private final AppModule module;

  public AnalyticsConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AvoClient get() {
    return provideAnalyticsConfig(module);
  }

  public static AnalyticsConfigFactory create(AppModule module) {
    return new AnalyticsConfigFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static AvoClient provideAnalyticsConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsConfig());
  }
}
