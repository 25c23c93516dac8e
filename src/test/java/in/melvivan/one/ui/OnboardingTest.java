/*
 * Robolectric tests that take a signed-out user through start and onboarding. They cover the intro
 * pages, phone sign-in with an OTP (typed or read from an SMS), sign-up with a display name and
 * user name, picking clubs, discovering communities and people, the disclaimer, the home shell's
 * badges and the notification permission prompt. Each test sets the local server's answers with
 * serve, then opens a screen: through signedOut, which creates the manifest's content providers
 * first, or through Screens.open. It then drives the views and waits for requests, toasts and
 * started activities. Screens.drain runs after every test.
 */
package in.melvivan.one.ui;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.melvivan.data.service.SmsBroadcastReceiver;
import in.melvivan.one.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Start and onboarding: a signed-out user signs in, signs up and picks clubs against the local server. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * A minimal user answer with id 42 and username asha. Tests derive variants with
     * String.replace: since USER holds a single "{", replacing it with "{\"deviceId\":7," adds one
     * top-level field. replace("asha", "") empties only the username, because the display name
     * "Asha" is capitalised. replace("asha", "asharao") likewise changes only the username.
     */
    private static final String USER = "{\"id\":42,\"username\":\"asha\",\"display_name\":\"Asha\",\"thumb_url\":\"\",\"large_url\":\"\","
            + "\"ref_url\":\"\",\"time\":\"2026-12-16T10:00:00.000Z\"}";

    /** A session token: the app reads it as a JWT (here "{}" claims). */
    private static final String TOKEN = "e30.e30.c2ln";

    @After
    public void drain() throws InterruptedException {
        // Fully qualified because this class's own drain hides the statically imported
        // Screens.drain; an unqualified call would recurse into itself.
        in.melvivan.one.ui.fragment.Screens.drain();
    }

    /**
     * Opens an activity for a signed-out user (Screens.open signs in), once the manifest's content providers
     * (SDK init providers among them) are created as Android does at process start and Robolectric doesn't.
     */
    private static <A extends Activity> A signedOut(Class<A> activityClass, Intent intent) throws Exception {
        // server() is called before any provider or activity is created.
        server();
        // Reads the app's own providers from its package info. Each is built by reflection through
        // its public no-argument constructor, then attachInfo runs it, calling the provider's
        // onCreate as a real process start would. A class that is not a ContentProvider fails at
        // asSubclass.
        for (ProviderInfo p : app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Class.forName(p.name).asSubclass(ContentProvider.class).getConstructor().newInstance().attachInfo(app(), p);
        }
        // setup takes the activity through create, start, postCreate and resume, and visible shows
        // its window, so views are laid out and isShown can be true.
        A activity = Robolectric.buildActivity(activityClass, intent).setup().visible().get();
        // Lets work posted to the main looper during start-up run before the test touches the
        // activity.
        idle();
        return activity;
    }

    /**
     * A static accessor, because signedOut is static and cannot use an instance field.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Each intro page shows its title and subtitle, none a raw placeholder (the third fills in an amount). */
    @Test
    public void introPagesShowTheirTitlesAndSubtitles() throws Exception {
        OnBoardIntroActivity intro = signedOut(OnBoardIntroActivity.class, OnBoardIntroActivity.getStartIntent(app(), false));
        // The four titles in page order; each loop round checks one page, then turns it with Next.
        int[] titles = {R.string.label_on_board_intro_title_1, R.string.label_on_board_intro_title_2,
                R.string.label_on_board_intro_title_3, R.string.label_on_board_intro_title_4};
        for (int page = 0; page < titles.length; page++) {
            android.widget.TextView title = intro.findViewById(R.id.text_intro_title);
            String subtitle = ((android.widget.TextView) intro.findViewById(R.id.text_intro_sub_title)).getText().toString();
            assertEquals(intro.getString(titles[page]), title.getText().toString());
            // A "%" left in a subtitle would mean a format argument was never filled in, as the
            // third page's amount would be.
            assertTrue(subtitle, !subtitle.isEmpty() && !subtitle.contains("%"));
            // Next shows its art on every page (the first page's was blank), below the page it turns
            assertTrue(((android.widget.ImageView) intro.findViewById(R.id.fab_next)).getDrawable() != null);
            // assertReadsDown checks the order on screen from top to bottom: title, pager, then
            // Next.
            assertReadsDown(title, intro.findViewById(R.id.view_pager), intro.findViewById(R.id.fab_next));
            intro.findViewById(R.id.fab_next).performClick();
            // Advances the main looper's clock by a second, so posted work from the page turn runs
            // before the next round reads the following page.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
    }

    @Test
    public void phoneSignInSendsTheNumberThenTheOtpTheSmsFilledInAndAKnownUserGoesOn() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/send_otp", "{\"txnId\":\"t-1\"}");
        answers.put("user/verify_otp", "{\"status\":1,\"token\":\"" + TOKEN + "\",\"txnId\":\"t-1\",\"user\":" + USER + "}");
        serve(answers);
        AddPhoneNumberActivity activity = signedOut(AddPhoneNumberActivity.class,
                AddPhoneNumberActivity.newIntent(app(), true, false));

        ((EditText) activity.findViewById(R.id.edit_text_phone_number)).setText("9876543210");
        activity.findViewById(R.id.fab).performClick();
        // The first fab click sends the number to send_otp.
        assertTrue(awaitRequest("POST user/send_otp").contains("phone=9876543210"));

        await("the OTP step", () -> activity.findViewById(R.id.container_verify_otp).isShown());
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 123456 is your FrontPage OTP. hash11chars");
        // The intent carries a success status and a message holding a six-digit code. Nothing in
        // the test types the OTP, so the code can only reach the field through this receiver.
        new SmsBroadcastReceiver().onReceive(app(), sms); // the SMS Retriever's broadcast, as the manifest's receiver gets it
        idle();
        // The second fab click, on the OTP step, submits the OTP.
        activity.findViewById(R.id.fab).performClick();
        String verify = awaitRequest("POST user/verify_otp");
        // The verify body must carry both the code taken from the SMS and the txnId that the
        // send_otp answer gave.
        assertTrue(verify, verify.contains("otp=123456") && verify.contains("txnId=t-1"));

        // A verified user whose username is non-empty goes on to LauncherActivity. The new-user
        // test, with an empty username, goes to sign-up instead.
        await("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A known user's sign-in connects the socket as the device the answer names, with no new start. */
    @Test
    public void aKnownUsersSignInConnectsTheSocketAsItsDevice() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/send_otp", "{\"txnId\":\"t-1\"}");
        answers.put("user/verify_otp", "{\"status\":1,\"token\":\"" + TOKEN + "\",\"txnId\":\"t-1\",\"user\":"
                + USER.replace("{", "{\"deviceId\":7,") + "}");
        serve(answers);
        // Points the socket at the local server's base url, with the trailing slash stripped, so
        // its handshake is recorded like any other request.
        System.setProperty("app.socket.url", server().url("/").toString().replaceFirst("/$", ""));
        try {
            signInWithOtp();
            // The socket's handshake GET must carry did=7, the deviceId from the verify answer.
            assertTrue(awaitRequest("GET socket.io/").contains("did=7"));
        } finally {
            ((in.melvivan.one.FrontPageApplication) app()).getAppComponent().getSocketHandler().disconnect();
            System.clearProperty("app.socket.url");
        }
    }

    /** The phone and OTP steps of AddPhoneNumberActivity, as a user types them. */
    private AddPhoneNumberActivity signInWithOtp() throws Exception {
        AddPhoneNumberActivity activity = signedOut(AddPhoneNumberActivity.class, AddPhoneNumberActivity.newIntent(app(), true, false));
        ((EditText) activity.findViewById(R.id.edit_text_phone_number)).setText("9876543210");
        activity.findViewById(R.id.fab).performClick();
        await("the OTP step", () -> activity.findViewById(R.id.container_verify_otp).isShown());
        ((EditText) activity.findViewById(R.id.otp_pin_view)).setText("123456");
        // Returns right after submitting, before any answer arrives; callers await the request or
        // the outcome they need.
        activity.findViewById(R.id.fab).performClick();
        return activity;
    }

    /** A wrong OTP (the answer's status 0) is told to the user, who stays on the OTP step. */
    @Test
    public void aWrongOtpAtSignInIsToldAndTheUserStays() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/send_otp", "{\"txnId\":\"t-1\"}");
        // Status 0, with no token and no user, is the refusal the screen must report.
        answers.put("user/verify_otp", "{\"status\":0,\"txnId\":\"t-1\"}");
        serve(answers);
        AddPhoneNumberActivity activity = signInWithOtp();
        // Waits for the verify request before looking for the toast, since the toast can only
        // follow its answer.
        awaitRequest("POST user/verify_otp");
        // findText searches the latest toast's view for the wrong-OTP string.
        await("the wrong-OTP message", () -> ShadowToast.getLatestToast() != null
                && findText(ShadowToast.getLatestToast().getView(), activity.getString(R.string.error_wrong_otp)) != null);
        // Not finishing means the user is still on the OTP step.
        assertFalse(activity.isFinishing());
    }

    /** The fab with the OTP field left empty tells the user to enter the OTP, as a wrong one is told. */
    @Test
    public void anEmptyOtpAtSignInIsTold() throws Exception {
        // Only send_otp has an answer; the empty OTP must be caught by the screen with
        // error_invalid_otp.
        serve(Map.of("user/send_otp", "{\"txnId\":\"t-1\"}"));
        AddPhoneNumberActivity activity = signedOut(AddPhoneNumberActivity.class, AddPhoneNumberActivity.newIntent(app(), true, false));
        ((EditText) activity.findViewById(R.id.edit_text_phone_number)).setText("9876543210");
        activity.findViewById(R.id.fab).performClick();
        await("the OTP step", () -> activity.findViewById(R.id.container_verify_otp).isShown());
        // The fab is clicked with the OTP field never filled.
        activity.findViewById(R.id.fab).performClick();
        await("the empty-OTP message", () -> ShadowToast.getLatestToast() != null
                && findText(ShadowToast.getLatestToast().getView(), activity.getString(R.string.error_invalid_otp)) != null);
    }

    /** A new user who leaves after the OTP, before the name, starts again signed out (not on a home screen with no name). */
    @Test
    public void aNewUserWhoLeavesAfterTheOtpStartsAgainSignedOut() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/send_otp", "{\"txnId\":\"t-1\"}");
        // An empty username makes this a new user who still has to sign up.
        answers.put("user/verify_otp", "{\"status\":1,\"token\":\"" + TOKEN + "\",\"txnId\":\"t-1\",\"user\":" + USER.replace("asha", "") + "}");
        serve(answers);
        AddPhoneNumberActivity activity = signInWithOtp();
        await("the sign-up", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // A new user's next screen is the sign-up, PersonalIdentityActivity.
        assertEquals(PersonalIdentityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get(); // the next start
        await("the first screen", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        // Because the sign-up was left unfinished, the next start must lead to the intro rather
        // than a home screen.
        assertEquals(OnBoardIntroActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInstallReferrerThatThePlayStoreKeepsIsStoredAtTheFirstStart() throws Exception {
        serve(Map.of());
        // The component that the referrer client binds to, in the store package that the shadow
        // package manager installs below.
        ComponentName referrerService = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = referrerService.getPackageName();
        playStore.setLongVersionCode(90000000);
        // Installs a store package holding the referrer service, with an intent filter for the
        // bind action, so the service can be resolved and bound.
        shadowOf(app().getPackageManager()).installPackage(playStore);
        shadowOf(app().getPackageManager()).addServiceIfNotPresent(referrerService);
        shadowOf(app().getPackageManager()).addIntentFilterForService(referrerService,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // A bindService to that component receives this stub. Its c method, shown here, answers
        // with a bundle holding install_referrer.
        shadowOf((Application) app()).setComponentNameAndServiceForBindService(referrerService, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_source=newsletter&utm_medium=email");
                return details;
            }
        });

        // The first start, made here through signedOut, is what reads and stores the referrer.
        signedOut(AddPhoneNumberActivity.class, AddPhoneNumberActivity.newIntent(app(), true, false));

        SharedPreferences preferences = app().getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE);
        // The referrer text is split into pairs stored under their own keys: utm_source=newsletter
        // gives newsletter, and utm_medium=email gives email.
        assertEquals("newsletter", preferences.getString("utm_source", null));
        assertEquals("email", preferences.getString("utm_medium", null));
    }

    @Test
    public void changingTheNumberWithARefusedOtpShowsTheServersMessageAndKeepsTheNumberUnsaved() {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/send_otp_for_new_phone", "{\"txnId\":\"t-2\"}");
        // The answer leads with 400, which this test treats as an HTTP error whose body still
        // carries the message to show.
        answers.put("user/change_phone", "400 {\"status\":0,\"message\":\"wrong OTP\"}");
        serve(answers);
        // Opened with open rather than signedOut: the first flag false puts the screen in
        // change-number mode, using send_otp_for_new_phone and change_phone.
        AddPhoneNumberActivity activity = open(AddPhoneNumberActivity.class, AddPhoneNumberActivity.newIntent(app(), false, false));

        ((EditText) activity.findViewById(R.id.edit_text_phone_number)).setText("9123456780");
        activity.findViewById(R.id.fab).performClick();
        assertTrue(awaitRequest("POST user/send_otp_for_new_phone").contains("phone=9123456780"));
        await("the OTP step", () -> activity.findViewById(R.id.container_verify_otp).isShown());
        ((EditText) activity.findViewById(R.id.otp_pin_view)).setText("000000");
        activity.findViewById(R.id.fab).performClick();
        // The typed OTP 000000 reaches change_phone.
        assertTrue(awaitRequest("POST user/change_phone").contains("otp=000000"));

        // the refusal comes as an HTTP error: its message is shown and the new number is not taken
        await("the server's message", () -> ShadowToast.getLatestToast() != null
                && findText(ShadowToast.getLatestToast().getView(), "wrong OTP") != null);
        assertFalse(activity.isFinishing());
        // The stored number may be null or an older one, but never the new number.
        assertFalse("9123456780".equals(app().getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE)
                .getString("PREF_KEY_USER_PHONE_NUMBER", null)));
    }

    @Test
    public void signUpSendsTheNameAndTheSuggestedUserNameAndGoesOnToPickClubs() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/suggest-username", "{\"suggestions\":[\"asharao\"]}");
        answers.put("user/isusernameavailable", "{\"availability\":1}");
        answers.put("user/signup", "{\"token\":\"" + TOKEN + "\",\"user\":" + USER.replace("asha", "asharao") + "}");
        serve(answers);
        // The txnId t-1 given here must come back in the sign-up body.
        PersonalIdentityActivity activity = signedOut(PersonalIdentityActivity.class,
                PersonalIdentityActivity.createSignUpIntent(app(), "t-1", "9876543210", 42));

        // Next must have its image set.
        assertTrue("Next shows its art", ((android.widget.ImageView) activity.findViewById(R.id.fab)).getDrawable() != null);
        EditText name = activity.findViewById(R.id.edit_input_display_name);
        name.setText("Asha Rao");
        // getImeOptions masked with IME_MASK_ACTION gives the field's action id, so onEditorAction
        // runs the same handler as the keyboard's action key.
        name.onEditorAction(name.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION); // the keyboard's Done
        // The space in the name is sent url-encoded as %20.
        assertTrue(awaitRequest("GET user/suggest-username").contains("name=Asha%20Rao"));
        await("the user name step", () -> "asharao".equals(
                ((EditText) activity.findViewById(R.id.edit_input_user_name)).getText().toString()));

        // Advancing the clock by 300 ms releases the delayed availability check that the next line
        // waits for.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        awaitRequest("GET user/isusernameavailable?username=asharao");
        // Submit stays disabled until the availability answer, 1 here, has arrived.
        await("submit enabled", () -> activity.findViewById(R.id.fab).isEnabled());
        activity.findViewById(R.id.fab).performClick();
        String signUp = awaitRequest("POST user/signup");
        // The sign-up body must carry the display name, the suggested user name and the txnId from
        // the intent.
        assertTrue(signUp, signUp.contains("displayName=Asha%20Rao") && signUp.contains("username=asharao")
                && signUp.contains("txnId=t-1"));

        awaitRequest("GET pub/onboard_clubs");
        // After sign-up the same activity fetches the onboarding clubs and shows the
        // trade-interest container.
        assertTrue(activity.findViewById(R.id.container_trade_interest).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp") // the three rows on one screen
    public void pickClubsShowsTheServersClubsAndNextJoinsTheTappedOnes() throws Exception {
        // For id 5 this appends a category "Topic 5" with one club labelled "Club 5" and no
        // leading comma. Ids 6 and 7 each begin with a comma, giving three categories of one
        // unjoined club each.
        StringBuilder categories = new StringBuilder(); // one club a category, as a row shows one card whole
        for (int id = 5; id <= 7; id++) {
            categories.append(id == 5 ? "" : ",").append("{\"title\":\"Topic ").append(id).append("\",\"category\":\"t")
                    .append(id).append("\",\"clubs\":[{\"id\":").append(id).append(",\"name\":\"c").append(id)
                    .append("\",\"label\":\"Club ").append(id).append("\",\"about\":\"A club\",\"time\":\"2026-12-16T10:00:00.000Z\",")
                    .append("\"owner_name\":\"ravi\",\"pinned_post_id\":0,\"join_status\":0,\"num_members\":30}]}");
        }
        serve(Map.of("pub/onboard_clubs", "{\"data\":[" + categories + "]}"));
        PersonalIdentityActivity activity = signedOut(PersonalIdentityActivity.class,
                PersonalIdentityActivity.createIntent(app(), true));

        // A card takes a tap once its debounce window has passed since the clock's start.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        for (int id = 5; id <= 7; id++) {
            // The tap goes to view_parent, looked up inside the label's parent card.
            View label = awaitText(activity, "Club " + id);
            ((View) label.getParent()).findViewById(R.id.view_parent).performClick();
            // Idling after each tap lets the card's state change run before the next card is
            // tapped.
            idle();
        }
        await("next enabled after three clubs", () -> activity.findViewById(R.id.fab).isEnabled());
        // a card reads its name, its description, then its members' avatars side by side
        View card = (View) awaitText(activity, "Club 5").getParent();
        // Inside a card: the label, then the description, then the first avatar, reading down.
        assertReadsDown(card.findViewById(R.id.text_label_club), card.findViewById(R.id.text_about_club), card.findViewById(R.id.image_member_1));
        // Equal tops put the first two avatars on one row.
        assertEquals(card.findViewById(R.id.image_member_1).getTop(), card.findViewById(R.id.image_member_2).getTop());
        // a picked card is outlined, not filled: its name, in the accent colour, stands on the page
        android.graphics.drawable.Drawable picked = card.getBackground();
        // A GradientDrawable whose getColor() is null has no solid fill colour set, so the picked
        // card is drawn as an outline.
        assertTrue(String.valueOf(picked), picked instanceof android.graphics.drawable.GradientDrawable
                && ((android.graphics.drawable.GradientDrawable) picked).getColor() == null);
        activity.findViewById(R.id.fab).performClick();
        String join = awaitRequest("POST pub/join");
        // The regex takes three ids from 5, 6 or 7 separated by url-encoded commas (%2C), and the
        // contains checks require each of the three. Any order passes, but a repeated id does not.
        assertTrue(join, join.matches("POST pub/join pubIdList=[567]%2C[567]%2C[567]") && join.contains("5")
                && join.contains("6") && join.contains("7"));
        await("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // After joining, the user is taken to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A club the server reports as joined shows as picked. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void pickClubsShowsAClubTheServerHasJoinedAsPicked() throws Exception {
        // join_status 1 marks club 5 as already joined.
        serve(Map.of("pub/onboard_clubs", "{\"data\":[{\"title\":\"Topic\",\"category\":\"t\",\"clubs\":[{\"id\":5,\"name\":\"c5\","
                + "\"label\":\"Club 5\",\"about\":\"A club\",\"time\":\"2026-12-16T10:00:00.000Z\",\"owner_name\":\"ravi\","
                + "\"pinned_post_id\":0,\"join_status\":1,\"num_members\":30}]}]}"));
        PersonalIdentityActivity activity = signedOut(PersonalIdentityActivity.class,
                PersonalIdentityActivity.createIntent(app(), true));

        View card = (View) awaitText(activity, "Club 5").getParent();
        // The joined club's label is drawn in the accent colour, as a picked card's is.
        assertEquals(activity.getColor(R.color.color_accent),
                ((android.widget.TextView) card.findViewById(R.id.text_label_club)).getCurrentTextColor());
    }

    /** The club step goes on with three clubs at least; with two it says so and stays. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void pickClubsWithFewerThanThreeSaysSoAndStays() throws Exception {
        StringBuilder clubs = new StringBuilder();
        for (int id = 5; id <= 7; id++) {
            clubs.append(id == 5 ? "" : ",").append("{\"id\":").append(id).append(",\"name\":\"c").append(id)
                    .append("\",\"label\":\"Club ").append(id).append("\",\"about\":\"A club\",\"time\":\"2026-12-16T10:00:00.000Z\",")
                    .append("\"owner_name\":\"ravi\",\"pinned_post_id\":0,\"join_status\":0,\"num_members\":30}");
        }
        // Three clubs in a single category, unlike the previous test's one club per category.
        serve(Map.of("pub/onboard_clubs", "{\"data\":[{\"title\":\"Topic\",\"category\":\"t\",\"clubs\":[" + clubs + "]}]}"));
        PersonalIdentityActivity activity = signedOut(PersonalIdentityActivity.class,
                PersonalIdentityActivity.createIntent(app(), true));

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Only clubs 5 and 6 are tapped, one short of the minimum.
        for (int id = 5; id <= 6; id++) {
            ((View) awaitText(activity, "Club " + id).getParent()).findViewById(R.id.view_parent).performClick();
            idle();
        }
        // Clicking the fab directly tests the screen's own minimum check, whatever state the
        // button shows.
        activity.findViewById(R.id.fab).performClick(); // the step's own check, whatever the button shows
        // getString fills in 3 as the minimum, giving the exact toast text to look for.
        String min = activity.getString(R.string.toast_min_onboard_club_join, 3);
        await("the minimum's message", () -> ShadowToast.getLatestToast() != null
                && findText(ShadowToast.getLatestToast().getView(), min) != null);
        // Nothing was started, so the user stays on the club step.
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
    }

    @Test
    public void discoverCommunitiesShowsTheServersAndDoneAddsThePickedOnesToTheWatchlistThenOpensMain() {
        String pub = "{\"id\":5,\"name\":\"INFY\",\"label\":\"Infosys\",\"about\":\"A stock\",\"type\":2,"
                + "\"commentary\":2,\"sub_type\":17,\"instrument_id\":114,\"time\":\"2026-12-16T10:00:00.000Z\",\"owner_name\":\"\","
                + "\"pinned_post_id\":0,\"join_status\":0,\"num_members\":30}";
        serve(Map.of("pub/discover", "{\"pubs\":[" + pub + "]}",
                "watchlist/modify", "{\"pub\":" + pub + ",\"watchlist\":{\"id\":9,\"name\":\"My Watchlist\",\"status\":1}}"));
        OnBoardDiscoverCommunityActivity activity = open(OnBoardDiscoverCommunityActivity.class,
                OnBoardDiscoverCommunityActivity.createIntent(app(), 102, false));

        View name = awaitText(activity, "Infosys");
        // The info frame stays hidden once a row has loaded.
        assertFalse(activity.findViewById(R.id.frame_item_info).isShown());
        // the row reads the stock's name, then its Add on the same line at the end
        int[] at = new int[2], addAt = new int[2];
        name.getLocationOnScreen(at);
        awaitText(activity, "Add").getLocationOnScreen(addAt);
        // Add must lie to the right of the name (larger x), and the two must overlap vertically:
        // each top is above the other's top plus the name's height.
        assertTrue(addAt[0] > at[0] && addAt[1] < at[1] + name.getHeight() && at[1] < addAt[1] + name.getHeight());
        String discover = awaitRequest("GET pub/discover");
        // The discover request must carry both type=2 and group_type=7.
        assertTrue(discover, discover.contains("type=2") && discover.contains("group_type=7"));
        awaitText(activity, "Add").performClick();
        // Add only toggles the row to Added; the request is sent when the fab is clicked.
        awaitText(activity, "Added");
        activity.findViewById(R.id.fab).performClick();
        String add = awaitRequest("POST watchlist/modify");
        // instrument_ids carries the pub's instrument_id 114, not its id 5, together with
        // join_status=1.
        assertTrue(add, add.contains("instrument_ids=114") && add.contains("join_status=1"));
        await("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void discoverPeopleFollowsThePickedPeopleInOneRequestThenOpensMain() {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/suggestions", "{\"suggestions\":[" + USER + "]}");
        answers.put("user/follow", "{\"status\":1}");
        serve(answers);
        OnBoardDiscoverPeopleActivity activity = open(OnBoardDiscoverPeopleActivity.class,
                OnBoardDiscoverPeopleActivity.createIntent(app(), false));

        View name = awaitText(activity, "asha");
        ((View) name.getParent()).findViewById(R.id.button_follow_user).performClick();
        // the row reads as followed
        awaitText(activity, activity.getString(R.string.label_button_following));
        activity.findViewById(R.id.fab).performClick();
        // One POST carries followIdList=42, the picked user's id, after the fab is clicked.
        assertTrue(awaitRequest("POST user/follow").contains("followIdList=42"));
        await("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void acceptingTheDisclaimerSetsTheFlagsAndOpensMain() {
        OnBoardingActivity activity = open(OnBoardingActivity.class, OnBoardingActivity.newIntent(app()));

        awaitText(activity, activity.getString(R.string.label_disclaimer));
        awaitText(activity, activity.getString(R.string.label_text_disclaimer_proceed)).performClick();
        SharedPreferences prefs = app().getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE);
        // Accepting must set the disclaimer flag and clear the onboarding-pending flag. The
        // getBoolean defaults are the opposite of the expected values, so a missing key fails.
        assertTrue(prefs.getBoolean("PREF_KEY_IS_DISCLAIMER_ACCEPTED", false));
        assertFalse(prefs.getBoolean("PREF_KEY_IS_ONBOARDING_V2_PENDING", true));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShellBadgesTheServersUnreadNewsAndClearsTheShownHomeTab() { // a dot badge, no number
        // Both counts are non-zero: home_feed 2 and unread_news_count 3.
        serve(Map.of("user/get_all_unread_counts", "{\"unread_counts\":{\"home_feed\":2,\"unread_news_count\":3}}"));
        MainActivity activity = open(MainActivity.class, new Intent(app(), MainActivity.class));

        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation_main_activity);
        // Menu item 2 is the tab that the unread news count badges; its badge must exist and be
        // visible.
        await("the news badge", () -> tabs.getBadge(tabs.getMenu().getItem(2).getItemId()) != null
                && tabs.getBadge(tabs.getMenu().getItem(2).getItemId()).isVisible());
        // Item 0's badge exists but is hidden even though home_feed is 2, because that tab is the
        // one shown.
        assertFalse(tabs.getBadge(tabs.getMenu().getItem(0).getItemId()).isVisible());
    }

    @Test
    public void notificationPermissionRefusedWithNoRationaleOpensTheAppsNotificationSettings() {
        // Hosts the notification-permission fragment in a ContainerActivity, with no second
        // fragment.
        ContainerActivity screen = show(new ContainerActivityScreens.ContainerNotificationPermissionFragment(0), null);

        screen.findViewById(R.id.button_allow_notification).performClick();
        idle();
        // The shadow records the permission request the screen made; its code and permissions are
        // answered back below.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // The test answers with PERMISSION_DENIED itself, and nothing here sets a rationale, so
        // the screen takes the refused-without-rationale path.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        // After opening the app's notification settings, the screen finishes.
        assertTrue(screen.isFinishing());
    }
}
