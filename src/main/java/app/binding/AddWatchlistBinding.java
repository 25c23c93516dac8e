/*
 * Wraps the add-watchlist layout in an object whose public fields hold its save button, heading
 * text, name input and input layout, so callers reach them without repeated lookups. inflate
 * builds the layout and passes its root to bind. bind finds each required child by id and throws
 * an exception naming the first one that is absent. Otherwise it returns an instance whose getRoot
 * is that root, cast to ConstraintLayout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class AddWatchlistBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton saveButton;

    public final MaterialTextView newWatchlistText;

    public final TextInputEditText watchlistNameInput;

    public final TextInputLayout watchlistNameLayout;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private AddWatchlistBinding(ConstraintLayout rootView, MaterialButton saveButton,
                                MaterialTextView newWatchlistText,
                                TextInputEditText watchlistNameInput,
                                TextInputLayout watchlistNameLayout) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.newWatchlistText = newWatchlistText;
        this.watchlistNameInput = watchlistNameInput;
        this.watchlistNameLayout = watchlistNameLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddWatchlistBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        missingId: {
            id = R.id.button_save;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when no descendant has the id.
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.new_watchlist;
            MaterialTextView newWatchlist = ViewBindings.findChildViewById(rootView, id);
            if (newWatchlist == null) {
                break missingId;
            }

            id = R.id.new_watchlist_name;
            TextInputEditText newWatchlistName = ViewBindings.findChildViewById(rootView, id);
            if (newWatchlistName == null) {
                break missingId;
            }

            id = R.id.new_watchlist_name_layout;
            TextInputLayout newWatchlistNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (newWatchlistNameLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new AddWatchlistBinding((ConstraintLayout) rootView, buttonSave, newWatchlist,
                    newWatchlistName, newWatchlistNameLayout);
        }
        // Reached only through a break. For example, with button_save found but new_watchlist
        // absent, id is R.id.new_watchlist, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AddWatchlistBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater give root layout params suited
        // to parent without adding it. parent must be non-null when attachToParent is true, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_add_watchlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
