/*
 * Runs the people-following step of onboarding. It reuses the community step's layout and shows a
 * DiscoverFragment in view type 107. The Done button hands the people stored in
 * CacheSharedPreferences to FollowPresenter.followUser as a single comma-joined string. The
 * presenter answers through showUserFollowed, which opens MainActivity and finishes, or through
 * showError. Unused FollowView callbacks are empty, and the presenter is stopped in onDestroy.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.presenter.FollowPresenter;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.fragment.DiscoverFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import javax.inject.Inject;

/**
 * Onboarding step where the user follows suggested people: the discover list in its on-board
 * people view type (107), then on to the app once the people picked there are followed.
 */
public class OnBoardDiscoverPeopleActivity extends BaseActivity implements FollowPresenter.FollowView {

    /**
     * Written by createIntent but not read back in this class.
     */
    private static final String EXTRA_NEW_TASK = "in.melvivan.one.ui.OnBoardDiscoverPeopleActivity.EXTRA_NEW_TASK";

    @Inject
    AnalyticsTracker analyticsTracker15;
    @Inject
    CacheSharedPreferences sharedPreferences;
    @Inject
    FragmentNavigator fragmentNavigator;
    @Inject
    FollowPresenter presenter;
    @Inject
    RxBus rxBus;
    @Inject
    ToastHelper errorHandler;
    @Inject
    ViewHelper peopleHelper;

    public static Intent createIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, OnBoardDiscoverPeopleActivity.class).putExtra(EXTRA_NEW_TASK, newTask);
        // NEW_TASK plus CLEAR_TASK clears the earlier activities in the task, so back cannot leave
        // onboarding for the screen that opened it.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        // Same layout as the community step, with a frame for the list and a Done button.
        return R.layout.activity_onboard_discover_community;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // Nothing is required, because this step always uses view type 107.
        return new String[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // The view must be attached before Done can trigger a follow, so that the presenter's
        // answer reaches this activity.
        presenter.attachView(this);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        fragmentNavigator.setContainerId(R.id.frame_main);
        // On recreation the restored fragment is kept, and adding another would stack a second
        // list.
        if (savedInstanceState == null) {
            fragmentNavigator.addFragment(DiscoverFragment.newInstance(107));
        }
        FloatingActionButton doneButton = findViewById(R.id.fab);
        doneButton.setOnClickListener(v -> onDoneClick());
        analyticsTracker15.trackScreenView("on_board_discover_people", getLocalClassName());
    }

    /**
     * The ids are joined with commas. For example, a stored set of "12" and "40" is sent as
     * "12,40", in the set's iteration order.
     */
    private void onDoneClick() {
        // The list keeps the picks as a local selection; they are followed here in one request.
        presenter.followUser(TextUtils.join(",", sharedPreferences.getOnBoardFollowedPeople()));
    }

    @Override
    public void showUserFollowed(String userIds) {
        startActivity(MainActivity.createIntent(this, true));
        // Finishing removes this step from the back stack.
        finish();
    }

    @Override
    public void showError(ErrorResponse error) {
        errorHandler.handleResponse(error);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showChannelsFollowed() {
    }

    @Override
    public void showChatUserProfile(ChannelData profile) {
    }

    @Override
    protected void onDestroy() {
        // Stopping the presenter keeps a pending follow from calling back into a destroyed
        // activity.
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
