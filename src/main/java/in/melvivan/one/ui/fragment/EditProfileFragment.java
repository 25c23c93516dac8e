/*
 * Edits the signed-in user's profile in one of several modes chosen by the view-type argument, and
 * for mode 305 also by the completion-type argument. onCreateView loads the cached UserData and
 * calls init, which shows the matching containers and seeds the edit texts and the local string
 * copies. When the user saves or presses back, updateLocalFields refreshes those copies from the
 * edit texts and the is...Changed checks compare them with the cached UserData. A picture goes
 * from the camera or gallery launcher through UCrop and onActivityResult into processAttachment,
 * handleAttachments and setImageUris, which set mMediaAttach. Saves go through ProfilePresenter,
 * whose callbacks reload the cached user and rerun init.
 */
package in.melvivan.one.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yalantis.ucrop.UCrop;

import androidx.activity.result.contract.ActivityResultContracts;


import in.melvivan.data.UpdateProfileEvent;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.ContactProfileData;
import in.melvivan.data.api.model.OtherProfileData;
import in.melvivan.data.api.model.SocialProfileData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.ui.BaseFragment;
import in.melvivan.one.ui.EditProfileActivity;
import in.melvivan.one.ui.SettingsActivity;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.FileAttachmentTypes;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.FileUtils;
import in.melvivan.one.util.FileUtilsKt;
import in.melvivan.one.util.GlideUtils;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.Unit;

import logging.Logger;

import com.tbruyelle.rxpermissions3.RxPermissions;

import app.presenter.ProfilePresenter;

import app.ui.ThemeAttrs;

/**
 * Implements ProfileView so the presenter can report progress, errors and save results back here.
 * It implements BackPressHandler so the activity can hand back presses to onBackPressed, which
 * decides between finishing and asking to discard edits.
 */
public class EditProfileFragment extends BaseFragment implements IFragment
        , ProfilePresenter.ProfileView, View.OnFocusChangeListener, EditProfileActivity.BackPressHandler {

    /**
     * Returned by getFragmentName.
     */
    private static final String FRAGMENT_NAME = "EditProfile";

    /**
     * Parallel to STATE_CODES: both arrays hold 37 entries in the same order, so a name and its
     * code share an index, e.g. index 9 is "Delhi" here and "DL" there. Keep the two arrays
     * aligned when editing either.
     */
    private static final String[] STATE_NAMES = {
            "Andaman & Nicobar", "Andhra Pradesh", "Arunachal Pradesh", "Assam",
            "Bihar", "Chandigarh", "Chattisgarh",
            "Dadra & Nagar Haveli", "Daman & Diu", "Delhi",
            "Goa", "Gujarat", "Haryana", "Himachal Pradesh",
            "Jammu & Kashmir", "Jharkhand",
            "Karnataka", "Kerala", "Lakshadweep Islands",
            "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya", "Mizoram", "Nagaland",
            "Odisha", "Pondicherry", "Punjab",
            "Rajasthan", "Sikkim",
            "Tamil Nadu", "Telangana", "Tripura",
            "Uttar Pradesh", "Uttarakhand",
            "West Bengal",
            "Other (Not in India)"
    };

    private static final String[] STATE_CODES = {
            "AN", "AP", "AR", "AS", "BR", "CH", "CG",
            "DN", "DD", "DL", "GA", "GJ", "HR",
            "HP", "JK", "JH", "KA", "KL", "LD",
            "MP", "MH", "MN", "ML", "MZ", "NL",
            "OD", "PY", "PB", "RJ", "SK",
            "TN", "TS", "TR", "UP", "UK",
            "WB",
            "OT"
    };

    // Bundle Parameters
    private static final String ARGUMENT_VIEW_TYPE = "ARGUMENT_VIEW_TYPE";
    /**
     * Both argument keys are written by newInstance and read back in onCreate, each with a default
     * of 0.
     */
    private static final String ARGUMENT_COMPLETION_TYPE = "ARGUMENT_COMPLETION_TYPE";

    // Media Capture Request Code
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_IMAGE_CHOOSE = 2;

    // Main Views
    @BindView(R.id.fl_parent_view)
    FrameLayout mParentLayout;

    /**
     * Hidden in mode 305, where the options-menu complete item saves instead, and also when the
     * qualification state is 7.
     */
    @BindView(R.id.save_container)
    MaterialButton mSaveButton;

    // Profile Image Views
    @BindView(R.id.container_user_profile_img)
    FrameLayout mProfileImageContainer;
    /**
     * Shows the current thumbnail, the "removed" placeholder colour, or the cropped image that
     * setImageUris loads.
     */
    @BindView(R.id.img_profile_pic)
    ImageView mUserProfileImage;
    /**
     * Holds the prompt that init sets for each completion type and for mode 300.
     */
    @BindView(R.id.txt_profile_pic_prompt)
    TextView mCompletionPromptTextView;

    // User Name Views
    @BindView(R.id.edit_input_user_name)
    TextInputEditText mUserNameEditTextView;
    /**
     * Its end icon serves as the username availability indicator that showValidationIndicator
     * drives.
     */
    @BindView(R.id.text_input_user_name)
    TextInputLayout mUserNameTextInput;

    @BindView(R.id.text_input_display_name)
    TextInputLayout mDisplayNameTextInput;

    @BindView(R.id.edit_input_user_bio)
    TextInputEditText mUserBioEditTextView;

    /**
     * Filled from the cached phone number and disabled in mode 300. onUpdatePhoneNumber refreshes
     * it.
     */
    @BindView(R.id.input_user_phone)
    TextInputEditText mUserPhoneTextView;

    /**
     * The end icon of this layout opens the settings screen, because the phone field itself cannot
     * be edited here.
     */
    @BindView(R.id.text_input_user_phone)
    TextInputLayout mUserPhoneTextInput;
    @BindView(R.id.text_input_bio)
    TextInputLayout mUserBioTextInput;

    @BindView(R.id.qualifications_container)
    LinearLayout mQualificationContainer;
    /**
     * Used only in mode 303: showError writes the presenter's error message here instead of
     * showing a toast.
     */
    @BindView(R.id.error_qualifications)
    TextView mQualificationErrorTextView;
    @BindView(R.id.status_qualifications)
    TextView mQualificationStatusTextView;
    /**
     * Code input that is shown for qualification states 3 and 4 and hidden for states 0 and 7.
     * updateLocalFields reads it into mVerificationCode.
     */
    @BindView(R.id.text_input_qualification_code)
    TextInputLayout mAdviserQualificationCodeTextInput;
    @BindView(R.id.input_qualification_code)
    TextInputEditText mAdviserQualificationCodeEditText;

    @BindView(R.id.text_input_adviser_qualification)
    TextInputLayout mAdviserQualificationTextInput;
    /**
     * Seeded with UserData.country(). updateLocalFields reads it back into mQualification.
     */
    @BindView(R.id.input_adviser_qualification)
    TextInputEditText mAdviserQualificationEditText;

    @BindView(R.id.social_media_container)
    LinearLayout mSocialMediaContainer;

    @BindView(R.id.input_telegram_url)
    TextInputEditText mTelegramUrlEditTextView;

    @BindView(R.id.input_whatsapp_url)
    TextInputEditText mWhatsAppUrlEditTextView;
    @BindView(R.id.input_twitter_url)
    TextInputEditText mTwitterUrlEditTextView;
    @BindView(R.id.input_facebook_url)
    TextInputEditText mFacebookUrlEditTextView;

    @BindView(R.id.input_youtube_url)
    TextInputEditText mYoutubeUrlEditTextView;

    @BindView(R.id.input_website_url)
    TextInputEditText mWebsiteUrlEditTextView;

    @BindView(R.id.about_me_container)
    LinearLayout mAboutMeContainer;

    @BindView(R.id.input_user_display_name)
    TextInputEditText mUserDisplayNameEditTextView;

    /**
     * Attached in onCreateView before init can trigger any call on it, and detached in onDestroy.
     */
    @Inject
    ProfilePresenter mEditProfilePresenter;
    @Inject
    AnalyticsTracker mAnalyticsTracker;

    // Manager Class
    @Inject
    ViewHelper mUIHelper;
    @Inject
    AvatarImageLoader mImageUtils;
    @Inject
    CacheSharedPreferences mCacheSharedPreferences;
    @Inject
    FileUtilV2 mFileUtilV2;
    @Inject
    ToastHelper mToastHandler;
    @Inject
    RxBus mRxEventBus;
    @Inject
    RemoteConfigManager mRemoteConfigManager;

    // Fragment private Variables
    private Unbinder mUnBinder;

    /**
     * Holds the pending mFilterTask for the username debounce. onDestroy clears every message on
     * it.
     */
    private Handler mHandler = new Handler();
    /**
     * Chooses the layout mode. The values 300, 301, 303 and 305 each select a branch in init,
     * onBackPressed, validateUpdate and onSaveClick.
     */
    private int mViewType;
    /**
     * Only read in mode 305. Values 1, 2 and 3 select the username, picture and bio flows.
     */
    private int mCompletionType;
    private AlertDialog mAlertDialog;
    /**
     * Becomes true only in userNameAvailable(true). Every edit of the username text resets it to
     * false, so the completion-mode username save goes ahead only after a fresh availability
     * check.
     */
    private boolean mIsUserNameAvailable = false;
    /**
     * Rebuilt on each init and shown or hidden by the presenter through showProgress and
     * hideProgress.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Spinner used as the username end icon while a check is pending. It is used only if it is
     * Animatable.
     */
    private Drawable mProgressDrawable;
    /**
     * The cached signed-in user. It serves as the baseline for every change check and is reloaded
     * from the cache after each successful save.
     */
    private UserData mUserData;
    private int mUserId;

    /**
     * The local copies start empty. init seeds some of them from mUserData, and updateLocalFields
     * overwrites the ones for the current view type with trimmed edit-text contents. The change
     * checks call equals on these copies, so they must stay non-null.
     */
    private String mDisplayName = "";
    private String mUserName = "";
    private String mBio = "";
    private String mThumbUrl = "";
    /**
     * Set when "remove photo" is chosen, and cleared by a new image, a crop result or a successful
     * save. Saves send it as 1 (0 or null otherwise).
     */
    private boolean mIsRemovePic;
    private String mTelegramUrl = "";
    private String mWhatsAppUrl = "";
    private String mTwitterUrl = "";
    private String mFacebookUrl = "";
    private String mPhoneNumber = "";
    private String mEmail = "";
    private String mCity = "";
    private String mState = "";
    private String mWebsite = "";
    /**
     * Seeded from UserData.country() in mode 303 and compared against it in
     * isQualificationChanged.
     */
    private String mQualification = "";
    private String mDisclaimer = "";
    private String mOtherInfo = "";
    /**
     * Stays empty until updateLocalFields reads the code field. isQualificationChanged treats an
     * empty code as "no change" for states other than 0.
     */
    private String mVerificationCode = "";
    private String mYoutubeUrl = "";
    private String mWebSiteUrl = "";
    /**
     * Sent as "origin" in the screen-view and save analytics. It stays empty in mode 305, because
     * init only sets it for modes 300, 301 and 303.
     */
    private String mSubScreenName = "";

    /**
     * Pending new profile picture. A null value means no new image. onSaveClick and the completion
     * save pass it to the presenter.
     */
    private FileAttachment mMediaAttach;
    /**
     * Shared between steps. onCameraClick puts the capture target at index 0 for mTakePicture, the
     * crop result clears it, collectMediaUris refills it, and setImageUris reads index 0.
     */
    private final ArrayList<Uri> mMediaUriList = new ArrayList<>();
    /**
     * The launcher is registered while the fragment is being constructed, since Activity Result
     * launchers must be registered before the fragment reaches the started state.
     */
    private final ActivityResultLauncher<Intent> mTakePicture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                        // Nothing to crop when the list no longer holds the capture target, for
                        // example after a crop result has cleared it.
                        if (mMediaUriList.isEmpty()) {
                            return;
                        }
                        // Index 0 is the file uri that onCameraClick passed as EXTRA_OUTPUT, so
                        // the camera has written the photo there.
                        Uri mediaUri = mMediaUriList.get(0);
                        mediaScanIntent.setData(mediaUri);
                        // Asks the media scanner to index the new photo before it is cropped.
                        requireActivity().sendBroadcast(mediaScanIntent);
                        // Source and destination are the same uri, so the crop overwrites the
                        // captured file and the result comes back in onActivityResult.
                        startCropImageActivity(mediaUri, mediaUri);
                    } catch (Exception e) {
                        mToastHandler.showToast(getResources().getString(R.string.toast_oops_message));
                        Logger.error(e, "Error in Capturing image : %s", e.getMessage());
                    }
                }
            });

    /**
     * Gallery picker. An OK result without data is ignored. Any exception while copying the file
     * is turned into a generic toast.
     */
    private final ActivityResultLauncher<Intent> mChoosePic = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        try {
                            Uri fileUri = result.getData().getData();
                            String fileType = FileUtils.getMimeType(requireActivity(), fileUri);
                            // Animated GIFs are refused with a format toast before any copying is
                            // done.
                            if (fileType.equalsIgnoreCase("image/gif")) {
                                mToastHandler.showToast(getResources().getString(R.string.toast_invalid_file_format));
                                return;
                            }
                            // Copies the picked content into app storage so the crop has a
                            // writable destination. The crop reads the picked uri and writes to
                            // the copy's uri, leaving the picked file untouched.
                            File imageFile = mFileUtilV2.saveUriToStore(requireActivity(), fileUri, 2);
                            Uri tempFileUri = mFileUtilV2.getFileUri(requireActivity(), imageFile);

                            if (tempFileUri != null) {
                                startCropImageActivity(fileUri, tempFileUri);
                            } else {
                                // No crop is started. Only a warning is logged.
                                Logger.warn("Failed to create copy image file for Uri: %s", result);
                            }
                        } catch (Exception e) {
                            mToastHandler.showToast(getResources().getString(R.string.toast_oops_message));
                            Logger.error(e, "Error Fetching Gallery image : %s", e.getMessage());
                        }
                    }
                }
            });

    /**
     * Created lazily by initDisposables on the first camera request and disposed in onDestroy.
     */
    private CompositeDisposable mDisposables;
    /**
     * Created in init against the host activity and used by onCameraClick.
     */
    private RxPermissions mRxPermissions;

    /**
     * Uses completion type 0, which matches none of the completion branches in init,
     * onOptionsItemSelected, getEventName or getScreenName.
     */
    public static EditProfileFragment newInstance(final int viewType) {
        return newInstance(viewType, 0);
    }

    /**
     * The two ints are stored under the argument keys so the fragment can recreate its mode from
     * its arguments.
     */
    public static EditProfileFragment newInstance(final int viewType, final int completionType) {

        EditProfileFragment fragment = new EditProfileFragment();

        Bundle args = new Bundle(2);
        args.putInt(ARGUMENT_VIEW_TYPE, viewType);
        args.putInt(ARGUMENT_COMPLETION_TYPE, completionType);
        fragment.setArguments(args);

        return fragment;
    }

    /*------------------------------------------------------------------------------------------*
     ******************************* Fragment Lifecycle Callbacks ************************************ *
     *------------------------------------------------------------------------------------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first, because every later step uses the injected presenter, helpers and
        // cache.
        super.onCreate(savedInstanceState);
        injector().inject(this);

        // Needed for onCreateOptionsMenu, which adds the complete item used in mode 305.
        setHasOptionsMenu(true);

        // The instance is retained across configuration changes, so the local copies,
        // mMediaUriList and mMediaAttach survive. Only the view and its dialogs are rebuilt.
        setRetainInstance(true);

        // Without arguments the mode cannot be known, so the fragment fails fast instead of
        // falling back to mode 0.
        if( getArguments() == null ){
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        }
        Bundle arguments = getArguments();

        mViewType =  arguments.getInt(ARGUMENT_VIEW_TYPE, 0);
        mCompletionType = arguments.getInt(ARGUMENT_COMPLETION_TYPE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound before init, because init writes to nearly every bound view.
        View view = inflater.inflate(R.layout.fragment_edit_profile_view, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // The cached user is loaded before init, because init reads it for every mode. Since the
        // fragment is retained, this also refreshes it on each view recreation.
        mUserData = mCacheSharedPreferences.getSignedInUser();
        // Attached before init registers the username watcher, whose debounced task may call the
        // presenter.
        mEditProfilePresenter.attachView(this);
        init();
        return view;
    }

    @Override
    public void onViewStateRestored( Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * UCrop is started with this fragment, so its result arrives here rather than through the two
     * launchers. A null data intent is ignored, and so is any other request code.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP && data != null) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // Cleared first so collectMediaUris refills the list with only the cropped
                    // output, which setImageUris then reads at index 0.
                    mMediaUriList.clear();
                    final Uri resultUri = UCrop.getOutput(data);
                    ArrayList<Uri> imageArrayList = new ArrayList<>();
                    imageArrayList.add(resultUri);
                    processAttachment(imageArrayList);
                    // A freshly cropped picture cancels any earlier "remove photo" choice.
                    mIsRemovePic = false;
                    break;
                case UCrop.RESULT_ERROR:

                    // The crop error is logged and the user sees the generic message. Local
                    // picture state is left as it was.
                    final Throwable cropError = UCrop.getError(data);
                    Logger.error(cropError, "Crop Image Error!");
                    mToastHandler.showToast(getString(R.string.toast_oops_message));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Refreshes the local copies first so the comparisons see the current text. Example: in mode
     * 300, if the bio changes from "hi" to "hello", isProfileChanged is true and the discard
     * dialog opens instead of finishing. Mode 305 and unknown modes finish at once. Returning true
     * tells the activity the press was handled.
     */
    @Override
    public boolean onBackPressed() {
        updateLocalFields();
        switch (mViewType) {
            case 300:
                if (isUserNameChanged() || isProfileChanged()) {
                    discardAlertDialog();
                } else {
                    requireActivity().finish();
                }
                break;
            case 301:
                if (isSocialProfileChanged()) {
                    discardAlertDialog();
                } else {
                    requireActivity().finish();
                }
                break;
            case 303:
                if (isQualificationChanged()) {
                    discardAlertDialog();
                } else {
                    requireActivity().finish();
                }
                break;
            default:
                requireActivity().finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds the screen-view bundle on every resume. mUserName may already hold an edited
        // name, because the text watcher updates it while the user types.
        Bundle bundle = AnalyticsTracker.emptyBundle();
        bundle.putString("origin", mSubScreenName);
        bundle.putAll(AnalyticsTracker.userBundleDefault(mUserId, mUserName));
        mAnalyticsTracker.trackScreenViewBundle("sv_user_edit_profile", "sv_user_edit_profile", requireActivity().getLocalClassName(), bundle);
        mAnalyticsTracker.trackFirebase(AnalyticsData.FirebaseEvent.ofNameAndBundle("sv_user_edit_profile", bundle));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard for whatever view holds focus when the screen pauses.
        mUIHelper.hideKeyboard(requireActivity().getCurrentFocus());
    }

    @Override
    public void onDestroyView() {
        // Because the fragment is retained, dialogs built on the old activity window are dismissed
        // together with the view.
        super.onDestroyView();
        // The fragment is retained, so dialogs tied to this activity window are dismissed with
        // the view.
        if (mAlertDialog != null)
            mAlertDialog.dismiss();
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        // release  any presenter or disposable views
        mEditProfilePresenter.detachView();
        // Drops any pending mFilterTask so no availability check runs after teardown.
        mHandler.removeCallbacksAndMessages(null);
        mEditProfilePresenter.detachView();
        // Ends any permission subscription still in flight.
        DisposableUtils.dispose(mDisposables);
        if (mAlertDialog != null)
            mAlertDialog.dismiss();
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        // Inflates through the activity's inflater. The complete item is shown and tinted with the
        // theme accent only in mode 305, and hidden otherwise.
        requireActivity().getMenuInflater().inflate(R.menu.menu_profile, menu);

        if (mViewType == 305) {
            MenuItem item = menu.findItem(R.id.menu_item_complete);
            Drawable drawable = item.getIcon();
            drawable.setTint(ThemeAttrs.getThemeColor(requireActivity(), R.attr.colorAccent));
        } else {
            MenuItem item = menu.findItem(R.id.menu_item_complete);
            item.setVisible(false);

        }
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Saves one field for completion mode. Case 1 sends the typed username only after
        // availability is confirmed. Case 2 sends either 1 with no attachment (remove) or the
        // pending attachment with a null remove flag, so a new picture with nothing removed yields
        // (null, null, null, null, attach, false, true). With neither, case 2 toasts and finishes.
        // Case 3 sends the bio, empty if the text is null.
        if (item.getItemId() == R.id.menu_item_complete) {
            switch (mCompletionType) {
                case 1:
                    if (mIsUserNameAvailable)
                        mEditProfilePresenter.updateProfile(null,
                                mUserNameEditTextView.getText().toString(),
                                null,
                               null,
                                null, true, false);
                    else
                        mToastHandler.showToast(getString(R.string.toast_invalid_user_name));
                    break;
                case 2:
                    if (mIsRemovePic || mMediaAttach != null)
                        mEditProfilePresenter.updateProfile(null, null,
                            null, mIsRemovePic ? 1 : null,
                                !mIsRemovePic ? mMediaAttach : null, false, true);
                    else {
                        mToastHandler.showToast(getString(R.string.toast_profile_pic_error));
                        requireActivity().finish();
                    }
                    break;
                case 3:
                    final String bio = mUserBioEditTextView.getText() != null ? mUserBioEditTextView.getText().toString() : "";
                    mEditProfilePresenter.updateProfile(null, null, bio,
                            null, null, false, true);
                    break;
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The listener is attached only to the bio and username fields, in completion types 3 and
        // 1. It asks for the keyboard on both focus gain and focus loss.
        if ((view.getId() == R.id.edit_input_user_bio) || (view.getId() == R.id.edit_input_user_name)) {
            mUIHelper.showKeyboardDelayed(view);
        }
    }

    /**
     * Seeds the id, display name, username and bio copies (the bio from firstName()), then
     * configures views for the mode. Success callbacks run it again, so it rebuilds the progress
     * dialog and RxPermissions each time it is called.
     */
    private void init() {

        mUserId = mUserData.userId();
        mDisplayName = mUserData.displayName();
        mUserName = mUserData.username();
        mBio = mUserData.firstName();

        // Each mode shows its own container and hides the others. Mode 305 then narrows the
        // about-me container further by completion type.
        switch (mViewType) {
            case 305:
                ViewHelper.showViews(mAboutMeContainer);
                ViewHelper.hideViews(mQualificationContainer, mSocialMediaContainer, mSaveButton);

                switch (mCompletionType) {
                    case 2:
                        // Picture completion shows only the image container and prompt. The
                        // current thumbnail is loaded as a circle when there is one, and mThumbUrl
                        // stays set so the delete option is offered.
                        ViewHelper.showViews(mProfileImageContainer, mCompletionPromptTextView);
                        ViewHelper.hideViews(mUserNameTextInput, mDisplayNameTextInput, mUserBioTextInput, mUserPhoneTextInput);
                        mThumbUrl = mUserData.thumbUrl();
                        if (!TextUtils.isEmpty(mThumbUrl)) {
                            GlideUtils.getRequestManagerFromActivity(requireActivity())
                                    .load(mThumbUrl)
                                    .placeholder(R.color.color_img_bg_primary)
                                    .circleCrop()
                                    .error(R.color.color_img_bg_primary)
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(mUserProfileImage);
                        }
                        mCompletionPromptTextView.setText(getString(R.string.label_text_hint_add_profile_pic));
                        break;
                    case 3:
                        // Bio completion shows only the bio input, prefilled from firstName(), and
                        // focuses it so onFocusChange can bring up the keyboard.
                        ViewHelper.showViews(mUserBioTextInput, mCompletionPromptTextView);
                        ViewHelper.hideViews(mProfileImageContainer, mDisplayNameTextInput, mUserPhoneTextInput, mUserNameTextInput);
                        mUserBioEditTextView.setText(mUserData.firstName());
                        mUserBioEditTextView.setOnFocusChangeListener(this);
                        mUserBioEditTextView.requestFocus();
                        mCompletionPromptTextView.setText(getString(R.string.label_text_hint_add_bio));
                        break;
                    case 1:
                        ViewHelper.showViews(mCompletionPromptTextView, mUserNameTextInput);
                        ViewHelper.hideViews(mProfileImageContainer, mDisplayNameTextInput, mUserBioTextInput, mUserPhoneTextInput);
                        mUserNameEditTextView.setText(mUserData.username());
                        mUserNameEditTextView.setOnFocusChangeListener(this);
                        mUserNameEditTextView.requestFocus();
                        // The prompt is formatted with the minimum number of days between username
                        // resets, read from remote config.
                        mCompletionPromptTextView.setText(getString(R.string.label_text_hint_fill_user_name, mRemoteConfigManager.getMinDaysResetUsername()));
                }
                break;
            case 300:
                ViewHelper.showViews(mAboutMeContainer);
                ViewHelper.hideViews(mQualificationContainer, mSocialMediaContainer);
                // mThumbUrl is set only when a thumbnail exists. It stays empty otherwise, which
                // hides the delete option in onUpdateProfileImageClick.
                if (!TextUtils.isEmpty(mUserData.thumbUrl())) {
                    mThumbUrl = mUserData.thumbUrl();
                    GlideUtils.getRequestManagerFromFragment(this)
                            .load(mUserData.thumbUrl())
                            .placeholder(R.color.color_img_bg_primary)
                            .circleCrop()
                            .error(R.color.color_img_bg_primary)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(mUserProfileImage);
                }
                mSubScreenName = "About";
                mUserDisplayNameEditTextView.setText(mUserData.displayName());
                // Puts the cursor at the end of the prefilled display name.
                mUserDisplayNameEditTextView.setSelection(mUserDisplayNameEditTextView.getText().length());
                mUserNameEditTextView.setText(mUserData.username());
                mUserBioEditTextView.setText(mUserData.firstName());
                mUserPhoneTextView.setText(mCacheSharedPreferences.getUserPhoneNumber());
                mCompletionPromptTextView.setText(getString(R.string.label_text_hint_fill_user_name, mRemoteConfigManager.getMinDaysResetUsername()));
                // The phone number can only be changed through the end icon, which opens settings.
                mUserPhoneTextView.setEnabled(false);
                break;
            case 301:
                ViewHelper.showViews(mSocialMediaContainer);
                ViewHelper.hideViews(mQualificationContainer, mAboutMeContainer);
                mSubScreenName = "Social";
                // When no social data exists, the fields and copies stay empty. This matches the
                // branch in isSocialProfileChanged that only checks for non-empty values.
                final SocialProfileData profileData = mUserData.social();
                if (profileData != null) {
                    mTelegramUrl = profileData.getTelegram();
                    mWhatsAppUrl = profileData.getWhatsapp();
                    mTwitterUrl = profileData.getTwitter();
                    mFacebookUrl = profileData.getFacebook();
                    mYoutubeUrl = profileData.getYoutube();
                    mWebSiteUrl = profileData.getInfoWebsite();
                    mTelegramUrlEditTextView.setText(mTelegramUrl);
                    mWhatsAppUrlEditTextView.setText(mWhatsAppUrl);
                    mTwitterUrlEditTextView.setText(mTwitterUrl);
                    mFacebookUrlEditTextView.setText(mFacebookUrl);
                    mYoutubeUrlEditTextView.setText(mYoutubeUrl);
                    mWebsiteUrlEditTextView.setText(mWebSiteUrl);
                }
                break;
            case 303:
                // Only the values 0, 3, 4 and 7 are handled. Any other state leaves these views as
                // the layout defines them. State 7 also hides the save button and disables the
                // qualification input. States 3 and 4 show the code input but lock the
                // qualification.
                switch (mUserData.state()) {

                    case 0:
                        mQualificationStatusTextView.setVisibility(View.GONE);
                        mAdviserQualificationCodeTextInput.setVisibility(View.GONE);
                        break;
                    case 7:
                        mQualificationStatusTextView.setVisibility(View.VISIBLE);
                        mQualificationStatusTextView.setText(getString(R.string.label_adviser_qualification_status_2));
                        mAdviserQualificationCodeTextInput.setVisibility(View.GONE);
                        mAdviserQualificationTextInput.setVisibility(View.VISIBLE);
                        mAdviserQualificationEditText.setText(mUserData.country());
                        mAdviserQualificationTextInput.setEnabled(false);
                        mSaveButton.setVisibility(View.GONE);
                        break;
                    case 3:
                        mQualificationStatusTextView.setVisibility(View.VISIBLE);
                        mAdviserQualificationCodeTextInput.setVisibility(View.VISIBLE);
                        mAdviserQualificationEditText.setText(mUserData.country());
                        mAdviserQualificationTextInput.setEnabled(false);
                        break;
                    case 4:
                        mQualificationStatusTextView.setVisibility(View.VISIBLE);
                        mQualificationStatusTextView.setText(getString(R.string.label_adviser_qualification_status_1));
                        mAdviserQualificationCodeTextInput.setVisibility(View.VISIBLE);
                        mAdviserQualificationEditText.setText(mUserData.country());
                        mAdviserQualificationTextInput.setEnabled(false);
                        break;
                }
                // This tail runs for every qualification state. It relabels the save button, shows
                // only the qualification container, and reseeds mQualification and its field from
                // country().
                mSaveButton.setText(getString(R.string.label_button_submit_verification));
                ViewHelper.showViews(mQualificationContainer);
                ViewHelper.hideViews(mSocialMediaContainer, mAboutMeContainer);
                mQualification = mUserData.country();
                mAdviserQualificationEditText.setText(mQualification);
                mSubScreenName = "Certification";
                break;
        }

        // Rebuilt on every init call. Presenter calls to showProgress use whichever instance was
        // built last.
        mProgressDialog = DialogUtils.createProgressDialog(requireActivity(),
                getString(R.string.dialog_msg_updating_profile),
                false);
        mProgressDrawable = DialogUtils.getIndeterminateDrawable(requireActivity());

        // Starts the debounced username check on every edit. See userNameEditTextWatcher.
        mUserNameEditTextView.addTextChangedListener(userNameEditTextWatcher);


        // Logs the tap and opens the settings screen with the value 450, where the phone number
        // can be changed.
        mUserPhoneTextInput.setEndIconOnClickListener(v -> {
            mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction("user_profile", "edit_phone_number_click"));
            startActivity(SettingsActivity.createIntent(requireActivity(), 450));

        });

        // Bound to the host activity, and rebuilt each time init runs.
        mRxPermissions = new RxPermissions(requireActivity());
    }

    /**
     * isDefault wins over isLoading, which wins over isValid. Example: (true, false, false) shows
     * the tinted spinner if the drawable is Animatable and no icon otherwise. (false, true, false)
     * shows the check icon, and (false, false, false) shows the cross.
     */
    private void showValidationIndicator(boolean isLoading, boolean isValid, boolean isDefault) {

        if (isDefault) {
            mUserNameTextInput.setEndIconMode(TextInputLayout.END_ICON_NONE);
        } else if (isLoading) {

            if (mProgressDrawable instanceof Animatable) {
                ((Animatable) mProgressDrawable).start();
                mUserNameTextInput.setEndIconDrawable(mProgressDrawable);
                mUserNameTextInput.setEndIconTintList(ContextCompat.getColorStateList(requireActivity(), R.color.color_accent));
                mUserNameTextInput.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            } else {
                mUserNameTextInput.setEndIconMode(TextInputLayout.END_ICON_NONE);
            }
        } else {
            if (isValid) {
                mUserNameTextInput.setEndIconDrawable(R.drawable.ic_action_check_circle_24dp);
                mUserNameTextInput.setEndIconTintList(ContextCompat.getColorStateList(requireActivity(), R.color.color_tint_active));
            } else {
                mUserNameTextInput.setEndIconDrawable(R.drawable.ic_action_cross_circle_24dp);
                mUserNameTextInput.setEndIconTintList(ContextCompat.getColorStateList(requireActivity(), R.color.color_tint_expired));
            }
            mUserNameTextInput.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        }
    }

    /**
     * Mode 305 maps completion types 2, 1 and 3 to the picture, username and bio events, and gives
     * null for any other type. Every other mode uses "save_profile". sendSaveEvent uses this name
     * for all three trackers.
     */
    public String getEventName() {
        switch (mViewType) {
            case 305:

                switch (mCompletionType) {
                    case 2:
                        return "save_profile_pic";
                    case 1:
                        return "save_username";
                    case 3:
                        return "save_bio";
                    default:
                        return null;
                }
            default:
                return "save_profile";
        }
    }

    /**
     * Same mapping as getEventName, but returns screen-view names.
     */
    public String getScreenName() {
        switch (mViewType) {
            case 305:

                switch (mCompletionType) {
                    case 2:
                        return "sv_edit_profile_pic";
                    case 1:
                        return "sv_edit_username";
                    case 3:
                        return "sv_edit_bio";
                    default:
                        return null;
                }
            default:
                return "sv_edit_profile";
        }
    }

    /*------------------------------------------------------------------------------------------*
     ********************************* Dialog Creation Methods ******************************************* *
     *------------------------------------------------------------------------------------------*/

    private void confirmSEBIVerification() {
        // No dialog is built once the host activity is finishing.
        if (requireActivity().isFinishing())
            return;
        // The message embeds the qualification text. Confirming submits it with a null
        // verification code. Cancelling does nothing.
        mAlertDialog = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)

                .setTitle(getResources().getString(R.string.dialog_title_qualification_confirm))
                .setMessage(getResources().getString(R.string.dialog_msg_qualification_confirm, mQualification))
                .setCancelable(true)
                .setPositiveButton(getResources().getString(R.string.dialog_action_confirm),
                        (dialog, which) -> mEditProfilePresenter.submitQualification(mQualification, null, true))
                .create();
        mAlertDialog.show();
    }

    private void discardAlertDialog() {
        if (requireActivity().isFinishing())
            return;
        mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "alert_dialog", "discard_changes_dialog_open"));
        // The dialog cannot be cancelled, so the user must pick yes, which finishes, or no, which
        // keeps editing. The dismiss listener logs the close for either choice.
        mAlertDialog = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)

                .setMessage(getResources().getString(R.string.dialog_msg_discard_profile_changes))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_button_yes),
                        (dialog, which) -> {
                            mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction("edit_profile", "confirm_discard_changes"));
                            requireActivity().finish();
                        })
                .setNegativeButton(getResources().getString(R.string.dialog_button_no),
                        (dialog, id) -> mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction("edit_profile", "cancel_discard_changes")))
                .setOnDismissListener(dialog -> mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "alert_dialog", "discard_changes_dialog_close")))
                .create();

        mAlertDialog.show();
    }

    private void reLoginWebAlert() {
        if (requireActivity().isFinishing())
            return;
        mAlertDialog = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)
                .setTitle(getResources().getString(R.string.dialog_title_re_login_web))
                .setMessage(getResources().getString(R.string.dialog_msg_re_login_web))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.dialog_action_ok)
                        , EditProfileFragment::reLoginWebAlertDismiss)
                .create();
        mAlertDialog.show();
    }

    /**
     * Static so it can serve as a method reference for the positive button. It only closes the
     * dialog.
     */
    private static void reLoginWebAlertDismiss(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    /*------------------------------------------------------------------------------------------*
     ********************************* Click Listeners ******************************************* *
     *------------------------------------------------------------------------------------------*/

    @OnClick
    public void onSaveClick() {
        // validateUpdate refreshes the local copies, so every value passed below is the trimmed
        // text. Mode 300 sends both change flags so the presenter knows which parts to update.
        // Mode 305 has no branch here, because it saves through the options menu.
        if (validateUpdate()) {
            switch (mViewType) {
                case 300:
                    mEditProfilePresenter.updateProfile(mDisplayName, mUserName,
                            mBio, mIsRemovePic ? 1 : 0, mMediaAttach, isUserNameChanged(), isProfileChanged());
                    break;
                case 301:
                    mEditProfilePresenter.updateSocialProfile(mFacebookUrl, mTelegramUrl, mTwitterUrl, mWhatsAppUrl, mYoutubeUrl, mWebSiteUrl);
                    break;
                case 303:
                    // State 0 asks for confirmation before submitting with no code. Other states
                    // submit the qualification together with the typed code.
                    if(mUserData.state() == 0)
                        confirmSEBIVerification();
                    else
                        mEditProfilePresenter.submitQualification(mQualification, mVerificationCode, true);
                    break;
            }
        }
    }

    @OnClick
    public void onUpdateProfileImageClick() {
        final String[] options = getResources()
                .getStringArray(TextUtils.isEmpty(mThumbUrl) && mMediaAttach == null ?
                        R.array.array_media_options : R.array.array_media_options_with_delete);

        mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "alert_dialog", "change_picture_dialog_open"));
        // The remove option appears only when there is a current thumbnail or a pending
        // attachment. The list positions map to 0 camera, 1 gallery and 2 remove, so position 2
        // can only be chosen from the three-item list.
        final DialogUtils.LabeledValue[] dialogOptions = (TextUtils.isEmpty(mThumbUrl) && mMediaAttach == null) ?
                new DialogUtils.LabeledValue[]{
                        new DialogUtils.LabeledValue(getString(R.string.label_camera), R.drawable.ic_camera_24dp),
                        new DialogUtils.LabeledValue(getString(R.string.label_gallery), R.drawable.ic_action_gallery_24dp)
                } :
                new DialogUtils.LabeledValue[]{
                        new DialogUtils.LabeledValue(getString(R.string.label_camera), R.drawable.ic_camera_24dp),
                        new DialogUtils.LabeledValue(getString(R.string.label_gallery), R.drawable.ic_action_gallery_24dp),
                        new DialogUtils.LabeledValue(getString(R.string.label_remove_photo), R.drawable.ic_delete_forever_24dp),
                };
        // Each row's icon comes from the drawable resource stored as the option's value.
        ArrayAdapter<DialogUtils.LabeledValue> adapter = new ArrayAdapter<DialogUtils.LabeledValue>(requireActivity(),
                R.layout.dialog_list_item, android.R.id.text1, dialogOptions) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View listItem = super.getView(position, convertView, parent);
                TextView tv = listItem.findViewById(android.R.id.text1);
                ImageView iv = listItem.findViewById(android.R.id.icon1);
                iv.setImageDrawable(ContextCompat.getDrawable(requireActivity(), dialogOptions[position].value));
                return listItem;
            }
        };

        mAlertDialog = new AlertDialog.Builder(requireActivity(), R.style.DialogAlertStyle)
                .setTitle(getResources().getString(R.string.label_choose_via))
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction("edit_profile", "open_camera_click"));
                                onCameraClick();
                                break;
                            case 1:
                                mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction("edit_profile", "open_gallery_click"));
                                onGalleryClick();
                                break;
                            case 2:
                                // Marks the picture for removal and drops any pending image.
                                // Clearing mThumbUrl makes the next dialog offer only two options.
                                // Nothing is sent until save.
                                mIsRemovePic = true;
                                mMediaAttach = null;
                                mThumbUrl = "";
                                GlideUtils.getRequestManagerFromActivity(requireActivity())
                                        .load(R.color.color_img_bg_primary)
                                        .dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .into(mUserProfileImage);
                                mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction("edit_profile", "remove_picture_click"));
                                break;
                        }
                        // Closes the chooser after any choice, which fires the dismiss analytics.
                        dialog.cancel();
                    }
                })
                .setOnDismissListener(dialog -> mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "alert_dialog", "change_picture_dialog_close")))
                .create();
        mAlertDialog.show();
    }

    /**
     * The flag is the focus state, so the event is logged only when the field gains focus.
     */
    @OnFocusChange
    public void onEditDisplayNameClick(View v, boolean keyboardIsVisible) {

        if (keyboardIsVisible)
            mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction("edit_profile", "edit_display_name_click"));
    }


    @OnFocusChange
    public void onEditUserNameClick(View v, boolean keyboardIsVisible) {
        if (keyboardIsVisible)
            mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction("edit_profile", "edit_user_name_click"));
    }

    @OnFocusChange
    public void onEditBioClick(View v, boolean keyboardIsVisible) {

        if (keyboardIsVisible)
            mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryAndAction("edit_profile", "edit_bio_click"));
    }

    /*------------------------------------------------------------------------------------------*
     ********************************* Helper Methods ******************************************** *
     *------------------------------------------------------------------------------------------*/

    private void startCropImageActivity(Uri imageUri, Uri destinationUri) {
        // Starts UCrop from this fragment, so its result comes back to onActivityResult under
        // UCrop.REQUEST_CROP.
        final UCrop.Options mOptions = new UCrop.Options();
        mOptions.setCircleDimmedLayer(true);

        UCrop.of(imageUri, destinationUri)
                .withOptions(mOptions)
                .start(requireActivity(), this);
    }

    /**
     * Gives the camera a new, uniquely named file in the store directory chosen by 3.
     */
    private File createCapturePicImageFile() {
        String uniqueFileName = mFileUtilV2.generateFileName();
        File folder = mFileUtilV2.getStoreDirectory(requireActivity(), 3);
        return mFileUtilV2.createUniqueFile(uniqueFileName, folder);
    }

    /**
     * requestEach emits one result per requested permission. Granted launches the camera.
     * Denied-with-rationale shows a toast. A permanent denial offers a snackbar that opens the
     * app's settings page. Every branch logs the outcome into the shared bundle b. The
     * subscription is kept in mDisposables.
     */
    public void onCameraClick() {
        Bundle b = new Bundle();
        b.putString("origin", "edit_profile");
        b.putString("item_variant", "camera_click");
        initDisposables();
        mDisposables.add(
                mRxPermissions
                        .requestEach(Manifest.permission.CAMERA)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                if (permission.name.equals(Manifest.permission.CAMERA)) {
                                    Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    File imageFile = createCapturePicImageFile();
                                    Uri imageUri = mFileUtilV2.getFileUri(requireActivity(), imageFile);
                                    // Without a file uri the camera cannot write anywhere, so
                                    // nothing is launched.
                                    if (imageUri == null) {
                                        mToastHandler.showToast(getString(R.string.toast_oops_invalid_media_file));
                                        return;
                                    }
                                    // The list then holds exactly one uri, the capture target that
                                    // mTakePicture reads at index 0.
                                    mMediaUriList.clear();
                                    mMediaUriList.add(imageUri);
                                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                    // The camera is launched only if the device reports a camera.
                                    // Without one, the list still holds the unused target.
                                    if (requireActivity().getPackageManager().hasSystemFeature(
                                            PackageManager.FEATURE_CAMERA_ANY)) {
                                        mTakePicture.launch(intentCamera);
                                    }
                                    b.putString("action_type", "permission_allowed");
                                    b.putString("permission_name", Manifest.permission.CAMERA);
                                    mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("permission", b)
                                            , AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "permission_allowed", Manifest.permission.CAMERA));
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                mToastHandler.showToast(getResources().getString(R.string.toast_request_camera_permission));
                                b.putString("action_type", "permission_denied_temporarily");
                                b.putString("permission_name", Manifest.permission.CAMERA);
                                mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("permission", b)
                                        , AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "permission_denied_temporarily", Manifest.permission.CAMERA));
                            } else {
                                Snackbar.make(mParentLayout, R.string.toast_request_camera_permission,
                                                Snackbar.LENGTH_LONG)
                                        .setAction(R.string.label_button_allow, v -> {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                        })
                                        .setActionTextColor(getResources().getColor(R.color.color_tint_success))
                                        .show();
                                b.putString("action_type", "permission_denied_permanently");
                                b.putString("permission_name", Manifest.permission.CAMERA);
                                mAnalyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle("permission", b)
                                        , AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "permission_denied_permanently", Manifest.permission.CAMERA));
                            }
                        }, throwable -> Logger.error(throwable, "Failed during RxPermission check")));
    }

    public void onGalleryClick() {
        Bundle b = new Bundle();
        b.putString("origin", "edit_profile");
        b.putString("item_variant", "gallery_click");

        // Wraps the image picker intent in a chooser with a localized title.
        final Intent chooserIntent = Intent.createChooser(FileUtilsKt.createImagePickerIntent(false),
                getResources().getString(R.string.label_select_from));

        try {
            mChoosePic.launch(chooserIntent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the chooser, the failure is logged and the user sees nothing.
            Logger.e(e);
        }
    }


    /**
     * Hands the crop output list, the shared mMediaUriList and the 1 argument to collectMediaUris,
     * which reports each result through handleAttachments. A failure shows a generic toast.
     */
    private void processAttachment(final ArrayList<Uri> uris) {
        try {
            mFileUtilV2
                    .collectMediaUris(uris,
                            mMediaUriList,
                            this::handleAttachments,
                            1);
        } catch (Exception e) {
            mToastHandler.showToast(getResources().getString(R.string.toast_oops_message));
            Logger.debug("Error in choosing data  : %s", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Callback in Kotlin function form. Only the IMAGES type updates the picture; any other type
     * shows the unsupported-media toast.
     */
    private Unit handleAttachments(final FileAttachmentTypes fileAttachmentTypes, final Uri sourceUri) {
        switch (fileAttachmentTypes) {
            case IMAGES:
                setImageUris();
                break;
            default:
                mToastHandler.showToast(getString(R.string.toast_unsupported_media_type));
                break;
        }
        return null;
    }


    /**
     * Shows index 0 as a circular preview and wraps the first created attachment with the
     * "profilepic" label and "media_file" type. If no attachment is created, mMediaAttach becomes
     * null.
     */
    private void setImageUris() {
        if (mMediaUriList.isEmpty()) {
            return;
        }
        GlideUtils.getRequestManagerFromFragment(this)
                .load(mMediaUriList.get(0))
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(mUserProfileImage);
        final ArrayList<FileAttachment> fileAttachments = mFileUtilV2.createAttachments(mMediaUriList);
        mMediaAttach = fileAttachments.size() > 0 ? FileAttachment.withLabelAndMimeType(fileAttachments.get(0), "profilepic", "media_file") : null;
        mIsRemovePic = false;
    }

    /**
     * Creates the container on first use, and creates a new one once onDestroy has disposed the
     * old one.
     */
    private void initDisposables() {
        if (mDisposables == null || mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }
    }

    private boolean isUserNameChanged() {
        // Compares the current copy with the cached name. Example: cached "abc" and typed " abd "
        // gives "abd" after trimming, so the result is true.
        return !mUserName.equals(mUserData.username());
    }

    private boolean isProfileChanged() {
        // Also true when a removal or a new picture is pending, even if the text is unchanged.
        return !mDisplayName.equals(mUserData.displayName())
                || !mBio.equals(mUserData.firstName())
                || mIsRemovePic
                || mMediaAttach != null;
    }

    /**
     * With cached social data, any field that differs counts as a change. Without it, any
     * non-empty field counts.
     */
    private boolean isSocialProfileChanged() {
        final SocialProfileData profileData = mUserData.social();
        if (profileData != null) {
            return !mTelegramUrl.equals(mUserData.social().getTelegram())
                    || !mWhatsAppUrl.equals(mUserData.social().getWhatsapp())
                    || !mTwitterUrl.equals(mUserData.social().getTwitter())
                    || !mFacebookUrl.equals(mUserData.social().getFacebook())
                    || !mYoutubeUrl.equals(mUserData.social().getYoutube())
                    || !mWebSiteUrl.equals(mUserData.social().getInfoWebsite());
        } else {
            return !TextUtils.isEmpty(mTelegramUrl) || !TextUtils.isEmpty(mWhatsAppUrl)
                    || !TextUtils.isEmpty(mTwitterUrl) || !TextUtils.isEmpty(mFacebookUrl)
                    || !TextUtils.isEmpty(mYoutubeUrl) || !TextUtils.isEmpty(mWebSiteUrl);
        }
    }

    /**
     * Same pattern for the five contact strings against contact(): they are compared when contact
     * data exists, and any non-empty value counts when it does not.
     */
    private boolean isContactInfoChanged() {
        final ContactProfileData contactProfileData = mUserData.contact();
        if (contactProfileData != null) {
            return
                    !mPhoneNumber.equals(mUserData.contact().getInfoPhone())
                            || !mEmail.equals(mUserData.contact().getInfoEmail())
                            || !mCity.equals(mUserData.contact().getInfoCity())
                            || !mState.equals(mUserData.contact().getInfoState())
                            || !mWebsite.equals(mUserData.contact().getInfoWebsite());
        } else {
            return
                    !TextUtils.isEmpty(mPhoneNumber)
                            || !TextUtils.isEmpty(mEmail)
                            || !TextUtils.isEmpty(mCity)
                            || !TextUtils.isEmpty(mState)
                            || !TextUtils.isEmpty(mWebsite);
        }
    }

    private boolean isQualificationChanged() {
        // State 0 with an existing value needs a non-empty, different qualification. State 0 with
        // no value needs any non-empty one. Other states need a typed code, and state 7 never
        // counts. Example: state 3 with an empty code returns false, so validateUpdate shows "no
        // changes".
        if (mUserData.state() == 0) {
            if (!TextUtils.isEmpty(mUserData.country())) {
                return !TextUtils.isEmpty(mQualification)
                        && !mQualification.equals(mUserData.country());
            } else {
                return !TextUtils.isEmpty(mQualification);
            }
        } else {
            return !TextUtils.isEmpty(mVerificationCode)
               && mUserData.state() != 7;
        }
    }

    /**
     * Compares other-info and disclaimer against other(), or checks them for non-empty values when
     * other() is null.
     */
    private boolean isOtherInfoChanged() {
        final OtherProfileData otherProfileData = mUserData.other();
        if (otherProfileData != null) {
            return !mOtherInfo.equals(mUserData.other().getInfoOther())
                    || !mDisclaimer.equals(mUserData.other().getName());
        } else {
            return !TextUtils.isEmpty(mOtherInfo)
                    || !TextUtils.isEmpty(mDisclaimer);
        }
    }

    /**
     * Refreshes the copies, then checks the current mode. Modes other than 300, 301 and 303 pass
     * unchecked.
     */
    private boolean validateUpdate() {
        updateLocalFields();
        switch (mViewType) {
            case 300:

                // When the username changed, only the username rules run. The display-name checks
                // below are part of the same else-if chain and are skipped.
                if (isUserNameChanged()) {
                    if (TextUtils.isEmpty(mUserName)) {
                        mToastHandler.showToast(getString(R.string.toast_empty_user_name));
                        mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "profile_save_failed", "error_empty_label"));
                        return false;
                    } else if (!Pattern.matches("^[a-zA-Z0-9]*$", mUserName)) {
                        mToastHandler.showToast(getString(R.string.toast_invalid_user_name_alpha_numeric));
                        mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "profile_save_failed", "error_invalid_characters"));
                        return false;
                    } else if (mUserName.length() < 3 || mUserName.length() > 20) {
                        mToastHandler.showToast(getString(R.string.toast_invalid_user_name_char_length));
                        mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "profile_save_failed", "error_character_limit"));
                        return false;
                    }
                } else if (!isProfileChanged()) {
                    mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "profile_save_failed", "error_no_changes"));
                    mToastHandler.showToast(getResources().getString(R.string.toast_no_changes_made));
                    return false;
                } else if (TextUtils.isEmpty(mDisplayName)) {
                    mToastHandler.showToast(getString(R.string.toast_empty_user_display_name));
                    mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "profile_save_failed", "error_empty_label"));
                    return false;
                } else if (!Pattern.matches("^[a-zA-Z0-9 ]*$", mDisplayName)) {
                    mToastHandler.showToast(getString(R.string.toast_invalid_display_name_alphabets));
                    mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "profile_save_failed", "error_invalid_characters"));
                    return false;
                } else if (mDisplayName.length() < 3 || mDisplayName.length() > 25) {
                    mToastHandler.showToast(getString(R.string.toast_invalid_display_name_char_length));
                    mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "profile_save_failed", "error_character_limit"));
                    return false;
                }
                break;
            case 301:

                if (!isSocialProfileChanged()) {
                    mAnalyticsTracker.trackAnalytics(AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile", "profile_save_failed", "error_no_changes"));
                    mToastHandler.showToast(getResources().getString(R.string.toast_no_changes_made));
                    return false;
                }
                break;
            case 303:
                if (!isQualificationChanged()) {
                    mToastHandler.showToast(getResources().getString(R.string.toast_no_changes_made));
                    return false;
                }
        }
        return true;
    }

    /**
     * Only the current mode's fields are read. Mode 305 reads none and keeps the values from init
     * and the watcher.
     */
    private void updateLocalFields() {
        switch (mViewType) {
            case 300:
                mDisplayName = mUserDisplayNameEditTextView.getText().toString().trim();
                mUserName = mUserNameEditTextView.getText().toString().trim();
                mBio = mUserBioEditTextView.getText().toString().trim();
                break;

            case 301:
                mTelegramUrl = mTelegramUrlEditTextView.getText().toString().trim();
                mWhatsAppUrl = mWhatsAppUrlEditTextView.getText().toString().trim();
                mTwitterUrl = mTwitterUrlEditTextView.getText().toString().trim();
                mFacebookUrl = mFacebookUrlEditTextView.getText().toString().trim();
                mYoutubeUrl = mYoutubeUrlEditTextView.getText().toString().trim();
                mWebSiteUrl = mWebsiteUrlEditTextView.getText().toString().trim();
                break;
            case 303:
                mVerificationCode = mAdviserQualificationCodeEditText.getText().toString().trim();
                mQualification = mAdviserQualificationEditText.getText().toString().trim();
        }
    }

    /**
     * Public field so it can be added as a listener in init. Only afterTextChanged does work.
     */
    public TextWatcher userNameEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit shows the spinner, clears the field error and voids any earlier
            // availability result.
            showValidationIndicator(true, false, false);
            mUserNameTextInput.setError(null);
            mIsUserNameAvailable = false;
            // An empty text gives "", which mFilterTask treats as "nothing to check".
            mUserName = s.length() > 0 ? s.toString().trim() : "";
            // Removing before posting makes this a debounce: typing "abcd" quickly schedules only
            // one check, 300 ms after the last keystroke.
            mHandler.removeCallbacks(mFilterTask);
            mHandler.postDelayed(mFilterTask, 300);
        }
    };

    Runnable mFilterTask = new Runnable() {
        @Override
        public void run() {

            // An empty name, or the user's own current name, resets the icon to none without
            // calling the presenter.
            if (TextUtils.isEmpty(mUserName) || mUserName.equals(mUserData.username())) {
                showValidationIndicator(false, false, true);
                return;
            }

            // Only 3 to 20 lowercase ASCII letters or digits are sent for an availability check.
            // The spinner stays until userNameAvailable replies.
            if (Pattern.matches("^[a-z0-9]{3,20}$", mUserName)) {
                mEditProfilePresenter.checkUserNameAvailability(mUserName);
            } else {
                showValidationIndicator(false, false, false);
                // Uppercase letters get an inline field error. Other failures get a toast.
                // Example: "Abc" sets the caps error, "ab_c" shows the alphanumeric toast, and
                // "ab" shows the length toast.
                if (Pattern.matches(".*[A-Z].*", mUserName)) {
                    mUserNameTextInput.setError(getString(R.string.toast_invalid_user_name_caps));
                } else if (!Pattern.matches("^[a-zA-Z0-9]*$", mUserName)) {
                    mToastHandler.showToast(getString(R.string.toast_invalid_user_name_alpha_numeric));
                } else if (mUserName.length() >= 3 && mUserName.length() <= 20) {
                    mToastHandler.showToast(getString(R.string.toast_invalid_user_name));
                } else {
                    mToastHandler.showToast(getString(R.string.toast_invalid_user_name_char_length));
                }
            }
        }
    };

    /*------------------------------------------------------------------------------------------*
     **************************** View Stub Implementation  ********************************* *
     *------------------------------------------------------------------------------------------*/

    @Override
    public void showProgress() {
        // Shows whichever dialog the latest init built.
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void showError(final ErrorResponse errorResponse) {

        // Mode 303 shows the message inline under the qualification fields. Every other mode hands
        // the response to the toast helper.
        if (mViewType == 303) {
            mQualificationErrorTextView.setText(errorResponse.getMessage());
           mQualificationErrorTextView.setVisibility(View.VISIBLE);
        } else
            mToastHandler.handleResponse(errorResponse);
    }

    @Override
    public void userNameAvailable(boolean isAvailable) {
        // Besides the icon and toast, this sets the flag that the completion-mode username save
        // checks.
        if (isAvailable) {
            mIsUserNameAvailable = true;
            showValidationIndicator(false, true, false);
            mToastHandler.showToast(getString(R.string.toast_user_name_available));
        } else {
            mIsUserNameAvailable = false;
            showValidationIndicator(false, false, false);
            mToastHandler.showToast(getString(R.string.toast_user_name_taken));
        }
    }

    @Override
    public void onProfileSaveSuccess() {
        // Logged before any state is reloaded, so the event carries the values that were saved.
        sendSaveEvent();
        if (mViewType == 305) {
            // Completion type 3 shows the bio toast. Every other completion type shows the picture
            // toast. In mode 305 the screen then closes.
            if (mCompletionType == 3) {
                mToastHandler.showToast(getString(R.string.toast_bio_updated));
            } else
                mToastHandler.showToast(getString(R.string.toast_profile_pic_updated));
            requireActivity().finish();
        } else {
            mUIHelper.hideKeyboard(requireActivity().getCurrentFocus());
            mToastHandler.showToast(getResources().getString(R.string.toast_updated_profile));

            // Checked before mUserData is reloaded. After reloading, the comparison would be
            // against the new name and would no longer detect the change.
            if (isUserNameChanged()) {
                reLoginWebAlert();
            }
            mUserData = mCacheSharedPreferences.getSignedInUser();
            // Clears the pending picture state so the reloaded profile becomes the new baseline,
            // then init refills the views.
            mMediaAttach = null;
            mIsRemovePic = false;
            init();
        }
    }

    @Override
    public void onUpdatePhoneNumber() {
        // Presenter callback that rereads the cached phone number.
        mUserPhoneTextView.setText(mCacheSharedPreferences.getUserPhoneNumber());
    }

    @Override
    public void onUserNameSaveSuccess() {
        mToastHandler.showToast(getString(R.string.toast_username_updated));
        sendSaveEvent();
        if (mViewType == 305) {
            requireActivity().finish();
        } else {
            // Publishes the freshly cached user on the bus for other subscribers, then prompts for
            // a web re-login and rebuilds the views from the same cached user.
            mRxEventBus.publish(new UpdateProfileEvent(mCacheSharedPreferences.getSignedInUser()));
            reLoginWebAlert();
            mUserData = mCacheSharedPreferences.getSignedInUser();
            init();
        }
    }

    private void sendSaveEvent() {
        // The user bundle carries the id and the current name. The label joins them, e.g. 42 and
        // "abc" give "42 - abc". The same event name from getEventName is used for all three
        // trackers.
        Bundle bundle = AnalyticsTracker.userBundleDefault(mUserId, mUserName);
        bundle.putString("origin", mSubScreenName);
        Bundle amplitudeBundle = AnalyticsTracker.emptyBundle();
        amplitudeBundle.putString("origin", mSubScreenName);

        mAnalyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle(getEventName(), bundle),
                AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("edit_profile",
                        getEventName(),
                        mUserId + " - " + mUserName),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle(getEventName(), amplitudeBundle));
    }

    /**
     * No-op. Subscriptions and handler callbacks are released in onDestroy instead.
     */
    @Override
    public void dispose() {

    }

    @Override
    public void setTitle() {

    }

    /**
     * Returns the constant FRAGMENT_NAME.
     */
    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

}
