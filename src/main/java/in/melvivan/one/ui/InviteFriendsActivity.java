/*
 * Shows the invite-friends screen, with a broker-connected banner when the launching intent asks
 * for it. Its button logs analytics and hands ShareHelper an invite text built from the cached
 * user name. Leaving by back or by the close icon skips the default back behaviour. Instead it
 * fires a PendingIntent that starts MainActivity with the user's profile on top.
 */
package in.melvivan.one.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.NotificationUtilsKt;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

import javax.inject.Inject;

public class InviteFriendsActivity extends BaseActivity {

    public static final String EXTRA_IS_BROKER_CONNECTED = "in.melvivan.one.ui.InviteFriendsActivity.EXTRA_IS_BROKER_CONNECTED";

    @Inject
    CacheSharedPreferences cachePreferences;

    @Inject
    ToastHelper toaster;

    @Inject
    ShareHelper shareHelper;

    @BindView(R.id.toolbar)
    MaterialToolbar mToolBar;

    @BindView(R.id.container_broker_connect_status)
    LinearLayout mBrokerConnectStatusContainer;

    /**
     * Read once in onCreate from the intent; it also decides whether leaving shows the
     * holdings-updated snackbar.
     */
    private boolean isBrokerConnected;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[0];
    }

    public static Intent newIntentForBrokerStatus(Context context, boolean isBrokerConnected) {
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        intent.putExtra(EXTRA_IS_BROKER_CONNECTED, isBrokerConnected);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // The confirmation appears only when the screen was opened with the broker connected.
        if (isBrokerConnected) {
            toaster.showSnackbarNow(getString(R.string.toast_updated_broker_holdings));
        }

        // The profile screen for the cached user id, name and display name becomes the top of the
        // new stack.
        Intent upProfileIntent = UserProfileActivity.newIntent(this, cachePreferences.getUserId(), cachePreferences.getUserName(), cachePreferences.getUserDisplayName());

        Intent upIntent = MainActivity.createIntent(this, true);

        // Order matters: MainActivity goes first and the profile second, so the profile opens on
        // top and back from it lands in MainActivity.
        Intent[] intentList = TaskStackBuilder.create(this)
                .addNextIntent(upIntent)
                .addNextIntent(upProfileIntent)
                .getIntents();

        PendingIntent pendingIntent;
        // The first intent of a multi-activity pending intent needs FLAG_ACTIVITY_NEW_TASK.
        // addFlags keeps the task-clearing flags it already has, so this screen's task is emptied.
        intentList[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take these intents' extras,
        // so details from an earlier send are not reused.
        pendingIntent = PendingIntent.getActivities(this, 999, intentList, NotificationUtilsKt.pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT, false));
        try {
            // If the send is cancelled, the stack trace is printed and the user stays on this
            // screen.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        setSupportActionBar(mToolBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_close_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.label_screen_title_invite_friends));
        }
        this.isBrokerConnected = getIntent().getBooleanExtra(EXTRA_IS_BROKER_CONNECTED, false);
        // GONE rather than INVISIBLE, so the layout closes the gap when no broker is connected.
        mBrokerConnectStatusContainer.setVisibility(isBrokerConnected ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_empty, menu);
        return true;
    }

    /**
     * InviteFriendsActivity_ViewBinding calls this on each debounced click of
     * button_invite_friends.
     */
    @OnClick
    public void onInviteFriendsButtonClick() {
        Bundle firebaseAttributes = new Bundle();
        firebaseAttributes.putString("origin", "ff_onboarding");
        // Firebase and Amplitude get different origin values for the same tap. The Amplitude
        // bundle starts from createBaseBundle, while the Firebase one starts empty.
        Bundle amplitudeAttributes = AnalyticsTracker.createBaseBundle();
        amplitudeAttributes.putString("origin", "sv_ff_40_bkg_integration");
        analyticsTracker.trackAllAnalytics(
                AnalyticsData.FirebaseEvent.ofNameAndBundle("ff_51_share_invite_url", firebaseAttributes),
                AnalyticsData.AnalyticsEvent.ofCategoryAndAction("ff_onboarding", "ff_5_friend_invite"),
                AnalyticsData.AmplitudeEvent.ofNameAndBundle("ff_51_share_invite_url", amplitudeAttributes));

        // The invite URL is derived from the cached user name and substituted into the share text.
        shareHelper.share(getString(R.string.label_share_invite_brokerage_friends, AppStringUtils.inviteUrl(cachePreferences.getUserName())), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume reports the screen view to the tracker with Amplitude and also sends a
        // separate Firebase event.
        analyticsTracker.trackScreenViewWithAmplitude("ff_5_friend_invite", "sv_ff_5_friend_invite", getLocalClassName(), AnalyticsTracker.createBaseBundle());
        analyticsTracker.trackFirebaseEvent(AnalyticsData.FirebaseEvent.ofName("ff_5_friend_invite"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
