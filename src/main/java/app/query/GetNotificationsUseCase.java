/*
 * Wraps NotificationDataSource calls that each return a Flowable. Reads take a Request or Builder
 * carrying type codes, and writes take a Builder whose constructor sets the fields that method
 * reads. Values pass through unchanged, and Builder fields that are never set stay at null, 0,
 * false or an empty type array.
 */
package app.query;

import java.util.List;

import app.api.NotificationDataSource;
import in.melvivan.one.model.FeedItem;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

/**
 * The stored notifications: unread ones by type, the latest one, the unread count, recording a new
 * one and marking them read.
 */
public class GetNotificationsUseCase {

    private final NotificationDataSource repository;

    public GetNotificationsUseCase(NotificationDataSource repository) {
        this.repository = repository;
    }

    public Flowable<List<FeedItem>> execute(Request request) {
        return repository.observeUnreadNotifications(request.types);
    }

    public Flowable<List<FeedItem>> getNotificationsByIds(Builder builder) {
        // Reads only builder.types, so for the same types it returns the same stream as execute.
        return repository.observeUnreadNotifications(builder.types);
    }

    public Flowable<FeedItem> getAllNotifications() {
        return repository.observeLatestNotification();
    }

    public Flowable<Integer> unreadCount() {
        return repository.observeUnreadCount();
    }

    public Flowable<Identifier> insertNotificationRecord(Builder builder) {
        // Expects the four-argument Builder. With another constructor, item and key arrive null
        // and type and duplicate arrive as 0.
        return repository.clearOldNotifications(builder.item, builder.key, builder.type, builder.duplicate);
    }

    public Flowable<Identifier> checkNotificationStatus(Builder builder) {
        return repository.markNotificationReadAsync(builder.item);
    }

    public Flowable<Identifier> markAllRead(Builder builder) {
        return repository.markReadByKeys(builder.key, builder.markAll, builder.types);
    }

    public Flowable<Identifier> markRead(Builder builder) {
        return repository.markTypeReadAsync(builder.notifyKey, builder.type);
    }

    public static class Request {
        final Integer[] types;

        public Request(Integer... types) {
            // With varargs, an array passed in directly is stored itself, not copied, so later
            // changes to it show up here.
            this.types = types;
        }
    }

    public static class Builder {
        /**
         * Starts empty so that constructors which don't set types never leave it null.
         */
        Integer[] types = new Integer[0];
        FeedItem item;
        String key;
        int type;
        int duplicate;
        boolean markAll;
        int notifyKey;

        public Builder(Integer... types) {
            this.types = types;
        }

        public Builder(FeedItem item) {
            this.item = item;
        }

        public Builder(FeedItem item, String key, int type, int duplicate) {
            this.item = item;
            this.key = key;
            this.type = type;
            this.duplicate = duplicate;
        }

        public Builder(String key, boolean markAll, Integer... types) {
            this.key = key;
            this.markAll = markAll;
            this.types = types;
        }

        /**
         * For two ints, overload resolution picks this over the varargs constructor. So new
         * Builder(1, 2) sets notifyKey 1 and type 2, while new Builder(5) gives types {5}.
         */
        public Builder(int notifyKey, int type) {
            this.notifyKey = notifyKey;
            this.type = type;
        }
    }
}
