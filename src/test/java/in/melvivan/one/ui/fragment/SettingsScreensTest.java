/*
 * Opens settings screens and a help-and-support screen for a signed-in user against Screens' local
 * server, taps rows, buttons and dialog items, then checks the logged request lines and what the
 * screens show afterwards. Each test calls serve first, so the request log starts empty. Most
 * tests leave every path answering {}; the broker test swaps its answer partway through. Dialogs
 * are reached through ShadowDialog.getLatestDialog, and started screens through the intents the
 * activity shadow recorded.
 */
package in.melvivan.one.ui.fragment;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;


import in.melvivan.data.api.model.HelpUsImproveFeedBackMetaData;
import in.melvivan.one.R;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;
import in.melvivan.one.ui.SettingsActivity;
import in.melvivan.one.ui.UsersListActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Settings screens: what the user changes reaches the server, and what the server holds shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SettingsScreensTest {

    @After
    public void drain() throws InterruptedException {
        // Qualified with the class name so the call reaches Screens rather than this method of the
        // same name.
        Screens.drain();
    }

    @Test
    public void turningChatNotificationsOffReachesTheServer() {
        serve(Collections.emptyMap());
        SettingsActivity settings = open(SettingsActivity.class, SettingsActivity.createIntent(RuntimeEnvironment.getApplication(), 451));

        // row climbs from the found title to the RecyclerView's child, and that whole row view
        // takes the click.
        row(awaitText(settings, "Notify chat")).performClick();

        // Request bodies are logged form-encoded, so the line is URL-decoded before the settings
        // JSON is looked for; the chat setting must be sent as 0 and on its own.
        String sent = java.net.URLDecoder.decode(awaitRequest("POST user/update_settings"), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains("settings={\"NOTIFY_CHAT\":0}"));
        row(awaitText(settings, "Following user")).performClick();
        assertEquals(UsersListActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackTypedOnHelpAndSupportReachesTheServerWithItsScreen() {
        serve(Collections.emptyMap());
        ContainerActivity help = show(new ContainerActivityScreens.ContainerHelpAndSupport(new HelpUsImproveScreens.DefaultFeedbackScreen(
                null, HelpUsImproveFeedBackMetaData.create("sv_premium"), 1)), null);

        ((EditText) help.findViewById(R.id.edit_text_feedback)).setText("Charts load slowly");
        // No idle follows the click: awaitRequest runs the main looper itself while it polls.
        help.findViewById(R.id.button_submit).performClick();

        String sent = awaitRequest("POST user/send_feedback");
        assertTrue(sent, sent.contains("Charts load slowly") && sent.contains("sv_premium"));
        // Polls until the activity has called finish once the feedback was sent.
        await("screen closed", help::isFinishing);
    }

    @Test
    public void everyRowOfTheMainSettingsDoesSomethingWhenTapped() {
        serve(Collections.emptyMap());
        SettingsActivity settings = open(SettingsActivity.class, SettingsActivity.createIntent(RuntimeEnvironment.getApplication(), 450));
        androidx.preference.PreferenceFragmentCompat main = (androidx.preference.PreferenceFragmentCompat) settings.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < main.getPreferenceScreen().getPreferenceCount(); i++) {
            // Every top-level preference is cast to a group, so a plain row at the top level would
            // fail the test with a ClassCastException.
            androidx.preference.PreferenceGroup category = (androidx.preference.PreferenceGroup) main.getPreferenceScreen().getPreference(i);
            for (int j = 0; j < category.getPreferenceCount(); j++) {
                androidx.preference.Preference row = category.getPreference(j);
                // a switch toggles itself (onSharedPreferenceChanged acts on it); the fragment handles the others' taps
                androidx.preference.Preference.OnPreferenceClickListener tap = row.getOnPreferenceClickListener();
                // A row passes if it is a switch, if its listener is some other object, or if the
                // fragment is the listener and returns true when handed that row.
                assertTrue(row.getKey(), row instanceof androidx.preference.TwoStatePreference
                        || tap != null && (tap != main || tap.onPreferenceClick(row)));
            }
        }
    }

    /** The toolbar's menu holds the items Settings handles (as the ~25 screens sharing menu_help_support), once. */
    @Test
    public void theSettingsMenuHoldsOnlyWhatSettingsHandles() {
        serve(Collections.emptyMap());
        SettingsActivity settings = open(SettingsActivity.class, SettingsActivity.createIntent(RuntimeEnvironment.getApplication(), 450));
        // menuTitles keeps only visible items, in menu order, so any extra, missing or duplicated
        // item fails the equality.
        assertEquals(java.util.List.of("Disclaimer", "Help"), menuTitles(settings));
    }

    @Test
    public void brokerLinksShowTheServersBrokersAndADisconnectReachesTheServer() {
        // One linked broker with id 5; every other path answers {}.
        serve(Collections.singletonMap("broker/auths",
                "{\"brokerages\":[{\"id\":5,\"broker\":\"zerodha\",\"broker_name\":\"Zerodha\",\"status\":1}]}"));
        SettingsActivity settings = open(SettingsActivity.class, SettingsActivity.createIntent(RuntimeEnvironment.getApplication(), 450));
        row(awaitText(settings, "Brokerage integration")).performClick();
        // The shadow only recorded the start, so the recorded intent is opened here as a second
        // signed-in activity.
        SettingsActivity brokers = open(SettingsActivity.class, shadowOf(settings).getNextStartedActivity());

        awaitText(brokers, "Zerodha");
        awaitText(brokers, brokers.getString(R.string.label_disconnect)).performClick();
        // Swapped before confirming, so the reload after the disconnect gets the empty list. serve
        // also empties the log, so awaitRequest below sees only later requests.
        serve(Collections.singletonMap("broker/auths", "{\"brokerages\":[]}")); // the server no longer holds the link
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(awaitRequest("POST broker/auth_disconnect").contains("id=5"));
        // the list reloads empty: the connect prompt shows, the disconnected broker's row no more
        awaitText(brokers, brokers.getString(R.string.label_button_connect_broker_invite_friends));
        // findText returns null only when no visible view holds exactly that text.
        assertTrue(findText(brokers.getWindow().getDecorView(), "Zerodha") == null);
    }

    /** A service's pop-up choice is kept: the screen opened again shows the choice. */
    @Test
    public void aServicesPopUpChoiceIsKept() {
        serve(Collections.emptyMap());
        // Kept so the same channel screen can be opened a second time at the end.
        android.content.Intent intent = SettingsActivity.createChannelIntent(RuntimeEnvironment.getApplication(), 452, 42, "Nifty Calls", "Calls");
        SettingsActivity channel = open(SettingsActivity.class, intent);

        row(awaitText(channel, "Pop up notification")).performClick();
        idle();
        android.widget.ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 selects the third choice in the dialog's list; the text awaited below is the
        // label expected for it.
        choices.performItemClick(choices.getChildAt(2), 2, 2);
        idle();

        // A fresh activity from the same intent must read the stored choice back.
        awaitText(open(SettingsActivity.class, intent), "Only when screen 'OFF'");
    }

    @Test
    public void customNotificationsForAServiceMakeItsOwnAndroidChannel() {
        serve(Collections.emptyMap());
        SettingsActivity channel = open(SettingsActivity.class,
                SettingsActivity.createChannelIntent(RuntimeEnvironment.getApplication(), 452, 42, "Nifty Calls", "Calls"));

        row(awaitText(channel, "Use custom notification")).performClick();

        NotificationManager notifications = channel.getSystemService(NotificationManager.class);
        // Robolectric's NotificationManager keeps the channels that are created; getName returns a
        // CharSequence, hence contentEquals.
        await("channel made", () -> notifications.getNotificationChannels().stream()
                .anyMatch(c -> "Channel - Calls".contentEquals(c.getName())));
        // Once the channel exists, the screen also offers a tone row.
        awaitText(channel, "Notification tone");
    }
}
