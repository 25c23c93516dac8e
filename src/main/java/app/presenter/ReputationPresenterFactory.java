/*
 * Creates a new ReputationPresenter through its no-argument constructor on every call.
 */
package app.presenter;

import di.BindingFactory;

public final class ReputationPresenterFactory implements BindingFactory {
  public static ReputationPresenter newInstance() {
    return new ReputationPresenter();
  }
}
