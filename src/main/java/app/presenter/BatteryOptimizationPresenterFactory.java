package app.presenter;

import di.InstanceFactory;

/**
 * A factory that creates the BatteryOptimizationPresenter.
 */

public final class BatteryOptimizationPresenterFactory implements InstanceFactory {

    /**
     * Returns a new BatteryOptimizationPresenter on every call; nothing is cached.
     */
    public static BatteryOptimizationPresenter provideUserProfilePresenter() {
        return new BatteryOptimizationPresenter();
    }
}
