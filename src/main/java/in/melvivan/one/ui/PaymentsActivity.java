/*
 * Takes a transaction that the server has already started, described by the PaymentInfoData extra,
 * and runs it through PaytmGateway. On first creation onCreate shows a progress dialog and starts
 * the gateway with the merchant id, order id, signature and callback URL. The gateway's answer
 * goes to onGatewayResponse, which hands it to TxnPresenter as a map and as a JSON string. The
 * presenter then calls showTxnStatus, which opens PaymentResultActivity with every original extra
 * plus the server status, or it calls hideTxnDialog or showError. If payment info or its gateway
 * params are missing, the screen shows a message and closes before any of this starts.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;

import org.json.JSONObject;

import java.util.HashMap;

import javax.inject.Inject;

import app.presenter.TxnPresenter;
import in.melvivan.data.api.model.GateWayParamsData;
import in.melvivan.data.api.model.PaymentInfoData;
import in.melvivan.data.api.model.TxnStatusData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;
import paytm.PaytmGateway;

/**
 * Pays for a plan or a donation through the Paytm gateway: the transaction that the server
 * started (its payment info) goes to the gateway, the gateway's answer is sent to the server to
 * end the transaction, and the result screen shows the outcome.
 */
public class PaymentsActivity extends BaseActivity implements TxnPresenter.TxnView {

    /**
     * Everything from the channel id down to the discount code is only carried through to the
     * result screen. Only the payment info is used to start the gateway.
     */
    private static final String EXTRA_CHANNEL_ID = "in.melvivan.one.ui.PaymentsActivity.EXTRA_CHANNEL_ID";
    private static final String EXTRA_CHANNEL_NAME = "in.melvivan.one.ui.PaymentsActivity.EXTRA_CHANNEL_NAME";
    private static final String EXTRA_CHANNEL_LABEL = "in.melvivan.one.ui.PaymentsActivity.EXTRA_CHANNEL_LABEL";
    private static final String EXTRA_CHANNEL_TYPE = "in.melvivan.one.ui.PaymentsActivity.EXTRA_CHANNEL_TYPE";
    private static final String EXTRA_ORGANISATION_NAME = "in.melvivan.one.ui.PaymentsActivity.EXTRA_ORGANISATION_NAME";
    private static final String EXTRA_PLAN_ID = "in.melvivan.one.ui.PaymentsActivity.EXTRA_PLAN_ID";
    private static final String EXTRA_PLAN_NAME = "in.melvivan.one.ui.PaymentsActivity.EXTRA_PLAN_NAME";
    private static final String EXTRA_PLAN_TYPE = "in.melvivan.one.ui.PaymentsActivity.EXTRA_PLAN_TYPE";
    private static final String EXTRA_PAYMENT_TYPE = "in.melvivan.one.ui.PaymentsActivity.EXTRA_PAYMENT_TYPE";
    private static final String EXTRA_DONATION_AMOUNT = "in.melvivan.one.ui.PaymentsActivity.EXTRA_DONATION_AMOUNT";
    private static final String EXTRA_GATEWAY = "in.melvivan.one.ui.PaymentsActivity.EXTRA_GATEWAY";
    private static final String EXTRA_PAYMENT_INFO = "in.melvivan.one.ui.PaymentsActivity.EXTRA_PAYMENT_INFO";
    private static final String EXTRA_DISCOUNT_CODE = "in.melvivan.one.ui.PaymentsActivity.EXTRA_DISCOUNT_CODE";

    @Inject
    AnalyticsTracker analyticsTracker19;
    @Inject
    TxnPresenter presenter;
    @Inject
    RemoteConfigManager remoteConfigManager8;
    @Inject
    ToastHelper messageHelper;

    /**
     * Created in onCreate before any early exit, so the progress methods and onDestroy can use it.
     */
    private ProgressDialog progressDialog;
    /**
     * Read once in onCreate and passed unchanged to the result screen.
     */
    private PaymentInfoData paymentInfo;

    public static Intent createIntent(Context context, int channelId, String channelName, String channelLabel,
                                      int channelType, String organisationName, Integer planId, String planName,
                                      int planType, int paymentType, Integer donationAmount, String gateway,
                                      PaymentInfoData paymentInfo, String discountCode) {
        // A null plan id or donation amount is stored as 0, and the result screen receives 0 for
        // it.
        return new Intent(context, PaymentsActivity.class)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putExtra(EXTRA_CHANNEL_NAME, channelName)
                .putExtra(EXTRA_CHANNEL_LABEL, channelLabel)
                .putExtra(EXTRA_CHANNEL_TYPE, channelType)
                .putExtra(EXTRA_ORGANISATION_NAME, organisationName)
                .putExtra(EXTRA_PLAN_ID, planId == null ? 0 : planId)
                .putExtra(EXTRA_PLAN_NAME, planName)
                .putExtra(EXTRA_PLAN_TYPE, planType)
                .putExtra(EXTRA_PAYMENT_TYPE, paymentType)
                .putExtra(EXTRA_DONATION_AMOUNT, donationAmount == null ? 0 : donationAmount)
                .putExtra(EXTRA_GATEWAY, gateway)
                .putExtra(EXTRA_PAYMENT_INFO, paymentInfo)
                .putExtra(EXTRA_DISCOUNT_CODE, discountCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_toolbar_frame;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // Channel id and payment info must both be present. The null checks in onCreate also cover
        // payment info that is present but lacks gateway params.
        return new String[]{EXTRA_CHANNEL_ID, EXTRA_PAYMENT_INFO};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_CHANNEL_LABEL));
        }
        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);
        // The view is set before the gateway starts, so the presenter has somewhere to report a
        // status.
        presenter.setView(this);
        paymentInfo = getIntent().getParcelableExtra(EXTRA_PAYMENT_INFO);
        // Without gateway params there is nothing to send to Paytm. The message is shown
        // asynchronously because the activity is finishing, and the return keeps the gateway from
        // starting.
        if (paymentInfo == null || paymentInfo.getGatewayParams() == null) {
            messageHelper.showSnackbarAsync(getString(R.string.label_payment_unavailable));
            finish();
            return;
        }
        // Only the first creation starts the gateway. A recreated activity does not start a second
        // transaction for the same order.
        if (savedInstanceState == null) {
            GateWayParamsData params = paymentInfo.getGatewayParams();
            analyticsTracker19.trackScreenView("payments", getLocalClassName());
            // The dialog appears before the gateway opens, and it stays up until the presenter
            // calls hideProgress or hideTxnDialog.
            showProgress();
            PaytmGateway.startTransaction(params.getMerchantId(), params.getOrderId(), params.getSignature(),
                    params.getCallbackUrl(), this::onGatewayResponse);
        }
    }

    /** The gateway's answer ends the transaction on the server; the raw answer goes on to the result. */
    private void onGatewayResponse(Bundle response) {
        // The same entries go into a map for the request and into JSON for the raw answer. A value
        // that is not a String becomes null in the map, and putting null into a JSONObject removes
        // the key, so that key is absent from the JSON.
        HashMap<String, String> request = new HashMap<>();
        JSONObject json = new JSONObject();
        for (String key : response.keySet()) {
            String value = response.getString(key);
            request.put(key, value);
            try {
                json.put(key, value);
            } catch (org.json.JSONException ignored) {
                // keys are strings, so put never fails
            }
        }
        // The presenter answers through showTxnStatus, hideTxnDialog or showError.
        presenter.submitTxn(request, json.toString());
    }

    @Override
    public void showTxnStatus(TxnStatusData data, String paytmResponse) {
        // Every value is read back from the launching intent with a default of 0 for numbers. The
        // server's status data, its code, the payment info and the gateway's raw answer are added
        // to those values.
        Intent intent = getIntent();
        startActivity(PaymentResultActivity.createTxnStatusIntent(this,
                intent.getIntExtra(EXTRA_CHANNEL_ID, 0), intent.getStringExtra(EXTRA_CHANNEL_NAME),
                intent.getStringExtra(EXTRA_CHANNEL_LABEL), intent.getIntExtra(EXTRA_CHANNEL_TYPE, 0),
                intent.getIntExtra(EXTRA_PLAN_ID, 0), intent.getStringExtra(EXTRA_PLAN_NAME),
                intent.getIntExtra(EXTRA_PLAN_TYPE, 0), intent.getIntExtra(EXTRA_PAYMENT_TYPE, 0),
                data.getCode(), intent.getStringExtra(EXTRA_ORGANISATION_NAME),
                intent.getIntExtra(EXTRA_DONATION_AMOUNT, 0), intent.getStringExtra(EXTRA_GATEWAY),
                data, paymentInfo, paytmResponse, intent.getStringExtra(EXTRA_DISCOUNT_CODE)));
        // Finishing removes the payment screen, so back from the result does not return to it.
        finish();
    }

    @Override
    public void hideTxnDialog() {
        hideProgress();
        // Closes the payment screen without opening the result screen.
        finish();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showError(ErrorResponse errorModel) {
        messageHelper.handleResponse(errorModel);
    }

    @Override
    public void showProgress() {
        // Showing a dialog on an activity that is already finishing can fail, and this also covers
        // the early finish in onCreate.
        if (!isFinishing()) progressDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Detaching keeps a late presenter callback from reaching a destroyed activity.
        presenter.detachView();
        // Dismissing the dialog keeps it from outliving its window.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }
}
