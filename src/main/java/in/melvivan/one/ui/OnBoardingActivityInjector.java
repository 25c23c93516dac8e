/*
 * Single static setter that stores a FragmentNavigator in an OnBoardingActivity's
 * fragmentManagerHandler field.
 */
package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public final class OnBoardingActivityInjector {
    public static void injectFragmentNavigator(OnBoardingActivity target,
            FragmentNavigator fragmentNavigator) {
        target.fragmentManagerHandler = fragmentNavigator;
    }
}
