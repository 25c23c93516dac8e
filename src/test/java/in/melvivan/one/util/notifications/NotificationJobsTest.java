/*
 * Drives the app's messaging service with data messages and checks what reaches the notification
 * tray: its title and texts, the screen its tap opens, a typed reply reaching the chat send
 * request, and the mark-read action clearing it. A new token is also checked to be stored and sent
 * to register_device. Each test starts signed in, with an access token written to the app's
 * preferences and serve given no canned replies. Requests the app makes are read back through
 * awaitRequest and requests, and each test ends with Screens.drain.
 */
package in.melvivan.one.util.notifications;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.CreditsActivity;
import in.melvivan.one.util.listeners.MarkReadNotificationReceiver;
import in.melvivan.one.util.listeners.ReplyNotificationReceiver;
import in.melvivan.one.util.rx_fcm.internal.AppFcmListenerService;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;

/** Background entry points: FCM messages become tray notifications, whose tap and actions reach their targets. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /**
     * The system notification manager, read through its Robolectric shadow to see which
     * notifications are posted.
     */
    private NotificationManager tray;

    @Before
    public void signIn() {
        serve(Collections.emptyMap());
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the token synchronously, so it is in place before any test step runs.
        app.getSharedPreferences("in.melvivan.one.pref", Context.MODE_PRIVATE).edit()
                .putString("PREF_KEY_ACCESS_TOKEN", "token").commit();
        tray = app.getSystemService(NotificationManager.class);
    }

    @After
    public void drain() throws InterruptedException {
        // Fully qualified because this method's own name would otherwise shadow the static import,
        // and drain() would call itself.
        in.melvivan.one.ui.fragment.Screens.drain();
    }

    /** Hands a data message to the app's messaging service and waits for its tray notification. */
    private Notification receive(String... keysAndValues) {
        Bundle data = new Bundle();
        data.putString("google.message_id", "m-1");
        data.putLong("google.sent_time", 1700000000000L);
        // The arguments must come in key, value pairs; an odd count reads past the end at
        // keysAndValues[i + 1] and throws.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.setupService(AppFcmListenerService.class).onMessageReceived(new RemoteMessage(data));
        // The tray is polled with await rather than checked once, since the notification need not
        // be posted by the time onMessageReceived returns.
        await("tray notification", () -> !shadowOf(tray).getAllNotifications().isEmpty());
        List<Notification> shown = shadowOf(tray).getAllNotifications();
        // The last posted notification is returned, so a test that receives more than one message
        // gets the newest.
        return shown.get(shown.size() - 1);
    }

    @Test
    public void anFcmMessageIsStoredAndShownInTheTray() {
        Notification shown = receive("id", "41", "type", "8", "showInTray", "1", "key", "k-41",
                "title", "Markets open", "body", "Nifty is up 2%", "payload", "{}",
                "routeUrl", "https://app.example/home");

        assertEquals("Markets open", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Nifty is up 2%", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The body is expected both as the plain text and as the expanded big text.
        assertEquals("Nifty is up 2%", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void tappingTheNotificationOpensTheScreenOfItsRoute() {
        Notification shown = receive("id", "42", "type", "8", "showInTray", "1", "key", "k-42", "title", "Credits",
                "body", "You earned 50 credits", "payload", "{}", "routeUrl", "https://app.example/credits");

        // getSavedIntent gives the intent wrapped in the tap's pending intent, which is then
        // handed to the app-links activity the way a tap would deliver it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        Robolectric.buildActivity(AppLinksHandlingActivity.class, tap).setup();

        Intent opened;
        // Started activities are taken off one by one until CreditsActivity appears. Others
        // started on the way are skipped, and running out leaves opened null, which fails the
        // assertion.
        do {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (opened != null && !CreditsActivity.class.getName().equals(opened.getComponent().getClassName()));
        assertNotNull("credits screen opened", opened);
    }

    /** A chat message from another user, shown as a conversation with reply and mark-read actions. */
    private Notification receiveChat() {
        // The payload is a JSON chat message whose threadId is later looked for in the sent reply.
        // Callers take actions[0] as reply and actions[1] as mark-read.
        return receive("id", "43", "type", "10", "showInTray", "1", "key", "k-43", "title", "Asha", "body", "b",
                "payload", "{\"id\":301,\"threadId\":\"thread-71ab\",\"senderId\":9,\"recipientId\":1,"
                        + "\"senderName\":\"Asha\",\"senderDisplayName\":\"Asha\",\"q_msg\":\"\",\"thumb_url\":\"\",\"large_url\":\"\",\"content\":\"See you at the open\",\"msg_type\":1}");
    }

    @Test
    public void aReplyTypedOnAChatNotificationIsSentToTheServer() {
        Notification.Action reply = receiveChat().actions[0];
        Intent intent = shadowOf(reply.actionIntent).getSavedIntent();
        Bundle typed = new Bundle();
        // The key has to match the result key of the action's RemoteInput, otherwise
        // addResultsToIntent puts no text into the intent for the receiver to find.
        typed.putCharSequence("key_text_reply", "On my way");
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), intent, typed);

        // delivered as a broadcast to the receiver the manifest declares, as the action's pending intent is
        ReplyNotificationReceiver receiver = new ReplyNotificationReceiver();
        RuntimeEnvironment.getApplication().registerReceiver(receiver,
                new IntentFilter("in.melvivan.one.NOTIFICATION_REPLY"), Context.RECEIVER_NOT_EXPORTED);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);

        String sent = awaitRequest("POST chat/send_with_media");
        // The request text doubles as the failure message, so a mismatch shows what was actually
        // sent.
        assertTrue(sent, sent.contains("On my way") && sent.contains("thread-71ab"));
        // the broadcast (and with it the process) is held until the reply is sent, then let go
        assertTrue(shadowOf(receiver).wentAsync());
        // Shadow.extract gives the shadow of the pending result, whose future completes only once
        // the receiver calls finish on it.
        ShadowBroadcastPendingResult held = Shadow.extract(shadowOf(receiver).getOriginalPendingResult());
        await("the reply broadcast finished", () -> held.getFuture().isDone());
    }

    @Test
    public void markingAChatNotificationReadClearsIt() {
        Notification.Action markRead = receiveChat().actions[1];

        // onReceive is called directly with the action's saved intent instead of sending a
        // broadcast.
        new MarkReadNotificationReceiver().onReceive(RuntimeEnvironment.getApplication(),
                shadowOf(markRead.actionIntent).getSavedIntent());

        await("notification cleared", () -> shadowOf(tray).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewFcmTokenIsStoredAndRegisteredWithTheServer() {
        Robolectric.setupService(AppFcmListenerService.class).onNewToken("fcm-9");

        // requests holds each recorded request as text starting with its method and path, so a
        // prefix and substring match finds the registration carrying this token.
        await("fcm-9 registered", () -> requests.stream()
                .anyMatch(r -> r.startsWith("POST user/register_device") && r.contains("fcm-9")));
        // The token must also be kept in the cache preferences reached through the app's DI
        // component.
        assertEquals("fcm-9", FrontPageApplication.fromContext(RuntimeEnvironment.getApplication())
                .getAppComponent().getCacheSharedPreferences().getFcmToken());
    }
}
