/*
 * Hosts the inbox list fragment under a collapsing app bar. onCreate points the injected
 * FragmentNavigator at the frame container and shows an InboxFragmentV2 only on a fresh start.
 * After recreation, the navigator restores its own state from the saved bundle instead. The
 * activity follows app-bar offsets to show the screen title only when the bar is nearly collapsed.
 * The settings menu item logs analytics before opening SettingsActivity.
 */
package in.melvivan.one.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.InboxFragmentV2;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.ui.fragment.manager.IFragment;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.viewmodels.InboxType;

import javax.inject.Inject;

public class InboxActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Default notice type used when the launching intent carries no EXTRA_NOTICE_TYPE.
     */
    public static final int NOTICE_TYPE_ONE = 0;

    public static final String EXTRA_NOTICE_TYPE = "in.melvivan.one.ui.InboxActivity.EXTRA_NOTICE_TYPE";

    @Inject
    ToastHelper toaster;

    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;
    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @Inject
    FragmentNavigator fragmentManager;

    @Inject
    CacheSharedPreferences cachePreferences8;

    @Inject
    AnalyticsTracker analytics;

    private int scrollThresholdPx;
    /**
     * Starts true even though onCreate sets an empty title. As a result, the first offset callback
     * with the bar expanded runs the hide branch and brings the flag in line with the toolbar.
     */
    private boolean titleShown = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notifications_frame;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[] {  };
    }

    @Override
    public void onBackPressed() {
        // The navigator sees the back press first, and this activity then leaves whatever the
        // navigator did.
        fragmentManager.onBackPressed();

        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // Rebuild the parent stack when Up should recreate the task or when this is the only
        // activity in the task; otherwise finish back to the caller.
        if ((upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent)) || isTaskRoot()) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);


        setSupportActionBar(mToolBar);

        // Set before any fragment is shown here. Because onCreate runs before
        // onRestoreInstanceState, restored fragments also get this container.
        fragmentManager.setContainerId(mFrameLayout.getId());

        int noticeType = getIntent().getIntExtra(EXTRA_NOTICE_TYPE, NOTICE_TYPE_ONE);

        // Only a fresh launch creates the fragment; after recreation, onRestoreInstanceState hands
        // the saved bundle to the navigator instead.
        if (savedInstanceState == null) {
            InboxType inboxType;

            if (noticeType == NOTICE_TYPE_ONE) {
                inboxType = InboxType.Updates.INSTANCE;
            } else {
                inboxType = InboxType.Updates.INSTANCE;
            }

            IFragment fragment = InboxFragmentV2.newInstance(inboxType);

            fragmentManager.showFragment(fragment);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }

        // Removing the state list animator drops the app bar's default elevation changes as it
        // scrolls.
        mAppBarLayout.setStateListAnimator(null);

        // 16 dp converted to pixels, so the title switches at the same physical distance on every
        // screen density.
        scrollThresholdPx = NumberUtils.systemDpToPx(16);
        mAppBarLayout.addOnOffsetChangedListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_inbox, menu);
        // Equivalent to: no employer is linked, or hasEmployerPermissions(41) holds.
        menu.findItem(R.id.menu_item_settings).setVisible(!cachePreferences8.hasEmployerLinked()||(cachePreferences8.hasEmployerLinked()&&cachePreferences8.hasEmployerPermissions(41)));
        return true;
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        // How much the appbar layout is scrolled.
        final int appBarScroll = appBarLayout.getTotalScrollRange() + verticalOffset;

        // Example: with a total range of 200 px and a threshold of 48 px, a fully expanded bar
        // gives 200+0=200 and hides the title, while a fully collapsed bar gives 200-200=0 and
        // shows it. The titleShown checks stop either branch from setting the same title again on
        // every callback. At exactly the threshold, whichever branch matches the current flag
        // runs.
        if (appBarScroll <= scrollThresholdPx && !titleShown) {
            // Scrolling up, and toolbar title not visible.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.label_screen_title_notification));
            }

            titleShown = true;
        } else if (appBarScroll >= scrollThresholdPx && titleShown) {
            // Scrolling down, and toolbar title visible.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("");
            }

            titleShown = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.menu_item_settings) {
            Bundle optionalAttributes = new Bundle();
            optionalAttributes.putString("origin", "inbox_list");
            // Logs the settings tap to both Firebase and the category/action tracker in one call,
            // before the settings screen starts.
            analytics.trackFirebaseAnalytics(
                    AnalyticsData.FirebaseEvent.ofNameAndBundle("action_menu_settings", optionalAttributes),
                    AnalyticsData.AnalyticsEvent.ofCategoryAndAction("inbox_list","action_menu_settings")
            );

            startActivity(SettingsActivity.createIntent(this, 451));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Hands back the bundle filled by saveState in onSaveInstanceState, so the two navigator
        // calls stay paired on the same bundle.
        fragmentManager.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentManager.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
