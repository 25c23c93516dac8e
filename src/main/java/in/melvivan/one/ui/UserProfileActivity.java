/*
 * Shows one user's profile header and a single-page feed of their posts, opened by user id, handle
 * or both. onCreate fills the header from the intent extras, then the presenter loads the profile
 * and calls back showUserProfile, which stores the user, takes its real id and refreshes every
 * header field. Follow, block, mute and segment results all reload through refreshProfile. userId
 * and userName are shared state: the presenter can replace the id, showHandle replaces the name,
 * and later loads, the feed and chat use the current values. Follow and Block do nothing until a
 * user has loaded.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.snackbar.Snackbar;

import app.binding.UserProfileActivityBinding;
import app.binding.UserProfileHeaderBinding;
import app.presenter.UserProfilePresenter;
import in.melvivan.data.api.model.ChatData;
import in.melvivan.data.api.model.SocialProfileData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.fragment.post_refactor.ProfileFeedFragment;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.DateFormatUtil;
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
    /**
     * Only the id is declared required. newIntent writes 0 for a null id, and the handle and
     * display name may be null.
     */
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

    private UserProfileActivityBinding binding;
    private UserProfileHeaderBinding header;
    private int userId;
    private String userName;
    /**
     * Null until the first showUserProfile. The follow and block handlers read their current state
     * from it.
     */
    private UserData user;
    /**
     * Set only by openChatScreen. onChatClick reads it right after presenter.openChat returns, so
     * only a chat opened during that call stops a new, empty chat from being started.
     */
    private boolean chatOpened;

    public static Intent newIntent(Context context, Integer userId, String userName, String displayName) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId == null ? 0 : userId);
        intent.putExtra(EXTRA_USER_NAME, userName);
        intent.putExtra(EXTRA_DISPLAY_NAME, displayName);
        return intent;
    }

    /**
     * Inflated on the first call and reused afterwards. onCreate reads binding right after
     * super.onCreate.
     */
    @Override
    protected ViewBinding getContentViewProvider() {
        if (binding == null) {
            binding = UserProfileActivityBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_USER_ID};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        header = binding.profileHeader;
        header.buttonFollowUser.setOnClickListener(v -> onFollowClick());
        header.buttonChat.setOnClickListener(v -> onChatClick());
        header.blockUnblockUserContainer.getRoot().setOnClickListener(v -> onBlockClick());
        // The presenter builds the share link and hands it back through setUsername.
        binding.toolbarIcon.setOnClickListener(v -> presenter.shareProfile());

        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        userName = getIntent().getStringExtra(EXTRA_USER_NAME);
        header.textDisplayName.setText(getIntent().getStringExtra(EXTRA_DISPLAY_NAME));
        // The handle and own-profile buttons are set from the intent before any load, so the
        // header is filled while the profile loads.
        showHandle(userName);
        showOwnProfile();

        // The view is set before init and loadProfile, so the load's callbacks reach this screen.
        presenter.setView(this);
        presenter.init(userId, userName);
        presenter.loadProfile(userId, userName);
        // The pager holds a single page, so the tab strip is hidden.
        binding.tabs.setVisibility(View.GONE);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Reads userId and userName when ViewPager2 asks for the page, not when the
                // adapter is built, so the page gets whatever values the fields hold at that
                // moment.
                return ProfileFeedFragment.newInstance(VIEW_TYPE_USER_POSTS, userId, userName, false);
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        analytics.trackScreenView("user_profile", getLocalClassName());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the presenter is disposed, so nothing calls back into the
        // finishing screen.
        presenter.detachView();
        presenter.dispose();
        super.onDestroy();
    }

    private void onFollowClick() {
        if (user == null) {
            return;
        }
        // A followStatus of 1 means already following, so a tap unfollows. Any other value
        // follows.
        if (user.followStatus() == 1) {
            presenter.unfollowUser(user.userId(), user.displayName(), user.username());
        } else {
            presenter.followUser(user.userId(), user.displayName(), user.username());
        }
    }

    /** A chat stored for this user reopens it; with none, an empty thread id lets the chat screen start one. */
    private void onChatClick() {
        chatOpened = false;
        presenter.openChat(userId);
        if (!chatOpened) {
            startActivity(ChatDetailActivity.newIntent(this, userId, userName, "", null));
        }
    }

    private void onBlockClick() {
        if (user == null) {
            return;
        }
        // A type of 1 marks the user as blocked, so a tap unblocks. Any other value blocks.
        if (user.type() == 1) {
            presenter.unblockUser(user.userId(), user.displayName());
        } else {
            presenter.blockUser(user.userId(), user.displayName());
        }
    }

    /** Called by the profile lists shown over this screen after a notification setting changes. */
    public void showNotificationsOnSnackbar(String username) {
        // The snackbar is attached to this screen's root, so it shows over whatever list is hosted
        // here.
        Snackbar.make(binding.getRoot(),
                getString(R.string.text_notifications_on_for, username), Snackbar.LENGTH_SHORT).show();
    }

    /** One's own profile offers no Follow, Chat or Block; opened by name it is known as one's own once the user is loaded. */
    private void showOwnProfile() {
        boolean isSelf = cachePrefs.isCurrentUser(userId);
        header.buttonFollowUser.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        header.buttonChat.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        header.blockUnblockUserContainer.getRoot().setVisibility(isSelf ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showUserProfile(UserData user) {
        this.user = user;
        // A profile opened by handle alone starts with id 0. Taking the loaded id here means later
        // reloads, the chat button and the own-profile check use the real id.
        userId = user.userId();
        showOwnProfile();
        header.textDisplayName.setText(user.displayName());
        showHandle(user.username());
        header.textUserBio.setText(user.firstName());
        // The follower count is both the plural quantity and the number shown, so 1 picks the
        // singular form and 2 the plural.
        header.textFollowers.setText(getResources().getQuantityString(R.plurals.num_followers, user.numFollowers(), user.numFollowers()));
        header.textFollowing.setText(getString(R.string.text_following_count, user.numFollowing()));
        header.buttonFollowUser.setText(user.followStatus() == 1 ? R.string.action_unfollow : R.string.action_follow);
        header.blockUnblockUserContainer.textBlockTitle.setText(user.type() == 1 ? R.string.action_unblock : R.string.action_block);
        // as UserProfilePreviewFragment.updateProfile fills the same header
        header.textTotalPostsCount.setText(NumberUtils.formatCompact(user.getPostCount() + user.getPollCount() + user.getArticleCount()));
        header.textPostRepCount.setText(NumberUtils.formatCompact(user.postKarma()));
        header.textCommentRepCount.setText(NumberUtils.formatCompact(user.commentKarma()));
        // The join date is shown as a full month name and a four-digit year.
        header.textJoinDate.setText(getString(R.string.label_joined_date, DateFormatUtil.formatDate(user.createdAt(), "MMMM yyyy")));
        AvatarImageLoader.loadAvatar(header.imageProfilePicture, user.thumbUrl(), user.username(),
                getResources().getDimensionPixelSize(R.dimen.user_profile_avatar_size));
        // The badge shows only when subscription data exists and its count is exactly 9.
        header.imagePremiumProfileBadge.setVisibility(user.premiumSubscriptionData() != null
                && user.premiumSubscriptionData().getCount() == 9 ? View.VISIBLE : View.GONE);
        // Priority 13 shows the suspended text with warning colours, and 19 the disabled text with
        // danger colours. Any other value hides the message, though it is still styled on the
        // non-13 branch.
        int sanction = user.priority();
        header.textUserStatusMessage.setVisibility(sanction == 13 || sanction == 19 ? View.VISIBLE : View.GONE);
        header.textUserStatusMessage.setBackgroundResource(sanction == 13 ? R.drawable.border_warning_1dp : R.drawable.border_danger_1dp);
        header.textUserStatusMessage.setText(sanction == 13 ? R.string.label_suspended_user_info : R.string.label_disabled_user_info);
        header.textUserStatusMessage.setTextColor(ContextCompat.getColor(this, sanction == 13 ? R.color.color_text_warning : R.color.color_text_danger));
        showSocialLinks(user.social());
    }

    /** Each link the user saved (EditProfileFragment), one line each. */
    private void showSocialLinks(SocialProfileData social) {
        // Cleared first, so each reload replaces the links instead of appending them.
        header.linearLayoutSocialContainer.removeAllViews();
        // The links keep a fixed order. Null social data gives no lines, and empty entries are
        // skipped below.
        String[] links = social == null ? new String[0] : new String[]{social.getTelegram(), social.getWhatsapp(),
                social.getTwitter(), social.getFacebook(), social.getYoutube(), social.getInfoWebsite()};
        for (String link : links) {
            if (!TextUtils.isEmpty(link)) {
                TextView linkView = new TextView(this);
                linkView.setText(link);
                // Only web URLs become tappable. Any other text stays plain.
                linkView.setAutoLinkMask(Linkify.WEB_URLS);
                header.linearLayoutSocialContainer.addView(linkView);
            }
        }
    }

    /** The presenter hands on the profile's share link here (shareProfile -> onShareDone). */
    @Override
    public void setUsername(String shareLink) {
        shareHelper.share(shareLink, null);
    }

    private void showHandle(String username) {
        // Also replaces userName, so reloads and the chat button use the handle from the loaded
        // profile.
        userName = username;
        // A null handle shows an empty subtitle. Otherwise the handle is prefixed with @, so "abc"
        // shows as "@abc".
        header.textSubTitle.setText(username == null ? "" : "@" + username);
    }

    @Override
    public void showFollowSuccess(int userId, String name, String username) {
        // The header is reloaded from the server rather than flipped locally, so the follow button
        // and counts match the stored state.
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
        // Reloads with the current userId and userName, which the loaded profile and
        // onUserIdUpdated may have changed since onCreate.
        presenter.loadProfile(userId, userName);
    }

    @Override
    public void onUserIdUpdated(int newId) {
        // Later reloads, the feed and chat use this id.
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
        // Hides every action, so no follow, chat or block can be sent for a user that was not
        // found.
        header.textDisplayName.setText(R.string.text_user_not_found);
        header.buttonFollowUser.setVisibility(View.GONE);
        header.buttonChat.setVisibility(View.GONE);
        header.blockUnblockUserContainer.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showBlocked() {
        header.blockUnblockUserContainer.textBlockTitle.setText(R.string.action_unblock);
    }

    @Override
    public void showAlertProgress() {
        // Follow is disabled while a request runs, so repeated taps cannot send it twice.
        header.buttonFollowUser.setEnabled(false);
    }

    @Override
    public void hideAlertProgress() {
        header.buttonFollowUser.setEnabled(true);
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
        // Clears the task, so the back button does not return to screens of the previous session.
        startActivity(new Intent(this, LauncherActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void openChatScreen(ChatData chat) {
        // Marks the chat as opened for onChatClick. The thread id and chatter name come from the
        // stored chat, and the current userId is passed along.
        chatOpened = true;
        startActivity(ChatDetailActivity.newIntent(this, userId, chat.getChatterName(), chat.getThreadId(), null));
    }
}
