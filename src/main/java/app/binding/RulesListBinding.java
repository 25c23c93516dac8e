/*
 * Binds the fragment_rules_list layout, whose LinearLayout root holds a title text, a
 * MaterialButton and an included feed section wrapped in its own PartialFeedBinding. bind checks
 * the button first, then the included section and its nested bind, then the title, and throws at
 * the first missing ID. inflate inflates detached, attaches on request, and returns bind's result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public final class RulesListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton gotItButton;

    /**
     * A nested binding; the feed's inner views are reached through its fields, not through this
     * class.
     */
    public final PartialFeedBinding commonFeed;

    public final TextView titleText;

    private RulesListBinding(
        LinearLayout rootView,
        MaterialButton gotItButton,
        PartialFeedBinding commonFeed,
        TextView titleText
    ) {
        this.rootView = rootView;
        this.gotItButton = gotItButton;
        this.commonFeed = commonFeed;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RulesListBinding bind(View rootView) {
        MaterialButton gotItButton = ViewBindings.findChildViewById(rootView, R.id.button_got_it);
        if (gotItButton == null) {
            int id = R.id.button_got_it;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The include is found as a plain View. Only its own ID is checked here, and its children
        // are left to PartialFeedBinding.bind.
        View _commonFeed = ViewBindings.findChildViewById(rootView, R.id.common_feed_layout);
        if (_commonFeed == null) {
            int id = R.id.common_feed_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // This nested bind runs after button_got_it has been found and before text_title is
        // searched.
        PartialFeedBinding commonFeed = PartialFeedBinding.bind(_commonFeed);
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.text_title);
        if (titleText == null) {
            int id = R.id.text_title;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The LinearLayout cast comes last, after the button, the nested binding and the title
        // have all resolved.
        return new RulesListBinding((LinearLayout) rootView, gotItButton, commonFeed, titleText);
    }

    public static RulesListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is always inflated detached, so the returned binding wraps the new layout even
        // when attachToParent adds it to parent.
        View root = inflater.inflate(R.layout.fragment_rules_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
