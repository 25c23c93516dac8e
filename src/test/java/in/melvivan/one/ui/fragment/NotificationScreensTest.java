/*
 * Runs the inbox screens under Robolectric against canned server answers set up through the shared
 * Screens helpers. Each test maps request paths to JSON with serve, hosts a fragment or
 * MainActivity, and waits for shown text or a recorded request. It then checks what reached the
 * server or which activity was started. Both the list-and-updates inbox and the plain list inbox
 * must post the newest message id as read. A tapped notice or linked update must start
 * AppLinksHandlingActivity with its route. Preferences written before the screen opens decide the
 * toolbar menu and which inbox MainActivity shows.
 */
package in.melvivan.one.ui.fragment;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import in.melvivan.one.R;

import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The inbox tab: the server's notices are shown, the newest is marked read on the server, a tap opens its target. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class NotificationScreensTest {

    /**
     * JUnit runs this after every test, whether it passed or failed; it declares
     * InterruptedException only because Screens.drain does.
     */
    @After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    @Test
    public void inboxTabShowsTheNoticesMarksTheNewestReadAndATapOpensItsTarget() {
        Map<String, String> answers = new HashMap<>();
        // The server says id 40 was last read and sends one unread message, id 41, plus one
        // update. The update's snippet and route differ from the message's, so the two rows can be
        // told apart.
        answers.put("inbox/get_recent_messages", "{\"readMsgId\":40,\"messages\":[{\"id\":41,\"recipient_id\":1,\"sender_id\":3,"
                + "\"sender_thumb_url\":\"\",\"message\":\"asha replied to your post\",\"type\":2,\"read\":0,"
                + "\"time\":\"2026-12-16T10:00:00Z\",\"route_url\":\"/p/501\"}],\"updates\":[{\"subject_id\":3,\"activityType\":3,\"pub_id\":0,"
                + "\"snippet\":\"@asha started following you\",\"metadata\":{\"pub_name\":\"\"},\"time\":\"2026-12-16T10:00:00Z\",\"route_url\":\"/@asha\"}]}");
        serve(answers);
        // MainActivity's tab 3 while the V1 inbox is on (the default)
        InboxFragmentVariant1 inbox = InboxFragmentVariant1.newInstance(550, true, true);
        ContainerActivity activity = show(null, inbox);

        // awaitText hands back the view showing the text; the loop below climbs from it to the row
        // that takes the tap.
        View notice = awaitText(inbox, "asha replied to your post");
        awaitText(inbox, "@asha started following you"); // an update shows its text, not its link
        // The server's read mark is 40 and the newest shown message is 41, so once loaded the
        // screen must post readMsgId=41.
        assertTrue(awaitRequest("POST inbox/update_last_read_msg_id").contains("readMsgId=41"));

        // Climbs parent by parent until the parent is the RecyclerView, leaving notice on the list
        // item itself.
        while (!(notice.getParent() instanceof RecyclerView)) {
            notice = (View) notice.getParent();
        }
        notice.performClick();
        // Robolectric records started intents instead of launching them; getNextStartedActivity
        // takes the next one off that record.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppLinksHandlingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/p/501", opened.getStringExtra(AppLinksHandlingActivity.EXTRA_ROUTE));
    }

    @Test
    public void leavingTheListInboxMarksItsNewestMessageReadOnTheServer() {
        // The plain list inbox reads recent_notifications, not get_recent_messages, and this
        // answer has no updates array.
        serve(Map.of("inbox/recent_notifications", "{\"readMsgId\":40,\"messages\":[{\"id\":41,\"recipient_id\":1,\"sender_id\":3,"
                + "\"sender_thumb_url\":\"\",\"message\":\"asha replied to your post\",\"type\":2,\"read\":0,"
                + "\"time\":\"2026-12-16T10:00:00Z\",\"route_url\":\"/p/501\"}]}"));
        InboxFragment inbox = InboxFragment.newInstance(550, true);
        ContainerActivity activity = show(null, inbox);
        RecyclerView list = inbox.requireView().findViewById(R.id.recycler_view_fragment);
        // Waits for the single message to be bound, so the newest id is known before the fragment
        // is removed.
        await("the message listed", () -> list.getAdapter().getItemCount() == 1);

        // commitNow removes the fragment at once and runs its teardown, where the read mark is
        // expected to be posted.
        activity.getSupportFragmentManager().beginTransaction().remove(inbox).commitNow();
        assertTrue(awaitRequest("POST inbox/update_last_read_msg_id").contains("readMsgId=41"));
    }

    @Test
    public void anUpdateOfALinkedActivityTypeOpensItsRouteWhenTapped() {
        Map<String, String> answers = new HashMap<>();
        // The answer holds only an update, with activity type 18 and its own route, and no
        // messages, so the only row is this update.
        answers.put("inbox/get_recent_messages", "{\"readMsgId\":40,\"messages\":[],\"updates\":[{\"subject_id\":3,\"activityType\":18,"
                + "\"pub_id\":0,\"snippet\":\"@asha posted in Options Club\",\"metadata\":{\"pub_name\":\"\"},"
                + "\"time\":\"2026-12-16T10:00:00Z\",\"route_url\":\"/p/502\"}]}");
        serve(answers);
        InboxFragmentVariant1 inbox = InboxFragmentVariant1.newInstance(550, true, true);
        ContainerActivity activity = show(null, inbox);

        // row climbs to the list item holding the text, as the loop in the first test does by
        // hand.
        row(awaitText(inbox, "@asha posted in Options Club")).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppLinksHandlingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/p/502", opened.getStringExtra(AppLinksHandlingActivity.EXTRA_ROUTE));
    }

    @Test
    public void anEmployerLinkedUserWithoutPermission41GetsNoSettingsItem() {
        serve(new HashMap<>());
        // commit writes synchronously, so the token and employer user id are stored before the
        // fragment is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_ACCESS_TOKEN", "token").putInt("PREF_KEY_EMPLOYER_USER_ID", 7).commit();
        InboxFragmentVariant1 inbox = InboxFragmentVariant1.newInstance(550, true, true);
        show(null, inbox);

        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) inbox.requireView().findViewById(R.id.toolbar)).getMenu();
        // With no answers mapped, the settings item must be absent while help and support stays.
        assertEquals(null, menu.findItem(R.id.menu_item_settings));
        assertTrue(menu.findItem(R.id.menu_help_support) != null);
    }

    @Test
    public void inboxV2PaperTradeTabShowsItsOwnSubPage() {
        Map<String, String> answers = new HashMap<>();
        // active_sub_page and the unread count of 3 both name the paper-trade sub page.
        answers.put("inbox/recent_notifications", "{\"readMsgId\":40,\"active_sub_page\":\"paper_trades\",\"unreads\":{\"paper_trades\":3},\"messages\":[{\"id\":41,"
                + "\"recipient_id\":1,\"sender_id\":3,\"sender_thumb_url\":\"\",\"message\":\"your NIFTY paper trade hit its target\","
                + "\"type\":2,\"read\":0,\"time\":\"2026-12-16T10:00:00Z\",\"route_url\":\"/p/501\"}]}");
        serve(answers);
        // the remote config switch as MainActivity reads it: off, so tab 3 is the V2 inbox; a push opens its paper-trade chip
        Context context = RuntimeEnvironment.getApplication();
        // With the V1 switch false, MainActivity's tab 3 is expected to be the V2 inbox.
        context.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putBoolean("PREF_KEY_IS_INBOX_V1_ENABLED", false).commit();
        MainActivity activity = open(MainActivity.class, MainActivity.createIntentWithExtras(context, 3, null, "paper_trades", false));

        awaitText(activity, "your NIFTY paper trade hit its target");
        // The sub page the push opened travels as the sub_page query on the first load.
        awaitRequest("GET inbox/recent_notifications?sub_page=paper_trades");
        // the tabs' own load (no sub page) puts the unread count on the paper-trade tab
        awaitRequest("GET inbox/recent_notifications ");
        TabLayout tabs = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NotificationsTabFragment)
                .findFirst().get().requireView().findViewById(R.id.tabs);
        // Tab index 2 is the paper-trade tab; its badge must carry the 3 from unreads.
        await("paper-trade badge", () -> tabs.getTabAt(2).getBadge() != null && tabs.getTabAt(2).getBadge().getNumber() == 3);
    }
}
