/*
 * Shows one publisher's feed. onCreate reads the publisher id, name, label and view type from the
 * launching intent and attaches ProfileUpdatePresenter for that id. It then has FragmentNavigator
 * place a ChannelFeedFragment in the frame of the ChannelFeedBinding layout. The toolbar and the
 * create-post button share onClick, which logs an analytics event and then opens either the
 * publisher detail screen or the post composer. Back and the home button both go through
 * onBackPressed, and the presenter is detached in onDestroy.
 */
package in.melvivan.one.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import app.binding.ChannelFeedBinding;

import androidx.viewbinding.ViewBinding;

import app.presenter.ProfileUpdatePresenter;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.ChannelFeedFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.DialogUtils;
import in.melvivan.one.util.ToastHelper;

import javax.inject.Inject;

public class ChannelFeedActivity extends BaseActivity implements
        ProfileUpdatePresenter.ProfileUpdateView, View.OnClickListener {


    /**
     * The full class-name prefix keeps these keys apart from other screens' extras;
     * ChannelPostDetailActivity checks for the same pub id, name and label strings, written out
     * literally, when deciding whether to reopen a feed.
     */
    private static final String EXTRA_PUB_ID
            = "in.melvivan.one.ui.ChannelFeedActivity.EXTRA_PUB_ID";

    private static final String EXTRA_PUB_NAME
            = "in.melvivan.one.ui.ChannelFeedActivity.EXTRA_PUB_NAME";
    private static final String EXTRA_PUB_LABEL
            = "in.melvivan.one.ui.ChannelFeedActivity.EXTRA_PUB_LABEL";
    private static final String EXTRA_VIEW_TYPE
            = "in.melvivan.one.ui.ChannelFeedActivity.EXTRA_VIEW_TYPE";
    private static final int SETTINGS_REQUEST_CODE = 452;
    private static final int CREATE_POST_REQUEST_CODE = 400;
    /**
     * Assigned only in getContentViewProvider; onCreate dereferences it right after
     * super.onCreate, so it must have been created by then or the toolbar and frame lookups fail.
     */
    private ChannelFeedBinding binding;
    private ProgressDialog progressDialog;
    private int pageIndex = 0;
    private int pubId, feedId, userId;
    private int viewType;
    private String pubName = "";
    private String pubLabel = "";
    private String subtitle = "";
    /**
     * Injected fields stay null until getActivityComponent().inject(this) runs in onCreate, so
     * nothing may touch them earlier.
     */
    @Inject
    ProfileUpdatePresenter feedPresenter;

    @Inject
    FragmentNavigator fragmentNavigator;

    @Inject
    CacheSharedPreferences cachePrefs;
    private Menu optionsMenu;

    @Inject
    ToastHelper toastHelper;

    /**
     * Ids are stored as boxed Integers; onCreate reads them back with getIntExtra, so a missing or
     * null value becomes 0 for pubId and 11 for viewType.
     */
    public static Intent createIntent(Context context, Integer pubId, String pubName,
                                      String pubLabel, Integer viewType) {
        Intent intent = new Intent(context, ChannelFeedActivity.class);
        intent.putExtra(EXTRA_PUB_ID, pubId);
        intent.putExtra(EXTRA_PUB_NAME, pubName);
        intent.putExtra(EXTRA_PUB_LABEL, pubLabel);
        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        return intent;
    }

    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // TextUtils.isEmpty covers both null and "", so a label of "Sports" becomes the title
            // while a missing label falls back to the generic service-feed title.
            getSupportActionBar().setTitle(!TextUtils.isEmpty(pubLabel) ? pubLabel :
                    getResources().getString(R.string.label_screen_title_service_feed));
            getSupportActionBar().setSubtitle(getResources().getString(
                    R.string.label_screen_sub_title_service_feed));
        }

    }

    @Override
    public void onBackPressed() {
        // The navigator sees every back press first; afterwards the activity either starts a
        // rebuilt parent stack or finishes, never both.
        fragmentNavigator.onBackPressed();
        final Intent upIntent = NavUtils.getParentActivityIntent(this);
        // && binds tighter than ||, so being the task root is enough on its own to take the
        // rebuild branch, whatever upIntent is.
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            // This activity is not part of this app's task or is the task root, so create
            // a new task when navigating up, with a synthesized back stack.
            TaskStackBuilder.create(this)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(upIntent)
                    // Navigate up to the closest parent
                    .startActivities();
        } else {
            // This activity is part of this app's task, so simply finish it
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        // Both the create-post button and the toolbar are registered with this listener in
        // onCreate; other ids are ignored.
        switch (v.getId()) {
            case R.id.fab_create_post:
                Bundle bundle = AnalyticsTracker.publisherBundleDefault(pubId, pubName, 1);
                bundle.putString("origin", "service_feed");
                // The label joins id and name, so pubId 7 and pubName "News" are logged as "7 -
                // News".
                analyticsTracker.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle(
                        "draft_fab_click", bundle
                ), AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("service_feed"
                        , "draft_fab_click", pubId + " - " + pubName
                ), AnalyticsData.AmplitudeEvent.ofNameAndBundle(
                        "draft_fab_click", bundle));

                Bundle bundle1 = new Bundle();
                bundle1.putString("origin"
                        , "service_feed");
                // The composer receives the publisher id, whether userId is the cached current
                // user, and a separate bundle carrying only the origin.
                startActivity(CreatePostActivity.buildPostIntent(this,
                        CREATE_POST_REQUEST_CODE,
                        pubId, feedId, null,
                        null, 0, null, 0, cachePrefs.isCurrentUser(userId)
                        , bundle1));
                break;
            case R.id.toolbar:
                // The bundle declared in the first case is in scope for the whole switch block, so
                // it is assigned afresh here rather than declared again.
                bundle = AnalyticsTracker.publisherBundleDefault(pubId, pubName, 1);
                bundle.putString("origin"
                        , "service_feed");
                bundle.putString("item_category"
                        , "service");
                bundle.putString("item_variant",
                        "action_bar");
                // Unlike the create-post case, this uses trackFirebaseAnalytics with only a
                // Firebase event and a category event.
                analyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle(
                        "action_bar_title",
                        bundle),
                        AnalyticsData.AnalyticsEvent.ofCategoryActionLabel("service_feed",
                                "action_bar_title",
                                pubId + " - " + pubName));

                startActivity(ChannelDetailActivity.createIntent(this, pubId, pubName, pubLabel));
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; it is set
        // before super.onCreate so it applies as soon as the content exists.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(binding.appBar.toolbar);
        // The container id must be set before showFragment below, because that is where the
        // fragment is placed.
        fragmentNavigator.setContainerId(binding.frameMain.getId());

        pubId = getIntent().getIntExtra(EXTRA_PUB_ID, 0);
        pubName = getIntent().getStringExtra(EXTRA_PUB_NAME);
        pubLabel = getIntent().getStringExtra(EXTRA_PUB_LABEL);
        // Only EXTRA_PUB_NAME is listed as required, so pubId and viewType rely on these defaults,
        // and pubName and pubLabel may be null.
        viewType = getIntent().getIntExtra(EXTRA_VIEW_TYPE, 11);
        // The presenter is bound to the publisher id before the fragment is shown; onDestroy
        // detaches it again.
        feedPresenter.attachView(this, pubId);
        // On recreation no new fragment is added; the navigator's own state comes back through
        // onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            fragmentNavigator.showFragment(ChannelFeedFragment.newInstance(pubId, pubName, 0,
                    viewType, false));
        }

        setupActionBar();
        progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.dialog_msg_processing), false);
        // Both listeners are set after setupActionBar, once the toolbar is the support action bar.
        binding.appBar.toolbar.setOnClickListener(this);
        binding.fabCreatePost.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_inbox, optionsMenu);
        // The inflated inbox menu keeps its settings entry hidden on this screen.
        this.optionsMenu.findItem(R.id.menu_item_settings).setVisible(false);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving its window; the presenter is
        // detached before the base teardown.
        if (progressDialog != null)
            progressDialog.dismiss();
        feedPresenter.detach();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        // Returns -1 while getContentViewProvider supplies the inflated ChannelFeedBinding.
        return -1;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // Only the publisher name is declared required; the other extras fall back to defaults in
        // onCreate.
        return new String[]{EXTRA_PUB_NAME};
    }

    @Override
    protected ViewBinding getContentViewProvider() {
        // Stores the binding in the field and returns it in one step, which is how onCreate later
        // reaches the toolbar, frame and button.
        return binding = ChannelFeedBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button reuses onBackPressed, so up and back behave the same way.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_item_settings:
                Bundle bundle = new Bundle();
                bundle.putString("origin"
                        , "service_feed");
                analyticsTracker.trackFirebaseAnalytics(AnalyticsData.FirebaseEvent.ofNameAndBundle(
                        "action_menu_settings",
                        bundle),
                        AnalyticsData.AnalyticsEvent.ofCategoryAndAction("service_feed",
                                "action_menu_settings"));

                // Opens channel settings for the same publisher id, name and label the feed was
                // started with.
                startActivity(SettingsActivity.createChannelIntent(this, SETTINGS_REQUEST_CODE,
                        pubId, pubName, pubLabel));

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        // The navigator's state is restored only after the base class has restored its own.
        fragmentNavigator.restoreState(inState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved alongside the base state so onRestoreInstanceState can hand it back to the
        // navigator.
        fragmentNavigator.saveState(outState);
    }
}
