/*
 * Connects AboutPaidServiceActivity's five view fields and two click handlers to views found by id
 * under the source view. The constructor fills the fields and installs the listeners, and unbind
 * reverses both; a binding can be unbound only once.
 */
package in.melvivan.one.ui;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import in.melvivan.one.R;

/**
 * Binds the activity's view fields and click handlers to the inflated layout, and undoes both in
 * unbind().
 */
public class AboutPaidServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity; a null value means unbind has already run.
     */
    private AboutPaidServiceActivity target2;

    private View submitButton;

    private View linkView;

    public AboutPaidServiceActivity_ViewBinding(AboutPaidServiceActivity target, View source) {
        super(target, source);
        this.target2 = target;
        // Each lookup fails if the id is absent from the layout or its view is not of the stated
        // type, so the layout must contain all five views.
        target.mToolBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
        target.mCourseIntroView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.course_intro_view, "field 'mCourseIntroView'", LottieAnimationView.class);
        target.mUserDisplayNameEditTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_input_display_name, "field 'mUserDisplayNameEditTextView'", TextInputEditText.class);
        target.mUserPhoneTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_input_phone_number, "field 'mUserPhoneTextView'", TextInputEditText.class);
        target.mSocialProfilesEditTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edit_input_social_profiles, "field 'mSocialProfilesEditTextView'", TextInputEditText.class);
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClick'");
        this.submitButton = view;
        // The debouncing listener ignores a click that arrives right after another, so a double
        // tap doesn't open two confirmation dialogs.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        // The link view gets the same kind of listener and calls onLinkClick.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.text_fp_link, "method 'onLinkClick'");
        this.linkView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinkClick();
            }
        });
    }

    @Override
    public void unbind() {
        AboutPaidServiceActivity target = this.target2;
        if (target != null) {
            this.target2 = null;
            target.mToolBar = null;
            target.mCourseIntroView = null;
            target.mUserDisplayNameEditTextView = null;
            target.mUserPhoneTextView = null;
            target.mSocialProfilesEditTextView = null;
            // Listeners are removed before the view references are dropped, so the views no longer
            // call into the activity.
            this.submitButton.setOnClickListener(null);
            this.submitButton = null;
            this.linkView.setOnClickListener(null);
            this.linkView = null;
            super.unbind();
            return;
        }
        // A second unbind reaches this line and fails.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
