/*
 * Hands an AdminViewsActivity its FragmentNavigator by assigning it to the activity's
 * fragmentManager field.
 */
package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public final class AdminViewsActivityInjector {
    public static void injectFragmentManager(AdminViewsActivity instance, FragmentNavigator fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }
}
