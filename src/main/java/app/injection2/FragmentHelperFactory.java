/*
 * Asks an ActivityModule for a FragmentNavigator over the given manager, and throws through
 * Dagger's Preconditions if the module returned null.
 */
package app.injection2;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Preconditions;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public final class FragmentHelperFactory {

    public static FragmentNavigator provideFragmentHelper(ActivityModule module, FragmentManager manager) {
        return Preconditions.checkNotNullFromProvides(module.provideFragmentHelper(manager));
    }

}
