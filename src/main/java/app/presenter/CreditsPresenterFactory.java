package app.presenter;

import javax.inject.Provider;

/**
 * Returns a new presenter each call; CreditsPresenterFieldInjector fills its fields afterwards.
 */
public final class CreditsPresenterFactory implements Provider {
  public static CreditsPresenter create() {
    return new CreditsPresenter();
  }
}
