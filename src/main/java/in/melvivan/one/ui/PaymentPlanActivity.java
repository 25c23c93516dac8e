/*
 * Hosts the payment-plan screen for one channel. onCreate reads six channel extras and, on first
 * creation only, passes them to a new PaymentPlanFragment added through fragmentNavigator. The
 * toolbar title depends on the channel sub type. fragmentNavigator also saves and restores its
 * state with the activity. Back, from the key or the toolbar arrow, calls the navigator and then
 * finishes the activity.
 */
package in.melvivan.one.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.PaymentPlanFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public class PaymentPlanActivity extends BaseActivity {

    /**
     * These six keys also make up getRequiredExtraKeys, so each one is listed as required.
     */
    public static final String EXTRA_CHANNEL_ID = "in.melvivan.one.ui.PaymentPlanActivity.EXTRA_CHANNEL_ID";
    public static final String EXTRA_CHANNEL_NAME = "in.melvivan.one.ui.PaymentPlanActivity.EXTRA_CHANNEL_NAME";
    public static final String EXTRA_CHANNEL_LABEL = "in.melvivan.one.ui.PaymentPlanActivity.EXTRA_CHANNEL_LABEL";
    public static final String EXTRA_CHANNEL_TYPE = "in.melvivan.one.ui.PaymentPlanActivity.EXTRA_CHANNEL_TYPE";
    public static final String EXTRA_CHANNEL_SUB_TYPE = "in.melvivan.one.ui.PaymentPlanActivity.EXTRA_CHANNEL_SUB_TYPE";
    public static final String EXTRA_CHANNEL_OWNER_ID = "in.melvivan.one.ui.PaymentPlanActivity.EXTRA_CHANNEL_OWNER_ID";

    /**
     * Injected in onCreate; its container id must be set before it adds a fragment or restores
     * state.
     */
    FragmentNavigator fragmentNavigator;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;

    @Override
    public void onBackPressed() {
        // finish runs after the navigator's back handling in every case, so any back press closes
        // this screen.
        fragmentNavigator.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        setSupportActionBar(mToolBar);

        // onRestoreInstanceState runs after onCreate, so the container id is already set when
        // restoreState is called.
        fragmentNavigator.setContainerId(mFrameLayout.getId());

        // On recreation the fragment is restored with the saved state, so adding it again here
        // would create a second copy.
        if (savedInstanceState == null) {
            // When an extra is missing, the defaults are id 0, type 1, sub type 1 and owner 0; the
            // name and label are null.
            PaymentPlanFragment fragment = PaymentPlanFragment.newInstance(
                    getIntent().getIntExtra(EXTRA_CHANNEL_ID, 0),
                    getIntent().getStringExtra(EXTRA_CHANNEL_NAME),
                    getIntent().getStringExtra(EXTRA_CHANNEL_LABEL),
                    getIntent().getIntExtra(EXTRA_CHANNEL_TYPE, 1),
                    getIntent().getIntExtra(EXTRA_CHANNEL_SUB_TYPE, 1),
                    getIntent().getIntExtra(EXTRA_CHANNEL_OWNER_ID, 0),
                    500);
            fragmentNavigator.addFragment(fragment);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Sub type 2 shows the training-batch title. Any other value, including the default 1
            // when the extra is absent, shows the payment-plan title.
            int channelSubType = getIntent().getIntExtra(EXTRA_CHANNEL_SUB_TYPE, 1);
            if (channelSubType == 2) {
                getSupportActionBar().setTitle(getResources().getString(R.string.label_screen_choose_training_batch));
            } else {
                getSupportActionBar().setTitle(getResources().getString(R.string.label_screen_choose_payment_plan));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // An empty menu is inflated, and returning true still displays the options menu.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar arrow goes through onBackPressed, so it also finishes the activity.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        fragmentNavigator.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentNavigator.saveState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_toolbar_frame;
    }

    /*
     * REQUIRED FIELDS
     * */

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{
                EXTRA_CHANNEL_ID,
                EXTRA_CHANNEL_NAME,
                EXTRA_CHANNEL_LABEL,
                EXTRA_CHANNEL_TYPE,
                EXTRA_CHANNEL_SUB_TYPE,
                EXTRA_CHANNEL_OWNER_ID
        };
    }
}
