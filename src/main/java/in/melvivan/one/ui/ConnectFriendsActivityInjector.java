package in.melvivan.one.ui;

import app.presenter.SettingPresenter;

import in.melvivan.one.util.ToastHelper;

/**
 * Direct field assignments. A null passes through unchecked, and later calls overwrite earlier
 * ones.
 */
public final class ConnectFriendsActivityInjector {
  public static void injectSupportService(ConnectFriendsActivity instance,
      SettingPresenter supportService) {
    instance.settingPresenter = supportService;
  }

  public static void injectUtilityHelper(ConnectFriendsActivity instance,
      ToastHelper utilityHelper) {
    instance.toastHelper = utilityHelper;
  }
}
