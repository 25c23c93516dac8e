/*
 * Hosts one ProfileFragment in a single frame under a toolbar, picking its content and title from
 * a view type in the intent. FragmentNavigator is given the frame's id and shows the first
 * fragment only on a fresh start. On recreation, the navigator restores its own state from the
 * saved bundle. The menu offers feedback tagged with the current fragment's event category, or a
 * disclaimer. Back navigation rebuilds the parent task when needed and otherwise finishes.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.ProfileFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

import javax.inject.Inject;

public class UsersListActivity extends BaseActivity {

    @BindView(R.id.frame_main) FrameLayout mFrameLayout;
    @BindView(R.id.toolbar) MaterialToolbar mToolBar;

    @Inject CacheSharedPreferences preferences;
    @Inject FragmentNavigator fragmentSwitcher;
    @Inject AnalyticsTracker analytics;
    @Inject ToastHelper toaster;

    /**
     * Read from the intent in onCreate. getScreenTitle switches on it, so it must be set before
     * the title is applied.
     */
    public int viewType;


    /**
     * postId is used only when viewType is not 155.
     */
    public static Intent createIntent (Context context, int viewType,
                                       int postId) {
        Intent intent = new Intent(context, UsersListActivity.class);
        intent.putExtra("in.melvivan.one.ui.UsersListActivity.EXTRA_VIEW_TYPE", viewType);
        intent.putExtra("in.melvivan.one.ui.UsersListActivity.EXTRA_POST_ID", postId);
        return intent;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The navigator keeps its own state next to the activity's. It is restored here and saved
        // in onSaveInstanceState, which pairs with onCreate skipping showFragment when a saved
        // bundle exists.
        fragmentSwitcher.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentSwitcher.saveState(outState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        // Set before any showFragment call, so the navigator knows which container to fill.
        fragmentSwitcher.setContainerId(mFrameLayout.getId());
        // Defaults to 155 when the extra is missing, which picks the current-user branch below and
        // the first title case.
        viewType = getIntent().getIntExtra("in.melvivan.one.ui.UsersListActivity.EXTRA_VIEW_TYPE", 155);
        int postId = getIntent().getIntExtra("in.melvivan.one.ui.UsersListActivity.EXTRA_POST_ID", 0);
        // Runs only on a fresh launch. After recreation, the restored fragment and navigator state
        // are reused.
        if(savedInstanceState == null) {
            // For 155, the fragment is built from the signed-in user's cached id and name. Any
            // other type passes viewType and postId instead.
            if(viewType == 155)
                fragmentSwitcher.showFragment(ProfileFragment.newInstance(preferences.getUserId(),
                        preferences.getUserName(), viewType));
            else fragmentSwitcher.showFragment(ProfileFragment.newInstance(viewType, postId));
        }
        if(getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title comes from viewType. For example, 157 gives the follow-requests title, and
            // an unlisted value such as 0 gets the home title.
            getSupportActionBar().setTitle(getScreenTitle());
        }
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_toolbar_frame;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_help_support, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if(itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if(itemId == R.id.menu_help_support) {
            // Unlike the tabbed relations screen, the current fragment comes from the navigator,
            // not a pager.
            Fragment fragment = fragmentSwitcher.getCurrentFragment();
            String eventCategory = fragment instanceof ProfileFragment ?
                    ((ProfileFragment)fragment).getEventCategory() : "";
            openFeedbackScreen(HelpUsImproveFeedBackMetaData.create(eventCategory));
            return true;
        } else if (itemId == R.id.menu_disclaimer) {
            openDisclaimer();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(UsersListActivity.this);
        // Rebuild the parent stack when there is nothing to return to
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            TaskStackBuilder.create(UsersListActivity.this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    /**
     * Maps the three known view types to titles, and every other value gets the home title.
     */
    private String getScreenTitle() {
        switch(viewType){
            case 155: return getString(R.string.label_screen_title_following_users);
            case 157: return getString(R.string.label_screen_title_follow_requests);
            case 156: return getString(R.string.label_liked_by);
            default: return getString(R.string.label_screen_title_home);
        }
    }
}
