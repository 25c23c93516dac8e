/*
 * Static setters that give an EncashCreditsActivity its withdraw presenter, remote config, toast
 * helper and view helper through direct field writes.
 */
package in.melvivan.one.ui;

import app.presenter.VpaWithdrawPresenter;

import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class EncashCreditsActivityInjector {
    public static void injectPresenter(EncashCreditsActivity target, VpaWithdrawPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectRemoteConfigManager(EncashCreditsActivity target,
            RemoteConfigManager remoteConfigManager) {
        target.remoteConfigManager = remoteConfigManager;
    }

    public static void injectToastHandler(EncashCreditsActivity target, ToastHelper toastHelper) {
        // ToastHelper is stored in messageHelper.
        target.messageHelper = toastHelper;
    }

    public static void injectKeyboardHelper(EncashCreditsActivity target, ViewHelper keyboardHelper) {
        // The ViewHelper is kept in keyboardHelper.
        target.keyboardHelper = keyboardHelper;
    }
}
