/*
 * Shows a single community post inside a CommunityFeedFragment, with toolbar actions to bookmark
 * the post and to track it. newIntent packs the post, comment and reply ids and a keyboard flag
 * into extras. onCreate reads them back, starts the presenter with the post id, and either adds a
 * new fragment or picks up the one the framework restored. The bookmark and tracking menu actions
 * are forwarded to that fragment, and the public update methods redraw their icons once the menu
 * exists. Back and up either rebuild the parent task stack or reopen an origin screen named by an
 * extra, then finish.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;

import javax.inject.Inject;

import app.presenter.CommunityPostsPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.CommunityFeedFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.util.ToastHelper;

public class CommunityPostDetailActivity extends BaseActivity {
    private Menu optionsMenu;

    private int postId;
    private CommunityFeedFragment feedFragment;
    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;
    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;
    @Inject
    FragmentNavigator fragmentNavigator;

    private int commentId;
    private int replyId;

    @Inject
    ToastHelper messenger;
    @Inject
    CommunityPostsPresenter presenter;

    @Inject
    CacheSharedPreferences cachePreferences;

    /**
     * Only ids that are not null are stored, so an id passed as null falls back to onCreate's
     * defaults: 0 for the post and -1 for the comment and reply. The keyboard flag is always
     * stored. The post id key is the one listed by getRequiredExtraKeys.
     */
    public static Intent newIntent(Context context, Integer postId, Integer commentId, Integer replyId, boolean popKeyboard) {
        Intent intent = new Intent(context, CommunityPostDetailActivity.class);
        intent.putExtra("in.melvivan.one.ui.CommunityPostDetailActivity.EXTRA_POP_KEYBOARD", popKeyboard);
        if (postId != null) {
            intent.putExtra("in.melvivan.one.ui.CommunityPostDetailActivity.EXTRA_POST_ID", postId);
        }
        if (commentId != null) {
            intent.putExtra("in.melvivan.one.ui.CommunityPostDetailActivity.EXTRA_COMMENT_ID", commentId);
        }
        if (replyId != null) {
            intent.putExtra("in.melvivan.one.ui.CommunityPostDetailActivity.EXTRA_REPLY_ID", replyId);
        }
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Resolves the parent activity declared for this activity, or null if none is declared.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // When this activity is the root of its task, or when going up should recreate the task, a
        // new task stack is built from the parent intent. That way back lands on the parent
        // screen, with its bottom navigation set to position 0, instead of leaving the task.
        if ((upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent)) || isTaskRoot()) {
            upIntent.putExtra("in.melvivan.one.ui.MainActivity.EXTRA_BOTTOM_NAV_POSITION", 0);
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
        } else {
            // Return to the screen this post was opened from, if its extras were passed along
            int routeTo = getIntent().getIntExtra("in.melvivan.one.ui.CommunityPostDetailActivity.EXTRA_ROUTE_TO", 0);
            // An absent route extra gives 0, which like any value other than 2 or 3 opens nothing
            // here and only finishes.
            switch (routeTo) {
                case 3:
                    // All three profile extras must be present; if any is missing, no profile
                    // screen is started.
                    if (getIntent().hasExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_ID") && getIntent().hasExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_NAME") && getIntent().hasExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_DISPLAY_NAME")) {
                        startActivity(UserProfileActivity.newIntent(this,
                                getIntent().getIntExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_ID", 0),
                                getIntent().getStringExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_NAME"),
                                getIntent().getStringExtra("in.melvivan.one.ui.UserProfileActivity.EXTRA_USER_DISPLAY_NAME")));
                    }

                    break;
                case 2:
                    if (getIntent().hasExtra("in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_ID") && getIntent().hasExtra("in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_NAME")) {
                        // The feed screen is opened with the two publication extras and a null
                        // view type argument.
                        startActivity(FeedActivityV2.createIntentWithViewType(this,
                                getIntent().getIntExtra("in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_ID", 0),
                                getIntent().getStringExtra("in.melvivan.one.ui.CommunityFeedActivity.EXTRA_PUB_NAME"),
                                null));

                    }

                    break;
            }

            // Finishes on every non-rebuild path, after any routed screen has been started.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the presenter, navigator and helpers are used below.
        getActivityComponent().inject(this);

        setSupportActionBar(mToolBar);

        postId = getIntent().getIntExtra("in.melvivan.one.ui.CommunityPostDetailActivity.EXTRA_POST_ID", 0);
        // -1 marks that no comment or reply was given, and it is passed on to the fragment as is.
        commentId = getIntent().getIntExtra("in.melvivan.one.ui.CommunityPostDetailActivity.EXTRA_COMMENT_ID", -1);
        replyId = getIntent().getIntExtra("in.melvivan.one.ui.CommunityPostDetailActivity.EXTRA_REPLY_ID", -1);
        boolean requestFocusOnReplyField = getIntent().getBooleanExtra("in.melvivan.one.ui.CommunityPostDetailActivity.EXTRA_POP_KEYBOARD", false);
        // Receives 0 when the post id extra is missing.
        presenter.start(postId);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }

        // The container must be set before addFragment so the navigator knows where to place the
        // fragment.
        fragmentNavigator.setContainerId(mFrameLayout.getId());

        // This runs only on a fresh start, because after recreation the framework restores the
        // saved fragment and adding it again would stack a duplicate. After recreation
        // feedFragment is taken from the restored fragment instead.
        if (savedInstanceState == null) {
            // The keyboard flag travels into the fragment, which decides whether to focus its
            // reply field.
            feedFragment = CommunityFeedFragment.newInstance(52, postId, commentId, replyId, requestFocusOnReplyField);
            fragmentNavigator.addFragment(feedFragment);
        } else {
            Fragment restored = getSupportFragmentManager().findFragmentById(mFrameLayout.getId());
            if (restored instanceof CommunityFeedFragment) {
                feedFragment = (CommunityFeedFragment) restored;
            }
        }
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Kept so the update methods can find menu items later. Until the menu is created it is
        // null, and icon updates that arrive earlier are dropped.
        optionsMenu = menu;

        getMenuInflater().inflate(R.menu.menu_community_post_detail, menu);

        return true;
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow takes the same route as the system back action.
        if (id == android.R.id.home) {
            onBackPressed();

            return true;
        } else if (id == R.id.menu_item_bookmark) {

            // feedFragment is null if no feed fragment was added or restored. In that case the tap
            // is consumed with no effect.
            if (feedFragment != null) {
                feedFragment.togglePostSaveStatus(postId);
            }
            return true;
        } else if (id == R.id.menu_item_tracking) {
            // Unlike bookmark, this branch does not return true, so it falls through to the
            // superclass handler after toggling.
            if (feedFragment != null) {
                feedFragment.toggleTrackPost();
            }

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A bookmarkState of 1 selects the filled icon, and any other value selects the outline icon.
     * The item is made visible the first time a state arrives.
     */
    public void updateBookmarkIcon(int bookmarkState) {
        if (optionsMenu == null)
            return;

        MenuItem mi = optionsMenu.findItem(R.id.menu_item_bookmark);

        if (!mi.isVisible())
            mi.setVisible(true);

        mi.setIcon((bookmarkState == 1) ? R.drawable.ic_bookmark_fill_24 : R.drawable.ic_bookmark_outline_24);
    }

    /**
     * When visible is false the item is hidden and enableTracking is ignored. Otherwise
     * enableTracking 0 shows the bell-off icon and any other value shows the bell-on icon.
     */
    public void updateTrackingIcon(boolean visible, int enableTracking) {

        if (optionsMenu == null)
            return;

        MenuItem menuItem2 = optionsMenu.findItem(R.id.menu_item_tracking);
        if (!visible)
            menuItem2.setVisible(false);
        else {
            menuItem2.setVisible(true);
            menuItem2.setIcon((enableTracking == 0) ? R.drawable.ic_notify_bell_off_new_24dp : R.drawable.ic_notify_bell_on_new_24dp);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_post_detail;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{"in.melvivan.one.ui.CommunityPostDetailActivity.EXTRA_POST_ID"};
    }


}
