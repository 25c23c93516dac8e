/*
 * Stores notifications and notification channel settings in SQLite and exposes reads and writes as
 * RxJava Flowables that do their work on subscription; findChannel alone runs synchronously. Each
 * write opens a BriteDatabase transaction, emits its result and then marks the transaction
 * successful, so a throw rolls the change back and reaches the subscriber as onError.
 * Notifications are listed, counted and set to read by type, key hash or flags. Channels are
 * looked up by notice type and optional channel key, inserted, and enabled or disabled. The shared
 * preferences hold the time of the last purge of read notifications, which clearOldNotifications
 * checks before each insert.
 */
package app.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.squareup.sqlbrite3.BriteDatabase;

import app.api.NotificationDataSource;
import app.api2.ApiService;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.NotificationChannelTable;
import in.melvivan.data.db.NotificationTable;
import in.melvivan.one.model.FeedItem;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.NotificationChannelConfig;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public class NotificationRepository implements NotificationDataSource {

    private final ApiService remoteApi;
    private final CacheSharedPreferences prefs;
    private final BriteDatabase db;

    public NotificationRepository(ApiService remoteApi, BriteDatabase db, CacheSharedPreferences prefs) {
        this.remoteApi = remoteApi;
        this.prefs = prefs;
        this.db = db;
    }

    @Override
    public Flowable<List<FeedItem>> observeUnreadNotifications(final Integer... types) {
        return Flowable.create(new FlowableOnSubscribe<List<FeedItem>>() {
            @Override
            public void subscribe(FlowableEmitter<List<FeedItem>> emitter) throws Exception {
                // A cancelled subscriber skips the query entirely.
                if (emitter.isCancelled()) {
                    return;
                }

                List<FeedItem> items = new ArrayList<>();
                // Asking for type 10 raises the row cap from 10 to 50: types (3, 10) get up to 50
                // rows, while types (3, 4) get up to 10.
                final int noticeLimit = Arrays.asList(types).contains(10) ? 50 : 10;
                // Selects only displayed, unread rows, newest sent_time first. The types are
                // joined directly into the IN list, as in type IN (3, 10).
                Cursor cursor = db.query("SELECT * FROM notification WHERE display_status = 1 AND read_status = 0 AND type IN (" + TextUtils.join(", ", types) + ") ORDER BY sent_time DESC " + " LIMIT " + noticeLimit);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        items.add(NotificationTable.fromCursor(cursor));
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                // One list, possibly empty, is emitted, followed by completion.
                emitter.onNext(items);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public NotificationChannelConfig findChannel(int type, String key) {
        Cursor cursor = null;
        // A non-empty key is first passed as a bound argument to narrow the search to that
        // channel_key. If that finds no enabled row, or the key is empty, the lookup falls back to
        // any enabled channel of the type. Returns the first row, or null when nothing is found.
        if (!TextUtils.isEmpty(key)) {
            cursor = db.query("SELECT * FROM notification_channel WHERE notice_type = " + type + " AND channel_key = ? " + " AND status = 1", key);
        }
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            cursor = db.query("SELECT * FROM notification_channel WHERE notice_type = " + type + " AND status = 1");
        }
        NotificationChannelConfig channel = null;
        if (cursor != null && cursor.moveToFirst()) {
            channel = NotificationChannelTable.fromCursor(cursor);
        }
        if (cursor != null) {
            cursor.close();
        }
        return channel;
    }

    @Override
    public Flowable<NotificationChannelConfig> insertChannel(final NotificationChannelConfig channel) {
        return Flowable.create(new FlowableOnSubscribe<NotificationChannelConfig>() {
            @Override
            public void subscribe(FlowableEmitter<NotificationChannelConfig> emitter) throws Exception {
                if (emitter.isCancelled()) {
                    return;
                }
                BriteDatabase.Transaction transaction = db.newTransaction();
                try {
                    // CONFLICT_IGNORE leaves any conflicting row untouched. Only a row id above
                    // zero counts as success, and that id is copied into the returned config
                    // through withId.
                    long id = db.insert("notification_channel", SQLiteDatabase.CONFLICT_IGNORE, NotificationChannelTable.toContentValues(channel));
                    if (id > 0) {
                        emitter.onNext(NotificationChannelConfig.withId(((int) id), channel));
                        transaction.markSuccessful();
                        emitter.onComplete();
                    } else {
                        // markSuccessful is not called on this path, so end() rolls the
                        // transaction back.
                        emitter.onError(new Exception("Invalid DB entry result: " + id));
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                } finally {
                    transaction.end();
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Identifier> clearOldNotifications(final FeedItem item, final String key, final int type, final int sample) {
        return Flowable.create(new FlowableOnSubscribe<Identifier>() {
            @Override
            public void subscribe(FlowableEmitter<Identifier> emitter) throws Exception {
                if (emitter.isCancelled()) {
                    return;
                }

                BriteDatabase.Transaction transaction = db.newTransaction();
                try {
                    final long now = System.currentTimeMillis();
                    // Purge read notifications at most once a day
                    final long checkDelta = now - prefs.getLongPref("PREF_KEY_LAST_READ_NOTIFICATION_CLEAR_TIME");
                    // 86,400,000 ms is 24 × 60 × 60 × 1000. The stored timestamp is reset only
                    // when a purge runs, so the window is measured from the last purge.
                    if (checkDelta > 86400000L) {
                        db.delete("notification", "read_status == 1");
                        prefs.putLongPref("PREF_KEY_LAST_READ_NOTIFICATION_CLEAR_TIME", now);
                    }
                    // Because conflicts are ignored, a duplicate adds no row. The emitted code is
                    // 700 when a row id above zero comes back and 701 otherwise.
                    long affectedRows = db.insert("notification", SQLiteDatabase.CONFLICT_IGNORE, NotificationTable.toContentValues(item, key, type, sample));
                    emitter.onNext(Identifier.create(affectedRows > 0 ? 700 : 701));
                    transaction.markSuccessful();
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                } finally {
                    transaction.end();
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Identifier> markReadByKeys(final String key, final boolean markAll, final Integer... types) {
        return Flowable.create(new FlowableOnSubscribe<Identifier>() {
            @Override
            public void subscribe(FlowableEmitter<Identifier> emitter) throws Exception {
                if (emitter.isCancelled()) {
                    return;
                }

                BriteDatabase.Transaction transaction = db.newTransaction();
                try {
                    ContentValues values = new ContentValues();
                    values.put("read_status", 1);
                    // markAll sets every notification to read, ignoring key and types. Otherwise a
                    // non-empty key limits the update to types[0] and that key_hash, ignoring any
                    // further types. Without a key, every listed type is marked: types (5, 6)
                    // update rows with type IN (5, 6).
                    if (markAll) {
                        db.update("notification", SQLiteDatabase.CONFLICT_IGNORE, values, null);
                    } else {
                        if (!TextUtils.isEmpty(key)) {
                            db.update("notification", SQLiteDatabase.CONFLICT_IGNORE, values, "type = " + types[0] + " AND key_hash = ? ", key);
                        } else {
                            db.update("notification", SQLiteDatabase.CONFLICT_IGNORE, values, "type IN (" + TextUtils.join(", ", types) + ")");
                        }
                    }
                    emitter.onNext(Identifier.create(200));
                    transaction.markSuccessful();
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                } finally {
                    transaction.end();
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<FeedItem> observeLatestNotification() {
        // Emits the newest displayed notification, or completes without a value when there is
        // none.
        return Flowable.create(emitter -> loadLatestNotification(emitter), BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Identifier> updateChannelStatus(final int type, final String key, final boolean enabled) {
        return Flowable.create(new FlowableOnSubscribe<Identifier>() {
            @Override
            public void subscribe(FlowableEmitter<Identifier> emitter) throws Exception {
                if (emitter.isCancelled()) {
                    return;
                }

                BriteDatabase.Transaction transaction = db.newTransaction();
                try {
                    ContentValues values = new ContentValues();
                    // enabled maps to status 1 or 0. A non-empty key targets one channel_key of
                    // the type; otherwise every channel of that notice type changes.
                    values.put("status", enabled ? 1 : 0);
                    if (!TextUtils.isEmpty(key)) {
                        db.update("notification_channel", SQLiteDatabase.CONFLICT_IGNORE, values, "notice_type = " + type + " AND channel_key = ? ", key);
                    } else {
                        db.update("notification_channel", SQLiteDatabase.CONFLICT_IGNORE, values, "notice_type = " + type);
                    }
                    emitter.onNext(Identifier.create(200));
                    transaction.markSuccessful();
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                } finally {
                    transaction.end();
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Integer> observeUnreadCount() {
        // Emits a single count per subscription; it does not re-emit when the table changes later.
        return Flowable.create(this::countUnreadNotifications, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Identifier> markTypeReadAsync(int type, int sample) {
        // The arguments are reordered into markTypeRead's (sample, type) parameter order.
        return Flowable.create(emitter -> markTypeRead(sample, type, emitter), BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Identifier> markNotificationReadAsync(FeedItem item) {
        return Flowable.create(emitter -> markNotificationRead(item, emitter), BackpressureStrategy.BUFFER);
    }

    // ------------------------------ Private methods -------------------------------------

    private void loadLatestNotification(FlowableEmitter<FeedItem> emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        // The read runs inside a transaction that is marked successful after the cursor is closed.
        // The item is emitted only if a row was found.
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            FeedItem item = null;
            final Cursor cursor = db.query("SELECT * FROM notification WHERE display_status = 1 ORDER BY sent_time DESC " + " LIMIT 1");
            if (cursor != null) {
                try {
                    if (cursor.moveToNext()) {
                        item = NotificationTable.fromCursor(cursor);
                    }
                } finally {
                    cursor.close();
                }
            }
            transaction.markSuccessful();
            if (item != null) {
                emitter.onNext(item);
            }
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    private void countUnreadNotifications(FlowableEmitter<Integer> emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            int unread = 0;
            // COUNT(*) returns one row even for an empty table, so moveToNext lands on it and
            // column 0 holds the count. If no cursor comes back, 0 is emitted.
            final Cursor cursor = db.query("SELECT COUNT(*)FROM notification WHERE display_status = 1 AND read_status = 0");
            if (cursor != null) {
                try {
                    cursor.moveToNext();
                    unread = cursor.getInt(0);
                } finally {
                    cursor.close();
                }
            }
            transaction.markSuccessful();
            emitter.onNext(unread);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    private void markNotificationRead(FeedItem item, FlowableEmitter<Identifier> emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }

        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("read_status", 1);
            // Sets to read every notification whose type equals item.getFlags() and whose key
            // differs from the item title with hyphens removed; a title "ab-12-cd" is compared as
            // "ab12cd". The title goes in as a bound argument rather than being concatenated into
            // the SQL. The emitted code is 1.
            db.update("notification", SQLiteDatabase.CONFLICT_IGNORE, values, "type == " + item.getFlags() + " AND key != ?", item.getTitle().replaceAll("-", ""));
            emitter.onNext(Identifier.create(1));
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    private void markTypeRead(int sample, int type, FlowableEmitter<Identifier> emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("read_status", 1);
            // Because markTypeReadAsync passes sample first, sample is matched against the type
            // column here and type against the auto column. The emitted code is 200.
            db.update("notification", SQLiteDatabase.CONFLICT_IGNORE, values, "type = " + sample + " AND auto = " + type);
            emitter.onNext(Identifier.create(200));
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }
}
