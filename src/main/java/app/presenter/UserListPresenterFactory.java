/*
 * Creates a UserListPresenter through its no-argument constructor on every call.
 */
package app.presenter;

import di.InstanceFactory;

public final class UserListPresenterFactory implements InstanceFactory {
  public static UserListPresenter newInstance() {
    return new UserListPresenter();
  }
}
