/*
 * Hosts one post feed, chosen by an integer view type in the launch intent, inside a collapsing
 * app bar with a create-post button. The static factories write the view type plus optional post
 * entity, feed source or digest type extras. onCreate reads them back with defaults, sets the
 * toolbar title through getToolbarTitle and, on a first launch only, hands a matching feed
 * fragment to the injected navigator. The current fragment's screen name goes into
 * help-and-support feedback, and back navigation either rebuilds the parent task stack or simply
 * finishes.
 */
package in.melvivan.one.ui;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.ui.fragment.post_refactor.ActivityFeedFragment;
import in.melvivan.one.ui.fragment.post_refactor.BasePostFragment;
import in.melvivan.one.ui.fragment.post_refactor.CommunityFeedFragmentV2;
import in.melvivan.one.ui.fragment.post_refactor.SavedPostFragment;
import in.melvivan.one.ui.fragment.post_refactor.TrendingFeedFragment;

import javax.inject.Inject;

import logging.Logger;

public class FeedActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;
    @BindView(R.id.fab_create_post)
    FloatingActionButton mCreateFab;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;

    /**
     * A FragmentNavigator, not the platform fragment manager; it is filled by the inject call in
     * onCreate, which has to run before the container id is set or any fragment is shown.
     */
    @Inject FragmentNavigator fragmentManager;
    @Inject CacheSharedPreferences cacheSharedPreferences;
    @Inject AnalyticsTracker dataUtil;



    // Analytics screen name of the current fragment, empty for other fragments
    private String currentScreenName() {
        // Read when the help-and-support menu item is picked, so the name reflects whichever
        // fragment the navigator holds at that moment.
        Fragment fragment = fragmentManager.getCurrentFragment();
        if(fragment instanceof BasePostFragment) {
            return ((BasePostFragment) fragment).getAmplitudeScreenView();
        }
        else {
            return "";
        }
    }

    /**
     * The other post factories delegate here with zeros, and 0 is also what onCreate reads for a
     * missing extra, so an omitted post entity or feed source and an explicit zero behave the
     * same.
     */
    public static Intent createIntentForViewPostSource(
            Context context, int viewType, int postEntity, int feedSource) {
        Intent intent = new Intent(context, FeedActivity.class);
        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        intent.putExtra(EXTRA_POST_ENTITY, postEntity);
        intent.putExtra(EXTRA_FEED_SOURCE_TYPE, feedSource);
        return intent;
    }

    /**
     * Leaves post entity and feed source unset, so onCreate reads both as 0; for view type 60 a
     * digest type of 2 gives the weekly digest title and any other value the daily one.
     */
    public static Intent createIntentForDigest(Context context, int viewType, int digestType) {
        Intent intent = new Intent(context, FeedActivity.class);
        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        intent.putExtra(EXTRA_DIGEST_TYPE, digestType);
        return intent;
    }

    public static Intent createIntentForViewType(Context context, int viewType) {
        return createIntentForViewPostSource(context, viewType, 0, 0);
    }

    public static Intent createIntentForViewPost(Context context, int viewType, int postEntity) {
        return createIntentForViewPostSource(context, viewType, postEntity, 0);
    }

    /**
     * None of the factories above write PUB_ID or PUB_LABEL, so pubId stays 0 and no subtitle is
     * shown unless the intent carries these keys some other way.
     */
    private static final String EXTRA_VIEW_TYPE = "in.melvivan.one.ui.FeedActivity.VIEW_TYPE";
    private static final String EXTRA_POST_ENTITY = "in.melvivan.one.ui.FeedActivity.POST_ENTITY";
    private static final String EXTRA_FEED_SOURCE_TYPE = "in.melvivan.one.ui.FeedActivity.FEED_SOURCE";
    private static final String EXTRA_PUB_ID = "in.melvivan.one.ui.FeedActivity.PUB_ID";
    private static final String EXTRA_PUB_LABEL = "in.melvivan.one.ui.FeedActivity.PUB_LABEL";
    private static final String EXTRA_DIGEST_TYPE = "in.melvivan.one.ui.FeedActivity.DIGEST_TYPE";

    private int viewType = 0;
    private int postEntity;
    private int feedSource;
    private int pubId;
    private int digestType;
    /**
     * Used for the subtitle and the leader board label; it is read from the intent when pubId is
     * positive and is also overwritten by getToolbarTitle.
     */
    private String pubLabel;
    /**
     * Click handler for the create-post button, wired in bindFabClick; it starts a simple post
     * with the fixed arguments 401, 0 and null, whatever feed is showing.
     */
    private void openCreatePost(View view) {
        Bundle analyticData = new Bundle();
        analyticData.putString("origin", "following_user_feed");
        analyticData.putString("item_category", "community");
        startActivity(CreatePostActivity.buildSimplePostIntent(
                this, 401, 0, null));
    }

    /**
     * View types 60, 61, 63 and 69 get fixed titles and leave pubLabel untouched. Every other view
     * type falls through to a title by post entity, and that branch also sets pubLabel to the
     * matching all-items label. Example: view type 54 with post entity 3 returns the news label
     * and sets pubLabel to the all-news label, while post entity 0 or any unlisted value gives the
     * all-posts label for both.
     */
    public String getToolbarTitle() {
        switch (viewType) {
            case 60:
                return getString(digestType == 2 ? R.string.label_screen_title_weekly_digest : R.string.label_screen_title_daily_digest);
            case 61:
                return getString(R.string.label_screen_title_threshold_feed);
            case 63:
                return getString(R.string.label_screen_title_popular_charts);
            case 69:
                return getString(R.string.label_screen_title_investor_feed);
        }
        switch (postEntity) {
            case 2:
                pubLabel = getString(R.string.label_all_questions);
                return getString(R.string.label_questions);
            case 3:
                pubLabel = getString(R.string.label_all_news);
                return getString(R.string.label_news);
            case 4:
                pubLabel = getString(R.string.label_all_charts);
                return getString(R.string.label_charts);
            case 5:
                pubLabel = getString(R.string.label_all_trades);
                return getString(R.string.label_trade_lab);
            default:
                pubLabel = getString(R.string.label_tab_all_posts);
                return getString(R.string.label_tab_all_posts);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feed;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_VIEW_TYPE};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);

        fragmentManager.setContainerId(mFrameLayout.getId());

        // Missing extras read as 0, except digestType, which defaults to 2; so a view type 60
        // intent from createIntentForViewType gets the weekly digest title and passes 2 to its
        // fragment.
        viewType = getIntent().getIntExtra(EXTRA_VIEW_TYPE, 0);
        postEntity = getIntent().getIntExtra(EXTRA_POST_ENTITY, 0);
        feedSource = getIntent().getIntExtra(EXTRA_FEED_SOURCE_TYPE, 0);
        pubId = getIntent().getIntExtra(EXTRA_PUB_ID, 0);
        digestType = getIntent().getIntExtra(EXTRA_DIGEST_TYPE, 2);

        if (pubId > 0) {
            pubLabel = getIntent().getStringExtra(EXTRA_PUB_LABEL);
        }
        // Post entity 5 hides the create button; view type 64 hides it as well, in the fragment
        // switch below.
        if (postEntity == 5) {
            mCreateFab.setVisibility(View.GONE);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // getToolbarTitle runs before the subtitle is built, so for view types other than 60,
            // 61, 63 and 69 the subtitle shows the label it picked from postEntity rather than the
            // one read from the intent.
            getSupportActionBar().setTitle(getToolbarTitle());
            if (pubId > 0) {
                getSupportActionBar().setSubtitle(getString(R.string.label_in_text, pubLabel));
            }
        }

        mAppBarLayout.setStateListAnimator(AnimatorInflater.loadStateListAnimator(this, R.drawable.appbar_elevation_4dp));

        // Fragments are chosen only on a first launch; on recreation nothing new is shown here.
        if (savedInstanceState == null) {
            // Some cases replace the title set above through mToolBar.setTitle. View types 62, 67
            // and 68 build the same trending fragment, and 60 differs from them only by passing 3
            // instead of 0. View type 66 hands its fragment view type 57 rather than its own, and
            // 54 is the only case that passes feedSource.
            switch (viewType) {
                case 60:
                    fragmentManager.showFragment(
                            TrendingFeedFragment.newInstance(viewType, 1, 0, 3, digestType));
                    break;
                case 61:
                    fragmentManager.showFragment(ActivityFeedFragment.newInstance(viewType));
                    break;
                case 62:
                    fragmentManager.showFragment(
                            TrendingFeedFragment.newInstance(viewType, 1, 0, 0, digestType));
                    break;
                case 63:
                    fragmentManager.showFragment(
                            TrendingFeedFragment.newInstance(viewType, 1, postEntity, 0, 2, false));
                    break;
                case 64:
                    mToolBar.setTitle(R.string.label_screen_title_saved_posts);
                    mCreateFab.setVisibility(View.GONE);
                    fragmentManager.showFragment(SavedPostFragment.newInstance(64));
                    break;
                case 66:
                    fragmentManager.showFragment(ActivityFeedFragment.newInstance(57, 13, 0, 2, false, true));
                    break;
                case 67:
                    mToolBar.setTitle(getString(R.string.label_video_posts));
                    fragmentManager.showFragment(
                            TrendingFeedFragment.newInstance(viewType, 1, 0, 0, digestType));
                    break;
                case 68:
                    mToolBar.setTitle(getString(R.string.label_posts_from_more_club));
                    fragmentManager.showFragment(
                            TrendingFeedFragment.newInstance(viewType, 1, 0, 0, digestType));
                    break;
                case 69:
                    mToolBar.setTitle(R.string.label_screen_title_personalized_feed);
                    fragmentManager.showFragment(
                            TrendingFeedFragment.newInstance(viewType, 17, 0, 0, 2, false));
                    break;
                case 54:
                    fragmentManager.showFragment(
                            CommunityFeedFragmentV2.newInstance(viewType, 0, postEntity, 0, "", "", 0, 0, feedSource));
                    break;
                // Any unlisted view type, such as 65, only logs and leaves the container empty,
                // while the toolbar still gets its title from getToolbarTitle.
                default:
                    Logger.log("Invalid viewType: %d to render %s", viewType, getClass().getSimpleName());
            }
        }

        // Bound outside the first-launch check, so the listener is set again after recreation too.
        bindFabClick();
    }

    private void bindFabClick() {
        mCreateFab.setOnClickListener(this::openCreatePost);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_all_feed, menu);
        final MenuItem leaderBoard = menu.findItem(R.id.menu_item_leader_board);
        leaderBoard.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_item_leader_board:
                startActivity(LeaderBoardActivity.newIntent(this, pubId, null, pubLabel, postEntity));
                return true;
            case R.id.menu_help_support:
                openFeedbackScreen(HelpUsImproveFeedBackMetaData.create(currentScreenName()));
                return true;
            case R.id.menu_disclaimer:
                openDisclaimer();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The toolbar up button also lands here. When the parent intent asks for a new task, or
        // this activity is the root of its task, the parent is started on top of its own parent
        // stack with bottom navigation position 0; otherwise the activity finishes and returns to
        // whatever lies below it.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            upIntent.putExtra("in.melvivan.one.ui.MainActivity.EXTRA_BOTTOM_NAV_POSITION", 0);
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
