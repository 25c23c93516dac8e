/*
 * Static setters that give a WatchListActivity its fragment navigator and toast helper.
 */
package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

public final class WatchListActivityInjector {
    public static void injectFragmentNavigator(WatchListActivity target,
            FragmentNavigator fragmentNavigator) {
        target.fragmentManager = fragmentNavigator;
    }

    public static void injectToastHandler(WatchListActivity target, ToastHelper toastHelper) {
        // The ToastHelper is stored in a field named navigationManager, not in a toast-named
        // field.
        target.navigationManager = toastHelper;
    }
}
