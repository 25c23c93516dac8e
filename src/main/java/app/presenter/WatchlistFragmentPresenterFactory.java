package app.presenter;

import di.InstanceFactory;

/**
 * Returns a new presenter each call; WatchlistFragmentPresenterFieldInjector fills its fields afterwards.
 */
public final class WatchlistFragmentPresenterFactory implements InstanceFactory {
  public static WatchlistFragmentPresenter create() {
    return new WatchlistFragmentPresenter();
  }
}
