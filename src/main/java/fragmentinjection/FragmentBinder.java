package fragmentinjection;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The module of one fragment's component: it carries the fragment, and the adapters that the
 * component fills get their context from it.
 */
public class FragmentBinder {

    private final Fragment fragment;

    public FragmentBinder(Fragment fragment) {
        this.fragment = fragment;
    }

    public Context provideContext() {
        return fragment.requireContext();
    }

    /** The fragment manager of the activity that holds the fragment, as ActivityModule gives it. */
    public FragmentManager provideFragmentManager() {
        return fragment.requireActivity().getSupportFragmentManager();
    }
}
