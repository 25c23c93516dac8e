/*
 * Butter Knife binding for AddPhoneNumberActivity. It covers a phone-entry form and an
 * OTP-verification form. The constructor binds each required view by id and attaches debounced
 * click listeners for next, country picker, ask-number, terms, resend and the WhatsApp opt-in
 * container. Every clickable view is also kept in its own field so unbind can remove its listener
 * after nulling the activity's view fields.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.chaos.view.PinView;
import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddPhoneNumberActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; a second unbind uses this to throw.
     */
    private AddPhoneNumberActivity target;

    /**
     * The six View fields below exist only to detach click listeners in unbind.
     */
    private View submitFabView;

    private View countryCodePickerView;

    private View askPhoneNumberView;

    private View termsOfServiceView;

    private View reSendView;

    /**
     * The WhatsApp terms container has a click handler but no field on the activity, so this is
     * its only reference.
     */
    private View termsWhatsAppContainerView;

    public AddPhoneNumberActivity_ViewBinding(final AddPhoneNumberActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing or the view has the wrong type,
        // naming the field in the message.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentLayout'", CoordinatorLayout.class);
        target.mFabProgressCircle = Utils.findRequiredViewAsType(source, R.id.fab_progress_circle, "field 'mFabProgressCircle'", FABProgressCircle.class);
        View view;
        // The fab fills mSubmitFab and also triggers onNextClick, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.fab, "field 'mSubmitFab' and method 'onNextClick'");
        target.mSubmitFab = Utils.castView(view, R.id.fab, "field 'mSubmitFab'", FloatingActionButton.class);
        submitFabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClick();
            }
        });
        target.mAddPhoneNumberContainer = Utils.findRequiredViewAsType(source, R.id.container_add_phone_number, "field 'mAddPhoneNumberContainer'", FrameLayout.class);
        target.mPhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.text_phone_number, "field 'mPhoneNumberTextView'", TextView.class);
        target.mPhoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_phone_number, "field 'mPhoneNumberEditText'", EditText.class);
        View view1;
        // The country-code EditText is bound with a click listener that calls
        // onCountryPickerClick.
        view1 = Utils.findRequiredView(source, R.id.edit_text_country_code, "field 'mCountryCodePicker' and method 'onCountryPickerClick'");
        target.mCountryCodePicker = Utils.castView(view1, R.id.edit_text_country_code, "field 'mCountryCodePicker'", EditText.class);
        countryCodePickerView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCountryPickerClick();
            }
        });
        View view2;
        // The ask-number text is both a field and a click target for onAskPhoneNumberClick.
        view2 = Utils.findRequiredView(source, R.id.text_ask_phone_number, "field 'mAskPhoneNumberTextView' and method 'onAskPhoneNumberClick'");
        target.mAskPhoneNumberTextView = Utils.castView(view2, R.id.text_ask_phone_number, "field 'mAskPhoneNumberTextView'", TextView.class);
        askPhoneNumberView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAskPhoneNumberClick();
            }
        });
        // The SMS and WhatsApp alert checkboxes are bound as plain fields with no listeners.
        target.mAlertCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box_alert, "field 'mAlertCheckBox'", MaterialCheckBox.class);
        target.mWhatsAppAlertCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box_whats_app_alert, "field 'mWhatsAppAlertCheckBox'", MaterialCheckBox.class);
        View view3;
        // The terms text is typed as MaterialTextView, unlike the plain TextView fields around it.
        view3 = Utils.findRequiredView(source, R.id.text_terms_of_service, "field 'mTermsOfServiceTextView' and method 'onTextTermsOfServiceClick'");
        target.mTermsOfServiceTextView = Utils.castView(view3, R.id.text_terms_of_service, "field 'mTermsOfServiceTextView'", MaterialTextView.class);
        termsOfServiceView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextTermsOfServiceClick();
            }
        });
        // The verification container, the OTP number text and the PinView are bound from the same
        // source as the entry form, so both forms must be in the one layout.
        target.mVerifyPhoneNumberContainer = Utils.findRequiredViewAsType(source, R.id.container_verify_otp, "field 'mVerifyPhoneNumberContainer'", FrameLayout.class);
        target.mPhoneNumberOtpTextView = Utils.findRequiredViewAsType(source, R.id.text_otp_phone_number, "field 'mPhoneNumberOtpTextView'", TextView.class);
        target.mOtpPinView = Utils.findRequiredViewAsType(source, R.id.otp_pin_view, "field 'mOtpPinView'", PinView.class);
        View view4;
        // The resend text is a click target for onResendClick.
        view4 = Utils.findRequiredView(source, R.id.text_re_send, "field 'mReSendTextView' and method 'onResendClick'");
        target.mReSendTextView = Utils.castView(view4, R.id.text_re_send, "field 'mReSendTextView'", TextView.class);
        reSendView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onResendClick();
            }
        });
        // The resend timer text is bound as a plain field with no listener.
        target.mReSendTimerTextView = Utils.findRequiredViewAsType(source, R.id.text_re_send_timer, "field 'mReSendTimerTextView'", TextView.class);
        View view5;
        // Only the method appears in the description because this view has no activity field.
        view5 = Utils.findRequiredView(source, R.id.container_terms_whats_app, "method 'onTextWhatsAppOptInClick'");
        termsWhatsAppContainerView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextWhatsAppOptInClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddPhoneNumberActivity target = this.target;
        // Throws if bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every view field the constructor filled is nulled here; the WhatsApp container has no
        // field to clear.
        target.mToolBar = null;
        target.mParentLayout = null;
        target.mFabProgressCircle = null;
        target.mSubmitFab = null;
        target.mAddPhoneNumberContainer = null;
        target.mPhoneNumberTextView = null;
        target.mPhoneNumberEditText = null;
        target.mCountryCodePicker = null;
        target.mAskPhoneNumberTextView = null;
        target.mAlertCheckBox = null;
        target.mWhatsAppAlertCheckBox = null;
        target.mTermsOfServiceTextView = null;
        target.mVerifyPhoneNumberContainer = null;
        target.mPhoneNumberOtpTextView = null;
        target.mOtpPinView = null;
        target.mReSendTextView = null;
        target.mReSendTimerTextView = null;

        // Each listener is removed before its reference is dropped, so the views stop pointing at
        // the activity.
        submitFabView.setOnClickListener(null);
        submitFabView = null;
        countryCodePickerView.setOnClickListener(null);
        countryCodePickerView = null;
        askPhoneNumberView.setOnClickListener(null);
        askPhoneNumberView = null;
        termsOfServiceView.setOnClickListener(null);
        termsOfServiceView = null;
        reSendView.setOnClickListener(null);
        reSendView = null;
        termsWhatsAppContainerView.setOnClickListener(null);
        termsWhatsAppContainerView = null;

        // The base binding is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
