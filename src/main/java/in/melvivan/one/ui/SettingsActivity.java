/*
 * Hosts one of several settings screens in a single frame, chosen by an integer view type in the
 * launching intent. 450 gives the main settings, 451 the inbox settings, 452 one channel's
 * settings, 453 broker integration, and any other value falls back to the main settings. The three
 * static factories build intents that carry the view type plus either channel details or a scroll
 * flag. onCreate reads those extras, adds the matching fragment through the injected
 * FragmentNavigator only on a fresh start, and titles the toolbar to match. The help menu sends
 * feedback tagged with the current fragment's origin.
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

import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragment;
import in.melvivan.one.ui.fragment.ChannelSettingsFragment;
import in.melvivan.one.ui.fragment.InboxSettingsFragment;
import in.melvivan.one.ui.fragment.MainSettingsFragment;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.ui.fragment.manager.IFragment;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity {

    private static final String EXTRA_VIEW_TYPE = "in.melvivan.one.ui.SettingsActivity.EXTRA_VIEW_TYPE";
    private static final String EXTRA_CHANNEL_ID = "in.melvivan.one.ui.SettingsActivity.EXTRA_CHANNEL_ID";
    private static final String EXTRA_CHANNEL_NAME = "in.melvivan.one.ui.SettingsActivity.EXTRA_CHANNEL_NAME";
    private static final String EXTRA_CHANNEL_LABEL = "in.melvivan.one.ui.SettingsActivity.EXTRA_CHANNEL_LABEL";
    private static final String EXTRA_SCROLL_TO_CHAT_SETTINGS = "in.melvivan.one.ui.SettingsActivity.EXTRA_SCROLL_TO_CHAT_SETTINGS";

    /**
     * These fields are copied from the intent in onCreate and read only by createFragment, the
     * channel ones for 452 and the scroll flag for 451.
     */
    private String channelName;
    private String channelLabel;
    private int channelId;
    private boolean scrollToChatSettings;
    @Inject
    FragmentNavigator fragmentController;

    @BindView(R.id.frame_main)
    FrameLayout mFrameLayout;


    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    private int viewType;

    /**
     * The mapping must stay in step with createFragment. For example, 451 pairs the alert-settings
     * title with InboxSettingsFragment, and an unknown type gets the main title and main fragment.
     */
    private String resolveTitle() {

        switch (viewType) {

            case 450:
                return getString(R.string.label_screen_title_main_settings);
            case 451:
                return getString(R.string.label_screen_title_alert_settings);

            case 452:
                return getString(R.string.label_screen_title_service_notifications);

            case 453:
                return getString(R.string.label_broker_integration);

            default:
                return getString(R.string.label_screen_title_main_settings);
        }
    }

    private IFragment createFragment() {

        switch (viewType) {

            case 450:
                return new MainSettingsFragment();
            case 451:
                return InboxSettingsFragment.newInstance(scrollToChatSettings);
            case 452:
                return ChannelSettingsFragment.newInstance(channelId, channelName, channelLabel);
            case 453:
                return BrokerIntegrationSettingsFragment.newInstance();
            default:
                return new MainSettingsFragment();
        }
    }

    /**
     * The origin comes from the fragment showing at the moment. The main fragment gives its screen
     * view, the inbox fragment gives its origin, and channel settings, broker settings or no
     * fragment give "".
     */
    private String currentScreenOrigin() {
        Fragment fragment = fragmentController.getCurrentFragment();

        return fragment instanceof MainSettingsFragment ?
                ((MainSettingsFragment) fragment).getScreenView() : fragment instanceof InboxSettingsFragment ?

                ((InboxSettingsFragment) fragment).getOrigin() : "";
    }

    public static Intent createIntent(Context context, int viewType) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        return intent;
    }

    /**
     * The channel fields are used only when viewType is 452; other types ignore them.
     */
    public static Intent createChannelIntent(Context context, int viewType, int channelId, String channelName
            , String channelLabel) {

        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_CHANNEL_NAME, channelName);
        intent.putExtra(EXTRA_CHANNEL_LABEL, channelLabel);
        return intent;
    }

    /**
     * The scroll flag is read only when viewType is 451.
     */
    public static Intent createScrollIntent(Context context, int viewType, boolean scroll) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra(EXTRA_VIEW_TYPE, viewType);
        intent.putExtra(EXTRA_SCROLL_TO_CHAT_SETTINGS, scroll);
        return intent;
    }


    @Override
    public void onBackPressed() {

        // The navigator is told about the back press first, and then the activity always leaves,
        // either by finishing or by rebuilding the parent stack.
        fragmentController.onBackPressed();
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if ((upIntent != null &&
                NavUtils.shouldUpRecreateTask(this, upIntent)) || isTaskRoot()) {
            // Outside this app's task or at its root: start a new task
            // with a synthesized back stack.
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();;
        } else {
            // This activity is part of this app's task, so simply finish.
            finish();;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        // The container id has to be set before addFragment so the navigator knows which frame to
        // fill.
        fragmentController.setContainerId(mFrameLayout.getId());
        // Without the extra, the main settings screen is shown.
        viewType = getIntent().getIntExtra(EXTRA_VIEW_TYPE, 450);
        channelId = getIntent().getIntExtra(EXTRA_CHANNEL_ID, 0);
        channelName = getIntent().getStringExtra(EXTRA_CHANNEL_NAME);
        channelLabel = getIntent().getStringExtra(EXTRA_CHANNEL_LABEL);
        scrollToChatSettings = getIntent().getBooleanExtra(EXTRA_SCROLL_TO_CHAT_SETTINGS, false);
        // On a fresh start only; after recreation the navigator's restored state already holds the
        // fragment, so another one is not added on top.
        if (savedInstanceState == null) {

            fragmentController.addFragment(createFragment());
        }
        if(getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is resolved from the same viewType that chose the fragment.
            getSupportActionBar().setTitle(resolveTitle());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_help_support, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {

            case android.R.id.home: {
                onBackPressed();
                return true;
            }

            case R.id.menu_disclaimer: {
                openDisclaimer();
                return true;
            }

            case R.id.menu_help_support: {

                // The origin is read at tap time, so it reflects whichever fragment is current
                // then.
                String origin = currentScreenOrigin();

                openFeedbackScreen(HelpUsImproveFeedBackMetaData.create(origin));
                return true;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Fragment navigation state is carried in the same bundle that saveState writes into.
        fragmentController.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentController.saveState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        // Only the view type is required; channel details and the scroll flag are optional extras.
        return new String[]{EXTRA_VIEW_TYPE};
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
