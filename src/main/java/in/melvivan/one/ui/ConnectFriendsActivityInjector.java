/*
 * Two static setters store a SettingPresenter and a ToastHelper in a ConnectFriendsActivity by
 * direct assignment, in either order and without null checks.
 */
package in.melvivan.one.ui;

import app.presenter.SettingPresenter;

import in.melvivan.one.util.ToastHelper;

public final class ConnectFriendsActivityInjector {
  public static void injectSettingPresenter(ConnectFriendsActivity instance,
      SettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  public static void injectToastHelper(ConnectFriendsActivity instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
