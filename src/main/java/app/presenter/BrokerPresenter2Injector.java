package app.presenter;

import app.query.EmptyRepository;
import app.query.PageRepository;

import mapper.BrokerAuthConverter;

/**
 * Writes BrokerPresenter2 fields directly. For example, setMapper fills disconnectUseCase and
 * setValidator fills brokersUseCase.
 */
public final class BrokerPresenter2Injector {
  public static void setPublisher(BrokerPresenter2 instance, BrokerAuthConverter publisher) {
    instance.brokerMapper = publisher;
  }

  public static void setMapper(BrokerPresenter2 instance, PageRepository mapper) {
    instance.disconnectUseCase = mapper;
  }

  public static void setValidator(BrokerPresenter2 instance, EmptyRepository validator) {
    instance.brokersUseCase = validator;
  }
}
