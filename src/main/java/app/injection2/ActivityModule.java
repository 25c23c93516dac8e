/*
 * Binds one BaseActivity and derives from it its support FragmentManager and a FragmentNavigator
 * over a given manager.
 */
package app.injection2;

import androidx.fragment.app.FragmentManager;

import in.melvivan.one.ui.BaseActivity;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public class ActivityModule {

    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }


    public FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }


    /**
     * Creates a new navigator on every call.
     */
    public FragmentNavigator provideFragmentHelper(FragmentManager manager) {
        return new FragmentNavigator(manager);
    }

}
