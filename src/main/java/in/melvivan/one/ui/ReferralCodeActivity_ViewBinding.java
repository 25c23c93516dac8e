/*
 * Binds the referral-code screen's toolbar, progress bar, text input layout and edit text from the
 * inflated view into the activity's fields, and routes taps on the save button to the activity's
 * onSaveClick. The constructor calls the parent binding first and then fills this screen's fields.
 * unbind undoes the same steps in reverse: it clears the fields, detaches the click listener, then
 * lets the parent release its own bindings.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReferralCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReferralCodeActivity target;

    private View saveButtonView;

    public ReferralCodeActivity_ViewBinding(ReferralCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mReferralCodeTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_ref_code, "field 'mReferralCodeTextInput'", TextInputLayout.class);
        target.mReferralCodeEditText = Utils.findRequiredViewAsType(source, R.id.edit_ref_code, "field 'mReferralCodeEditText'", TextInputEditText.class);
        // The description string only appears in the exception ButterKnife throws when the layout
        // has no view with this id.
        saveButtonView = Utils.findRequiredView(source, R.id.button_save, "method 'onSaveClick'");
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a double tap calls onSaveClick once.
        saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReferralCodeActivity target = this.target;
        // Unbinding twice fails loudly here instead of calling setOnClickListener on an already
        // cleared button.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mProgressBar = null;
        target.mReferralCodeTextInput = null;
        target.mReferralCodeEditText = null;

        saveButtonView.setOnClickListener(null);
        saveButtonView = null;

        // The parent is unbound last, after this screen's own views are released.
        super.unbind();
    }
}
