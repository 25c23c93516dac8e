/*
 * Gives typed access to the views of the bottom-navigation spotlight overlay layout: a next
 * button, a skip label, a heading, an info text and a background view. Both inflate overloads lead
 * into bind, which finds each child by ID and either returns a populated instance or throws. A
 * returned binding therefore never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

/**
 * A view binding for the overlay_bottom_nav_spotlight.xml
 */
public final class OverlayBottomNavSpotlightBinding implements ViewBinding {
    /**
     * Set in bind by casting the view it was given, so a root of any other type makes bind fail
     * with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton nextButton;

    public final TextView skipTextView;

    public final TextView textHeading;

    public final TextView textInfo;

    public final View viewBlueBg;

    private OverlayBottomNavSpotlightBinding(ConstraintLayout rootView,
            MaterialButton nextButton, TextView skipTextView,
            TextView textHeading, TextView textInfo,
            View viewBlueBg) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.skipTextView = skipTextView;
        this.textHeading = textHeading;
        this.textInfo = textInfo;
        this.viewBlueBg = viewBlueBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OverlayBottomNavSpotlightBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater cannot build layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static OverlayBottomNavSpotlightBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here. When attachToParent is true the view is added by
        // hand below, which fails on a null parent.
        View root = inflater.inflate(R.layout.overlay_bottom_nav_spotlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OverlayBottomNavSpotlightBinding bind(View rootView) {
        int id;
        // Each break jumps to the throw below with id still set to the lookup that failed, so the
        // first missing view in this order is the one reported.
        missingId: {
            id = R.id.next_button;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.skip_text_view;
            TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
            if (skipTextView == null) {
                break missingId;
            }

            id = R.id.text_heading;
            TextView textHeading = ViewBindings.findChildViewById(rootView, id);
            if (textHeading == null) {
                break missingId;
            }

            id = R.id.text_info;
            TextView textInfo = ViewBindings.findChildViewById(rootView, id);
            if (textInfo == null) {
                break missingId;
            }

            id = R.id.view_blue_bg;
            View viewBlueBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBlueBg == null) {
                break missingId;
            }

            return new OverlayBottomNavSpotlightBinding((ConstraintLayout) rootView, nextButton,
                    skipTextView, textHeading, textInfo, viewBlueBg);
        }
        // Example: if text_info is absent, the first three lookups pass and id stays
        // R.id.text_info. The message then ends in a name like package:id/text_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
