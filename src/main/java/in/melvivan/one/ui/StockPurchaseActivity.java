/*
 * Shows one instrument's symbol as the toolbar title and in a text view added to the frame, with a
 * progress dialog while the injected presenter works. onCreate attaches this screen as the
 * presenter's view, passes it the pub and instrument ids from the intent, and then calls unfollow
 * to start. From then on the presenter drives showProgress, hideProgress, showInstrument and
 * showError. onDestroy detaches the view and dismisses the dialog.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import javax.inject.Inject;

import app.presenter.CommunityUnfollowPresenter;
import in.melvivan.data.api.model.InstrumentData;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

/**
 * The stock a user is about to buy through a connected broker: the instrument of a post or of a
 * paid item, loaded by its id and community and shown under the toolbar.
 */
public class StockPurchaseActivity extends BaseActivity implements CommunityUnfollowPresenter.CommunityUnfollowView {

    /**
     * The three ids travel as int extras.
     */
    private static final String EXTRA_PURCHASE_ID = "in.melvivan.one.ui.StockPurchaseActivity.EXTRA_PURCHASE_ID";
    private static final String EXTRA_PUB_ID = "in.melvivan.one.ui.StockPurchaseActivity.EXTRA_PUB_ID";
    private static final String EXTRA_INSTRUMENT_ID = "in.melvivan.one.ui.StockPurchaseActivity.EXTRA_INSTRUMENT_ID";

    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    CommunityUnfollowPresenter communityUnfollowPresenter;
    @Inject
    ToastHelper toastHelper;
    @Inject
    ViewHelper viewHelper;

    private TextView instrumentTextView;
    private ProgressDialog progressDialog;

    public static Intent createIntent(Context context, int purchaseId, int pubId, int instrumentId) {
        return new Intent(context, StockPurchaseActivity.class)
                .putExtra(EXTRA_PURCHASE_ID, purchaseId)
                .putExtra(EXTRA_PUB_ID, pubId)
                .putExtra(EXTRA_INSTRUMENT_ID, instrumentId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_toolbar_frame;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // Only the instrument id is declared required. A missing pub id reads as 0 in onCreate.
        return new String[]{EXTRA_INSTRUMENT_ID};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The shared toolbar-and-frame layout has no view for the symbol, so a text view is
        // created in code and added to frame_main.
        instrumentTextView = new TextView(this);
        ((FrameLayout) findViewById(R.id.frame_main)).addView(instrumentTextView);
        // Created once and reused by showProgress and hideProgress, so repeated calls show and
        // hide the same dialog.
        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);
        communityUnfollowPresenter.attachView(this);
        // The presenter's first id becomes SlotArgs' pubId (stock/instrument's pub_id), its second the instrument_id.
        communityUnfollowPresenter.setCommunityIds(getIntent().getIntExtra(EXTRA_PUB_ID, 0),
                getIntent().getIntExtra(EXTRA_INSTRUMENT_ID, 0));
        // Called only after setCommunityIds, so the presenter already has both ids when it starts.
        communityUnfollowPresenter.unfollow();
        analyticsTracker.trackScreenView("stock_purchase", getLocalClassName());
    }

    @Override
    public void showProgress() {
        // Showing a dialog while the activity is finishing can fail with a window error, so it is
        // skipped then.
        if (!isFinishing()) progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showInstrument(InstrumentData instrument) {
        // A null instrument leaves the title and the text view as they were.
        if (instrument == null) return;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(instrument.getSymbol());
        }
        instrumentTextView.setText(instrument.getSymbol());
    }

    @Override
    public void showError(ErrorResponse error) {
        toastHelper.handleResponse(error);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        communityUnfollowPresenter.detachView();
        // Dismissed here so the dialog does not outlive the activity's window.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
