/*
 * Shows the outcome of a payment and records analytics about it. The payment can be a credit
 * transfer, a trial plan activation, or a gateway transaction for a subscription or donation. One
 * of three static factories packs the result into intent extras, and onCreate reads them back into
 * fields. It then branches on payment type, then plan type, gateway and payment status, and makes
 * a success, failure or error container visible. Last, it sends one payment_result event. The
 * button handlers reuse those fields to choose between navigation and a retry. Retries go through
 * the injected presenter, which answers through the ProfilePaymentView callbacks.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import tracking.TrackMessage;

import app.presenter.ProfilePaymentPresenter;
import app.presenter.ProfilePaymentPresenter.ProfilePaymentView;

import in.melvivan.data.api.model.AnalyticsData.AmplitudeEvent;
import in.melvivan.data.api.model.AnalyticsData.AnalyticsEvent;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.PayTmResponseData;
import in.melvivan.data.api.model.PaymentInfoData;
import in.melvivan.data.api.model.TrialPlanInfoData;
import in.melvivan.data.api.model.TxnStatusData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;

import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Start this screen with an intent from one of the create…Intent factories. No extra is declared
 * required, so any missing extra falls back to the defaults in onCreate instead of being rejected.
 */
public class PaymentResultActivity extends BaseActivity implements ProfilePaymentView {

    /**
     * Each key is prefixed with the full class name so these extras stay distinct from extras that
     * other components put into intents.
     */
    private static final String EXTRA_ORGANISATION_NAME = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_ORGANISATION_NAME";
    private static final String EXTRA_DONATION_AMOUNT = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_DONATION_AMOUNT";
    private static final String EXTRA_PAYMENT_INFO = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_PAYMENT_INFO";
    private static final String EXTRA_PLAN_TYPE = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_PLAN_TYPE";
    private static final String EXTRA_TRIAL_PLAN_INFO = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_TRIAL_PLAN_INFO";
    private static final String EXTRA_TXN_STATUS = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_TXN_STATUS";
    private static final String EXTRA_PAYTM_RESPONSE = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_PAYTM_RESPONSE";
    private static final String EXTRA_DISCOUNT_CODE = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_DISCOUNT_CODE";
    private static final String EXTRA_CHANNEL_ID = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_CHANNEL_ID";
    private static final String EXTRA_CHANNEL_NAME = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_CHANNEL_NAME";
    private static final String EXTRA_CHANNEL_LABEL = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_CHANNEL_LABEL";
    private static final String EXTRA_CHANNEL_TYPE = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_CHANNEL_TYPE";
    private static final String EXTRA_PLAN_ID = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_PLAN_ID";
    private static final String EXTRA_PLAN_NAME = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_PLAN_NAME";
    private static final String EXTRA_PAYMENT_TYPE = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_PAYMENT_TYPE";
    private static final String EXTRA_PAYMENT_STATUS = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_PAYMENT_STATUS";
    private static final String EXTRA_GATE_WAY = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_GATE_WAY";
    private static final String EXTRA_CREDIT_AMOUNT = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_CREDIT_AMOUNT";
    private static final String EXTRA_VPA_ID = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_VPA_ID";
    private static final String EXTRA_REF_ID = "in.melvivan.one.ui.PaymentResultActivity.EXTRA_REF_ID";

    /**
     * These injected fields stay null until getActivityComponent().inject(this) runs in onCreate,
     * so nothing may use them before that call.
     */
    @Inject ProfilePaymentPresenter paymentPresenter;
    @Inject AnalyticsTracker analyticsTracker;
    @Inject CacheSharedPreferences cachePreferences;
    @Inject
    ToastHelper errorHandler;
    /**
     * onCreate touches these views right after super.onCreate, so they must already be bound to
     * the layout from getLayoutResId by then.
     */
    @BindView(R.id.payment_status_image_view) ImageView mPaymentStatusImageView;
    @BindView(R.id.subscription_meta_text_view) TextView mSubscriptionMetaTextView;
    @BindView(R.id.channel_name_text_view) TextView mChannelNameTextView;
    @BindView(R.id.plan_text_view) TextView mPlanTextView;
    @BindView(R.id.duration_text_view) TextView mDurationTextView;
    @BindView(R.id.order_id_text_view) TextView mOrderIdTextView;
    @BindView(R.id.amount_text_view) TextView mAmountTextView;
    @BindView(R.id.txn_error_title_text_view) TextView mTxnErrorTitleTextView;
    @BindView(R.id.txn_error_message_text_view) TextView mTxnErrorMessageTextView;
    @BindView(R.id.txn_error_desc_text_view) TextView mTxnErrorDescTextView;
    @BindView(R.id.primary_button) MaterialButton mPrimaryButton;
    @BindView(R.id.secondary_button) MaterialButton mSecondaryButton;
    @BindView(R.id.duration_container) TableRow mDurationContainer;
    @BindView(R.id.plain_container) TableRow mPlainContainer;
    @BindView(R.id.do_no_cancel_text_view) TextView mInvoiceInfoTextView;
    @BindView(R.id.toolbar) MaterialToolbar mToolBar;
    @BindView(R.id.transaction_success_container) LinearLayout mTransactionSuccessContainer;
    @BindView(R.id.transaction_failure_container) LinearLayout mTransactionFailureContainer;
    @BindView(R.id.transaction_error_container) LinearLayout mTransactionErrorContainer;
    @BindView(R.id.order_id_container) TableRow mOrderIdContainer;
    @BindView(R.id.payment_info_container) TableLayout mPaymentInfoContainer;
    @BindView(R.id.ref_id_text_view) TextView mRefIdTextView;
    @BindView(R.id.upi_id_text_view) TextView mUpiIdTextView;
    @BindView(R.id.credit_amount_text_view) TextView mCreditAmountTextView;
    @BindView(R.id.debit_info_container) TableLayout mDebitInfoContainer;

    /**
     * Created in onCreate so the presenter's showProgress and hideProgress callbacks, fired during
     * a retry, have a dialog to use.
     */
    private ProgressDialog progressDialog;
    /**
     * Built in onCreate and used only to turn the raw gateway response string into
     * PayTmResponseData.
     */
    private Gson gson;
    private SimpleDateFormat dateFormat;
    private String organisationName;
    /**
     * Set only in the donation success branch, otherwise 0. Retries and showPaymentInfo pass this
     * value on as is.
     */
    private int donationAmount;
    /**
     * The paymentInfo, txnStatus and paytmResponse fields are read only in the PAYTM branch and
     * stay null for every other result.
     */
    private PaymentInfoData paymentInfo;
    private TrialPlanInfoData trialPlanInfo;
    private TxnStatusData txnStatus;
    private String paytmResponse;
    private int channelId;
    private String channelName;
    private String channelLabel;
    private String discountCode;
    /**
     * Defaults to 1 when the extra is absent, unlike the other int extras, which default to 0.
     */
    private int channelType;
    private int planId;
    private String planName;
    private int planType;
    private int paymentType;
    /**
     * From the branches below: 1 is pending, 2 is success, 3 is failure and 9 is cancelled. Any
     * other value, including the default 0, is treated as an unknown result.
     */
    private int paymentStatus;
    /**
     * Read only when planType is 2, 3 or 7. For every other result it stays null, and that null is
     * what a retry passes to the presenter.
     */
    private String gateway;
    /**
     * Default 0. Formatted as a float amount only on the credit success screen.
     */
    private double creditAmount;
    private String vpaId;
    private String refId;

    /**
     * Builds a trial plan result with no gateway, organisation or payment info. onCreate looks at
     * the trial info only when planType is 0 or 1, so callers must pass such a plan type for the
     * trial details to appear.
     */
    public static Intent createTrialPlanIntent(Context context,
                                               int channelId, String channelName, String channelLabel, int channelType,
                                               int planId, String planName, int planType, int paymentType,
                                               int paymentStatus, TrialPlanInfoData trialPlanInfo) {
        Intent intent =  new Intent(context, PaymentResultActivity.class);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_CHANNEL_NAME, channelName);
        intent.putExtra(EXTRA_CHANNEL_LABEL, channelLabel);
        intent.putExtra(EXTRA_CHANNEL_TYPE, channelType);
        intent.putExtra(EXTRA_PLAN_ID, planId);
        intent.putExtra(EXTRA_PLAN_NAME, planName);
        intent.putExtra(EXTRA_PLAN_TYPE, planType);
        intent.putExtra(EXTRA_PAYMENT_TYPE, paymentType);
        intent.putExtra(EXTRA_PAYMENT_STATUS, paymentStatus);
        // onCreate reads this back with getParcelableExtra, so the object travels as a Parcelable.
        intent.putExtra(EXTRA_TRIAL_PLAN_INFO, trialPlanInfo);
        return intent;
    }

    /**
     * Builds a gateway transaction result. onCreate reads the gateway only when planType is 2, 3
     * or 7, and only the "PAYTM" gateway gets the detailed success, pending or failure views.
     */
    public static Intent createTxnStatusIntent(Context context, int channelId,
                                               String channelName,
                                               String channelLabel,
                                               int channelType, int planId, String planName, int planType,
                                               int paymentType, int paymentStatus,
                                               String organisationName, int donationAmount,
                                               String gateway, TxnStatusData txnStatus, PaymentInfoData paymentInfo,
                                               String paytmResponse, String discountCode) {
        Intent intent =  new Intent(context, PaymentResultActivity.class);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_CHANNEL_NAME, channelName);
        intent.putExtra(EXTRA_CHANNEL_LABEL, channelLabel);
        intent.putExtra(EXTRA_CHANNEL_TYPE, channelType);
        intent.putExtra(EXTRA_PLAN_ID, planId);
        intent.putExtra(EXTRA_PLAN_NAME, planName);
        intent.putExtra(EXTRA_PLAN_TYPE, planType);
        intent.putExtra(EXTRA_PAYMENT_TYPE, paymentType);
        intent.putExtra(EXTRA_PAYMENT_STATUS, paymentStatus);
        intent.putExtra(EXTRA_ORGANISATION_NAME, organisationName);
        intent.putExtra(EXTRA_DONATION_AMOUNT, donationAmount);
        intent.putExtra(EXTRA_GATE_WAY, gateway);
        intent.putExtra(EXTRA_TXN_STATUS, txnStatus);
        intent.putExtra(EXTRA_PAYMENT_INFO, paymentInfo);
        // Raw JSON text from the gateway. onCreate parses it into PayTmResponseData, and an empty
        // value sends the screen to the failure state.
        intent.putExtra(EXTRA_PAYTM_RESPONSE,paytmResponse);
        intent.putExtra(EXTRA_DISCOUNT_CODE, discountCode);
        return intent;
    }

    /**
     * Builds a credit transfer result with no channel or plan extras, so those fields keep their
     * defaults. Callers pass paymentType 99 to reach the credit branch in onCreate.
     */
    public static Intent createCreditIntent(Context context, Double creditAmount, String upiId, String refId, int paymentType, int paymentStatus) {
        Intent intent =  new Intent(context, PaymentResultActivity.class);
        intent.putExtra(EXTRA_CREDIT_AMOUNT, creditAmount);
        intent.putExtra(EXTRA_VPA_ID, upiId);
        intent.putExtra(EXTRA_REF_ID, refId);
        intent.putExtra(EXTRA_PAYMENT_TYPE, paymentType);
        intent.putExtra(EXTRA_PAYMENT_STATUS, paymentStatus);
        return intent;
    }

    /**
     * Chooses the toolbar title from paymentStatus and paymentType. For example, status 3 with
     * type 99 gives the transfer-failure label, and status 3 with type 1 gives the payment-failure
     * label. Status 9 always gives the cancelled label, whatever the type. Any other status, such
     * as pending 1, gets the generic result label. Both fields must be read from the intent before
     * this is called.
     */
    private String getStatusTitle() {
        // Payment type 99 is a credit transfer
        switch (paymentStatus) {
            case 2:
                return paymentType == 99 ?
                        getString(R.string.label_screen_transfer_success) : getString(R.string.label_screen_payment_success);
            case 3:
                return paymentType == 99 ?
                        getString(R.string.label_screen_transfer_failure) : getString(R.string.label_screen_payment_failure);
            case 9:
                return getString(R.string.label_screen_payment_cancelled);
            default:
                return getString(R.string.label_screen_payment_result);
        }
    }

    /**
     * An empty array means the base class enforces no extras here; every extra is optional and
     * defaulted.
     */
    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    /**
     * On success, back goes to a fresh home screen instead of returning to the payment flow. It
     * opens MainActivity at nav position 0 with the channel list through startWithBackStack, then
     * finishes. Every other status simply finishes. super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        if (paymentStatus == 2) {
            analyticsTracker.trackAnalytics(AnalyticsEvent.ofCategoryActionLabel(getAnalyticsType(),
                    "success_back_navigation_click", "navigate_to_home_feed"));
            AppLinksHandlingActivity.startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                    ChannelListActivity.createIntent(this, 10));
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the presenter, tracker and preferences are used below
        // and in every later callback.
        getActivityComponent().inject(this);

        setSupportActionBar(mToolBar);

        // Attached before the branches below, because they call startPayment on the presenter.
        // onDestroy detaches it.
        paymentPresenter.attachView(this);
        // Missing int extras read as 0 and missing strings as null. For example, a credit intent
        // leaves channelId 0 and channelName null.
        channelId = getIntent().getIntExtra(EXTRA_CHANNEL_ID, 0);
        channelName = getIntent().getStringExtra(EXTRA_CHANNEL_NAME);
        channelLabel = getIntent().getStringExtra(EXTRA_CHANNEL_LABEL);
        channelType = getIntent().getIntExtra(EXTRA_CHANNEL_TYPE, 1);
        planId = getIntent().getIntExtra(EXTRA_PLAN_ID, 0);
        planName = getIntent().getStringExtra(EXTRA_PLAN_NAME);
        planType = getIntent().getIntExtra(EXTRA_PLAN_TYPE, 0);
        paymentType = getIntent().getIntExtra(EXTRA_PAYMENT_TYPE, 0);
        paymentStatus = getIntent().getIntExtra(EXTRA_PAYMENT_STATUS, 0);
        discountCode = getIntent().getStringExtra(EXTRA_DISCOUNT_CODE);
        creditAmount = getIntent().getDoubleExtra(EXTRA_CREDIT_AMOUNT, 0);
        vpaId = getIntent().getStringExtra(EXTRA_VPA_ID);
        refId = getIntent().getStringExtra(EXTRA_REF_ID);

        // Both AutoValue type adapter factories are registered so the PAYTM response can be built
        // from JSON below.
        gson = new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
        // The pattern gives the day without a leading zero, a short month name in the device's
        // default locale, and a four-digit year. It is used for the plan period text.
        dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());

        // The action bar can be null, so the title and up arrow are set only when it exists. The
        // title depends on paymentStatus, which was read above.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getStatusTitle());
        }

        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);
        // The retry button and all three result containers start hidden. Each branch below reveals
        // only the parts its state needs.
        mSecondaryButton.setVisibility(View.GONE);
        mTransactionSuccessContainer.setVisibility(View.GONE);
        mTransactionFailureContainer.setVisibility(View.GONE);
        mTransactionErrorContainer.setVisibility(View.GONE);

        // The payment bundle collects type, status and gateway fields. eventProps feeds the
        // Firebase and generic event, and groupProperties feeds the Amplitude event. payment is
        // merged into both at the end.
        Bundle payment = new Bundle();
        Bundle eventProps = new Bundle();
        Bundle groupProperties = new Bundle();
        // Publisher properties replace the empty bundles only when a full channel identity is
        // present. Credit results carry no channel, so their bundles stay empty.
        if (channelId > 0 && channelName != null && channelType > 0) {
            eventProps = AnalyticsTracker.publisherBundleDefault(channelId, channelName, channelType);
            groupProperties = AnalyticsTracker.pubBundle(channelId, channelType);
        }
        // Plan details are added only for payment type 1, the type that the analytics label maps
        // to "subscription".
        if (paymentType == 1) {
            eventProps.putInt("plan_id", planId);
            eventProps.putString("plan_name", planName);
            eventProps.putInt("plan_type", planType);
        }

        payment.putInt("payment_type", paymentType);
        payment.putInt("txn_status", paymentStatus);

        // Credit transfer result
        if (paymentType == 99) {
            // A successful transfer swaps the payment info table and channel name for the debit
            // info table. The order id row is made INVISIBLE rather than GONE, so it keeps its
            // place in the layout.
            if (paymentStatus == 2) {
                mPaymentStatusImageView.setImageResource(R.drawable.ic_action_check_circle_outline_96dp);
                mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                        R.color.color_tint_success));
                mSubscriptionMetaTextView.setText(getResources().getString(R.string.label_successful_debit));
                // Uses the float amount label because creditAmount is a double.
                mCreditAmountTextView.setText(
                        getResources().getString(R.string.label_amount_in_inr_float, creditAmount));
                mUpiIdTextView.setText(vpaId);
                mRefIdTextView.setText(refId);

                mPaymentInfoContainer.setVisibility(View.GONE);
                mChannelNameTextView.setVisibility(View.GONE);

                mTransactionSuccessContainer.setVisibility(View.VISIBLE);
                mDebitInfoContainer.setVisibility(View.VISIBLE);

                mPrimaryButton.setText(getResources().getString(R.string.label_button_back_to_credits));
                mOrderIdContainer.setVisibility(View.INVISIBLE);
                // startPayment runs on the credit, trial and subscription success paths, but not
                // on the donation path or the default success path.
                paymentPresenter.startPayment();
            } else {
                // Any non-success credit result, pending included, shows the error container with
                // only a back button and no retry.
                mPaymentStatusImageView.setImageResource(R.drawable.ic_close_circle_outline_96dp);
                mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                        R.color.color_tint_failure));
                mPrimaryButton.setText(getResources().getString(R.string.label_button_back));
                mTransactionErrorContainer.setVisibility(View.VISIBLE);
            }
            // Returning here skips the payment_result analytics call at the end of onCreate, so
            // credit results never send that event.
            return;
        }


        // Plan types 0 and 1 are trial activations, types 2, 3 and 7 go through a gateway, and any
        // other type is reported as unsupported.
        switch (planType) {

            case 0:
            case 1:
                // Whether trial info is present is the only thing that decides success here.
                // paymentStatus is not checked in this branch.
                trialPlanInfo = getIntent().getParcelableExtra(EXTRA_TRIAL_PLAN_INFO);
                if (trialPlanInfo != null) {
                    mPaymentStatusImageView.setImageResource(R.drawable.ic_action_check_circle_outline_96dp);
                    mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                            R.color.color_tint_success));
                    mSubscriptionMetaTextView.setText(getResources().getString(R.string.label_successful_subscription));
                    mChannelNameTextView.setText(trialPlanInfo.getPlanId());
                    mAmountTextView.setText(
                            getResources().getString(R.string.label_amount_in_inr_float, trialPlanInfo.getPrice()));
                    mPlanTextView.setText(trialPlanInfo.getPlanName());
                    mDurationTextView.setText(
                            getResources().getString(
                                    R.string.label_plan_duration,
                                    dateFormat.format(trialPlanInfo.getEndDate().getTime()),
                                    dateFormat.format(trialPlanInfo.getStartDate().getTime())));
                    mOrderIdTextView.setText(trialPlanInfo.getCurrency());
                    mPrimaryButton.setText(getResources().getString(R.string.label_button_view_service));
                    mOrderIdContainer.setVisibility(View.INVISIBLE);
                    mTransactionSuccessContainer.setVisibility(View.VISIBLE);
                    paymentPresenter.startPayment();
                } else {
                    mPaymentStatusImageView.setImageResource(R.drawable.ic_close_circle_outline_96dp);
                    mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                            R.color.color_tint_failure));
                    mPrimaryButton.setText(getResources().getString(R.string.label_button_back));
                    mSecondaryButton.setText(getResources().getString(R.string.label_button_retry));
                    mSecondaryButton.setVisibility(View.VISIBLE);
                    mTransactionErrorContainer.setVisibility(View.VISIBLE);
                }
                break;

            case 2:
            case 3:
            case 7:
                gateway = getIntent().getStringExtra(EXTRA_GATE_WAY);
                // Switching on the string needs a gateway value. Only "PAYTM" is handled, and any
                // other name takes the unsupported-gateway path.
                switch (gateway) {
                    case "PAYTM":
                        paymentInfo = getIntent().getParcelableExtra(EXTRA_PAYMENT_INFO);
                        paytmResponse = getIntent().getStringExtra(EXTRA_PAYTM_RESPONSE);
                        txnStatus = getIntent().getParcelableExtra(EXTRA_TXN_STATUS);
                        // The response text, payment info and transaction status are all needed.
                        // If any one is missing, the screen shows the failure state and analytics
                        // gets err_msg "InComplete Data".
                        if (TextUtils.isEmpty(paytmResponse) || paymentInfo == null || txnStatus == null) {
                            eventProps.putString("err_msg", "InComplete Data");
                            showFailureState();
                        } else {
                            // This try wraps the parse and all the view updates below it. Any
                            // exception thrown inside, not just a JSON error, ends in the failure
                            // state with err_msg "Json parse exception".
                            try {
                                PayTmResponseData responseData = gson.fromJson(paytmResponse, PayTmResponseData.class);
                                // These gateway codes go into payment, so they reach all three
                                // analytics bundles at the final merge.
                                payment.putString("resp_code", responseData.getRespCode());
                                payment.putString("status", responseData.getStatus());
                                eventProps.putString("resp_msg", responseData.getRespMsg());
                                switch (paymentStatus) {
                                    case 2:
                                        // Subscriptions (1) and donations (5) get the detailed
                                        // success layout. Any other paid type gets a short
                                        // confirmation inside the failure container.
                                        switch (paymentType) {
                                            case 1:
                                                mPaymentStatusImageView.setImageResource(R.drawable.ic_action_check_circle_outline_96dp);
                                                mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                                                        R.color.color_tint_success));
                                                mSubscriptionMetaTextView.setText(getResources().getString(R.string.label_successful_subscription));
                                                mChannelNameTextView.setText(paymentInfo.getPlanName());
                                                mAmountTextView.setText(
                                                        getResources().getString(R.string.label_amount_in_inr, paymentInfo.getGatewayParams().getMerchantId()));
                                                mPlanTextView.setText(paymentInfo.getCurrency());
                                                mDurationTextView.setText(
                                                        getResources().getString(
                                                                R.string.label_plan_duration,
                                                                dateFormat.format(paymentInfo.getEndDate().getTime()),
                                                                dateFormat.format(paymentInfo.getStartDate().getTime())));
                                                mOrderIdTextView.setText(responseData.getOrderId());
                                                mPrimaryButton.setText(getResources().getString(R.string.label_button_view_service));
                                                mInvoiceInfoTextView.setVisibility(View.VISIBLE);
                                                mTransactionSuccessContainer.setVisibility(View.VISIBLE);
                                                paymentPresenter.startPayment();

                                                // If the value does not parse as a number, the
                                                // amount falls back to 0.0 so the purchase event
                                                // still goes out. For example, "abc" throws
                                                // NumberFormatException, which is logged, and 0.0 is
                                                // recorded.
                                                double amount;
                                                try {
                                                    amount = Double.parseDouble(paymentInfo.getGatewayParams().getMerchantId());
                                                } catch (Exception e) {
                                                    Logger.error(e);
                                                    amount = 0.0d;
                                                }
                                                // Adding value and currency here also carries them
                                                // into the final payment_result bundles, since
                                                // payment is merged there.
                                                payment.putDouble("value", amount);
                                                payment.putString("currency", "INR");
                                                analyticsTracker.trackFirebaseAnalytics(
                                                        FirebaseEvent.ofNameAndBundle("purchase", payment),
                                                        AnalyticsEvent.ofLabelAndProperties("purchase",
                                                                "purchase_result", BundleJsonUtils.toJsonString(payment),
                                                                AnalyticsTracker.publisherDimensions(channelId, channelName, channelType)));

                                                // The copy lets payment be added for this message
                                                // alone. groupProperties itself gets payment only at
                                                // the final merge.
                                                Bundle bundle = new Bundle(groupProperties);
                                                bundle.putAll(payment);
                                                // The item id joins the channel id and name with an
                                                // underscore. For example, channelId 42 and
                                                // channelName "News" give "42_News". Quantity is
                                                // fixed at 1.
                                                TrackMessage centrifugeMessage = new TrackMessage()
                                                        .setItemId(channelId+"_"+channelName).setQuantity(1).setAmount(amount);
                                                analyticsTracker.sendMessage(centrifugeMessage, bundle);
                                                break;
                                            case 5:
                                                // The organisation name and donation amount are read
                                                // only here, so onSecondaryButtonClick and
                                                // showPaymentInfo see them only after a donation
                                                // success.
                                                organisationName = getIntent().getStringExtra(EXTRA_ORGANISATION_NAME);
                                                donationAmount = getIntent().getIntExtra(EXTRA_DONATION_AMOUNT, 0);
                                                mPaymentStatusImageView.setImageResource(R.drawable.ic_action_check_circle_outline_96dp);
                                                mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                                                        R.color.color_tint_success));
                                                mSubscriptionMetaTextView.setText(getResources().getString(R.string.label_successful_donation));
                                                mChannelNameTextView.setText(organisationName);
                                                mAmountTextView.setText(
                                                        getResources().getString(R.string.label_amount_in_inr, paymentInfo.getGatewayParams().getMerchantId()));
                                                mOrderIdTextView.setText(responseData.getOrderId());
                                                mPrimaryButton.setText(getResources().getString(R.string.label_button_view_service));
                                                // Donations have no plan or period, so those rows
                                                // are removed entirely.
                                                mPlainContainer.setVisibility(View.GONE);
                                                mDurationContainer.setVisibility(View.GONE);
                                                mInvoiceInfoTextView.setVisibility(View.VISIBLE);
                                                mTransactionSuccessContainer.setVisibility(View.VISIBLE);
                                                break;
                                            // This reuses the failure container with a success
                                            // icon and texts. The description line is hidden
                                            // because no further details apply.
                                            default:
                                                mPaymentStatusImageView.setImageResource(R.drawable.ic_action_check_circle_outline_96dp);
                                                mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                                                        R.color.color_tint_success));
                                                mTxnErrorTitleTextView.setText(getResources().getString(R.string.label_transaction_success));
                                                mTxnErrorMessageTextView.setText(
                                                        getResources().getString(R.string.label_default_confirmation_message));
                                                mPrimaryButton.setText(getResources().getString(R.string.label_button_back));
                                                mTxnErrorDescTextView.setVisibility(View.GONE);
                                                mTransactionFailureContainer.setVisibility(View.VISIBLE);
                                                break;
                                        }
                                        break;
                                    // A pending result shows the gateway's status message and only
                                    // a back button, with no retry.
                                    case 1:
                                        mPaymentStatusImageView.setImageResource(R.drawable.ic_alert_outline_96dp);
                                        mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                                                R.color.color_tint_pending));
                                        mTxnErrorTitleTextView.setText(getResources().getString(R.string.label_transaction_pending));
                                        mTxnErrorMessageTextView.setText(getResources().getString(R.string.label_pending_message, txnStatus.getMessage()));
                                        mPrimaryButton.setText(getResources().getString(R.string.label_button_back));
                                        mTransactionFailureContainer.setVisibility(View.VISIBLE);
                                        break;
                                    // Failed and cancelled results share one view with retry. Both
                                    // show the transaction status text.
                                    case 3:
                                    case 9:
                                        mPaymentStatusImageView.setImageResource(R.drawable.ic_close_circle_outline_96dp);
                                        mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                                                R.color.color_tint_failure));
                                        mTxnErrorTitleTextView.setText(
                                                getResources().getString(R.string.label_transaction_failed));
                                        mTxnErrorMessageTextView.setText(
                                                getResources().getString(R.string.label_failed_transaction_error_message, txnStatus.getStatus()));
                                        mTxnErrorMessageTextView.setText(txnStatus.getStatus());
                                        mPrimaryButton.setText(getResources().getString(R.string.label_button_back));
                                        mSecondaryButton.setText(getResources().getString(R.string.label_button_retry));
                                        mSecondaryButton.setVisibility(View.VISIBLE);
                                        mTransactionFailureContainer.setVisibility(View.VISIBLE);
                                        break;
                                    // Any other status, such as 0 when the extra was missing,
                                    // falls back to the generic failure state.
                                    default:
                                        showFailureState();
                                }
                            } catch (Exception e) {
                                eventProps.putString("err_msg", "Json parse exception");
                                showFailureState();
                            }
                        }
                        break;
                    // A gateway other than PAYTM shows a not-supported message with retry and
                    // records err_msg "UnSupported GateWay".
                    default:
                        eventProps.putString("err_msg", "UnSupported GateWay");
                        mPaymentStatusImageView.setImageResource(R.drawable.ic_close_circle_outline_96dp);
                        mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                                R.color.color_tint_failure));
                        mTxnErrorTitleTextView.setText(getResources().getString(R.string.label_sorry));
                        mTxnErrorMessageTextView.setText(getResources().getString(R.string.label_gate_way_not_supported));
                        mPrimaryButton.setText(getResources().getString(R.string.label_button_back));
                        mSecondaryButton.setText(getResources().getString(R.string.label_button_retry));
                        mSecondaryButton.setVisibility(View.VISIBLE);
                        mTransactionFailureContainer.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            // An unknown plan type shows an incomplete-order failure with only a back button and
            // records err_msg "UnSupported PlanType".
            default:
                eventProps.putString("err_msg", "UnSupported PlanType");
                mPaymentStatusImageView.setImageResource(R.drawable.ic_close_circle_outline_96dp);
                mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                        R.color.color_tint_failure));
                mTxnErrorTitleTextView.setText(getResources().getString(R.string.label_transaction_failed));
                mTxnErrorMessageTextView.setText(getResources().getString(R.string.label_incomplete_order));
                mPrimaryButton.setText(getResources().getString(R.string.label_button_back));
                mTransactionFailureContainer.setVisibility(View.VISIBLE);
                break;
        }

        // payment goes in last, so its keys overwrite any keys of the same name already in the two
        // bundles.
        eventProps.putAll(payment);
        groupProperties.putAll(payment);
        // One call sends the result to three sinks: Firebase under payment_result, the generic
        // event with eventProps as JSON, and Amplitude as sv_payment_result.
        analyticsTracker.trackEvent(
                FirebaseEvent.ofNameAndBundle("payment_result", eventProps),
                AnalyticsEvent.ofLabelAndProperties("payment_result",
                        "transaction_result", BundleJsonUtils.toJsonString(eventProps),
                        AnalyticsTracker.publisherDimensions(channelId, channelName, channelType)),
                AmplitudeEvent.ofNameAndBundle("sv_payment_result", groupProperties));
    }

    /**
     * This is the shared fallback for incomplete data, parse or view errors and unknown statuses.
     * It shows the incomplete-order message with back and retry.
     */
    private void showFailureState() {
        mPaymentStatusImageView.setImageResource(R.drawable.ic_close_circle_outline_96dp);
        mPaymentStatusImageView.setColorFilter(ContextCompat.getColor(this,
                R.color.color_tint_failure));
        mTxnErrorTitleTextView.setText(getResources().getString(R.string.label_transaction_failed));
        mTxnErrorMessageTextView.setText(getResources().getString(R.string.label_incomplete_order));
        mPrimaryButton.setText(getResources().getString(R.string.label_button_back));
        mSecondaryButton.setText(getResources().getString(R.string.label_button_retry));
        mSecondaryButton.setVisibility(View.VISIBLE);
        mTransactionFailureContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates an empty menu and returns true, so the toolbar shows only the up arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    /**
     * Detaching before super.onDestroy stops the presenter from calling back into a screen that is
     * going away.
     */
    @Override
    protected void onDestroy() {
        paymentPresenter.detach();

        super.onDestroy();
    }

    /**
     * The home arrow goes through onBackPressed, so the success case gets the same home-screen
     * navigation as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * On success, subscriptions open the channel feed with view type 11, credits go back to
     * CreditsActivity through its clear-task intent, and other types just finish. On any other
     * status the screen finishes, and a failure click is logged only for subscriptions.
     */
    @OnClick(R.id.primary_button)
    public void onPrimaryButtonClick() {
        if (paymentStatus == 2) {
            switch (paymentType) {
                case 1:
                    analyticsTracker.trackAnalytics(AnalyticsEvent.ofCategoryActionLabel(getAnalyticsType(),
                            "success_channel_click", "navigate_to_channel_feed"));
                    startActivity(FeedActivityV2.createIntentWithViewType(this,
                            channelId, channelName, 11));
                    break;
                case 99:
                    startActivity(CreditsActivity.newClearTaskIntent(this, true));
                    break;
                default:
                    finish();
            }
        } else {
            if (paymentType == 1) {
                analyticsTracker.trackAnalytics(AnalyticsEvent.ofCategoryActionLabel(getAnalyticsType(),
                        "failure_back_click", "navigate_to_plan_list"));
            }
            finish();
        }
    }

    /**
     * Logged on every resume, so a return to this screen counts as another view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.trackScreenView("payment_result", getLocalClassName());
    }

    /**
     * On success this opens the home screen the same way back does. On any other status it logs a
     * retry and asks the presenter to update the profile; the presenter answers through
     * showPaymentInfo.
     */
    @OnClick(R.id.secondary_button)
    public void onSecondaryButtonClick() {
        if (paymentStatus == 2) {
            analyticsTracker.trackAnalytics(AnalyticsEvent.ofCategoryActionLabel(getAnalyticsType(),
                    "success_home_click", "navigate_to_home_feed"));
            AppLinksHandlingActivity.startWithBackStack(this, MainActivity.createIntentAtNavPosition(this, 0, false),
                    ChannelListActivity.createIntent(this, 10));
        } else {
            analyticsTracker.trackAnalytics(AnalyticsEvent.ofCategoryActionLabel(getAnalyticsType(),
                    "failure_retry_click", "retry_payment_process"));
            // Only subscriptions (1) and donations (5) retry. A subscription sends its planId with
            // null amount and PAN details. A donation sends no plan, but includes the amount and
            // the PAN name and number from the preferences cache. Other types only log the click.
            switch (paymentType) {
                case 1:
                    paymentPresenter.updateProfile(planId, gateway, paymentType, channelId, null,
                            null, null, discountCode);
                    break;
                case 5:
                    paymentPresenter.updateProfile(null, gateway, paymentType, channelId, donationAmount,
                            cachePreferences.getPanUserName(), cachePreferences.getPanCardNumber(),
                            discountCode);
                    break;
            }
        }
    }

    /**
     * Called by the presenter after a retry succeeds. It opens the payment screen with the fresh
     * payment info and the same channel, plan and discount context, then finishes. That way back
     * from the payment screen does not land on this stale result.
     */
    @Override
    public void showPaymentInfo(PaymentInfoData paymentInfoData) {
        Intent intent = PaymentsActivity.createIntent(this, channelId,
                channelName, channelLabel,
                channelType, organisationName,
                planId, planName,
                planType, paymentType,
                donationAmount, gateway,
                paymentInfoData, discountCode);
        startActivity(intent);
        finish();
    }

    /**
     * Assumes onCreate already created the dialog.
     */
    @Override
    public void hideProgress() { progressDialog.dismiss(); }

    /**
     * Error display is handed to the injected ToastHelper.
     */
    @Override
    public void showError(ErrorResponse errorModel) {
        errorHandler.handleResponse(errorModel);
    }

    @Override
    public void showProgress() { progressDialog.show(); }

    /**
     * Supplies the category for button analytics. Subscriptions map to "subscription" and
     * donations to "donation". Everything else, credit transfers (99) included, maps to
     * "undefined".
     */
    public String getAnalyticsType() {
        switch (paymentType) {
            case 1:
                return "subscription";
            case 5:
                return "donation";
            default:
                return "undefined";
        }
    }

    /**
     * No fields are saved or restored. After recreation, onCreate rebuilds every field and view
     * from the same intent extras.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Supplies the layout that holds every bound view above.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment_result;
    }
}
