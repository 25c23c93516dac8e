package app.presenter;

import javax.inject.Provider;

/**
 * Every create() call returns a new SettingPresenter, never a shared one.
 */
public final class NoteDependenciesFactory implements Provider {
    public static SettingPresenter create() {
        return new SettingPresenter();
    }
}
