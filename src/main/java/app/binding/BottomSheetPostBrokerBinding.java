/*
 * Binds the post-broker bottom sheet layout and exposes its action button and message text as
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind requires a
 * LinearLayout root holding both children and throws an exception naming the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class BottomSheetPostBrokerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton actionButton;

    public final MaterialTextView messageText;

    private BottomSheetPostBrokerBinding(LinearLayout rootView, MaterialButton actionButton,
                                         MaterialTextView messageText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPostBrokerBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so when a break leaves the block it names the missing
        // view. For example, it is R.id.text_message if only the button was found.
        int id;
        missingId: {
            id = R.id.button_action;
            MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonAction == null) {
                break missingId;
            }

            id = R.id.text_message;
            MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new BottomSheetPostBrokerBinding((LinearLayout) rootView, buttonAction,
                    textMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BottomSheetPostBrokerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root's own layout_ attributes from the XML
        // are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPostBrokerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // parent only supplies layout params at this step, and attaching happens separately below.
        View root = inflater.inflate(R.layout.bottom_sheet_post_broker, parent, false);
        if (attachToParent) {
            // addView is called on parent directly, so parent must be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
