package app.presenter;

import gh.a_2;

/**
 * Every create() call returns a new SettingPresenter, never a shared one.
 */
public final class NoteDependenciesFactory implements a_2 {
    public static SettingPresenter create() {
        return new SettingPresenter();
    }
}
