package app.presenter;

import javax.inject.Provider;

/**
 * Returns a new presenter each call; WatchlistPresenter2FieldInjector fills its fields afterwards.
 */
public final class WatchlistPresenter2Factory implements Provider {
  public static WatchlistPresenter2 create() {
    return new WatchlistPresenter2();
  }
}
