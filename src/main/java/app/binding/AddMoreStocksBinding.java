/*
 * Binds a layout whose ConstraintLayout root holds one MaterialButton and two AppCompatTextViews,
 * and exposes them as public final fields. inflate builds the view tree from
 * fragment_add_more_stocks and passes its root to bind. bind finds each required child by ID and
 * throws as soon as one is absent, so any binding it returns holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public final class AddMoreStocksBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton addMoreStockButton;

    public final AppCompatTextView textDescription;

    public final AppCompatTextView textTitle;

    /**
     * The parameters educationDescription and educationTitle are stored in textDescription and
     * textTitle. Only bind calls this constructor, and both text parameters share one type, so
     * swapping their order at the call would still compile but would mislabel the views.
     */
    private AddMoreStocksBinding(
        ConstraintLayout rootView,
        MaterialButton addMoreStockButton,
        AppCompatTextView educationDescription,
        AppCompatTextView educationTitle
    ) {
        this.rootView = rootView;
        this.addMoreStockButton = addMoreStockButton;
        this.textDescription = educationDescription;
        this.textTitle = educationTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in alphabetical ID order, and the first missing ID ends the bind with a
     * NullPointerException naming that resource. For example, a layout without
     * button_add_more_stock reports that ID before either text view is searched.
     */
    public static AddMoreStocksBinding bind(View rootView) {
        MaterialButton addMoreStockButton = ViewBindings.findChildViewById(rootView, R.id.button_add_more_stock);
        if (addMoreStockButton == null) {
            int id = R.id.button_add_more_stock;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatTextView educationDescription = ViewBindings.findChildViewById(rootView, R.id.text_view_education_description);
        if (educationDescription == null) {
            int id = R.id.text_view_education_description;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        AppCompatTextView educationTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_education_title);
        if (educationTitle == null) {
            int id = R.id.text_view_education_title;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast comes after all three lookups have succeeded, so a root that is not a
        // ConstraintLayout throws ClassCastException only once every child has been found.
        return new AddMoreStocksBinding((ConstraintLayout) rootView, addMoreStockButton, educationDescription, educationTitle);
    }

    public static AddMoreStocksBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot as false still lets parent supply layout params for the root, and
        // LayoutInflater then returns the inflated root rather than the parent, which is the view
        // bind needs.
        View root = inflater.inflate(R.layout.fragment_add_more_stocks, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
