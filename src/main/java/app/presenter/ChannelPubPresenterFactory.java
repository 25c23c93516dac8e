package app.presenter;

import di.InstanceFactory;

/**
 * Returns a new presenter each call; ChannelPubFieldInjector fills its fields afterwards.
 */
public final class ChannelPubPresenterFactory implements InstanceFactory {
  public static ChannelPubPresenter create() {
    return new ChannelPubPresenter();
  }
}
