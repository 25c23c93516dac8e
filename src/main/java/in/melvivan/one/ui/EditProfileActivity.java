/*
 * Hosts the profile editing pages in a ViewPager2 with a TabLayout. onCreate reads the tab
 * position and completion type from the extras. A non-zero completion type shows one page with the
 * tabs hidden and a title from resolveTitle; zero shows three tabbed pages. With no cached phone
 * number, onCreate opens AddPhoneNumberActivity and returns before building pages, leaving
 * pagerAdapter null, so the menu, back and destroy handlers check for that. Back presses go first
 * to the shown page through BackPressHandler.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.adapter.FragmentTabAdapter;

import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.helpers.ScrollAxisLockInstaller;
import in.melvivan.one.helpers.extension_functions.ViewExtensionFunctionsKt;
import in.melvivan.one.ui.fragment.EditProfileFragment;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import javax.inject.Inject;

public class EditProfileActivity extends BaseActivity {

    @Inject
    CacheSharedPreferences cachePrefs;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ToastHelper uiMessenger;

    @Inject
    AvatarImageLoader avatarImageLoader;

    @Inject
    RxBus rxBus;

    @Inject
    ViewHelper keyboardUtil;

    @Inject
    RemoteConfigManager remoteConfig;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;


    private FragmentTabAdapter pagerAdapter;

    /**
     * Both values come from the extras in onCreate with default 0; a completionType of 0 means the
     * full tabbed layout.
     */
    private int tabPosition = 0;

    private int completionType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        // Read before the toolbar setup because resolveTitle depends on completionType.
        tabPosition = getIntent().getIntExtra(EXTRA_TAB_POSITION, 0);
        completionType = getIntent().getIntExtra(EXTRA_COMPLETION_TYPE, 0);

        setSupportActionBar(mToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(resolveTitle());
        }

        // startActivity does not finish this activity, so it stays behind the add-phone screen
        // without an adapter.
        if (TextUtils.isEmpty(cachePrefs.getUserPhoneNumber())) {
            startActivity(AddPhoneNumberActivity.newIntent(this, true, true));
            return;
        }

        if (pagerAdapter == null) {
            pagerAdapter = new FragmentTabAdapter(this);

            // For example, completionType 2 adds one page built from 305 and 2, hides the tabs,
            // and gives the toolbar the profile photo title.
            if (completionType != 0) {
                pagerAdapter.addFragment(EditProfileFragment.newInstance(305, completionType), 0);
                mTabLayout.setVisibility(View.GONE);
            } else {
                pagerAdapter.addFragment(EditProfileFragment.newInstance(300), 0);
                pagerAdapter.addFragment(EditProfileFragment.newInstance(301), 1);
                pagerAdapter.addFragment(EditProfileFragment.newInstance(303), 2);
            }

        }

        mViewPager.setAdapter(pagerAdapter);
        // The mediator names each tab through applyTabTitle. In completion mode the tabs are
        // hidden, so those titles are not shown.
        new TabLayoutMediator(mTabLayout, mViewPager, true, true, (tab, position) -> applyTabTitle(tab, position)).attach();

        ScrollAxisLockInstaller.attach(ViewExtensionFunctionsKt.getRecyclerView(mViewPager));
        // Runs after setAdapter and the mediator's attach, so the tab at the same index is
        // selected along with the page.
        mViewPager.setCurrentItem(tabPosition);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Maps completionType 1, 2 and 3 to the name, photo and bio labels; 0 or any other value gets
     * the general edit-profile title.
     */
    private String resolveTitle() {

        switch (completionType) {
            case COMPLETION_TYPE_PROFILE_PHOTO:
                return getString(R.string.label_profile_photo);
            case COMPLETION_TYPE_PROFILE_NAME:
                return getString(R.string.label_user_name);
            case COMPLETION_TYPE_PROFILE_BIO:
                return getString(R.string.label_bio);
            default:
                return getString(R.string.label_screen_title_edit_profile);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_help_support, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Clears the adapter's fragments and drops the reference. The null check covers the
        // phone-number redirect, where no adapter was built.
        if (pagerAdapter != null) {
            pagerAdapter.clearFragments();
        }
        pagerAdapter = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (item.getItemId() == R.id.menu_help_support) {
            // The screen name is taken only if the page at the current index is an
            // EditProfileFragment; otherwise it stays "".
            Fragment currentPage = pagerAdapter != null ? pagerAdapter.createFragment(mViewPager.getCurrentItem()) : null;
            String screenName = "";
            if (currentPage instanceof EditProfileFragment) {
                screenName = ((EditProfileFragment) currentPage).getScreenName();
            }
            openFeedbackScreen(HelpUsImproveFeedBackMetaData.create(screenName));
            return true;
        }
        if (item.getItemId() == R.id.menu_disclaimer) {
            openDisclaimer();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Asks the visible page first. The default back runs only when there is no page, the page
        // is not a BackPressHandler, or it returns false.
        Fragment currentPage = pagerAdapter != null ? pagerAdapter.getFragment(mViewPager.getCurrentItem()) : null;
        if (currentPage instanceof BackPressHandler) {
            if (((BackPressHandler) currentPage).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Every position past 1 gets the certification title, so position 2 is the third tab.
     */
    private int getTabTitleRes(int position) {
        switch (position) {
            case 0:
                return R.string.label_tab_about;
            case 1:
                return R.string.label_tab_social;
            default:
                return R.string.label_tab_certification;
        }
    }

    private void applyTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(getTabTitleRes(position));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{
                EXTRA_TAB_POSITION
        };
    }

    private static final String EXTRA_TAB_POSITION = "in.melvivan.one.ui.EditProfileActivity.EXTRA_TAB_POSITION";

    private static final String EXTRA_COMPLETION_TYPE = "in.melvivan.one.ui.EditProfileActivity.EXTRA_COMPLETION_TYPE";

    public static Intent newIntent(Context context, int tabPosition, int completionType) {

        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra(EXTRA_TAB_POSITION, tabPosition);
        intent.putExtra(EXTRA_COMPLETION_TYPE, completionType);

        return intent;
    }

    /**
     * Tab 0 with completion type 0: the full three-tab screen, opened on the first tab.
     */
    public static Intent newDefaultIntent(Context context) {

        return EditProfileActivity.newIntent(context, 0, 0);
    }

    /**
     * The completionType values that resolveTitle maps; the same value is passed on to
     * EditProfileFragment.
     */
    private static final int COMPLETION_TYPE_PROFILE_PHOTO = 2;
    private static final int COMPLETION_TYPE_PROFILE_NAME = 1;
    private static final int COMPLETION_TYPE_PROFILE_BIO = 3;

    /**
     * Implemented by pages that handle back themselves; only the page at the pager's current item
     * is asked.
     */
    public interface BackPressHandler {
        /**
         * Return true when consuming back navigation
         *
         * @return Boolean flag to handle back navigation internally
         */
        boolean onBackPressed();
    }
}
