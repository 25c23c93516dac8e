/*
 * Creates a new ScreenPresenter on each call via its no-argument constructor.
 */
package app.presenter;

import di.InstanceFactory;

public final class ScreenPresenterFactory implements InstanceFactory {
  public static ScreenPresenter create() {
    return new ScreenPresenter();
  }
}
