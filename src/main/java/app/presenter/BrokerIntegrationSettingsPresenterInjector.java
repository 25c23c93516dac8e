/*
 * Assigns the broker mapper and the two repositories to BrokerIntegrationSettingsPresenter's
 * fields, one static method each. A presenter made by the factory keeps these fields unset until
 * the methods run, and none of them checks for null.
 */
package app.presenter;

import app.query.EmptyRepository;
import app.query.PageRepository;

import mapper.BrokerAuthConverter;

/**
 * Writes BrokerIntegrationSettingsPresenter fields directly.
 */
public final class BrokerIntegrationSettingsPresenterInjector {
  public static void setBrokerMapper(BrokerIntegrationSettingsPresenter instance, BrokerAuthConverter brokerMapper) {
    instance.brokerMapper = brokerMapper;
  }

  public static void setDisconnectUseCase(BrokerIntegrationSettingsPresenter instance, PageRepository disconnectUseCase) {
    instance.disconnectUseCase = disconnectUseCase;
  }

  public static void setBrokersUseCase(BrokerIntegrationSettingsPresenter instance, EmptyRepository brokersUseCase) {
    instance.brokersUseCase = brokersUseCase;
  }
}
