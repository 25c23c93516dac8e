/*
 * Binds the material_intro_card layout, whose RelativeLayout root holds a CardView and an info
 * text view. Both inflate overloads end in bind, which checks the two children by ID and stores
 * the root a second time as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class MaterialIntroCardBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CardView card;

    /**
     * container refers to the same RelativeLayout as getRoot.
     */
    public final RelativeLayout container;

    public final AppCompatTextView infoText;

    private MaterialIntroCardBinding(
        RelativeLayout rootView,
        CardView card,
        RelativeLayout container,
        AppCompatTextView infoText
    ) {
        this.rootView = rootView;
        this.card = card;
        this.container = container;
        this.infoText = infoText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Checks run in this order: card_view, then the root cast, then textview_info. A root of the
     * wrong type is reported only after the card has been found, and before the text view is
     * looked up.
     */
    public static MaterialIntroCardBinding bind(View rootView) {
        CardView card = ViewBindings.findChildViewById(rootView, R.id.card_view);
        if (card == null) {
            int id = R.id.card_view;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        RelativeLayout container = (RelativeLayout) rootView;
        AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, R.id.textview_info);
        if (infoText == null) {
            int id = R.id.textview_info;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new MaterialIntroCardBinding((RelativeLayout) rootView, card, container, infoText);
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params are not resolved
     * against any container.
     */
    public static MaterialIntroCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MaterialIntroCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.material_intro_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
