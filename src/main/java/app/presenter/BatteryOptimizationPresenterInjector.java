/*
 * Static helpers, one per field, that each take an already built BatteryOptimizationPresenter and
 * one dependency; they do no checks, return nothing and may be called in either order.
 */
package app.presenter;

import app.query.BaseQueries;
import app.query.HealthQueries;

/**
 * Writes the given objects straight into BatteryOptimizationPresenter's package-visible fields.
 */
public final class BatteryOptimizationPresenterInjector {
  public static void injectUpdateUseCase(BatteryOptimizationPresenter instance, HealthQueries updateUseCase) {
    instance.updateUseCase = updateUseCase;
  }

  public static void injectUserProfileUseCase(BatteryOptimizationPresenter instance, BaseQueries userProfileUseCase) {
    instance.userProfileUseCase = userProfileUseCase;
  }
}
