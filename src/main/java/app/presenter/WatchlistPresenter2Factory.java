package app.presenter;

import di.InstanceFactory;

/**
 * Returns a new presenter each call; WatchlistPresenter2FieldInjector fills its fields afterwards.
 */
public final class WatchlistPresenter2Factory implements InstanceFactory {
  public static WatchlistPresenter2 create() {
    return new WatchlistPresenter2();
  }
}
