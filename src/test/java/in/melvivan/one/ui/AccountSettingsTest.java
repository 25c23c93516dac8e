/*
 * Drives three account screens under Robolectric against stubbed server replies from Screens. Each
 * test registers replies with serve, opens an activity, waits for the served data to show, clicks
 * an action, accepts the confirmation dialog and then waits for the request that the click should
 * send. Screens.drain runs after every test.
 */
package in.melvivan.one.ui;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import in.melvivan.one.R;
import in.melvivan.one.ui.fragment.Screens;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The account's links: logging out, social accounts for auto-posting and the primary broker, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AccountSettingsTest {

    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    /** Answers the shown confirmation with yes. */
    private static void confirm() {
        // Pending work runs first, so the dialog raised by the click is the latest one shown when
        // its positive button is pressed.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void loggingOutReachesTheServerAndClearsTheSession() {
        // Only user/logout is served, and its reply is a minimal object.
        serve(Map.of("user/logout", "{\"id\":1}"));
        // the app's androidx.startup provider, which starts WorkManager on a device, does not run under Robolectric
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        SettingsActivity settings = open(SettingsActivity.class, SettingsActivity.createIntent(RuntimeEnvironment.getApplication(), 450));

        View logOut = awaitText(settings, "Log out");
        // The label is climbed up to the row that sits directly inside the RecyclerView, because
        // the click is handled by the row and not by the text.
        while (!(logOut.getParent() instanceof RecyclerView)) {
            logOut = (View) logOut.getParent();
        }
        logOut.performClick();
        confirm();
        // The logout request must reach the server before the stored access token is checked.
        awaitRequest("POST user/logout");
        await("the session cleared", () -> !RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref",
                Context.MODE_PRIVATE).contains("PREF_KEY_ACCESS_TOKEN"));
        // After logout, the next activity that settings starts is AddPhoneNumberActivity.
        assertEquals(AddPhoneNumberActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void socialAccountsShowTheServersAndARemovalReachesIt() {
        // Only the TW list holds an account, with id 41. FB, LI and TG are empty, so their rows
        // offer to connect.
        serve(Map.of("user/get_social_auths", "{\"socialAuths\":{\"TW\":[{\"id\":41,\"code\":\"TW\",\"account\":\"asha_t\","
                + "\"status\":1,\"use_signature\":0,\"time\":\"2026-12-16T10:00:00Z\"}],\"FB\":[],\"LI\":[],\"TG\":[]}}"));
        SocialAuthorizationActivity social = open(SocialAuthorizationActivity.class,
                SocialAuthorizationActivity.createIntent(RuntimeEnvironment.getApplication()));

        // The linked account is shown as a profile link built from its account name.
        awaitText(social, "https://twitter.com/asha_t");
        // each action reads on what it stands on ("Remove" for the linked account, "Connect" for the others)
        for (int row : new int[] {R.id.preference_twitter, R.id.preference_linkedin}) {
            android.widget.TextView action = social.findViewById(row).findViewById(R.id.button_action);
            // 4.5 is the WCAG contrast ratio for normal text. The failure message carries the
            // label and the measured ratio.
            assertTrue(action.getText() + " " + contrastOnItsBackground(action), contrastOnItsBackground(action) >= 4.5);
            for (int icon : new int[] {R.id.image_view, R.id.image_title_right, R.id.image_status}) { // no empty icon slot in the row
                android.widget.ImageView slot = social.findViewById(row).findViewById(icon);
                // A slot may be hidden, but a shown slot must carry a drawable.
                assertTrue(!slot.isShown() || slot.getDrawable() != null);
            }
        }
        social.findViewById(R.id.preference_twitter).findViewById(R.id.button_action).performClick();
        confirm();
        // The removal request must carry the id of the linked TW entry.
        assertTrue(awaitRequest("POST user/remove_social_auth").contains("id=41"));
    }

    @Test
    public void choosingAPrimaryBrokerShowsTheServersBrokersAndSavesTheChoice() {
        // One broker, with code alpha, is served.
        serve(Map.of("broker/list", "{\"brokerages\":[{\"id\":5,\"code\":\"alpha\",\"name\":\"Alpha Broking\","
                + "\"icon_url\":\"\",\"ac_open\":0,\"init_order\":1,\"portfolio\":1}]}"));
        ConnectBrokerActivity brokers = open(ConnectBrokerActivity.class,
                ConnectBrokerActivity.createIntent(RuntimeEnvironment.getApplication(), ConnectBrokerActivity.BrokerMode.CHOOSE));

        ((View) awaitText(brokers, "Alpha Broking").getParent()).performClick();
        // The click lands on the label's parent row, and its confirmation is accepted.
        confirm();
        // The saved choice is sent by its code.
        assertTrue(awaitRequest("POST broker/save_primary_broker").contains("code=alpha"));
    }
}
