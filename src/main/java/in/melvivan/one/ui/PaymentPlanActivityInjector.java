/*
 * Single static setter that stores a FragmentNavigator in a PaymentPlanActivity's
 * fragmentNavigator field.
 */
package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public final class PaymentPlanActivityInjector {
    public static void injectFragmentNavigator(PaymentPlanActivity target,
            FragmentNavigator fragmentNavigator) {
        target.fragmentNavigator = fragmentNavigator;
    }
}
