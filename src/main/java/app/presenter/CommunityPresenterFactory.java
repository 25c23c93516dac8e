/*
 * Creates a new CommunityPresenter through its no-argument constructor on every call.
 */
package app.presenter;

import di.BindingFactory;

public final class CommunityPresenterFactory implements BindingFactory {
  public static CommunityPresenter newInstance() {
    return new CommunityPresenter();
  }
}
