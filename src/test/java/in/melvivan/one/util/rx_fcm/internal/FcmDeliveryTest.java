/*
 * Registers three receiver classes with RxFcm, then feeds one message and one new token to the
 * messaging service and checks what each receiver recorded. The receivers are handed over as
 * classes, not instances, so they write into static lists, which the @Before method empties to
 * keep counts starting from zero. The assertions pin down how the message bundle is split: the
 * payload keys stay in the event's data, while the delivery fields move into the event's own
 * getters.
 */
package in.melvivan.one.util.rx_fcm.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import fcm.FcmEvent;
import fcm.FcmTokenEvent;
import fcm.FcmTokenReceiver;
import fcm.FcmTransformer;
import fcm.FcmUiReceiver;
import io.reactivex.rxjava3.core.Observable;

/**
 * An FCM message that the messaging service receives reaches the app's data receiver with its
 * payload and delivery fields, then the background receiver while no screen is open; a new token
 * reaches the token receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FcmDeliveryTest {

    /**
     * Static, because the receivers are passed as classes and cannot be given a list. These lists
     * are shared by all tests and cleared in register.
     */
    static final List<FcmEvent> dataEvents = new ArrayList<>();
    static final List<FcmEvent> backgroundEvents = new ArrayList<>();
    static final List<String> tokens = new ArrayList<>();

    public static class DataReceiver implements FcmTransformer {
        @Override
        public Observable<FcmEvent> onReceive(Observable<FcmEvent> publisher) {
            // doOnNext records each event and passes it on downstream unchanged.
            return publisher.doOnNext(dataEvents::add);
        }
    }

    public static class BackgroundReceiver implements FcmUiReceiver {
        @Override
        public void onReceive(Observable<FcmEvent> publisher) {
            publisher.subscribe(backgroundEvents::add);
        }
    }

    public static class TokenReceiver implements FcmTokenReceiver {
        @Override
        public void onReceive(Observable<FcmTokenEvent> publisher) {
            // Only the token string of each event is kept.
            publisher.subscribe(event -> tokens.add(event.getToken()));
        }
    }

    @Before
    public void register() {
        dataEvents.clear();
        backgroundEvents.clear();
        tokens.clear();
        RxFcm.Notifications.addNotificationReceiver(DataReceiver.class, BackgroundReceiver.class)
                .addRefreshTokenReceiver(TokenReceiver.class);
    }

    @Test
    public void messageReachesDataThenBackgroundReceiverAndTokenReachesTokenReceiver() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("google.message_id", "m-1");
        bundle.putInt("google.original_priority", 1);
        bundle.putInt("google.delivered_priority", 2);
        bundle.putString("collapse_key", "chat");
        bundle.putLong("google.sent_time", 1700000000000L);
        bundle.putString("flags", "12");
        bundle.putString("payload", "{\"id\":5}");

        AppFcmListenerService service = Robolectric.setupService(AppFcmListenerService.class);
        service.onMessageReceived(new RemoteMessage(bundle));

        assertEquals(1, dataEvents.size());
        FcmEvent event = dataEvents.get(0);
        assertEquals("12", event.getData().getString("flags"));
        assertEquals("{\"id\":5}", event.getData().getString("payload"));
        // The message id is expected among the event's own fields, not left in its data bundle.
        assertNull(event.getData().getString("google.message_id"));
        // The fields come in the order the notification store takes them.
        assertEquals("m-1", event.getTitleKey());
        assertEquals(1, event.getBodyKey());
        assertEquals(2, event.getMessageId());
        assertEquals("chat", event.getSenderId());
        assertEquals(1700000000000L, event.getFlags());
        assertEquals(service.getApplication(), event.getContext());
        // The background receiver must have seen exactly the same single event as the data
        // receiver.
        assertEquals(dataEvents, backgroundEvents);

        // The token is fed to the same service instance after the message.
        service.onNewToken("token-2");
        assertEquals(List.of("token-2"), tokens);
    }
}
