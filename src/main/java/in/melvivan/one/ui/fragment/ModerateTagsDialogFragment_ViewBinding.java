/*
 * Binds the dialog's view fields to views in its inflated layout and clears them again. The
 * constructor looks up each required view by id and casts it, failing if a view is missing. It
 * then routes the cancel and apply buttons to onButtonClick through debouncing listeners. unbind
 * may run only once: it nulls the target's view fields, removes the button listeners and drops its
 * own references, and a second call throws.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModerateTagsDialogFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, which uses it as the marker that bindings are still active.
     */
    private ModerateTagsDialogFragment target;

    /**
     * The button views are kept only so unbind can remove their click listeners.
     */
    private View cancelButton;
    private View applyButton;

    public ModerateTagsDialogFragment_ViewBinding(ModerateTagsDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted string names the field in that error.
        target.mSearchAutoCompleteEditText = Utils.findRequiredViewAsType(source, R.id.auto_complete_edit_text, "field 'mSearchAutoCompleteEditText'", MaterialAutoCompleteTextView.class);
        target.mPostUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_title, "field 'mPostUserNameTextView'", TextView.class);
        target.mPostDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_description, "field 'mPostDescriptionTextView'", TextView.class);
        target.mPostThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_quote_thumb, "field 'mPostThumbImageView'", ImageView.class);
        target.mPostTagsContainer = Utils.findRequiredViewAsType(source, R.id.container_post_tags, "field 'mPostTagsContainer'", FlexboxLayout.class);
        target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_message, "field 'mMessageEditText'", EditText.class);
        target.mModerateMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_moderate_message, "field 'mModerateMessageTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onButtonClick'");
        cancelButton = view;
        // Both buttons call the same method, which tells them apart by view id. The debouncing
        // listener drops clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onButtonClick(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_apply, "method 'onButtonClick'");
        applyButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onButtonClick(source);
            }
        });
    }

    @Override
    public void unbind() {
        ModerateTagsDialogFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSearchAutoCompleteEditText = null;
        target.mPostUserNameTextView = null;
        target.mPostDescriptionTextView = null;
        target.mPostThumbImageView = null;
        target.mPostTagsContainer = null;
        target.mMessageEditText = null;
        target.mModerateMessageTextView = null;

        // Removing the listeners stops the buttons from calling back into the fragment after
        // unbind.
        cancelButton.setOnClickListener(null);
        cancelButton = null;
        applyButton.setOnClickListener(null);
        applyButton = null;
    }
}
