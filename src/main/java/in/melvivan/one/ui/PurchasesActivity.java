/*
 * Hosts the purchases screen by setting up the toolbar, pointing the injected FragmentNavigator at
 * the frame layout, and adding PurchasesFragment on a fresh start. The navigator's state is saved
 * and restored along with the activity's, and the fragment is added only when there is no saved
 * state. Back and Up both pop the navigator's stack and then either rebuild the parent task or
 * just finish.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;

import javax.inject.Inject;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.PurchasesFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public class PurchasesActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;

    @Inject
    FragmentNavigator navigator;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PurchasesActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_toolbar_frame;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        // Must run before addFragment so the fragment is placed into this frame.
        navigator.setContainerId(mFrameLayout.getId());
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if(savedInstanceState == null) {
            navigator.addFragment(PurchasesFragment.newInstance(600));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.label_screen_title_purchases));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        navigator.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        navigator.saveState(outState);
    }

    /**
     * Pops the navigator first. Because && binds tighter than ||, the parent stack is rebuilt when
     * a parent intent exists and needs a new task, or whenever this activity is the task root;
     * otherwise the activity finishes.
     */
    @Override
    public void onBackPressed() {
        navigator.popBackStack();
        Intent homeIntent = NavUtils.getParentActivityIntent(this);
        if (homeIntent != null && NavUtils.shouldUpRecreateTask(this, homeIntent) || isTaskRoot()) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(homeIntent).startActivities();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
