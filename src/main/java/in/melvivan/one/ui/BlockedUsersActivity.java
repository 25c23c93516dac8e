/*
 * Shows a profile fragment under a blocked-users title, inside a toolbar-and-frame layout.
 * onCreate injects dependencies, sets the toolbar and points the FragmentNavigator at the frame.
 * It adds the fragment only on a first start, because after recreation the navigator's state comes
 * back through onRestoreInstanceState. The menu's help entry passes the current fragment's event
 * category to the feedback screen.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;

import javax.inject.Inject;

import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.ProfileFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

public class BlockedUsersActivity extends BaseActivity {

    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @Inject
    FragmentNavigator fragmentNavigator;

    @Inject
    AnalyticsTracker analyticsTracker6;

    @Inject
    CacheSharedPreferences sharedPreferences;

    @Inject
    ToastHelper toastHelper;

    public static Intent newIntent(Context context) {
        return new Intent(context, BlockedUsersActivity.class);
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
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before fragmentNavigator is used two lines later.
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        // The container id is set before addFragment, because the navigator places fragments into
        // that view.
        fragmentNavigator.setContainerId(mFrameLayout.getId());
        // The bundle is null only on a first creation. After recreation the fragment manager has
        // already restored the fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            fragmentNavigator
                    .addFragment(ProfileFragment.newInstance(0, "", 154));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar()
                    .setTitle(getResources().getString(R.string.label_screen_title_blocked_users));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_help_support, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_help_support:
                Fragment fragment = fragmentNavigator.getCurrentFragment();
                // instanceof is false for null or for any other fragment type, so the category
                // falls back to an empty string.
                String eventCategory = fragment instanceof ProfileFragment ?
                        ((ProfileFragment) fragment).getEventCategory() :
                        "";
                openFeedbackScreen(HelpUsImproveFeedBackMetaData.create(eventCategory));
                return true;
            case R.id.menu_disclaimer:
                openDisclaimer();
                return true;
            case android.R.id.home:
                // The up arrow goes through onBackPressed, which in this class just finishes the
                // activity.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestoreInstanceState(final @Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Called after super, which restores the fragments themselves, so the navigator's state is
        // restored on top of them.
        fragmentNavigator.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the navigator's own state into the same bundle that onRestoreInstanceState later
        // reads.
        fragmentNavigator.saveState(outState);
    }

}
