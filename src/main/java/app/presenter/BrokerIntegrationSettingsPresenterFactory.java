/*
 * Makes a new BrokerIntegrationSettingsPresenter on each newInstance() call, and nothing is
 * cached.
 */
package app.presenter;

import di.InstanceFactory;

public final class BrokerIntegrationSettingsPresenterFactory implements InstanceFactory {
  public static BrokerIntegrationSettingsPresenter newInstance() {
    return new BrokerIntegrationSettingsPresenter();
  }
}
