/*
 * Binds a ConstraintLayout-rooted layout whose only required child is a PreferenceView. inflate
 * creates the layout and bind looks up that child, returning the binding or throwing a
 * NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

/**
 * View binding for {@code res/layout/fragment_watchlist_action.xml}.
 */
public final class WatchlistActionBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final PreferenceView preferenceRemove;

    private WatchlistActionBinding(
            @NonNull ConstraintLayout rootView,
            PreferenceView preferenceRemove
    ) {
        this.rootView = rootView;
        this.preferenceRemove = preferenceRemove;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so parent only supplies layout params, adds the root to parent
     * here when attachToParent is true, then binds it.
     */
    @NonNull
    public static WatchlistActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_watchlist_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, preference_view_remove is the only id the failure message can name.
     * The root is cast to ConstraintLayout only after that child is found, so a wrong root type
     * surfaces as ClassCastException at the return.
     */
    @NonNull
    public static WatchlistActionBinding bind(@NonNull View rootView) {
        int id = R.id.preference_view_remove;
        PreferenceView preferenceRemove = ViewBindings.findChildViewById(rootView, id);
        if (preferenceRemove != null) {
            return new WatchlistActionBinding((ConstraintLayout) rootView, preferenceRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
