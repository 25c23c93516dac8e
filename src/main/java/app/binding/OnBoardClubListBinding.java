/*
 * Binds the fragment_on_board_club_list layout, whose ConstraintLayout root holds a title text, a
 * subtitle text and an included feed section. bind finds the included view and wraps it in a
 * PartialFeedBinding before it looks up the two text views, and it throws at the first ID that is
 * missing. inflate inflates the root detached, attaches it if asked, and returns bind's result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class OnBoardClubListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included feed layout; its inner views are reached through its
     * fields.
     */
    public final PartialFeedBinding commonFeed;

    public final TextView subTitleText;

    public final TextView titleText;

    private OnBoardClubListBinding(
        ConstraintLayout rootView,
        PartialFeedBinding commonFeed,
        TextView subTitleText,
        TextView titleText
    ) {
        this.rootView = rootView;
        this.commonFeed = commonFeed;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnBoardClubListBinding bind(View rootView) {
        // The include is found as a plain View so that PartialFeedBinding can bind its children.
        // Only the include's own ID, common_feed_layout, is checked here.
        View _commonFeed = ViewBindings.findChildViewById(rootView, R.id.common_feed_layout);
        if (_commonFeed == null) {
            int id = R.id.common_feed_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The nested bind runs before text_sub_title and text_title are searched.
        PartialFeedBinding commonFeed = PartialFeedBinding.bind(_commonFeed);
        TextView subTitleText = ViewBindings.findChildViewById(rootView, R.id.text_sub_title);
        if (subTitleText == null) {
            int id = R.id.text_sub_title;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.text_title);
        if (titleText == null) {
            int id = R.id.text_title;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The ConstraintLayout cast runs last, after both the nested binding and the text views
        // have resolved.
        return new OnBoardClubListBinding((ConstraintLayout) rootView, commonFeed, subTitleText, titleText);
    }

    public static OnBoardClubListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_on_board_club_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
