/*
 * Declares notification reads and updates and notification channel lookups; all of them return
 * RxJava3 Flowables except findChannel, which returns its result directly.
 */
package app.api;

import in.melvivan.one.model.FeedItem;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.NotificationChannelConfig;
import java.util.List;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of NotificationRepository.
 */
public interface NotificationDataSource {

    /**
     * types is varargs, so callers may pass any number of types, including none, which arrives as
     * an empty array.
     */
    Flowable<List<FeedItem>> observeUnreadNotifications(Integer... types);

    NotificationChannelConfig findChannel(int type, String key);

    Flowable<NotificationChannelConfig> insertChannel(NotificationChannelConfig channel);

    Flowable<Identifier> clearOldNotifications(FeedItem item, String key, int type, int sample);

    /**
     * types is varargs, so it must stay last, after key and markAll.
     */
    Flowable<Identifier> markReadByKeys(String key, boolean markAll, Integer... types);

    Flowable<FeedItem> observeLatestNotification();

    Flowable<Identifier> updateChannelStatus(int type, String key, boolean enabled);

    Flowable<Integer> observeUnreadCount();

    Flowable<Identifier> markTypeReadAsync(int type, int sample);

    Flowable<Identifier> markNotificationReadAsync(FeedItem item);

}
