package app.presenter;

import javax.inject.Provider;

/**
 * Returns a new presenter each call; ScreenPresenterFieldInjector fills its fields afterwards.
 */
public final class ScreenPresenterFactory implements Provider {
  public static ScreenPresenter create() {
    return new ScreenPresenter();
  }
}
