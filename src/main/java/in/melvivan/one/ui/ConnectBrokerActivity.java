/*
 * Lists brokers in two sections and acts in one of two modes read from a required serializable
 * extra: CONNECT links a broker account, and CHOOSE sets the primary broker for orders. The
 * presenter fetches the broker list after creation and on each swipe-to-refresh, and showBrokers
 * rebuilds both sections from it. In CONNECT mode, tapping a broker tile opens its authorization
 * page and logs analytics. In CHOOSE mode the tap asks for confirmation and then asks the
 * presenter to save that broker; onPrimarySaved caches the code, publishes GroupListEvent and
 * finishes with RESULT_OK. In CONNECT mode a menu item also opens a skip dialog that sends
 * feedback, records the skip time and publishes BrokerIntegrationSkippedEvent; onFeedbackSent
 * finishes with RESULT_CANCELED.
 */
package in.melvivan.one.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import javax.inject.Inject;

import app.presenter.BrokerPresenter;
import app.ui.ThemeAttrs;

import in.melvivan.data.BrokerIntegrationSkippedEvent;
import in.melvivan.data.Constants;
import in.melvivan.data.GroupListEvent;
import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.BrokerData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.util.GlideUtils;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import browser.UrlOpener;

import java.util.ArrayList;

public class ConnectBrokerActivity extends BaseActivity implements BrokerPresenter.BrokerView {

    /**
     * Selects the mode for the title, the messages, the menu item, which brokers get login tiles,
     * and what a tile tap does.
     */
    public enum BrokerMode {
        CONNECT,
        CHOOSE;
    }

    @Inject
    ToastHelper messenger;
    @Inject
    BrokerPresenter presenter;
    @Inject
    CacheSharedPreferences cachePreferences;

    @Inject
    RxBus eventBus;

    @Inject
    ViewHelper textFieldHelper;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;
    @BindView(R.id.broker_login_container)
    LinearLayout mBrokerLoginContainer;
    @BindView(R.id.swipe_refresh_container)
    SwipeRefreshLayout mSwipeRefreshContainer;
    @BindView(R.id.container_broker_integration)
    LinearLayout mBrokerIntegrationContainer;
    @BindView(R.id.broker_sign_up_container)
    LinearLayout mBrokerSignUpContainer;
    @BindView(R.id.select_broker_text_view)
    TextView mSelectBrokerTextView;
    @BindView(R.id.new_broker_text_view)
    TextView mNewBrokerTextView;

    /**
     * The CHOOSE default is overwritten in onCreate. If the extra is absent it becomes null: the
     * title and messages then take their CHOOSE branches, but no login tiles pass either mode
     * check in showBrokers.
     */
    private BrokerMode brokerMode = BrokerMode.CHOOSE;
    /**
     * Holds the most recent primary-broker confirmation dialog; showSkipDialog uses its own local
     * dialog instead.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen before the presenter and preferences are touched below.
        getActivityComponent().inject(this);

        setSupportActionBar(mToolBar);

        brokerMode = (BrokerMode)getIntent().getSerializableExtra("in.melvivan.one.ui.ConnectBrokerActivity.EXTRA_BROKER_MODE");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString((brokerMode == BrokerMode.CONNECT) ? R.string.label_screen_title_connect_broker : R.string.label_screen_title_order_with));
        }


        if (brokerMode == BrokerMode.CONNECT) {
            mSelectBrokerTextView.setText(getString(R.string.label_choose_primary_broker_account_message));
            mNewBrokerTextView.setText(getString(R.string.label_create_new_broker_account_message));
        } else {
            mSelectBrokerTextView.setText(getString(R.string.label_select_primary_broker_account_message));
            mNewBrokerTextView.setText(getString(R.string.label_select_new_broker_account_message));
        }

        // The view is attached before initialize so the presenter has a target for its callbacks.
        presenter.attachView(this);
        presenter.initialize();

        // Hidden until showBrokers has filled the lists, so empty sections are not shown during
        // the first load.
        mBrokerIntegrationContainer.setVisibility(View.GONE);

        mSwipeRefreshContainer.setProgressBackgroundColorSchemeColor(ThemeAttrs.getThemeColor(this, R.attr.colorPrimaryVariant));
        mSwipeRefreshContainer.setColorSchemeResources(R.color.google_blue, R.color.google_red, R.color.google_green);
        mSwipeRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh reloads the list, and showBrokers then replaces the rows
                // rather than appending to them.
                presenter.fetchBrokers();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_connect_broker, menu);

        MenuItem menuItem = menu.findItem(R.id.menu_item_text);
        // The skip action is offered only in CONNECT mode.
        menuItem.setVisible((brokerMode == BrokerMode.CONNECT));

        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();

            return true;
        } else if (id == R.id.menu_item_text) {
            showSkipDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so a caller waiting for one receives RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The first load runs here, after onCreate has attached the presenter and set up the
        // refresh spinner that the progress callbacks drive.
        presenter.fetchBrokers();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Screen and event tracking fire on every resume, but only in CONNECT mode.
        if (brokerMode == BrokerMode.CONNECT) {
            analyticsTracker.trackScreen("ff_4_bkg_integration", "sv_ff_40_bkg_integration", getLocalClassName(), AnalyticsTracker.emptyBundle());

            analyticsTracker.trackFirebaseEvent(AnalyticsData.FirebaseEvent.ofName("ff_40_bkg_integration"));
        }
    }

    @Override
    public void showBrokers(ArrayList<BrokerData> brokerDataList) {
        // Cleared first so that a repeated fetch rebuilds the tiles instead of duplicating them.
        mBrokerLoginContainer.removeAllViews();

        // Connecting lists brokers with portfolio support, choosing lists brokers that can place orders
        for (BrokerData brokerData : brokerDataList) {
            boolean add = (brokerMode == BrokerMode.CONNECT && Constants.IntFlags.isSet(brokerData.getPortfolio())) || (brokerMode == BrokerMode.CHOOSE && Constants.IntFlags.isSet(brokerData.getInitOrder()));
            if (add) {
                mBrokerLoginContainer.addView(createBrokerView(brokerData, true));
            }
        }

        mBrokerSignUpContainer.removeAllViews();
        for (BrokerData brokerData : brokerDataList) {
            // Open-account rows ignore the mode; a broker gets one only when getAcOpen is exactly
            // 1.
            if (brokerData.getAcOpen() == 1) {
                mBrokerSignUpContainer.addView(createOpenAccountRow(brokerData));
            }
        }

        // The section becomes visible only once both lists are built.
        mBrokerIntegrationContainer.setVisibility(View.VISIBLE);
    }

    private void onBrokerClicked(BrokerData brokerData, final View view) {
        if (brokerMode == BrokerMode.CONNECT) {

            // Starts authorization by opening a URL through AppCallbackActivity. The URL carries
            // the broker name as code, the cached access token, and fixed os and cv parameters.
            startActivity(AppCallbackActivity.createIntent(this, Uri.parse("https://api.brokerapp.example/api/v1/broker/auth_init")
                    .buildUpon()
                    .appendQueryParameter("code", brokerData.getName())
                    .appendQueryParameter("fpt", cachePreferences.getAccessToken())
                    .appendQueryParameter("os", "1")
                    .appendQueryParameter("cv", String.valueOf(265)).build()));

            // Both bundles carry the same origin and code keys. The first goes with the Firebase
            // event, and the second, started from AnalyticsTracker.emptyBundle with the screen
            // name as origin, goes with the Amplitude event.
            Bundle bundle = new Bundle();

            bundle.putString("origin", "ff_onboarding");
            bundle.putString("code", brokerData.getName());

            Bundle bundle1 = AnalyticsTracker.emptyBundle();
            bundle1.putString("origin", "sv_ff_40_bkg_integration");
            bundle1.putString("code", brokerData.getName());

            analyticsTracker.trackEvents(AnalyticsData.FirebaseEvent.ofNameAndBundle("ff_41_bkg_login", bundle),
                    AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("ff_onboarding", "brokerage_login", brokerData.getName()),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle("ff_41_bkg_login", bundle1));
        } else {
            // CHOOSE mode uses a dialog that cannot be cancelled, so the user must answer. Yes
            // saves the broker as primary, and No only closes the dialog.
            alertDialog = new AlertDialog.Builder(this, R.style.DialogAlertStyle)
                    .setMessage(getResources().getString(R.string.dialog_msg_primary_brokerage, brokerData.getDisplayName()))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.dialog_button_yes), (dialog, which) -> onBrokerConfirmed(brokerData, dialog, which))
                    .setNegativeButton(getResources().getString(R.string.dialog_button_no), (dialog, which) -> onSkipNoClicked(dialog, which))
                    .create();

                // Skips showing the dialog while the activity is finishing, because a dialog
                // attached to a finishing window can fail to show.
                if (!isFinishing())
                    alertDialog.show();
        }
    }

    private static void onSkipNoClicked(DialogInterface dialog, int which) {

    }

    private void onBrokerConfirmed(BrokerData brokerData, DialogInterface dialog, int which) {
        // Only the broker name reaches the presenter; the dialog arguments are unused.
        presenter.savePrimaryBroker(brokerData.getName());
    }

    @Override
    public void onPrimarySaved(String brokerCode) {
        // The code is stored under PREF_KEY_PRIMARY_BROKER_CODE before GroupListEvent is
        // published. The snackbar is queued asynchronously because this activity finishes right
        // after.
        cachePreferences.putStringPref("PREF_KEY_PRIMARY_BROKER_CODE", brokerCode);
        eventBus.publish(new GroupListEvent());
        messenger.showSnackbarAsync(getString(R.string.toast_updated_primary_broker_successfully));

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onFeedbackSent() {
        messenger.showSnackbarAsync(getString(R.string.toast_sent_broker_feedback_successfully));
        // The screen still closes after feedback is sent, but with RESULT_CANCELED to show that no
        // broker was connected.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void showError(ErrorResponse errorModel) {
        messenger.handleResponse(errorModel);
    }

    @Override
    public void showAlertProgress() {
        mSwipeRefreshContainer.setRefreshing(true);
    }


    @Override
    public void hideAlertProgress() {
        mSwipeRefreshContainer.setRefreshing(false);
    }

    /**
     * Analytics are logged only in CONNECT mode, but the account-opening page opens in both modes.
     * Unlike the login URL, it carries no access token.
     */
    private void onOpenAccountClicked(BrokerData brokerData, View view) {
        if (brokerMode == BrokerMode.CONNECT) {
            Bundle bundle = new Bundle();

            bundle.putString("origin", "ff_onboarding");
            bundle.putString("code", brokerData.getName());

            Bundle bundle1 = AnalyticsTracker.emptyBundle();
            bundle1.putString("origin", "sv_ff_40_bkg_integration");
            bundle1.putString("code", brokerData.getName());

            analyticsTracker.trackEvents(AnalyticsData.FirebaseEvent.ofNameAndBundle("ff_42_bkg_ac_open", bundle),
                    AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("ff_onboarding", "brokerage_ac_open", brokerData.getName()),
                    AnalyticsData.AmplitudeEvent.ofNameAndBundle("ff_42_bkg_ac_open", bundle1));

        }

        UrlOpener.openUrl(this, Uri.parse("https://api.brokerapp.example/api/v1/broker/open_new_account")
                .buildUpon()
                .appendQueryParameter("code", brokerData.getName())
                .appendQueryParameter("os", "1")
                .appendQueryParameter("cv", String.valueOf(265)).build());
    }

    private static void onSkipDialogConfirmed(DialogInterface dialog, int which) {

    }

    /**
     * The choice lives in a one-element array so the lambdas can update it; -1 means no reason has
     * been picked yet.
     */
    private void showSkipDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogAlertStyle);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_skip_broker_integration, null);
        builder.setTitle(getString(R.string.dialog_title_skip_brokerage_integration));
        builder.setCancelable(false);
        builder.setView(dialogView);
        final int[] selectedOption = {-1};
        RadioGroup rg = (RadioGroup) dialogView.findViewById(R.id.radio_group_reasons);
        TextInputLayout textInputBrokerName = (TextInputLayout) dialogView.findViewById(R.id.text_input_broker_name);
        TextInputEditText textInputEditTextBrokerName = (TextInputEditText) dialogView.findViewById(R.id.edit_text_broker_name);
        // The broker name field stays disabled until the user picks the reason that needs it.
        textInputBrokerName.setEnabled(false);

        rg.setOnCheckedChangeListener((group, checkedId) -> onSkipReasonChanged(selectedOption, textInputBrokerName, textInputEditTextBrokerName, group, checkedId));

        builder.setPositiveButton(getResources().getString(R.string.label_button_submit), (dialog, which) -> onSkipDialogConfirmed(dialog, which))
                .setNegativeButton(getResources().getString(R.string.dialog_action_cancel), (dialog, which) -> onSkipCancelClicked(textInputEditTextBrokerName, dialog, which));

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Replaces the default positive handler so the dialog stays open while the input is invalid
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener((view) -> onSkipSubmitClicked(selectedOption, textInputEditTextBrokerName, alertDialog, view));
    }

    private void onSkipCancelClicked(TextInputEditText textInputEditTextBrokerName, DialogInterface dialog, int which) {
        textFieldHelper.hideKeyboard(textInputEditTextBrokerName);
    }

    /**
     * Validates the input and returns early to keep the dialog open. With no reason picked, or a
     * name that is empty or outside 3 to 20 characters, a snackbar appears: "ab" is rejected for
     * length 2 and "Acme" is accepted with length 4. A valid submission sends the feedback, stores
     * the skip time, publishes the event and closes the dialog.
     */
    private void onSkipSubmitClicked(int[] selectedOption, TextInputEditText textInputEditTextBrokerName, AlertDialog alertDialog, View view) {
        String sendText = null;
        // 1: skip for a few days, 2: broker name entered by the user
        switch (selectedOption[0]) {
            case 1:
                break;
            case 2:
                sendText = textInputEditTextBrokerName.getText().toString();

                if (TextUtils.isEmpty(sendText)) {
                    messenger.showSnackbarNow(getString(R.string.toast_empty_broker_name));
                    return;
                } else if (sendText.length() < 3 || sendText.length() > 20) {
                    messenger.showSnackbarNow(getString(R.string.toast_invalid_broker_name_char_length));
                    return;
                }
                break;
            default:
                messenger.showSnackbarNow(getResources().getString(R.string.toast_select_broker_integration_skip_reason));
                return;
        }
        // Option 1 sends a null text, and option 2 sends the validated name.
        presenter.sendFeedback(selectedOption[0], sendText);
        // The skip moment is recorded in milliseconds since the epoch.
        cachePreferences.setBrokerIntegrationLastSkipTime(System.currentTimeMillis());
        eventBus.publish(new BrokerIntegrationSkippedEvent());
        alertDialog.dismiss();
    }

    /**
     * Any checked id other than the few-days radio counts as option 2, which enables the name
     * field, focuses it and raises the keyboard. Option 1 disables the field, clears its error and
     * hides the keyboard.
     */
    private void onSkipReasonChanged(int[] selectedOption, TextInputLayout textInputBrokerName, TextInputEditText textInputEditTextBrokerName, RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_skip_few_days) {
            selectedOption[0] = 1;
            textInputBrokerName.setEnabled(false);
            textInputBrokerName.setError(null);
            textFieldHelper.hideKeyboard(textInputEditTextBrokerName);
        } else {
            selectedOption[0] = 2;
            textInputBrokerName.setEnabled(true);
            textInputBrokerName.setError(null);
            textInputBrokerName.requestFocus();
            textFieldHelper.showKeyboardDelayed(textInputEditTextBrokerName);
        }
    }

    /**
     * With enableClick true this builds a padded login tile with a caption and a click handler.
     * With false it builds a bare icon for use inside an open-account row.
     */
    private View createBrokerView(BrokerData brokerData, boolean enableClick) {
        LinearLayout brokerCell = new LinearLayout(this);

        if (enableClick)
            brokerCell.setPadding(getResources().getDimensionPixelSize(R.dimen.general_spacing), getResources().getDimensionPixelSize(R.dimen.general_spacing), getResources().getDimensionPixelSize(R.dimen.general_spacing), getResources().getDimensionPixelSize(R.dimen.general_spacing));

        brokerCell.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        brokerCell.setOrientation(LinearLayout.VERTICAL);
        RoundedImageView brokerImageView = new RoundedImageView(this);
        brokerImageView.setCornerRadius(getResources().getDimension(R.dimen.img_corner_radius_small));
        brokerImageView.setBorderWidth(getResources().getDimension(R.dimen.default_img_border_width));
        brokerImageView.setBorderColor(ContextCompat.getColor(this, R.color.color_img_border_primary));
        brokerImageView.setOval(true);
        brokerImageView.setAdjustViewBounds(true);
        brokerImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The icon is a fixed 60dp square, converted to pixels and centred in the cell.
        LinearLayout.LayoutParams brokerLayoutParams = new LinearLayout.LayoutParams(NumberUtils.systemDpToPx(60), NumberUtils.systemDpToPx(60));
        brokerLayoutParams.gravity = Gravity.CENTER;
        brokerImageView.setLayoutParams(brokerLayoutParams);
        // Glide shows the empty-box placeholder until the broker icon loads, then fits it into the
        // oval image.
        GlideUtils.getRequestManagerFromActivity(this).load(brokerData.getIconUrl()).placeholder(R.drawable.ic_empty_box_80dp).fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(brokerImageView);
        brokerCell.addView(brokerImageView);

        if (enableClick) {
            TextView textView = new TextView(this, null, 0, R.style.TextAppearance_Body_Medium);
            textView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.general_spacing_two), 0, getResources().getDimensionPixelSize(R.dimen.general_spacing_two));
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            textView.setText(brokerData.getDisplayName());
            brokerCell.addView(textView, textLayoutParams);
        }

        if (enableClick)
            brokerCell.setOnClickListener((view) -> onBrokerClicked(brokerData, view));

        return brokerCell;
    }

    /**
     * Builds a full-width horizontal row: the broker icon on the left, a weighted Space that takes
     * the leftover width, and an outline button pushed to the right end.
     */
    private View createOpenAccountRow(BrokerData brokerData) {
        LinearLayout signUpRow = new LinearLayout(this);
        signUpRow.setPadding(getResources().getDimensionPixelSize(R.dimen.general_spacing), getResources().getDimensionPixelSize(R.dimen.general_spacing_half), getResources().getDimensionPixelSize(R.dimen.general_spacing), getResources().getDimensionPixelSize(R.dimen.general_spacing_half));

        signUpRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        signUpRow.setOrientation(LinearLayout.HORIZONTAL);

        signUpRow.addView(createBrokerView(brokerData, false));

        Space space = new Space(this);

        // Zero size plus weight 1 lets the Space expand to fill whatever width the icon and button
        // leave.
        LinearLayout.LayoutParams spaceLayoutParams = new LinearLayout.LayoutParams(0, 0);
        spaceLayoutParams.gravity = Gravity.CENTER;
        spaceLayoutParams.weight = 1;

        signUpRow.addView(space, spaceLayoutParams);

        MaterialButton button = new MaterialButton(this, null, R.attr.fpOutlineButtonStyle);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.gravity = Gravity.CENTER;
        button.setText(getString(R.string.label_button_broker_account, brokerData.getDisplayName()));
        button.setAllCaps(false);
        signUpRow.addView(button, buttonLayoutParams);
        button.setOnClickListener((view) -> onOpenAccountClicked(brokerData, view));

        return signUpRow;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_connect_broker;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{"in.melvivan.one.ui.ConnectBrokerActivity.EXTRA_BROKER_MODE"};
    }

    /**
     * Stores the mode as a serializable extra, which is the key getRequiredExtraKeys lists and
     * onCreate reads back.
     */
    public static Intent createIntent(Context context, BrokerMode brokerMode) {
        Intent intent = new Intent(context, ConnectBrokerActivity.class);
        intent.putExtra("in.melvivan.one.ui.ConnectBrokerActivity.EXTRA_BROKER_MODE", brokerMode);
        return intent;
    }
}
