/*
 * Shows the list of services. onCreate reads a view type from the launching intent, defaulting to
 * 10, and has FragmentNavigator show a ServiceListFragment for it in the frame of the
 * ChannelListBinding layout. Back and the home button both go through onBackPressed, which either
 * rebuilds the parent task stack or finishes. The menu adds disclaimer and help entries handled by
 * inherited helpers. FragmentNavigator's state travels with the activity's saved instance state.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import app.binding.ChannelListBinding;

import androidx.viewbinding.ViewBinding;

import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.ui.fragment.post_refactor.ServiceListFragment;
import in.melvivan.one.util.ToastHelper;

import javax.inject.Inject;

public class ChannelListActivity extends BaseActivity {


    /**
     * The key string is identical to ChannelFeedActivity's view-type key, so both screens read
     * this value under the same name.
     */
    private static final String EXTRA_VIEW_TYPE
            = "in.melvivan.one.ui.ChannelFeedActivity.EXTRA_VIEW_TYPE";
    private int viewType;

    @Inject
    FragmentNavigator fragmentNavigator;

    @Inject
    CacheSharedPreferences cachePrefs;
    private ChannelListBinding binding;
    @Inject
    ToastHelper toastHelper;

    /**
     * A null viewType still writes the key but no value, so getIntExtra in onCreate falls back to
     * 10.
     */
    public static Intent createIntent(Context context, Integer viewType) {
        Intent intent = new Intent(context, ChannelListActivity.class);

        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        return intent;
    }

    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.label_screen_title_courses));
        }

    }

    @Override
    public void onBackPressed() {
        fragmentNavigator.onBackPressed();
        final Intent upIntent = NavUtils.getParentActivityIntent(this);
        // && binds tighter than ||, so being the task root alone selects the stack-rebuilding
        // branch.
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            // This activity is not part of this app's task or is the task root, so create
            // a new task when navigating up, with a synthesized back stack.
            TaskStackBuilder.create(this)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(upIntent)
                    // Navigate up to the closest parent
                    .startActivities();
        } else {
            // This activity is part of this app's task, so simply finish it
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is applied before super.onCreate so the screen is never captured, even
        // briefly.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(binding.appBar.toolbar);
        // Binding is only set in getContentViewProvider and is used right after super.onCreate;
        // the container id must be set before showFragment.
        fragmentNavigator.setContainerId(binding.frameMain.getId());
        viewType = getIntent().getIntExtra(EXTRA_VIEW_TYPE, 10);
        // Only the first creation adds the fragment; after recreation the navigator state restored
        // in onRestoreInstanceState is used.
        if (savedInstanceState == null) {
            fragmentNavigator.showFragment(ServiceListFragment.newInstance(viewType, false));
        }
        setupActionBar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Supplies the disclaimer and help entries matched in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_channel_list, menu);
        return true;
    }


    @Override
    protected void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        fragmentNavigator.restoreState(inState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentNavigator.saveState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return -1;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // The view type is declared required even though onCreate also has a default of 10 for it.
        return new String[]{EXTRA_VIEW_TYPE};
    }

    @Override
    protected ViewBinding getContentViewProvider() {
        // Stores the binding for onCreate and returns it as the content view.
        return binding = ChannelListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_disclaimer:
                openDisclaimer();
                return true;
            case R.id.menu_help_support:
                // The feedback screen is opened with the "sv_services" tag to identify this list.
                openFeedbackScreen(HelpUsImproveFeedBackMetaData.create("sv_services"));
                return true;
        }
        // user clicked other options
        return super.onOptionsItemSelected(item);
    }
}
