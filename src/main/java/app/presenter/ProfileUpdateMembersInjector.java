/*
 * Three static setters that fill the mapper, repository and RxBus fields of an already created
 * ProfileUpdatePresenter; each overwrites any earlier value without checks.
 */
package app.presenter;

import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;

import app.query.GetChannelDetailsUseCase;

/**
 * Fills ProfileUpdatePresenter's package-visible fields.
 */
public final class ProfileUpdateMembersInjector {
  public static void injectMapper(ProfileUpdatePresenter instance, ChannelDetailConverter mapper) {
    instance.mapper = mapper;
  }

  public static void injectRepository(ProfileUpdatePresenter instance, GetChannelDetailsUseCase repository) {
    instance.repository = repository;
  }

  public static void injectRxBus(ProfileUpdatePresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
