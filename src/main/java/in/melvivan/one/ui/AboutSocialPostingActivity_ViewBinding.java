/*
 * Connects AboutSocialPostingActivity's five view fields and its submit handler to views found by
 * id under the source view. The constructor fills the fields and sets the click listener, and
 * unbind undoes both and may succeed only once.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import in.melvivan.one.R;

/**
 * Binds the activity's view fields and its submit handler, and clears both in unbind().
 */
public class AboutSocialPostingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity; once it is null, unbind has already run.
     */
    private AboutSocialPostingActivity target3;

    private View submitButton;

    public AboutSocialPostingActivity_ViewBinding(AboutSocialPostingActivity target, View source) {
        super(target, source);
        this.target3 = target;
        // Each required lookup fails if the id is missing or the view has another type, so the
        // layout must define all five views.
        target.mToolBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
        target.mAboutSocialPostingTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_about_social_posting, "field 'mAboutSocialPostingTextView'", TextView.class);
        target.mUserDisplayNameEditTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_input_display_name, "field 'mUserDisplayNameEditTextView'", TextInputEditText.class);
        target.mUserPhoneTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_input_phone_number, "field 'mUserPhoneTextView'", TextInputEditText.class);
        target.mSocialProfilesEditTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_input_social_profiles, "field 'mSocialProfilesEditTextView'", TextInputEditText.class);
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClick'");
        this.submitButton = view;
        // The debouncing listener drops a click that comes right after another, so a quick double
        // tap produces one confirmation dialog.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        AboutSocialPostingActivity target = this.target3;
        if (target != null) {
            this.target3 = null;
            target.mToolBar = null;
            target.mAboutSocialPostingTextView = null;
            target.mUserDisplayNameEditTextView = null;
            target.mUserPhoneTextView = null;
            target.mSocialProfilesEditTextView = null;
            // The listener is cleared before the button reference is dropped, so the view stops
            // calling into the activity.
            this.submitButton.setOnClickListener(null);
            this.submitButton = null;
            super.unbind();
            return;
        }
        // Reached on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
