package app.presenter;

import javax.inject.Provider;

/**
 * Returns a new presenter each call; ChannelPubFieldInjector fills its fields afterwards.
 */
public final class ChannelPubPresenterFactory implements Provider {
  public static ChannelPubPresenter create() {
    return new ChannelPubPresenter();
  }
}
