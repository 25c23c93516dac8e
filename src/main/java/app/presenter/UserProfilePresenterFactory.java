/*
 * Static factory that returns a new UserProfilePresenter on every call.
 */
package app.presenter;

import di.InstanceFactory;

public final class UserProfilePresenterFactory implements InstanceFactory {
  public static UserProfilePresenter createUserProfilePresenter() {
    return new UserProfilePresenter();
  }
}
