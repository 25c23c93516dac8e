/*
 * Turns each incoming FCM data message into a stored notification. The event passes through
 * unchanged while its data bundle is converted to JSON, parsed as a FeedItem and inserted with the
 * event's keys, ids and flags.
 */
package app.notifications2;

import fcm.FcmEvent;
import fcm.FcmTransformer;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.one.util.BundleJsonUtils;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.model.FeedItem;
import in.melvivan.one.util.notifications.NotificationDBHelper;

import timber.log.Timber;

import io.reactivex.rxjava3.core.Observable;

public class FcmDataReceiver implements FcmTransformer {

    CacheSharedPreferences cachePrefs;

    NotificationDBHelper notificationDbHelper;

    @Override
    public Observable<FcmEvent> onReceive(Observable<FcmEvent> publisher) {
        // An exception thrown while handling an event becomes an error on the returned stream.
        return publisher.doOnNext(this::handleFcmData);
    }

    private void handleFcmData(FcmEvent event) throws Throwable {
        Timber.i("FCM Notification: AppFcmReceiverData %s", event.getData().toString());

        FrontPageApplication application = (FrontPageApplication) event.getContext();
        // The dependency fields stay null until this call fills them, so it must run before
        // notificationDbHelper is used, and it repeats for every event.
        application.buildSharedComponent().injectFcmReceiver(this);

        FeedItem item = AppStringUtils.fromJson(BundleJsonUtils.toJsonString(event.getData()), FeedItem.class);
        if (item == null) return;

        notificationDbHelper.insertNotification(item, false, "", "",
                event.getTitleKey(), event.getBodyKey(), event.getMessageId(),
                event.getSenderId(), event.getFlags());
    }

}
