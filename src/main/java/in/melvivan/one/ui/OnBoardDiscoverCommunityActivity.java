/*
 * Runs the community-picking step of onboarding. createIntent can start it as a fresh task.
 * onCreate attaches FollowPresenter to this activity and, on first creation only, adds a
 * DiscoverFragment for the requested view type. The Done button reads the picks stored in
 * CacheSharedPreferences. If there are none it goes straight to showChannelsFollowed; if there are
 * some, it asks the presenter to follow them, and the presenter calls showChannelsFollowed or
 * showError back. FollowView callbacks with no role in this step are left empty.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.presenter.FollowPresenter;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.fragment.DiscoverFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Onboarding step after sign-up: the user joins communities from the discover list (its on-board
 * view type), then goes on to the app. The list keeps the picks as a local selection (their
 * instrument ids); Done adds them to the user's watchlist in one request. Leaving it marks
 * onboarding done, so the launcher does not bring it back.
 */
public class OnBoardDiscoverCommunityActivity extends BaseActivity implements FollowPresenter.FollowView {

    /**
     * Holds the view type that the discover list is opened with.
     */
    private static final String EXTRA_VIEW_TYPE = "in.melvivan.one.ui.OnBoardDiscoverCommunityActivity.EXTRA_VIEW_TYPE";
    /**
     * Stored with the intent but not read back in this class.
     */
    private static final String EXTRA_NEW_TASK = "in.melvivan.one.ui.OnBoardDiscoverCommunityActivity.EXTRA_NEW_TASK";

    @Inject
    AnalyticsTracker analytics;
    @Inject
    CacheSharedPreferences sharedPreferences;
    @Inject
    FragmentNavigator fragmentNavigator;
    @Inject
    FollowPresenter presenter;
    @Inject
    RemoteConfigManager remoteConfig;
    @Inject
    RxBus rxBus;
    @Inject
    ToastHelper errorHandler;

    /**
     * Kept so that setAppBarExpanded can reach the app bar after onCreate.
     */
    private AppBarLayout appBarLayout;

    public static Intent createIntent(Context context, int viewType, boolean newTask) {
        Intent intent = new Intent(context, OnBoardDiscoverCommunityActivity.class);
        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        intent.putExtra(EXTRA_NEW_TASK, newTask);
        if (newTask) {
            // NEW_TASK together with CLEAR_TASK removes every earlier activity in the task, so
            // back cannot return to the screen that launched onboarding.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_onboard_discover_community;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_VIEW_TYPE};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // The view is attached before the Done button can be tapped, so the presenter's callbacks
        // have somewhere to go.
        presenter.attachView(this);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        appBarLayout = findViewById(R.id.app_bar_layout);
        FrameLayout frameLayout = findViewById(R.id.frame_main);
        fragmentNavigator.setContainerId(frameLayout.getId());
        // On recreation the fragment manager restores the list itself, and adding another would
        // duplicate it.
        if (savedInstanceState == null) {
            // A missing view type falls back to 102.
            fragmentNavigator.addFragment(DiscoverFragment.newInstance(getIntent().getIntExtra(EXTRA_VIEW_TYPE, 102)));
        }
        FloatingActionButton doneButton = findViewById(R.id.fab);
        doneButton.setOnClickListener(v -> onDoneClick());
        analytics.trackScreenView("on_board_discover_community", getLocalClassName());
    }

    /** Collapses or expands the app bar; the list collapses it before it scrolls to an item. */
    public void setAppBarExpanded(boolean expanded) {
        appBarLayout.setExpanded(expanded, true);
    }

    private void onDoneClick() {
        List<Integer> picked = new ArrayList<>();
        // Picks are stored as strings. Each one must parse as an integer, or Integer.valueOf
        // throws NumberFormatException. For example, {"12","40"} becomes [12, 40].
        for (String id : sharedPreferences.getOnBoardJoinedCommunities()) {
            picked.add(Integer.valueOf(id));
        }
        // With nothing picked there is no request, and the user moves on as if the follow had
        // succeeded.
        if (picked.isEmpty()) {
            showChannelsFollowed();
        } else {
            presenter.followChannels(picked);
        }
    }

    @Override
    public void showChannelsFollowed() {
        // Onboarding is marked complete before leaving, which is what keeps this step from coming
        // back.
        sharedPreferences.markOnBoardCompleted();
        // If the stored flag is set, the next screen is OnBoardingActivity; otherwise it is
        // MainActivity, with true passed to createIntent.
        Intent next = sharedPreferences.getBooleanPref("PREF_KEY_IS_ONBOARDING_V2_PENDING")
                ? OnBoardingActivity.newIntent(this) : MainActivity.createIntent(this, true);
        startActivity(next);
        // Finishing removes this step from the back stack.
        finish();
    }

    @Override
    public void showError(ErrorResponse error) {
        errorHandler.handleResponse(error);
    }

    /**
     * Progress and the remaining callbacks are left empty, because this step shows no progress UI
     * and does not follow users or open profiles.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showUserFollowed(String username) {
    }

    @Override
    public void showChatUserProfile(ChannelData profile) {
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped when the activity goes away, so it does not keep working for a
        // destroyed view.
        presenter.stop();
        super.onDestroy();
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
}
