/*
 * Shows a user's paper-trading margins in a MarginsFragment, with the screen title taken from the
 * view type. newIntent stores a user id, a name and a view type. A missing id is stored as 0, and
 * on a first start that sends onCreate to look the user up by name through GetUserProfileUseCase
 * before it adds the fragment. Otherwise the fragment is added straight away. If a fragment is
 * already in the frame after recreation, nothing is added. The lookup subscription is kept so that
 * onDestroy can dispose it.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;

import app.presenter.ScreenPresenter;
import app.query.GetUserProfileUseCase;
import in.melvivan.data.api.model.ProfileDataWrapper;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.MarginsFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * A user's paper-trading positions, performance or portfolio history (the view type says which, and
 * titles the screen) on a screen of its own, as opened from a link, the trade composer or the
 * paper-trading tab.
 */
public class MarginsActivity extends BaseActivity {

    /**
     * Keys carry the class name, so they cannot clash with extras that other screens use.
     */
    private static final String EXTRA_USER_ID = "in.melvivan.one.ui.MarginsActivity.EXTRA_USER_ID";
    private static final String EXTRA_USER_NAME = "in.melvivan.one.ui.MarginsActivity.EXTRA_USER_NAME";
    private static final String EXTRA_VIEW_TYPE = "in.melvivan.one.ui.MarginsActivity.EXTRA_VIEW_TYPE";

    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    FragmentNavigator fragmentNavigator;
    @Inject
    ScreenPresenter screenPresenter;
    @Inject
    RemoteConfigManager remoteConfigManager;
    @Inject
    ToastHelper toastHelper;
    @Inject
    GetUserProfileUseCase userProfileRepository;

    /**
     * Subscription for the name lookup. It stays null when the id came with the intent.
     */
    private Disposable userLookup;

    public static Intent newIntent(Context context, Integer userId, String userName, int viewType) {
        // A null id becomes 0, and onCreate reads 0 as "look the user up by name".
        return new Intent(context, MarginsActivity.class)
                .putExtra(EXTRA_USER_ID, userId == null ? 0 : userId)
                .putExtra(EXTRA_USER_NAME, userName)
                .putExtra(EXTRA_VIEW_TYPE, viewType);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_margins;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // Only the view type is required, because the user id may be absent and resolved from the
        // name.
        return new String[]{EXTRA_VIEW_TYPE};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing view type falls back to 180, which gives the positions title.
        int viewType = getIntent().getIntExtra(EXTRA_VIEW_TYPE, 180);
        // For example, 182 gives portfolio history and 181 gives performance. Any other value, 180
        // included, gives positions.
        setTitle(viewType == 182 ? R.string.label_portfolio_history : viewType == 181 ? R.string.label_performance : R.string.label_positions);
        // The container must be set before showMargins adds a fragment, or the navigator has no
        // frame to put it in.
        fragmentNavigator.setContainerId(R.id.frame_main);
        String userName = getIntent().getStringExtra(EXTRA_USER_NAME);
        // A fragment already in the frame means the activity was recreated and its fragment
        // restored, so adding another one would stack a duplicate.
        boolean marginsShown = getSupportFragmentManager().findFragmentById(R.id.frame_main) != null;
        // Id 0 with no fragment shown means only the name is known.
        if (!marginsShown && getIntent().getIntExtra(EXTRA_USER_ID, 0) == 0) {
            // A link names only the user: the id is looked up by name first, as the profile screen does.
            userLookup = userProfileRepository.createChannel(new GetUserProfileUseCase.ChannelParams(null, userName))
                    .map(ProfileDataWrapper::fromModel)
                    .map(ProfileDataWrapper::getUserData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> showMargins(user.userId(), userName),
                            error -> toastHelper.handleResponse(ErrorUtils.toErrorInfo(error)));
        } else if (!marginsShown) {
            // The id came with the intent, so the fragment is added without a lookup.
            showMargins(getIntent().getIntExtra(EXTRA_USER_ID, 0), userName);
        }
    }

    private void showMargins(int userId, String userName) {
        // The view type is read again with the same default of 180 that onCreate used for the
        // title, so the fragment and the title agree.
        fragmentNavigator.addFragment(MarginsFragment.newInstance(getIntent().getIntExtra(EXTRA_VIEW_TYPE, 180),
                userId, userName));
    }

    @Override
    protected void onDestroy() {
        if (userLookup != null) {
            // Disposing stops a lookup that is still running from adding a fragment to a destroyed
            // activity.
            userLookup.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts as back, returning to whichever screen opened this one.
        onBackPressed();
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The navigator's own state travels in the same bundle as the activity's, restored here
        // and saved in onSaveInstanceState.
        fragmentNavigator.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentNavigator.saveState(outState);
    }
}
