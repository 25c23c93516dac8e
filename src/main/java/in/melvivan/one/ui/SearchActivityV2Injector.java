/*
 * Static setters that place a FragmentNavigator and a ViewHelper into a SearchActivityV2's fields
 * by direct assignment, with no checks.
 */
package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ViewHelper;

public final class SearchActivityV2Injector {
    public static void injectFragmentNavigator(SearchActivityV2 target,
            FragmentNavigator fragmentNavigator) {
        target.fragmentNavigator = fragmentNavigator;
    }

    public static void injectViewHelper(SearchActivityV2 target, ViewHelper viewHelper) {
        target.viewHelper = viewHelper;
    }
}
