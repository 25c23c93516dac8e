package app.presenter;

import di.InstanceFactory;

/**
 * Returns a new presenter each call; CreditsPresenterFieldInjector fills its fields afterwards.
 */
public final class CreditsPresenterFactory implements InstanceFactory {
  public static CreditsPresenter create() {
    return new CreditsPresenter();
  }
}
