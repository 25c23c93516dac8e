package in.melvivan.one.util.rx_fcm.internal;

import android.app.Application;
import android.os.Bundle;

import fcm.FcmEvent;
import fcm.FcmTokenEvent;
import fcm.FcmTokenReceiver;
import fcm.FcmTransformer;
import fcm.FcmUiReceiver;

import io.reactivex.rxjava3.core.Observable;

import logging.Logger;

/**
 * Hands each FCM message and token to the receivers the application registers. A new receiver
 * instance takes each delivery; the data receiver runs first, then the UI receiver gets the
 * result while no activity is in the foreground.
 */
public enum RxFcm {
    Notifications;

    private ActivityTracker activityTracker;
    private Class<? extends FcmTransformer> dataReceiver;
    private Class<? extends FcmUiReceiver> backgroundReceiver;
    private Class<? extends FcmTokenReceiver> tokenReceiver;

    public synchronized void init(Application application) {
        if (activityTracker == null || activityTracker.getApplication() != application) {
            activityTracker = new ActivityTracker(application);
        }
    }

    public RxFcm addNotificationReceiver(Class<? extends FcmTransformer> data,
                                         Class<? extends FcmUiReceiver> background) {
        dataReceiver = data;
        backgroundReceiver = background;
        return this;
    }

    public RxFcm addRefreshTokenReceiver(Class<? extends FcmTokenReceiver> receiver) {
        tokenReceiver = receiver;
        return this;
    }

    public void onNotificationReceived(String from, String messageId, int originalPriority,
                                       int priority, String collapseKey, long sentTime, Bundle data) {
        if (activityTracker == null) return;
        FcmEvent event = new FcmEvent(activityTracker.getApplication(), from, messageId,
                originalPriority, priority, collapseKey, sentTime, data);
        Observable<FcmEvent> events = Observable.just(event);
        if (dataReceiver != null) events = create(dataReceiver).onReceive(events);
        if (backgroundReceiver != null && activityTracker.isActivityAbsent()) {
            create(backgroundReceiver).onReceive(events);
        } else {
            events.subscribe(received -> { }, error -> Logger.e(error, "FCM message not handled"));
        }
    }

    public void onTokenReceived(String token) {
        if (activityTracker == null || tokenReceiver == null) return;
        create(tokenReceiver).onReceive(Observable.just(new FcmTokenEvent(activityTracker.getApplication(), token)));
    }

    private static <T> T create(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
