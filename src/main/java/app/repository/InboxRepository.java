/*
 * Loads inbox pages from ApiService and, in "activity" mode, copies them into the local inbox
 * table and keeps the server's last-read time in CacheSharedPreferences. fetchInbox switchMaps
 * each server response into a Flowable that writes the page in one transaction and then re-emits
 * the response. observeInbox reads the same table and stored time back out on subscription. The
 * table and the stored time are the state shared by the writing and reading paths, and
 * insertInboxItem adds single rows to that table. The remaining methods forward to ApiService
 * without touching the cache.
 */
package app.repository;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite3.BriteDatabase;

import org.reactivestreams.Publisher;

import app.api2.ApiService;
import app.api.InboxDataSource;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.InboxTable;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.Message;
import in.melvivan.one.model.SyncResponse;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public class InboxRepository implements InboxDataSource {

    private ApiService api;
    private CacheSharedPreferences preferences;
    private BriteDatabase database;

    public InboxRepository(ApiService api, BriteDatabase database,
                           CacheSharedPreferences preferences) {
        this.api = api;
        this.preferences = preferences;
        this.database = database;
    }

    @Override
    public Flowable<SyncResponse> fetchInbox(String mode, Integer itemId) {
        // switchMap drops the write of an earlier response once a newer one arrives; mode and
        // itemId become the showActivity and loadType of persistInboxPage.
        return api.getRecentNotifications(mode, itemId).switchMap(syncResponse ->
                persistInboxPageLater(mode, itemId, syncResponse));
    }

    private Publisher<? extends SyncResponse> persistInboxPageLater(String mode, Integer itemId,
                                                              SyncResponse syncResponse) {
        return Flowable.create(emitter ->
                persistInboxPage(syncResponse, mode, itemId, emitter), BackpressureStrategy.BUFFER);
    }

    // Caches the first "activity" page (clearing old entries) and remembers the last read time
    private void persistInboxPage(SyncResponse response,
                                  String showActivity, Integer loadType, FlowableEmitter emitter) throws Throwable {
        // A subscriber that has already cancelled gets nothing, and no write happens.
        if (emitter.isCancelled()) return;

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            // Pages in any other mode, or with a null message list, are emitted unchanged without
            // touching the table or preferences.
            if (response.getMessages() != null && Objects.equals(showActivity, "activity")) {
                // A null itemId marks the first page, which replaces the whole table; later pages
                // only append, and CONFLICT_IGNORE keeps any row already stored under the same
                // key.
                if (loadType == null) {
                    database.delete("inbox", null);
                }
                for (Message message : response.getMessages()) {
                    database.insert("inbox", SQLiteDatabase.CONFLICT_IGNORE,
                            InboxTable.toContentValues(message));
                }
                preferences.setLastReadInboxMessageTime(response.getLastReadMsgTime());
            }
            // The response is emitted before markSuccessful, so subscribers receive it before the
            // page is committed; any exception earlier in the block skips markSuccessful, and
            // end() then rolls the inserts back.
            emitter.onNext(response);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    @Override
    public Flowable<SyncResponse> fetchRecentUpdates() {
        return api.getRecentUpdates();
    }

    @Override
    public Flowable<SyncResponse> fetchRecentMessages(Integer messageId) {
        return api.getRecentMessages(messageId);
    }

    @Override
    public Flowable<SyncResponse> observeInbox(String mode) {
        // The cache is cleared when observeInbox is called, not on subscription, if an employer is
        // linked and permission 41 is missing.
        if (preferences.hasEmployerLinked() && !preferences.hasEmployerPermissions(41)) {
            database.delete("inbox", null);
        }
        return Flowable.create(emitter -> emitCachedInbox(mode, emitter), BackpressureStrategy.BUFFER);
    }

    private void emitCachedInbox(String showActivity, FlowableEmitter emitter) throws Throwable {
        Cursor cursor = null;
        try {
            if (!Objects.equals(showActivity, "activity")) {
                // Non-activity modes never read the table; they get an empty list together with
                // the stored last-read time.
                emitter.onNext(SyncResponse.create(preferences.getLastReadInboxMessageTime(), Collections.emptyList(), showActivity));
                emitter.onComplete();
                return;
            }
            List<Message> inboxEntries = new ArrayList<>();
            // Rows come highest id first; a null cursor leaves the list empty.
            cursor = database.query("SELECT * FROM inbox ORDER BY id DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    inboxEntries.add(InboxTable.fromCursor(cursor));
                }
            }
            emitter.onNext(SyncResponse.create(preferences.getLastReadInboxMessageTime(), inboxEntries, showActivity));
            emitter.onComplete();
        } catch (Exception exception) {
            emitter.onError(exception);
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    @Override
    public int getLastInboxId() {
        // Returns the id in the cursor's last row, or 0 when there are no rows or no cursor; the
        // finally block closes the cursor on both paths.
        Cursor cursor = database.query("SELECT id  FROM inbox");
        try {
            if (cursor != null && cursor.moveToLast()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            }
            return 0;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    @Override
    public Flowable<Message> insertInboxItem(Message message) {
        return Flowable.create(new FlowableOnSubscribe<Message>() {
            @Override
            public void subscribe(FlowableEmitter<Message> emitter) throws Exception {
                if (emitter.isCancelled()) return;

                BriteDatabase.Transaction transaction = database.newTransaction();
                try {
                    long resultId = database.insert("inbox",
                            SQLiteDatabase.CONFLICT_IGNORE,
                            InboxTable.toContentValues(message));
                    // A result of 0 or below, such as the -1 an ignored or failed insert returns,
                    // is reported as an error, and the transaction is left unmarked so end()
                    // discards it.
                    if (resultId > 0) {
                        emitter.onNext(message);
                        transaction.markSuccessful();
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Exception("Invalid DB entry result: " + resultId));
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
    public Flowable<Identifier> saveLastReadMsg(String type) {
        // Only the server is updated; the last-read time cached in preferences stays as it was.
        return api.updateLastReadMsg(type);
    }

    @Override
    public Flowable<Identifier> saveInboxLastReadMsgId(Integer feedId) {
        return api.updateInboxLastReadMsgId(feedId);
    }
}
