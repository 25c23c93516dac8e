/*
 * Stores a FragmentNavigator in a ChatDetailActivity's fragmentNavigator field by plain
 * assignment, with no null check.
 */
package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public final class ChatDetailActivityInjector {
  public static void injectFragmentManager(ChatDetailActivity instance,
      FragmentNavigator fragmentManager) {
    instance.fragmentNavigator = fragmentManager;
  }
}
