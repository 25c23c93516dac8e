/*
 * Shows a user's connections as two tabbed pages, each a ProfileFragment for the same user, in a
 * ViewPager linked to a TabLayout. The user id, name and starting tab come in as intent extras. Id
 * and name are listed as required, and the tab defaults to the first. The title depends on whether
 * the id is the current user's. The menu opens either a feedback screen tagged with the visible
 * fragment's event category or a disclaimer. Back navigation either rebuilds the parent task or
 * finishes.
 */
package in.melvivan.one.ui;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.ui.adapter.TabFragmentAdapter;
import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.ProfileFragment;

import javax.inject.Inject;

public class UserRelationsActivity extends BaseActivity {

    @BindView(R.id.toolbar) MaterialToolbar mToolBar;
    @BindView(R.id.tabs) TabLayout mTabLayout;
    @BindView(R.id.view_pager) ViewPager  mViewPager;
    @BindView(R.id.app_bar_layout) AppBarLayout mAppBarLayout;

    private TabFragmentAdapter pagerAdapter;

    @Inject
    CacheSharedPreferences preferences;

    /**
     * tabPosition selects the page shown first. userId and userName go to both fragments
     * unchanged.
     */
    public static Intent createIntent (Context context, Integer userId, String userName, int tabPosition) {
        Intent intent = new Intent(context, UserRelationsActivity.class);
        intent.putExtra("in.melvivan.one.ui.UserRelationsActivity.EXTRA_USER_ID", userId);
        intent.putExtra("in.melvivan.one.ui.UserRelationsActivity.EXTRA_USER_NAME", userName);
        intent.putExtra("in.melvivan.one.ui.UserRelationsActivity.EXTRA_TAB_POSITION", tabPosition);
        return intent;
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_user_relationship;
    }

    @Override protected String[] getRequiredExtraKeys() {
        return new String[] {"in.melvivan.one.ui.UserRelationsActivity.EXTRA_USER_ID",
                "in.melvivan.one.ui.UserRelationsActivity.EXTRA_USER_NAME"};
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        // A missing id reads as 0, and a missing tab position reads as 0, the first page.
        int userId = getIntent().getIntExtra("in.melvivan.one.ui.UserRelationsActivity.EXTRA_USER_ID", 0);
        String userName = getIntent().getStringExtra("in.melvivan.one.ui.UserRelationsActivity.EXTRA_USER_NAME");
        int tabPosition = getIntent().getIntExtra("in.melvivan.one.ui.UserRelationsActivity.EXTRA_TAB_POSITION", 0);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The owner gets a fixed title. Anyone else gets a title formatted with their user
            // name.
            getSupportActionBar().setTitle(preferences.isCurrentUser(userId) ?
            getString(R.string.label_screen_title_owner_connections) :
            getString(R.string.label_screen_title_user_connections, userName));
        }
        // Gives the app bar a state-driven elevation animator loaded from a resource.
        mAppBarLayout.setStateListAnimator(AnimatorInflater.loadStateListAnimator(this,
                R.drawable.appbar_elevation_4dp));
        // Built only when absent, and onDestroy nulls it. The first page gets 152 with the
        // followers label and the second gets 151 with the following label. Positions 0 and 1 fix
        // their order.
        if(pagerAdapter == null) {
            pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
            pagerAdapter.addFragment(ProfileFragment.newInstance(userId, userName, 152),
                    getString(R.string.label_tab_followers), 0);
            pagerAdapter.addFragment(ProfileFragment.newInstance(userId, userName, 151),
                    getString(R.string.label_tab_following), 1);
        }
        // The offscreen limit equals the page count (two here), so both fragments are kept while
        // switching tabs.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        mViewPager.setAdapter(pagerAdapter);
        // The adapter is attached first so the requested tab has a page to select. ViewPager
        // clamps a position past the last page to the last one.
        mViewPager.setCurrentItem(tabPosition);
        // Tab titles come from the attached adapter, so this call runs after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_help_support, menu);
        return true;
    }

    @Override protected void onDestroy() {
        // Clears the adapter and drops the reference before the superclass teardown.
        pagerAdapter.clear();
        pagerAdapter = null;
        super.onDestroy();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if(itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if(itemId == R.id.menu_help_support) {
            // Asks the adapter for the fragment at the visible position. Anything other than a
            // ProfileFragment yields an empty category.
            Fragment fragment = pagerAdapter.getItem(mViewPager.getCurrentItem());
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

    @Override public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(UserRelationsActivity.this);
        // Rebuild the parent stack when there is nothing to return to
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            // Asks the parent to open on bottom-navigation position 0 when the stack is rebuilt.
            upIntent.putExtra("in.melvivan.one.ui.MainActivity.EXTRA_BOTTOM_NAV_POSITION", 0);
            TaskStackBuilder.create(UserRelationsActivity.this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            finish();
        }
    }
}
