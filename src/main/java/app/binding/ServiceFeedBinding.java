/*
 * Gives typed access to the service feed layout, which holds an included feed layout and a prompt
 * text. bind finds both by ID, wraps the included one in PartialFeedBinding, and throws if either
 * is absent. inflate builds the layout and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

/**
 * A view binding for the fragment_service_feed.xml
 */
public final class ServiceFeedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Holds the binding built from the view under R.id.common_feed_layout, not the view itself.
     */
    public final PartialFeedBinding commonFeedLayout;

    public final MaterialTextView textCoursePrompt;

    private ServiceFeedBinding(ConstraintLayout rootView,
            PartialFeedBinding commonFeedLayout,
            MaterialTextView textCoursePrompt) {
        this.rootView = rootView;
        this.commonFeedLayout = commonFeedLayout;
        this.textCoursePrompt = textCoursePrompt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ServiceFeedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, so a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_service_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ServiceFeedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.common_feed_layout;
            View commonFeedLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonFeedLayout == null) {
                break missingId;
            }
            PartialFeedBinding binding_commonFeedLayout = PartialFeedBinding.bind(commonFeedLayout);

            // The field name drops the word contents from this ID.
            id = R.id.text_course_contents_prompt;
            MaterialTextView textCoursePrompt = ViewBindings.findChildViewById(rootView, id);
            if (textCoursePrompt == null) {
                break missingId;
            }

            return new ServiceFeedBinding((ConstraintLayout) rootView, binding_commonFeedLayout,
                    textCoursePrompt);
        }
        // Example: if text_course_contents_prompt is missing, id still holds its ID here, and the
        // message ends in a name like package:id/text_course_contents_prompt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
