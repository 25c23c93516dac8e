/*
 * Assigns a PurchasesActivity its FragmentNavigator through the activity's navigator field.
 */
package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public final class PurchasesActivityInjector {
    public static void injectNavigator(PurchasesActivity instance, FragmentNavigator navigator) {
        instance.navigator = navigator;
    }
}
