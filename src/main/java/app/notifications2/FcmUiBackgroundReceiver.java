package app.notifications2;

import fcm.FcmEvent;
import fcm.FcmUiReceiver;

import kj.a_2;

import qg.m_2;

/**
 * This receiver only logs: event data on receipt and any failure. Nothing is stored or shown.
 */
public class FcmUiBackgroundReceiver implements FcmUiReceiver {
    @Override
    public void onReceive(m_2<FcmEvent> publisher) {
        publisher.I(FcmUiBackgroundReceiver::logReceived, FcmUiBackgroundReceiver::logError);
    }

    private static void logReceived(FcmEvent event) throws Throwable {
        a_2.f("FCM Notification: AppFcmReceiverUIBackground %s", event.getData());
    }

    private static void logError(Throwable throwable) throws Throwable {
        a_2.e(throwable, "Failed to receive notification in AppFcmReceiverUIBackground");
    }
}
