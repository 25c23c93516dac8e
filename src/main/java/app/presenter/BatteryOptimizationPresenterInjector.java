package app.presenter;

import app.query.BaseQueries;
import app.query.HealthQueries;

/**
 * Writes the given objects straight into BatteryOptimizationPresenter's package-visible fields.
 */
public final class BatteryOptimizationPresenterInjector {
  public static void injectUpdateUseCase(BatteryOptimizationPresenter instance, HealthQueries requester) {
    instance.updateUseCase = requester;
  }

  public static void injectParser(BatteryOptimizationPresenter instance, BaseQueries parser) {
    instance.userProfileUseCase = parser;
  }
}
