/*
 * Builds a new SettingPresenter on each call to the static create method.
 */
package app.presenter;

import di.InstanceFactory;

public final class SettingPresenterFactory implements InstanceFactory {
    public static SettingPresenter create() {
        return new SettingPresenter();
    }
}
