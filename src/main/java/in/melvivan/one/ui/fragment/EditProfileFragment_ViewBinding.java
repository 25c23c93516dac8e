/*
 * Connects the edit-profile fragment to its layout by looking up each required view under the
 * given root and writing it into the fragment's fields. Three text inputs, for display name, user
 * name and bio, report focus changes to the fragment, while the save button and the profile-image
 * container report taps. Views that carry listeners are also kept here so that unbind can detach
 * those listeners. The constructor must run once, after the layout is inflated, and unbind exactly
 * once afterwards; a second unbind throws.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditProfileFragment_ViewBinding implements Unbinder {

    /**
     * Fragment receiving the views; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private EditProfileFragment target;

    /**
     * Views that got listeners, held only so unbind can clear those listeners; the fragment does
     * not store the image container at all.
     */
    private View saveButtonView;
    private View displayNameView;
    private View userBioView;
    private View userNameView;
    private View updateProfileImageView;

    /**
     * Each lookup fails at once if the id is missing from the source layout or has the wrong type,
     * and the quoted description names the field or method in that failure, so a layout change
     * that drops an id breaks here rather than later.
     */
    public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
        this.target = target;

        View view;
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentLayout'", FrameLayout.class);
        target.mUserProfileImage = Utils.findRequiredViewAsType(source, R.id.image_user_profile, "field 'mUserProfileImage'", ImageView.class);
        target.mDisplayNameTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_display_name, "field 'mDisplayNameTextInput'", TextInputLayout.class);
        // The view is looked up once as a plain View, so it can be both cast into the field and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.edit_input_display_name, "field 'mUserDisplayNameEditTextView' and method 'onEditDisplayNameClick'");
        target.mUserDisplayNameEditTextView = Utils.castView(view, R.id.edit_input_display_name, "field 'mUserDisplayNameEditTextView'", TextInputEditText.class);
        displayNameView = view;
        // Fires on both gaining and losing focus, passing the flag through, so the fragment's
        // handler must check hasFocus itself.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onEditDisplayNameClick(v, hasFocus);
            }
        });
        target.mUserNameTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_user_name, "field 'mUserNameTextInput'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.edit_input_user_name, "field 'mUserNameEditTextView' and method 'onEditUserNameClick'");
        target.mUserNameEditTextView = Utils.castView(view, R.id.edit_input_user_name, "field 'mUserNameEditTextView'", TextInputEditText.class);
        userNameView = view;
        // Same focus wiring as the display name; the handler again sees both directions of the
        // change.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onEditUserNameClick(v, hasFocus);
            }
        });
        target.mUserPhoneTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_phone_number, "field 'mUserPhoneTextInput'", TextInputLayout.class);
        target.mUserPhoneTextView = Utils.findRequiredViewAsType(source, R.id.edit_input_phone_number, "field 'mUserPhoneTextView'", TextInputEditText.class);
        target.mUserBioTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_user_bio, "field 'mUserBioTextInput'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.edit_input_user_bio, "field 'mUserBioEditTextView' and method 'onEditBioClick'");
        target.mUserBioEditTextView = Utils.castView(view, R.id.edit_input_user_bio, "field 'mUserBioEditTextView'", TextInputEditText.class);
        userBioView = view;
        // Bio input uses the same focus pattern as the other two editable fields.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onEditBioClick(v, hasFocus);
            }
        });
        target.mCompletionPromptTextView = Utils.findRequiredViewAsType(source, R.id.text_completion_message, "field 'mCompletionPromptTextView'", TextView.class);
        target.mProfileImageContainer = Utils.findRequiredViewAsType(source, R.id.container_profile_image, "field 'mProfileImageContainer'", FrameLayout.class);
        target.mTelegramUrlEditTextView = Utils.findRequiredViewAsType(source, R.id.edit_input_telegram_url, "field 'mTelegramUrlEditTextView'", TextInputEditText.class);
        target.mWhatsAppUrlEditTextView = Utils.findRequiredViewAsType(source, R.id.edit_input_whatsapp_url, "field 'mWhatsAppUrlEditTextView'", TextInputEditText.class);
        target.mTwitterUrlEditTextView = Utils.findRequiredViewAsType(source, R.id.edit_input_twitter_url, "field 'mTwitterUrlEditTextView'", TextInputEditText.class);
        target.mFacebookUrlEditTextView = Utils.findRequiredViewAsType(source, R.id.edit_input_facebook_url, "field 'mFacebookUrlEditTextView'", TextInputEditText.class);
        target.mYoutubeUrlEditTextView = Utils.findRequiredViewAsType(source, R.id.edit_input_youtube_url, "field 'mYoutubeUrlEditTextView'", TextInputEditText.class);
        target.mWebsiteUrlEditTextView = Utils.findRequiredViewAsType(source, R.id.edit_input_website_url, "field 'mWebsiteUrlEditTextView'", TextInputEditText.class);
        // Adviser qualification views are bound like the rest; they are required, so the layout
        // must always contain them even when the section is hidden.
        target.mAdviserQualificationTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_adviser_qualification, "field 'mAdviserQualificationTextInput'", TextInputLayout.class);
        target.mAdviserQualificationEditText = Utils.findRequiredViewAsType(source, R.id.edit_input_adviser_qualification, "field 'mAdviserQualificationEditText'", TextInputEditText.class);
        target.mAdviserQualificationCodeTextInput = Utils.findRequiredViewAsType(source, R.id.text_input_adviser_qualification_code, "field 'mAdviserQualificationCodeTextInput'", TextInputLayout.class);
        target.mAdviserQualificationCodeEditText = Utils.findRequiredViewAsType(source, R.id.edit_input_adviser_qualification_code, "field 'mAdviserQualificationCodeEditText'", TextInputEditText.class);
        target.mQualificationStatusTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_adviser_qualification_status, "field 'mQualificationStatusTextView'", TextView.class);
        target.mQualificationErrorTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_adviser_qualification_error, "field 'mQualificationErrorTextView'", TextView.class);
        target.mAboutMeContainer = Utils.findRequiredViewAsType(source, R.id.container_about_me, "field 'mAboutMeContainer'", LinearLayout.class);
        target.mSocialMediaContainer = Utils.findRequiredViewAsType(source, R.id.container_social_presence, "field 'mSocialMediaContainer'", LinearLayout.class);
        target.mQualificationContainer = Utils.findRequiredViewAsType(source, R.id.container_qualification, "field 'mQualificationContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_profile_save, "field 'mSaveButton' and method 'onSaveClick'");
        target.mSaveButton = Utils.castView(view, R.id.button_profile_save, "field 'mSaveButton'", MaterialButton.class);
        saveButtonView = view;
        // DebouncingOnClickListener drops further taps that arrive right after an accepted one, so
        // a quick double tap on save triggers onSaveClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick();
            }
        });
        // Bound only for its click; there is no matching field on the fragment, so the view is
        // stored solely in updateProfileImageView.
        view = Utils.findRequiredView(source, R.id.container_update_profile_image, "method 'onUpdateProfileImageClick'");
        updateProfileImageView = view;
        // Debounced like save, so repeated taps do not start several image updates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateProfileImageClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before any clearing, so any later
        // call sees null and throws instead of clearing twice.
        EditProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the fragment from keeping the old view hierarchy alive after
        // its view is destroyed.
        target.mParentLayout = null;
        target.mUserProfileImage = null;
        target.mDisplayNameTextInput = null;
        target.mUserDisplayNameEditTextView = null;
        target.mUserNameTextInput = null;
        target.mUserNameEditTextView = null;
        target.mUserPhoneTextInput = null;
        target.mUserPhoneTextView = null;
        target.mUserBioTextInput = null;
        target.mUserBioEditTextView = null;
        target.mCompletionPromptTextView = null;
        target.mProfileImageContainer = null;
        target.mTelegramUrlEditTextView = null;
        target.mWhatsAppUrlEditTextView = null;
        target.mTwitterUrlEditTextView = null;
        target.mFacebookUrlEditTextView = null;
        target.mYoutubeUrlEditTextView = null;
        target.mWebsiteUrlEditTextView = null;
        target.mAdviserQualificationTextInput = null;
        target.mAdviserQualificationEditText = null;
        target.mAdviserQualificationCodeTextInput = null;
        target.mAdviserQualificationCodeEditText = null;
        target.mQualificationStatusTextView = null;
        target.mQualificationErrorTextView = null;
        target.mAboutMeContainer = null;
        target.mSocialMediaContainer = null;
        target.mQualificationContainer = null;
        target.mSaveButton = null;

        // The anonymous listeners capture the fragment, so removing them keeps the views from
        // referencing it after unbinding.
        displayNameView.setOnFocusChangeListener(null);
        displayNameView = null;
        userNameView.setOnFocusChangeListener(null);
        userNameView = null;
        userBioView.setOnFocusChangeListener(null);
        userBioView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        updateProfileImageView.setOnClickListener(null);
        updateProfileImageView = null;
    }
}
