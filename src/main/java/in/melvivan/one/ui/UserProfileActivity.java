package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import app.presenter.UserProfilePresenter;
import in.melvivan.data.api.model.ChatData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.fragment.post_refactor.ProfileFeedFragment;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;

import javax.inject.Inject;

/**
 * A user's profile: name, handle, follower counts and their posts, with follow, block, mute and
 * share. Opened by user id, by handle, or both.
 */
public class UserProfileActivity extends BaseActivity implements UserProfilePresenter.UserProfileView {

    private static final String EXTRA_USER_ID = "in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_ID";
    private static final String EXTRA_USER_NAME = "in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_NAME";
    private static final String EXTRA_DISPLAY_NAME = "in.melvivan.one.ui.UserProfileActivity.EXTRA_DISPLAY_NAME";
    /** The profile feed's view type: the user's own posts. */
    private static final int VIEW_TYPE_USER_POSTS = 150;

    @Inject
    AnalyticsTracker analytics;
    @Inject
    CacheSharedPreferences cachePrefs;
    @Inject
    ShareHelper shareHelper;
    @Inject
    ToastHelper toastHelper;
    @Inject
    ToolTipsManager toolTipsManager;
    @Inject
    UserProfilePresenter presenter;

    private TextView displayNameView;
    private TextView userNameView;
    private TextView countsView;
    private MaterialButton followButton;
    private MaterialButton blockButton;
    private int userId;
    private String userName;
    private UserData user;

    public static Intent newIntent(Context context, Integer userId, String userName, String displayName) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId == null ? 0 : userId);
        intent.putExtra(EXTRA_USER_NAME, userName);
        intent.putExtra(EXTRA_DISPLAY_NAME, displayName);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_profile;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_USER_ID};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        displayNameView = findViewById(R.id.text_display_name);
        userNameView = findViewById(R.id.text_user_name);
        countsView = findViewById(R.id.text_follow_counts);
        followButton = findViewById(R.id.button_follow);
        blockButton = findViewById(R.id.button_block);
        findViewById(R.id.button_share).setOnClickListener(v -> presenter.shareProfile());
        followButton.setOnClickListener(v -> onFollowClick());
        blockButton.setOnClickListener(v -> onBlockClick());

        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        userName = getIntent().getStringExtra(EXTRA_USER_NAME);
        displayNameView.setText(getIntent().getStringExtra(EXTRA_DISPLAY_NAME));
        setUsername(userName);
        boolean isSelf = cachePrefs.isCurrentUser(userId);
        followButton.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        blockButton.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        presenter.setView(this);
        presenter.init(userId, userName);
        presenter.loadProfile(userId, userName);
        if (savedInstanceState == null) {
            showFeed();
        }
        analytics.trackScreenView("user_profile", getLocalClassName());
    }

    private void showFeed() {
        FrameLayout container = findViewById(R.id.frame_main);
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), ProfileFeedFragment.newInstance(VIEW_TYPE_USER_POSTS, userId, userName, false))
                .commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        presenter.dispose();
        super.onDestroy();
    }

    private void onFollowClick() {
        if (user == null) {
            return;
        }
        if (user.followStatus() == 1) {
            presenter.unfollowUser(user.userId(), user.displayName(), user.username());
        } else {
            presenter.followUser(user.userId(), user.displayName(), user.username());
        }
    }

    private void onBlockClick() {
        if (user == null) {
            return;
        }
        if (user.blockedFlag() == 1) {
            presenter.unblockUser(user.userId(), user.displayName());
        } else {
            presenter.blockUser(user.userId(), user.displayName());
        }
    }

    /** Called by the profile lists shown over this screen after a notification setting changes. */
    public void showNotificationsOnSnackbar(String username) {
        Snackbar.make(findViewById(R.id.frame_main),
                getString(R.string.text_notifications_on_for, username), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showUserProfile(UserData user) {
        this.user = user;
        userId = user.userId();
        displayNameView.setText(user.displayName());
        setUsername(user.username());
        countsView.setText(getString(R.string.text_follow_counts, user.numFollowers(), user.numFollowing()));
        followButton.setText(user.followStatus() == 1 ? R.string.action_unfollow : R.string.action_follow);
        blockButton.setText(user.blockedFlag() == 1 ? R.string.action_unblock : R.string.action_block);
    }

    @Override
    public void setUsername(String username) {
        userName = username;
        userNameView.setText(username == null ? "" : "@" + username);
    }

    @Override
    public void showFollowSuccess(int userId, String name, String username) {
        refreshProfile();
    }

    @Override
    public void showUnfollowSuccess(int userId, String name, String username) {
        refreshProfile();
    }

    @Override
    public void showBlockResult(int userId, String name, int isBlocked) {
        refreshProfile();
    }

    @Override
    public void refreshProfile() {
        presenter.loadProfile(userId, userName);
    }

    @Override
    public void onUserIdUpdated(int newId) {
        userId = newId;
    }

    @Override
    public void onMuteChanged(int mute) {
        refreshProfile();
    }

    @Override
    public void showError(ErrorResponse errorInfo) {
        toastHelper.handleResponse(errorInfo);
    }

    @Override
    public void showNotFound() {
        displayNameView.setText(R.string.text_user_not_found);
        followButton.setVisibility(View.GONE);
        blockButton.setVisibility(View.GONE);
    }

    @Override
    public void showBlocked() {
        blockButton.setText(R.string.action_unblock);
    }

    @Override
    public void showAlertProgress() {
        followButton.setEnabled(false);
    }

    @Override
    public void hideAlertProgress() {
        followButton.setEnabled(true);
    }

    @Override
    public void showSegmentChanged(int priority) {
    }

    @Override
    public void showSegmentChangeSuccess() {
        refreshProfile();
    }

    @Override
    public void showProxyLogin() {
        startActivity(new Intent(this, LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void openChatScreen(ChatData chat) {
        startActivity(ChatDetailActivity.newIntent(this, userId, chat.getChatterName(), chat.getThreadId(), null));
    }
}
