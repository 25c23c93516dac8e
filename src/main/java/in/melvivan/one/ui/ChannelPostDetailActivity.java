/*
 * Shows a single channel post by reusing ChannelFeedFragment. onCreate reads the post id,
 * publisher id and view type from the intent and attaches ChannelEventsPresenter for the post. It
 * then shows the fragment in a frame that ButterKnife binds from activity_channel_post_detail. The
 * toolbar title depends on the view type, and back or home goes through onBackPressed. Leaving
 * within the same task can reopen a publisher feed in FeedActivityV2 when the launching intent
 * asks for it.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;

import com.google.android.material.appbar.MaterialToolbar;

import app.presenter.ChannelEventsPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.ChannelFeedFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

import javax.inject.Inject;

public class ChannelPostDetailActivity extends BaseActivity implements ChannelEventsPresenter.ChannelEventsView {


    private static final String EXTRA_POST_ID
            = "in.melvivan.one.ui.ChannelPostDetailActivity.EXTRA_POST_ID";
    private static final String EXTRA_PUB_ID
            = "in.melvivan.one.ui.ChannelPostDetailActivity.EXTRA_PUB_ID";

    private static final String EXTRA_POST_TITLE
            = "in.melvivan.one.ui.ChannelPostDetailActivity.EXTRA_POST_TITLE";
    private static final String EXTRA_VIEW_TYPE
            = "in.melvivan.one.ui.ChannelPostDetailActivity.EXTRA_VIEW_TYPE";
    /**
     * Read only in onBackPressed, where 1 means reopen the publisher feed; createIntent does not
     * set it, so intents built there read it as 0.
     */
    private static final String EXTRA_ROUTE_TO
            = "in.melvivan.one.ui.ChannelPostDetailActivity.EXTRA_ROUTE_TO";


    private int postId;
    private int pubId;
    private int viewType;


    @Inject
    ChannelEventsPresenter postPresenter;


    @Inject
    FragmentNavigator fragmentNavigator;

    @Inject
    CacheSharedPreferences cachePrefs;

    @Inject
    AnalyticsTracker analyticsBundles;

    @Inject
    ToastHelper toastHelper;

    @Inject
    AvatarImageLoader avatarImageLoader;

    @Inject
    ShareHelper shareHelper;

    @Inject
    RxBus rxBus;

    /**
     * View type 13 is the one that gets the post-details title in onCreate; createDefaultIntent
     * passes exactly that.
     */
    public static Intent createIntent(Context context, int postId, String postTitle, int pubId,
                                      int viewType) {
        Intent intent = new Intent(context, ChannelPostDetailActivity.class);
        intent.putExtra(EXTRA_POST_ID, postId);
        intent.putExtra(EXTRA_PUB_ID, pubId);
        intent.putExtra(EXTRA_POST_TITLE, postTitle);
        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        return intent;
    }

    /**
     * These fields are assigned by ChannelPostDetailActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.layout_parent)
    CoordinatorLayout mParentLayout;
    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;


    @Override
    public void onBackPressed() {
        fragmentNavigator.onBackPressed();
        final Intent upIntent = NavUtils.getParentActivityIntent(this);
        // && binds tighter than ||, so being the task root alone takes this branch.
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            // Position 0 is stored under MainActivity's bottom-navigation key in the parent intent
            // before the stack is rebuilt from it.
            upIntent.putExtra("in.melvivan.one.ui.MainActivity.EXTRA_BOTTOM_NAV_POSITION", 0);
            // This activity is not part of this app's task or is the task root, so create
            // a new task when navigating up, with a synthesized back stack.
            TaskStackBuilder.create(this)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(upIntent)
                    // Navigate up to the closest parent
                    .startActivities();
        } else {
            // This activity is part of this app's task; when it was routed here from a
            // feed, reopen that feed before finishing
            if (getIntent().getIntExtra(EXTRA_ROUTE_TO, 0) == 1
                    && getIntent().hasExtra("in.melvivan.one.ui.ChannelFeedActivity.EXTRA_PUB_ID")
                    && getIntent().hasExtra("in.melvivan.one.ui.ChannelFeedActivity.EXTRA_PUB_NAME")
                    && getIntent().hasExtra("in.melvivan.one.ui.ChannelFeedActivity.EXTRA_PUB_LABEL"))
                startActivity(FeedActivityV2.createIntentWithViewType(this,
                        getIntent().getIntExtra("in.melvivan.one.ui.ChannelFeedActivity.EXTRA_PUB_ID"
                                , 0),
                        getIntent().getStringExtra("in.melvivan.one.ui.ChannelFeedActivity.EXTRA_PUB_NAME"),
                        11));
            // Runs whether or not the feed was reopened. The feed is started with only the pub id
            // and name plus view type 11, and the label key is only checked for presence.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        // mToolBar and mFrameLayout are used right after super.onCreate, so the view binding must
        // have filled them by then.
        setSupportActionBar(mToolBar);
        fragmentNavigator.setContainerId(mFrameLayout.getId());
        postId = getIntent().getIntExtra(EXTRA_POST_ID, 0);
        pubId = getIntent().getIntExtra(EXTRA_PUB_ID, 0);
        // Defaults to 13, the same value createDefaultIntent passes, so a missing view type still
        // gets the post-details title.
        viewType = getIntent().getIntExtra(EXTRA_VIEW_TYPE, 13);
        postPresenter.attachView(this, postId);
        if (savedInstanceState == null) {
            // The same fragment as the feed screen, here with a null name and the post id in the
            // third slot, where the feed screen passes 0.
            fragmentNavigator.showFragment(ChannelFeedFragment.newInstance(pubId,
                    null, postId, viewType, false));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Any view type other than 13 leaves the title empty, for example 11 shows no title.
            if (viewType == 13)
                getSupportActionBar().setTitle(getResources().getString(R.string.label_screen_title_post_details));
            else
                getSupportActionBar().setTitle("");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // An empty menu, so only the home item reaches onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }


    @Override
    protected void onDestroy() {
        // The presenter attached in onCreate is released before the base teardown.
        postPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        // Unlike the binding-based screens, this returns a real layout, whose views the @BindView
        // fields point into.
        return R.layout.activity_channel_post_detail;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        // user clicked other options
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        fragmentNavigator.restoreState(inState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentNavigator.saveState(outState);
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // Only the post id is declared required; pubId and viewType fall back to 0 and 13.
        return new String[]{EXTRA_POST_ID};
    }


    /**
     * A convenience form that always uses view type 13, giving the post-details title.
     */
    public static Intent createDefaultIntent(Context context, int postId, String postTitle,
                                             int pubId) {
        return createIntent(context, postId, postTitle, pubId,
                13);
    }
}
