/*
 * Single static setter that stores a FragmentNavigator in a SettingsActivity's fragmentController
 * field.
 */
package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public final class SettingsActivityInjector {
    public static void injectFragmentNavigator(SettingsActivity target,
            FragmentNavigator fragmentNavigator) {
        target.fragmentController = fragmentNavigator;
    }
}
