/*
 * Shows the user's credit balance in a collapsing app bar above a CreditsFragment hosted by
 * FragmentNavigator, and lets the user start an encash flow. onCreate injects dependencies and
 * installs the toolbar. It adds the fragment only on a fresh start, writes the cached balance into
 * the header and attaches the BankPresenter; onDestroy stops the presenter. As the app bar
 * collapses, onOffsetChanged moves the balance into the toolbar subtitle, and it clears the
 * subtitle on expansion. The transfer menu item passes the presenter's bank details to the encash
 * screen when it has them.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.presenter.BankPresenter;

import in.melvivan.data.api.model.BankData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.CreditsFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.DateFormatUtil;

import java.util.Date;

public class CreditsActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener,
        BankPresenter.BankView {
    /**
     * Last balance read from cachePreferences; onOffsetChanged reuses it so the subtitle matches
     * the header.
     */
    private double creditBalance;
    /**
     * True while the balance is shown as the toolbar subtitle, so onOffsetChanged acts only when
     * the threshold is crossed, not on every offset event.
     */
    private boolean titleShown;
    /**
     * Pixel distance from full collapse at which the subtitle toggles; set in onCreate before the
     * listener is registered.
     */
    private int collapseThreshold;
    /**
     * Stays -1 until the first offset callback stores the app bar's scroll range.
     */
    private int totalScrollRange = -1;

    public static Intent newIntent(Context context) {
        return new Intent(context, CreditsActivity.class);
    }

    /**
     * With clearTask the activity starts in a fresh task as its root, so back navigation then
     * rebuilds the parent stack; without it the result equals newIntent.
     */
    public static Intent newClearTaskIntent(Context context, boolean clearTask) {
        Intent intent = new Intent(context, CreditsActivity.class);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public void onBackPressed() {
        // The navigator sees the back event first; the activity then leaves by one of the paths
        // below whatever the navigator did.
        fragmentNavigator.onBackPressed();
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // When going up must recreate the task, the parent stack is synthesized and started
        // instead of just finishing.
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent)) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
        } else {
            // As task root, finishing would leave no screen behind it, so the parent stack is
            // started here too.
            if (isTaskRoot()) {
                TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
            } else {
                finish();
            }
        }
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_credits;
    }

    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.text_credit_balance)
    TextView mCreditBalanceTextView;
    @BindView(R.id.text_credit_balance_date)
    TextView mCreditBalanceDateTextView;

    BankPresenter bankPresenter;

    FragmentNavigator fragmentNavigator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        // Must precede showFragment so the navigator knows which container receives the fragment.
        fragmentNavigator.setContainerId(mFrameLayout.getId());
        // On recreation the framework restores the fragment and onRestoreInstanceState restores
        // the navigator, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            fragmentNavigator.showFragment(CreditsFragment.newInstance());
        }
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            ab.setDisplayHomeAsUpEnabled(true);
            String title = getResources().getString(R.string.label_screen_title_credits);
            ab.setTitle(title);
        }

        // The cached value shows immediately; the date line uses the current time, not the time
        // the balance was cached.
        creditBalance = cachePreferences.getCreditBalance();
        mCreditBalanceTextView.setText(
                getString(R.string.label_amount_in_inr_float, creditBalance));
        mCreditBalanceDateTextView.setText(
                getString(R.string.label_credit_balance_on_date,
                        DateFormatUtil.formatDateOrdinal(new Date().getTime())));

        // The view is attached before start so anything start reports has a view to reach.
        bankPresenter.attachView(this);
        bankPresenter.start();
        collapseThreshold = NumberUtils.systemDpToPx(16);
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_credits, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        bankPresenter.stop();
        super.onDestroy();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        totalScrollRange = appBarLayout.getTotalScrollRange();
        // verticalOffset is 0 when expanded and -totalScrollRange when collapsed, so the sum is
        // the distance left to full collapse. Example: range 200 and threshold 48: offset -160
        // gives 40, at or under 48, so the subtitle appears; a later offset of -100 gives 100, and
        // the second branch clears it.
        if (totalScrollRange + verticalOffset <= collapseThreshold && !titleShown) {
            ActionBar a = getSupportActionBar();
            if (a != null) {
                a.setSubtitle(
                        getString(R.string.label_amount_in_inr_float, creditBalance));
            }
            titleShown = true;
        } else if (totalScrollRange + verticalOffset >= collapseThreshold && titleShown) {
            ActionBar a = getSupportActionBar();
            if (a != null) {
                a.setSubtitle("");
            }
            titleShown = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow takes the same path as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == R.id.menu_item_transfer) {
            // If the presenter has no BankData, the encash screen opens through its default intent
            // without account details.
            BankData bankData = bankPresenter.getBank();
            if (bankData != null) {
                startActivity(EncashCreditsActivity.createIntent(
                        this,
                        bankData.getAccountHolderName(),
                        bankData.getAccountNumber()));
            } else {
                startActivity(EncashCreditsActivity.createDefaultIntent(this));
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores navigator state from the same bundle saveState wrote in onSaveInstanceState.
        fragmentNavigator.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentNavigator.saveState(outState);
    }

    /**
     * Re-reads the cached balance and refreshes the header; the null check covers calls after
     * unbind cleared the view. A subtitle already shown keeps the old amount until onOffsetChanged
     * sets it again.
     */
    public void updateCreditBalance() {
        creditBalance = cachePreferences.getCreditBalance();
        if (mCreditBalanceTextView != null) {
            mCreditBalanceTextView.setText(
                    getString(R.string.label_amount_in_inr_float, creditBalance));
        }
    }
}
