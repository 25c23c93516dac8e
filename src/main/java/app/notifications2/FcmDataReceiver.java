package app.notifications2;

import fcm.FcmEvent;
import fcm.FcmTransformer;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.BundleUtils;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.model.FeedItem;
import in.melvivan.one.util.notifications.NotificationDBHelper;

import kj.a_2;

import qg.m_2;

public class FcmDataReceiver implements FcmTransformer {

    CacheSharedPreferences cachePrefs;

    NotificationDBHelper notificationDbHelper;

    @Override
    public m_2<FcmEvent> onReceive(m_2<FcmEvent> publisher) {
        return publisher.n(this::handleFcmData);
    }

    /**
     * The context must be the FrontPageApplication; the cast fails for any other context.
     */
    private void handleFcmData(FcmEvent event) throws Throwable {
        a_2.f("FCM Notification: AppFcmReceiverData %s", event.getData().toString());

        FrontPageApplication application = (FrontPageApplication) event.getContext();
        // Injected fields stay null until this runs, so it must come before notificationDbHelper
        // is used.
        application.buildSharedComponent().inject(this);

        FeedItem item = AppStringUtils.fromJson(BundleUtils.toJson(event.getData()), FeedItem.class);
        // Data that does not parse into a FeedItem is dropped without storing a notification.
        if (item == null) return;

        notificationDbHelper.insertNotification(item, false, "", "",
                event.getTitleKey(), event.getBodyKey(), event.getMessageId(),
                event.getSenderId(), event.getFlags());
    }

}
