/*
 * Robolectric tests that open single activities and fragments through the static Screens helpers,
 * drive their views as a user would, and check what each shows, which activities it starts and
 * which requests reach the local server. Each test first calls serve with a map from request path
 * to answer body, or an empty map for no set answers. It then opens a screen, clicks views and
 * waits on text or on a recorded request. Request checks match substrings of the recorded line:
 * method, path and url-encoded parameters. Screens.drain runs after every test.
 */
package in.melvivan.one.ui;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Activities opened from links, callbacks and other screens: what they show and send. */
@RunWith(RobolectricTestRunner.class)
public class MiscActivitiesTest {

    /**
     * The Robolectric application context, used to build intents and to reach the package manager,
     * shared preferences and the app component.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void drain() throws InterruptedException {
        // The call is fully qualified because this class's own drain method hides the statically
        // imported Screens.drain; an unqualified call would recurse into itself.
        in.melvivan.one.ui.fragment.Screens.drain();
    }

    /** A bar's title reads on the bar (an app bar is the primary blue), as ContainerActivity's does. */
    @Test
    public void eachBarsTitleReadsOnTheBar() {
        serve(Collections.emptyMap());
        // The array initializer opens all five screens before the loop starts, so every screen is
        // already created when its toolbar is checked.
        for (android.app.Activity screen : new android.app.Activity[] {
                open(OnBoardDiscoverCommunityActivity.class, OnBoardDiscoverCommunityActivity.createIntent(app, 102, false)),
                open(ChannelDetailActivity.class, ChannelDetailActivity.createIntent(app, 7, "c7", "Nifty Traders")),
                open(UserProfileActivity.class, UserProfileActivity.newIntent(app, 9, "kiran", null)),
                open(UserRelationsActivity.class, UserRelationsActivity.createIntent(app, 9, "kiran", 0)),
                open(CreditsActivity.class, CreditsActivity.newIntent(app))}) {
            androidx.appcompat.widget.Toolbar bar = screen.findViewById(R.id.toolbar);
            // findText searches the toolbar for the view showing its title text; the cast assumes
            // that view is a TextView.
            android.widget.TextView title = (android.widget.TextView) findText(bar, String.valueOf(bar.getTitle()));
            // The title must be laid out with a width above zero and reach a contrast ratio of at
            // least 4.5 to 1 against its background. The failure message names both the screen and
            // the title.
            assertTrue(screen + " " + bar.getTitle(), title != null && title.getWidth() > 0 && contrastOnItsBackground(title) >= 4.5);
        }
    }

    @Test
    public void aBrokerLoginCallbackStoresThePrimaryBrokerAndOpensTheInvite() {
        serve(Collections.emptyMap());
        // Built from a login URI, the callback activity's first act is to start an activity whose
        // data is that same URI, which the next assertion reads.
        AppCallbackActivity callback = open(AppCallbackActivity.class,
                AppCallbackActivity.createIntent(app, Uri.parse("https://broker.example/login")));
        assertEquals("https://broker.example/login",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // The browser opens the return link; Android hands it to the waiting single-task instance.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("in.melvivan.one://callback?intent=auth&status=1&code=zerodha"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the return link through the package manager checks the manifest entry rather
        // than the activity itself: only the activity declared for this scheme and category
        // answers it.
        ActivityInfo target = app.getPackageManager().resolveActivity(back, 0).activityInfo;
        assertEquals(AppCallbackActivity.class.getName(), target.name);
        // Exported lets a browser reach the activity. singleTask makes Android deliver the link to
        // the running instance through onNewIntent instead of creating a new one.
        assertTrue(target.exported && target.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK);
        // The direct onNewIntent call stands in for that delivery. The code query parameter of the
        // link is what must end up stored.
        callback.onNewIntent(back);

        // Reads through the app component's CacheSharedPreferences, under the
        // PREF_KEY_PRIMARY_BROKER_CODE key.
        CacheSharedPreferences preferences = FrontPageApplication.fromContext(app).getAppComponent().getCacheSharedPreferences();
        assertEquals("zerodha", preferences.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE"));
        assertEquals(InviteFriendsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // After starting InviteFriendsActivity, the callback activity must finish so it does not
        // stay in the task.
        assertTrue(callback.isFinishing());
    }

    @Test
    public void leavingTheInviteEmptiesItsTaskForHomeAndTheProfile() {
        serve(Collections.emptyMap());
        InviteFriendsActivity invite = open(InviteFriendsActivity.class, InviteFriendsActivity.newIntentForBrokerStatus(app, false));
        // Leaving the invite by Back is the only trigger here; the two starts it causes are read
        // next.
        invite.onBackPressed();

        // started together, the profile last: the home below it starts a new task in place of the one holding the invite
        assertEquals(UserProfileActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The profile intent is read off the shadow first and the home intent second.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags and comparing the result with the pair requires NEW_TASK and
        // CLEAR_TASK both set, while ignoring any other flags. Without CLEAR_TASK, the task
        // holding the invite would stay under home.
        assertEquals(clearTask, home.getFlags() & clearTask);
    }

    @Test
    public void aUserReportWithTheChosenReasonReachesTheServer() {
        serve(Collections.emptyMap());
        AbuseReportActivity report = open(AbuseReportActivity.class, AbuseReportActivity.createIntent(app, 77, "ravi", "Back"));

        // Chooses the abusive-posts reason by its label text, then sends the report.
        awaitText(report, report.getString(R.string.label_abusive_posts_user)).performClick();
        report.findViewById(R.id.button_report).performClick();

        String sent = awaitRequest("POST user/report");
        // The user id 77 from the intent and reason=7 must both be in the body; the test ties the
        // abusive-posts label to reason code 7.
        assertTrue(sent, sent.contains("userId=77") && sent.contains("reason=7"));
        // Afterwards the screen must show "Back", the last argument given to createIntent.
        awaitText(report, "Back");
    }

    @Test
    public void aVerifiedUpiIdShowsItsHolderAndAWithdrawalReachesTheServer() {
        // The payment check answers with an existing account and nameAtBank, which the screen
        // shows back to the user; the withdrawal answers with a transaction id.
        serve(java.util.Map.of("payment/save_payment_info", "{\"accountExists\":1,\"nameAtBank\":\"Ravi Kumar\"}",
                "user/withdraw_credits", "{\"txnId\":\"T-9\"}"));
        EncashCreditsActivity encash = open(EncashCreditsActivity.class, EncashCreditsActivity.createDefaultIntent(app));

        ((EditText) encash.findViewById(R.id.edit_text_vpa)).setText("ravi@upi");
        encash.findViewById(R.id.button_validate).performClick();
        // The id's @ reaches the server url-encoded as %40.
        assertTrue(awaitRequest("POST payment/save_payment_info").contains("vpa=ravi%40upi"));
        // The holder line is built from nameAtBank in the answer.
        awaitText(encash, "Account holder: Ravi Kumar");

        ((EditText) encash.findViewById(R.id.edit_text_amount)).setText("150");
        encash.findViewById(R.id.button_withdraw).performClick();
        // The amount typed as "150" is sent as 150.0, so it is parsed as a floating value before
        // being sent.
        assertTrue(awaitRequest("POST user/withdraw_credits").contains("amount=150.0"));
        // The activity finishes once the withdrawal is answered, and the result screen is the
        // activity it started.
        await("result shown", encash::isFinishing);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void aUpiIdTypedAfterTheCheckIsNotPaidOutToTheCheckedOne() {
        serve(java.util.Map.of("payment/save_payment_info", "{\"accountExists\":1,\"nameAtBank\":\"Ravi Kumar\"}",
                "user/withdraw_credits", "{\"txnId\":\"T-9\"}"));
        EncashCreditsActivity encash = open(EncashCreditsActivity.class, EncashCreditsActivity.createDefaultIntent(app));
        ((EditText) encash.findViewById(R.id.edit_text_vpa)).setText("ravi@upi");
        encash.findViewById(R.id.button_validate).performClick();
        awaitText(encash, "Account holder: Ravi Kumar");

        // another id typed, not checked: the withdrawal would go to ravi@upi while asha@upi is shown
        ((EditText) encash.findViewById(R.id.edit_text_vpa)).setText("asha@upi");
        ((EditText) encash.findViewById(R.id.edit_text_amount)).setText("150");
        encash.findViewById(R.id.button_withdraw).performClick();
        // The withdraw button must be disabled straight after the click, because the id in the
        // field is no longer the checked one.
        assertFalse(encash.findViewById(R.id.button_withdraw).isEnabled());
        idle();
        // After the looper has run any queued work, request finds no withdrawal on record, so
        // nothing was sent for either id.
        assertNull(request("POST user/withdraw_credits"));
    }

    @Test
    public void aUsersBrokerHoldingsAreShown() {
        serve(java.util.Map.of("user/profile", "{\"profile\":{\"id\":77,\"username\":\"ravi\",\"display_name\":\"Ravi Kumar\","
                        + "\"thumb_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\"}}",
                "user/holdings", "{\"holdings\":[{\"id\":3,\"pub_id\":12,\"pub_name\":\"Infosys Ltd\","
                        + "\"pub_label\":\"INFY\",\"pub_type\":1,\"pub_sub_type\":1,\"ticker\":\"INFY\",\"percent\":12.5,\"holdingType\":1}]}"));
        UserHoldingsActivity holdings = open(UserHoldingsActivity.class, UserHoldingsActivity.createIntent(app, 77, "ravi"));

        // The holdings are fetched for user id 77 from the intent, passed as investor_id.
        assertTrue(awaitRequest("GET user/holdings").contains("investor_id=77"));
        // the section's label (the stub's view, with no id) above its first holding
        int[] label = new int[2], first = new int[2];
        // getLocationOnScreen fills x into [0] and y into [1]. A smaller y for the label means it
        // sits higher than the first row.
        awaitText(holdings, "Holdings").getLocationOnScreen(label);
        awaitText(holdings, "INFY").getLocationOnScreen(first);
        assertTrue(label[1] + " " + first[1], label[1] < first[1]);
        // A percent of 12.5 is shown with two decimals, as 12.50.
        awaitText(holdings, "12.50");
    }

    @Test
    public void withContactsAllowedTheContactsReachTheServerAndSuggestionsShow() {
        serve(Collections.singletonMap("user/suggestions", "{\"order\":[2],\"users\":{\"2\":[{\"id\":9,\"username\":\"kiran\","
                + "\"display_name\":\"Kiran Rao\",\"thumb_url\":\"\",\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\"}]}}"));
        // The synchronous executor makes any work the screen enqueues run at once on the calling
        // thread, so its requests are on record before the awaits below.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app, new androidx.work.Configuration.Builder()
                .setExecutor(new androidx.work.testing.SynchronousExecutor()).build());
        // Granting READ_CONTACTS before the screen opens takes the path where contacts are read
        // without asking the user.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        ConnectFriendsActivity friends = open(ConnectFriendsActivity.class, ConnectFriendsActivity.createIntent(app));

        // The test treats POST user/init as the request carrying the contacts.
        awaitRequest("POST user/init");
        // kiran comes from the suggestions answer, where the users are grouped under key 2, the
        // one entry in order.
        awaitText(friends, "kiran");
    }

    @Test
    public void theNewsIntroSheetShowsOnceAndGotItClosesIt() {
        serve(Collections.emptyMap());
        in.melvivan.one.ui.fragment.news.NewsTabsFragment news = in.melvivan.one.ui.fragment.news.NewsTabsFragment.newInstance(0);
        show(null, news);

        // The intro sheet is a child fragment of the news tabs, looked up by its tag.
        EducationBottomSheet sheet = (EducationBottomSheet) news.getChildFragmentManager().findFragmentByTag("EDUCATION_BOTTOM_SHEET_TAG");
        // The sheet's dialog and its button appear only after the sheet has been added, so the
        // test waits for both before clicking.
        await("intro sheet content", () -> sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.button_got_it) != null);
        sheet.getDialog().findViewById(R.id.button_got_it).performClick();
        await("intro sheet closed", () -> news.getChildFragmentManager().findFragmentByTag("EDUCATION_BOTTOM_SHEET_TAG") == null);

        in.melvivan.one.ui.fragment.news.NewsTabsFragment again = in.melvivan.one.ui.fragment.news.NewsTabsFragment.newInstance(0);
        show(null, again);
        // A second instance, created after Got it, must not add the sheet. The shown state
        // therefore outlives the first fragment.
        assertEquals(null, again.getChildFragmentManager().findFragmentByTag("EDUCATION_BOTTOM_SHEET_TAG"));
    }

    @Test
    public void theNotificationTroubleshootingScreenOpensTheAppsSettingsAndStopsItsPromptOnRequest() {
        serve(Collections.emptyMap());
        BatteryOptimizationActivity battery = open(BatteryOptimizationActivity.class, BatteryOptimizationActivity.newIntent(app, true));

        battery.findViewById(R.id.button_open_settings).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        // The settings intent carries the app's package in the extra that the notification
        // settings screen reads.
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        idle(); // a click holds off the next one until the main looper runs (ButterKnife's debounce)
        battery.findViewById(R.id.button_no_prompt).performClick();
        assertTrue(battery.isFinishing());
        // The default true passed to getBoolean makes a missing key fail the check; only a stored
        // false passes.
        assertEquals(false, app.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE)
                .getBoolean("PREF_KEY_IS_BATTERY_OPTIMIZE_PROMPT_AVAILABLE", true));
    }

    @Test
    public void anInstrumentFoundBySearchIsAttachedAsAChart() {
        serve(java.util.Map.of("search", "{\"results\":[{\"_id\":\"12\",\"_source\":{\"id\":12,\"pub_id\":12,"
                        + "\"name\":\"TATASTEEL\",\"label\":\"TATASTEEL\",\"aka\":\"Tata Steel\",\"instrument_id\":3499,\"type\":21,"
                        + "\"etype\":21,\"instrument_type\":1,\"thumb_url\":\"\",\"owner_display_name\":\"\"}}]}",
                "stock/tp_link", "{\"title\":\"TATASTEEL 1D\",\"url\":\"https://charts.example/tata.png\",\"data_type\":0,"
                        + "\"instrument_id\":12,\"interval\":\"D\"}"));
        PostAttachmentActivity attach = open(PostAttachmentActivity.class, PostAttachmentActivity.createIntent(app, 721));
        // the stock picker is on the screen before an interval is picked, and the list's title stands above it
        assertTrue(attach.findViewById(R.id.text_attachment).getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(attach.findViewById(R.id.text_title_radio_group).getBottom() <= attach.findViewById(R.id.radio_group).getTop());

        attach.findViewById(R.id.text_attachment).performClick();
        // Idling lets the fragment transaction commit, so the sheet can be found by its tag.
        idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                attach.getSupportFragmentManager().findFragmentByTag("SearchBottomSheetFragment");
        ((EditText) sheet.getView().findViewById(R.id.search_text_view)).setText("tata");
        // Typing "tata" sends a search carrying the query and etype=21.
        assertTrue(awaitRequest("GET search?").contains("q=tata&etype=21"));
        View found = awaitText(sheet, "TATASTEEL");
        // The matched text view need not be the clickable row, so the loop walks up the parents to
        // the nearest view with a click listener.
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
        // The picked instrument's name then appears on the attach screen.
        awaitText(attach, "TATASTEEL");

        // Choosing "1 day" sets the interval that is later sent as D.
        awaitText(attach, "1 day").performClick();
        shadowOf(attach).clickMenuItem(R.id.menu_add);
        assertTrue(awaitRequest("GET stock/tp_link").contains("interval=D"));
        await("attachment returned", attach::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(attach).getResultCode());
        // The attachment extra is turned into text with String.valueOf and searched for the chart
        // url from the tp_link answer, so any extra type whose text holds the url passes.
        assertTrue(String.valueOf(shadowOf(attach).getResultIntent().getExtras().get("ARGUMENT_ATTACHMENT_DATA"))
                .contains("https://charts.example/tata.png"));
    }
}
