/*
 * Returns the module's activity FragmentManager, and throws through Dagger's Preconditions if it
 * is null.
 */
package app.injection2;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Preconditions;

public final class FragmentManagerFactory {
    public static FragmentManager provideFragmentManager(ActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideFragmentManager());
    }

}
