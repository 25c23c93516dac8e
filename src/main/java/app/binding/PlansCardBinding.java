/*
 * Binds a card layout rooted at a MaterialCardView, exposing the root both as cardView and through
 * getRoot, plus the LinearLayout found at linear_layout_plans. Only bind is offered, so callers
 * inflate the layout themselves and pass its root in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.melvivan.one.R;

public final class PlansCardBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final MaterialCardView cardView;

    public final LinearLayout plansLayout;

    private PlansCardBinding(MaterialCardView rootView, MaterialCardView cardView,
                             LinearLayout plansLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.plansLayout = plansLayout;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PlansCardBinding bind(@NonNull View rootView) {
        // The cast happens before the labeled block, so a root of another type fails with
        // ClassCastException before any child lookup. cardView and rootView end up as the same
        // object.
        MaterialCardView cardView = (MaterialCardView) rootView;

        int id;
        missingId: {
            id = R.id.linear_layout_plans;
            LinearLayout linearLayoutPlans = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPlans == null) {
                break missingId;
            }

            return new PlansCardBinding((MaterialCardView) rootView, cardView, linearLayoutPlans);
        }
        // linear_layout_plans is the only lookup, so any exception thrown here names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
