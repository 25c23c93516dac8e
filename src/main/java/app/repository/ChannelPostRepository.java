/*
 * Keeps a local SQLite cache of channel posts and stock quotes in step with the remote API and
 * serves it back as RxJava Flowables. observeChannelPosts fetches unread posts remotely and hands
 * each response to saveChannelPosts. saveChannelPosts rewrites the channel_post and stock rows of
 * that channel type in one transaction and sets notifications of fully read channels to read.
 * observeChannelFeed reads the cached rows back through loadChannelPosts, which attaches stock
 * quotes for type 2. setChannelNotify calls the remote API first, then writes the new notify
 * status to the channel and channel_post tables and publishes a MutePubEvent on the shared RxBus.
 */
package app.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.squareup.sqlbrite3.BriteDatabase;

import org.reactivestreams.Publisher;

import app.api.ChannelPostDataSource;
import app.api2.ApiService;

import in.melvivan.data.MutePubEvent;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.ChannelPostTable;
import in.melvivan.data.db.StockTable;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.ItemList;
import in.melvivan.one.model.Order;
import in.melvivan.one.model.ReadState;
import in.melvivan.one.model.StockQuote;
import in.melvivan.one.model.UnReadChannelPostBase;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import io.reactivex.rxjava3.functions.Function;

public class ChannelPostRepository implements ChannelPostDataSource {

    private ApiService remoteApi;
    private BriteDatabase db;
    private CacheSharedPreferences prefs;

    private RxBus eventBus;

    public ChannelPostRepository(ApiService remoteApi, BriteDatabase db, CacheSharedPreferences prefs, RxBus eventBus) {
        this.remoteApi = remoteApi;
        this.db = db;
        this.prefs = prefs;
        this.eventBus = eventBus;
    }

    /**
     * Returns the lowercase hex SHA-1 digest of the key's UTF-8 bytes, which is 40 characters for
     * the 20-byte digest. If hashing throws, the exception is logged and the key itself is
     * returned unchanged.
     */
    public static String sha1Hex(String key) {
        String msg = key;
        try {
            MessageDigest myDigest = MessageDigest.getInstance("SHA1");
            myDigest.reset();
            // copy value
            byte[] value = key.getBytes("UTF-8");
            // get hash
            byte[] data = myDigest.digest(value);
            // make it a string
            StringBuilder sb = new StringBuilder();
            for (byte aData : data) {
                // Adding 0x100 forces a three-digit hex string whose first digit is then dropped,
                // so a leading zero is kept: byte 0x0a gives 10 + 256 = 266, then "10a", then
                // "0a"; byte 0xff gives 511, then "1ff", then "ff".
                sb.append(Integer.toString((aData & 0xff) + 0x100, 16).substring(1));
            }
            msg = sb.toString();
        } catch (Exception e) {
            Logger.e(e, "Exception");
        }
        return msg;
    }

    @Override
    public Flowable<ItemList> observeChannelFeed(int channelType) {
        // The delete runs when observeChannelFeed is called, not when the Flowable is subscribed.
        // A later subscription therefore finds no rows of this type unless new ones are saved in
        // between, and it completes without emitting.
        if (prefs.hasEmployerLinked() && !prefs.hasEmployerPermissions(42)) {
            db.delete("channel_post", "channel_type == " + channelType);
        }
        // Each subscription runs a fresh query and yields at most one ItemList, followed by
        // completion.
        return Flowable.create(emitter -> loadChannelPosts(channelType, emitter), BackpressureStrategy.BUFFER);
    }

    // ------------------------------- Private Methods --------------------------------------

    public static String hashPostId(int currentId) {
        // Hashes the decimal text of the id, so 7 is hashed as the string "7".
        return sha1Hex(String.valueOf(currentId));
    }

    /**
     * Runs when buildSaveObservable is subscribed. A cancelled emitter returns before any
     * transaction is opened.
     */
    private void saveChannelPosts(int channelType, UnReadChannelPostBase wrapper, FlowableEmitter<ItemList> emitter) throws Throwable {
        if (emitter.isCancelled()) {
            return;
        }
        // The delete, every upsert and the notification update commit together. If any step
        // throws, end() runs without markSuccessful, the whole batch is rolled back and the error
        // goes to the subscriber.
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Clearing every row of this channel type first means channels missing from the new
            // response drop out of the cache.
            db.delete("channel_post", "channel_type == " + channelType);
            List<Order> orders = new ArrayList<>(wrapper.getChannelPostWrapperList().size());
            List<String> hashes = new ArrayList<>(wrapper.getChannelPostWrapperList().size());
            for (ReadState state : wrapper.getChannelPostWrapperList()) {
                // Update-then-insert acts as an upsert keyed on channel_id, which takes the value
                // of pub().subscriberCount(). The insert runs only when the update matched no row.
                if (db.update("channel_post", SQLiteDatabase.CONFLICT_REPLACE, ChannelPostTable.toContentValues(state.pub(), state.post(), state.unreadCount(), state.lastReadPostId(), 1), "channel_id = " + state.pub().subscriberCount()) == 0) {
                    db.insert("channel_post", SQLiteDatabase.CONFLICT_REPLACE, ChannelPostTable.toContentValues(state.pub(), state.post(), state.unreadCount(), state.lastReadPostId(), 1));
                }
                // Applies the same upsert to the stock table, keyed on id with the same
                // subscriberCount value, so a channel's quote row shares its id with its
                // channel_id.
                if (db.update("stock", SQLiteDatabase.CONFLICT_REPLACE, StockTable.toContentValues(state.quote(), state.pub().subscriberCount(), state.pub().handle(), 1), "id = " + state.pub().subscriberCount()) == 0) {
                    db.insert("stock", SQLiteDatabase.CONFLICT_REPLACE, StockTable.toContentValues(state.quote(), state.pub().subscriberCount(), state.pub().handle(), 1));
                }
                orders.add(Order.fromParts(state.pub(), state.post(), state.quote(), state.unreadCount(), state.lastReadPostId(), 1));

                // Only channels with an unread count of 0 contribute a hash. Each hash is the
                // first 8 hex characters of hashPostId, wrapped in double quotes so it can sit in
                // the SQL IN list.
                if (state.unreadCount() == 0) {
                    hashes.add("\"" + hashPostId(state.pub().subscriberCount()).substring(0, 8) + "\"");
                }
            }
            ItemList itemList = ItemList.of(orders);

            // Mark notifications of fully read channels as read
            ContentValues values = new ContentValues();
            values.put("read_status", 1);
            // Only types 18 and 161 are touched. With two fully read channels the clause becomes
            // key_hash IN ("a1b2c3d4", "e5f6a7b8").
            db.update("notification", SQLiteDatabase.CONFLICT_IGNORE, values, "type IN (18, 161) AND key_hash IN (" + TextUtils.join(", ", hashes) + ")");
            // The list is emitted before markSuccessful and onComplete, so subscribers receive it
            // while the transaction is still open.
            emitter.onNext(itemList);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    /**
     * Wraps saveChannelPosts so the database write happens only when the flatMap in
     * observeChannelPosts subscribes.
     */
    private Publisher buildSaveObservable(int channelType, UnReadChannelPostBase wrapper) throws Throwable {
        return Flowable.<ItemList>create(emitter -> saveChannelPosts(channelType, wrapper, emitter), BackpressureStrategy.BUFFER);
    }

    /**
     * Reads cached posts of one channel type with status 1 and sub-type 3, newest post_time first,
     * and emits them as one ItemList. When no rows match, only onComplete is sent.
     */
    private void loadChannelPosts(int channelType, FlowableEmitter<ItemList> emitter) throws Throwable {
        Cursor cursor = null;
        try {
            List<Order> orders = new ArrayList<>();
            cursor = db.query("SELECT * FROM channel_post WHERE status = 1 AND channel_type = " + channelType + " AND channel_sub_type = 3" + " ORDER BY post_time DESC ");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    orders.add(ChannelPostTable.fromCursor(cursor));
                }
            }
            if (!orders.isEmpty()) {
                // Type 1 emits the rows as read and type 2 attaches stock quotes. Type 3 and any
                // other type emit nothing and just complete.
                switch (channelType) {
                    case 1: {
                        emitter.onNext(ItemList.of(orders));
                        break;
                    }
                    case 2: {
                        List<StockQuote> stocks = loadStock();
                        // Indexing the quotes by id turns the join into one lookup per order; when
                        // ids repeat, the last quote read wins.
                        HashMap<Integer, StockQuote> map = new HashMap<>(stocks.size());
                        for (StockQuote stock : stocks) {
                            map.put(stock.getId(), stock);
                        }
                        List<Order> temp = new ArrayList<>();
                        for (Order order : orders) {
                            // Each order is matched on getStatusCode() against the stock id.
                            // Orders without a matching quote are kept unchanged, so the emitted
                            // list has one entry per cursor row.
                            if (map.containsKey(order.getStatusCode())) {
                                temp.add(Order.withQuote(order, map.get(order.getStatusCode())));
                            } else {
                                temp.add(order);
                            }
                        }
                        emitter.onNext(ItemList.of(temp));
                        break;
                    }
                    case 3:
                        break;
                    default:
                        break;
                }
            }
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            // The cursor is closed on both the success path and the error path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // ---------------------------- Data cache interface ----------------------------------------


    @Override
    public Integer getLastReadPostId(int channelId) {
        // Returns last_read_post_id of the first matching row, or 0 when the query yields no
        // cursor or no row.
        Cursor cursor = db.query("SELECT last_read_post_id FROM channel_post WHERE channel_id = " + channelId);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow("last_read_post_id"));
                }
            } finally {
                cursor.close();
            }
        }
        return 0;
    }

    @Override
    public Integer getUnreadCount(int channelId) {
        // Same lookup as getLastReadPostId but for unread_count, with the same fallback of 0.
        Cursor cursor = db.query("SELECT unread_count FROM channel_post WHERE channel_id = " + channelId);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(cursor.getColumnIndexOrThrow("unread_count"));
                }
            } finally {
                cursor.close();
            }
        }
        return 0;
    }

    @Override
    public Flowable<Identifier> setChannelNotify(int channelId, int status) {
        // The remote toggle runs first. Local tables change only for each Identifier it emits, and
        // doOnNext then publishes a MutePubEvent for each Identifier the local write emits. A
        // remote error skips both the database write and the bus event.
        return remoteApi.toggleNotify(channelId, status).flatMap(new Function<Identifier, Publisher<? extends Identifier>>() {
            @Override
            public Publisher<? extends Identifier> apply(Identifier identifier) throws Exception {
                return Flowable.create(new FlowableOnSubscribe<Identifier>() {
                    @Override
                    public void subscribe(FlowableEmitter<Identifier> emitter) throws Exception {
                        if (emitter.isCancelled()) {
                            return;
                        }
                        // Both updates commit or roll back together. A channel missing from either
                        // table leaves that table unchanged.
                        BriteDatabase.Transaction transaction = db.newTransaction();
                        try {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("notify_status", status);
                            ContentValues cv = new ContentValues();
                            cv.put("channel_notify_status", status);

                            db.update("channel", SQLiteDatabase.CONFLICT_IGNORE, contentValues, "id = " + channelId);
                            db.update("channel_post", SQLiteDatabase.CONFLICT_IGNORE, cv, "channel_id = " + channelId);

                            emitter.onNext(identifier);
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
        }).doOnNext(identifier -> publishNotifyChange(channelId, status, identifier));
    }

    @Override
    public Flowable<ItemList> observeChannelPosts(int channelType) {
        // The remote response reaches subscribers only after buildSaveObservable has written it;
        // nothing is read back from the cache here.
        return remoteApi.getUnreadPosts(channelType).flatMap(wrapper -> buildSaveObservable(channelType, wrapper));
    }

    /**
     * Reads every stock row for the type 2 join in loadChannelPosts. Returns an empty list when
     * the query yields no cursor.
     */
    private List<StockQuote> loadStock() {
        List<StockQuote> stocks = new ArrayList<>();
        Cursor cursor = db.query("SELECT * FROM stock");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    stocks.add(StockTable.fromCursor(cursor));
                }
            } finally {
                cursor.close();
            }
        }
        return stocks;
    }

    private void publishNotifyChange(int channelId, int status, Identifier identifier) throws Throwable {
        // Subscribers of the shared RxBus are told the new status for this channel; the Identifier
        // itself is not forwarded.
        eventBus.publish(new MutePubEvent(channelId, status));
    }
}
