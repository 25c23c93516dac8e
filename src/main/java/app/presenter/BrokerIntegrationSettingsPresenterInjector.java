package app.presenter;

import app.query.EmptyRepository;
import app.query.PageRepository;

import mapper.BrokerAuthConverter;

/**
 * Writes BrokerIntegrationSettingsPresenter fields directly. For example, setMapper fills disconnectUseCase and
 * setValidator fills brokersUseCase.
 */
public final class BrokerIntegrationSettingsPresenterInjector {
  public static void setBrokerMapper(BrokerIntegrationSettingsPresenter instance, BrokerAuthConverter publisher) {
    instance.brokerMapper = publisher;
  }

  public static void setMapper(BrokerIntegrationSettingsPresenter instance, PageRepository mapper) {
    instance.disconnectUseCase = mapper;
  }

  public static void setValidator(BrokerIntegrationSettingsPresenter instance, EmptyRepository validator) {
    instance.brokersUseCase = validator;
  }
}
