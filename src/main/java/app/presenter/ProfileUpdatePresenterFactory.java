/*
 * Returns a fresh ProfileUpdatePresenter on each call, with its dependency fields still null.
 */
package app.presenter;

import di.BindingFactory;

public final class ProfileUpdatePresenterFactory implements BindingFactory {
  public static ProfileUpdatePresenter provideProcessor() {
    return new ProfileUpdatePresenter();
  }
}
