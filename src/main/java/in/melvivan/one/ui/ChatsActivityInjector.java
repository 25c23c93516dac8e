/*
 * Assigns a FragmentNavigator to a ChatsActivity's fragmentNavigator field; a null argument is
 * stored unchanged.
 */
package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public final class ChatsActivityInjector {
  public static void injectFragmentManager(ChatsActivity instance,
      FragmentNavigator fragmentManager) {
    instance.fragmentNavigator = fragmentManager;
  }
}
