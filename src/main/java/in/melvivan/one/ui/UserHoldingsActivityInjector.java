/*
 * Static setters that give a UserHoldingsActivity its fragment navigator, share helper and toast
 * helper, one field each.
 */
package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

public final class UserHoldingsActivityInjector {
    /**
     * The FragmentNavigator is stored in the field fragmentHelper.
     */
    public static void injectFragmentHelper(UserHoldingsActivity instance, FragmentNavigator fragmentHelper) {
        instance.fragmentHelper = fragmentHelper;
    }

    public static void injectShareHelper(UserHoldingsActivity instance, ShareHelper shareHelper) {
        instance.shareHelper = shareHelper;
    }

    /**
     * The ToastHelper is stored in messageHelper.
     */
    public static void injectMessageHelper(UserHoldingsActivity instance, ToastHelper messageHelper) {
        instance.messageHelper = messageHelper;
    }
}
