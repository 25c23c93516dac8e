/*
 * Connects the remote chat API to the local SQLite chat and message tables, and announces changes
 * on an RxBus. Most remote calls feed their reply through switchMap into a Flowable.create block
 * that writes it inside a BriteDatabase transaction and re-emits the same value; a doOnNext then
 * often publishes an event. Local reads either run a cursor query directly or wrap it in a
 * Flowable that emits once and completes. The methods share the database, preferences and event
 * bus, and the status mapper and emitter classes also reach the package-level database field.
 */
package app.repository;

import static android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

import android.content.ContentValues;
import android.database.Cursor;

import com.squareup.sqlbrite3.BriteDatabase;

import org.reactivestreams.Publisher;

import app.api.ChatDataSource;

import app.api2.ApiService;

import in.melvivan.data.BlockStatusEvent;
import in.melvivan.data.ChatInsertedEvent;
import in.melvivan.data.ChatMessageReceivedEvent;
import in.melvivan.data.MessageUpdateEvent;
import in.melvivan.data.api.model.ChatReactionsData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.db.ChatTable;
import in.melvivan.data.db.MessageTable;
import in.melvivan.data.util.AppStringUtils;
import in.melvivan.data.util.DateUtils2;
import in.melvivan.data.util.MultipartUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.ChatSummary;
import in.melvivan.one.model.ChatThread;
import in.melvivan.one.model.FileAttachment;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.ItemValue;
import in.melvivan.one.model.Message2;
import in.melvivan.one.model.MessageList;
import in.melvivan.one.model.RankedIds;
import in.melvivan.one.model.Relation;
import in.melvivan.one.model.ThreadMessages;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public class ChatStore implements ChatDataSource {
    private ApiService remoteSource;
    /**
     * Package-private so ReadStatusEmitter and StatusUpdateEmitter can open their own transactions
     * on it through their mappers.
     */
    BriteDatabase database;
    private CacheSharedPreferences preferences;
    private RxBus eventBus;

    public ChatStore(ApiService remoteSource, BriteDatabase database,
                     CacheSharedPreferences preferences, RxBus eventBus) {
        this.remoteSource = remoteSource;
        this.database = database;
        this.preferences = preferences;
        this.eventBus = eventBus;
    }

    @Override
    public Flowable<Identifier> approveChat(int result, int recipient_id) {
        return remoteSource.approveChat(result, recipient_id);
    }

    @Override
    public Flowable<ChatSummary> getChatRequests(int status) {
        // Each page of chat requests goes to a ReadStatusMapper, which stores it in the chat table
        // and re-emits it unchanged.
        return remoteSource.getChatRequests(status).switchMap(new ReadStatusMapper(this, status));
    }

    @Override
    public Flowable<Identifier> saveSentMessage(String threadId, ChatMessage message) {

        // Copies this message into the preview fields of the thread's existing chat row inside one
        // transaction, then emits a fixed Identifier. Only an update is issued, so a thread with
        // no chat row still has none afterwards.
        return Flowable.create((FlowableEmitter<Identifier> emitter) -> {
            // Nothing runs until subscription, and a subscriber that has already cancelled causes
            // no write.
            if (emitter.isCancelled()) return;

            BriteDatabase.Transaction transaction = database.newTransaction();
            try {
                ContentValues values = new ContentValues();
                values.put("id", message.id());
                values.put("sender_id", message.senderId());
                values.put("recipient_id", message.recipientId());
                values.put("content", message.content());
                values.put("time", DateUtils2.formatIso(message.time()));


                // The unread count is read back from the same row first, and a message from anyone
                // other than the current user adds one. For example, a stored 3 becomes 4, while
                // the user's own message keeps 3. A missing row counts as 0.
                int unread = countUnread(threadId);
                if (!preferences.isCurrentUser(message.senderId())) unread++;

                values.put("unread_count", unread);
                database.update("chat", CONFLICT_REPLACE,
                        values, "thread_id = ? ", threadId);
                emitter.onNext(Identifier.create(200));
                // If any step above throws, markSuccessful is skipped and end() in the finally
                // block rolls the update back.
                transaction.markSuccessful();
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                transaction.end();
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<MessageList> observeMessages(String threadId) {
        // Reads the thread once per subscription, so later writes to the message table produce no
        // new emissions.
        return Flowable.create((FlowableEmitter<MessageList> emitter) -> queryMessagesByThread(threadId, emitter),
                BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ChatMessage> sendMessage(
            int recipient_id,
            String thread_id,
            String message,
            ArrayList<FileAttachment> attachments,
            int messageType,
            String text) {
        
        // Uploads the text and attachments as multipart parts, upserts the returned message
        // locally, then refreshes or creates the thread's chat row. The 200 ms delay moves the
        // emission onto RxJava's computation scheduler, so ChatInsertedEvent is published only
        // after both local writes have finished.
        return remoteSource.sendChatWithMedia(
                MultipartUtils.createIntBody(recipient_id),
                MultipartUtils.createStringBody(message),
                MultipartUtils.toMultipartParts(attachments), MultipartUtils.createIntBody(messageType),
                MultipartUtils.createStringBody(text))
                .switchMap(this::saveMessageLocal)
                .switchMap((ChatMessage saved) -> buildSendChain(recipient_id, thread_id, saved))
                .delay(200L, TimeUnit.MILLISECONDS)
                .doOnNext((ChatMessage sent) -> publishSentMessage(sent));
    }

    @Override
    public boolean hasChat(String threadId) {
        // Returns true only when a chat row exists for the thread and converts to a non-null
        // ChatThread. The cursor is closed in both cases.
        Cursor cursor = database.query("SELECT * FROM chat WHERE thread_id = ? ", threadId);
        ChatThread message = null;
        if (cursor != null && cursor.moveToFirst()) {
            message = ChatTable.cursorToChatMessage(cursor);
        }
        if (cursor != null) cursor.close();

        return message != null;
    }

    @Override
    public Flowable<ItemValue> fetchChatInfo(String threadId) {
        // Nothing is stored locally here. The only side effect is a BlockStatusEvent built from
        // the reply's status flags (0 when status is null) and its count.
        return remoteSource.getChatByThread(threadId)
                .doOnNext((ItemValue data) -> publishChatPreview(data));
    }

    @Override
    public Flowable<ItemValue> fetchChatSettings(Integer recipient_id, String accept) {
        // A null, zero or negative id is sent as null; for example, -5 and 0 both go out as null
        // while 12 stays 12. The event still uses the original argument, with only null mapped to
        // 0.
        return remoteSource.getChatByChatter((recipient_id != null && recipient_id > 0) ?
                recipient_id : null, accept).doOnNext((ItemValue data) -> publishRemoteChat(recipient_id, data));
    }

    @Override
    public Flowable<Relation> getUserRelation(Integer userId, Integer myId) {
        return remoteSource.getUserRelation(userId, myId);
    }

    @Override
    public Flowable<MessageList> syncChatDetails(String threadId, Integer block, int status) {
        // Fetches the messages around the block, replaces the thread's stored messages with them
        // (reload true), then publishes the page under the given status.
        return remoteSource.getThreadNearby(threadId, block)
                .switchMap((MessageList data) -> replaceThreadMessages(threadId, block, data))
                .doOnNext((MessageList data) -> publishChatPreviewPage(status, data));
    }

    @Override
    public Flowable<ChatSummary> observeActiveChats() {
        // Reads, once, the chats whose status is 1, newest id first.
        return Flowable.create((FlowableEmitter<ChatSummary> emitter) -> queryActiveChats(emitter),
                BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<MessageList> syncThreadMessages(String threadId, Integer block, boolean cleanup,
                                               int status) {

        // The cleanup flag decides whether the thread's stored messages are deleted before the
        // fetched page is upserted.
        return remoteSource.getThread(threadId, block)
                .switchMap((MessageList data) -> updateMessageChain(threadId, block, cleanup, data))
                .doOnNext((MessageList data) -> publishLoadedPage(status, data));
    }

    @Override
    public Flowable<MessageList> syncMessageHistory(String threadId, Integer block, int status) {
        // Fetches the messages after the block and upserts them over what is stored, deleting
        // nothing.
        return remoteSource.getThreadAfter(threadId, block)
                .switchMap((MessageList data) -> appendThreadMessages(threadId, block, data))
                .doOnNext((MessageList data) -> publishRemotePage(status, data));
    }

    @Override
    public Flowable<Identifier> markChatRead(String threadId, int lastReadMsgId, int unreadCount) {
        // The read marker is updated on the server first. Only after the reply are unread_count
        // and last_read_msg_id written locally, and then a ChatMessageReceivedEvent carrying the
        // thread id and the unreadCount argument is published.
        return remoteSource.updateLastReadChatMsg(threadId, lastReadMsgId)
                .switchMap((Identifier data) -> buildUnreadChain(unreadCount, lastReadMsgId, threadId, data))
                .doOnNext((Identifier data) -> publishChatRead(threadId, unreadCount, data));
    }

    @Override
    public Flowable<ChatSummary> syncChatStatus(int status) {
        // The reply is stored by a StatusUpdateMapper, which also marks notifications for chats
        // with zero unread as read.
        return remoteSource.getChats(status, 1)
                .switchMap(new StatusUpdateMapper(this, status));
    }

    @Override
    public int getLastReadId(String threadId) {
        // Stays -1 when no chat row exists for the thread or the query returns no cursor.
        int maxId = -1;
        Cursor cursor = database.query("SELECT last_read_msg_id FROM chat WHERE thread_id = ? ", threadId);
        if (cursor != null && cursor.moveToFirst()) {
            maxId = cursor.getInt(cursor.getColumnIndexOrThrow("last_read_msg_id"));
        }
        if (cursor != null) cursor.close();
        return maxId;
    }

    @Override
    public int findMaxMessageId(String threadId) {
        int maxId = -1;
        // max(id) is an aggregate, so the query yields one row even for a thread with no messages.
        // In that case the value is read from a NULL column, and the -1 default only survives a
        // null cursor.
        Cursor cursor = database.query("SELECT max(id) FROM message WHERE thread_id = ? ", threadId);
        if (cursor != null && cursor.moveToFirst()) {
            maxId = cursor.getInt(cursor.getColumnIndexOrThrow("max(id)"));
        }
        if (cursor != null) cursor.close();
        return maxId;
    }

    @Override
    public int countUnread(String threadId) {
        // Stays 0 when the thread has no chat row.
        int unreadCount = 0;
        Cursor cursor = database.query("SELECT unread_count FROM chat WHERE thread_id = ? ", threadId);
        if (cursor != null && cursor.moveToFirst()) {
            unreadCount = cursor.getInt(cursor.getColumnIndexOrThrow("unread_count"));
        }
        if (cursor != null) cursor.close();

        return unreadCount;
    }

    @Override
    public ChatThread findChatByChatter(int postId) {
        // Returns the first chat row whose chatter_id matches, or null when none does.
        Cursor cursor = database.query("SELECT * FROM chat WHERE chatter_id = " + postId);
        ChatThread thread = null;
        if (cursor != null && cursor.moveToFirst()) {
            thread = ChatTable.cursorToChatMessage(cursor);
        }
        if (cursor != null) cursor.close();
        return thread;
    }

    private void queryMessagesByThread(String threadId, FlowableEmitter<MessageList> emitter) {
        Cursor cursor = null;
        try {
            List<Message2> messages = new ArrayList<>();
            // Messages are collected newest first and sent as one MessageList. Any failure goes to
            // onError, and the cursor is still closed in finally.
            cursor = database.query("SELECT * FROM message WHERE thread_id = ?  ORDER BY id DESC", threadId);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    messages.add(MessageTable.fromCursor(cursor));
                }
            }
            emitter.onNext(MessageList.create(messages, 1, 0));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            if (cursor != null) { cursor.close(); }
        }
    }

    @Override
    public Flowable<ChatMessage> saveMessageLocal(ChatMessage message) {
        return Flowable.create((FlowableEmitter<ChatMessage> emitter) -> {

            if (emitter.isCancelled()) return;

            BriteDatabase.Transaction transaction = database.newTransaction();
            try {
                // Upsert: update the row with this message's id, and insert only when no row
                // matched. For example, a sent message with an id not yet stored takes the insert
                // path. The message itself is re-emitted so the send chain can continue with it.
                long count = database.update("message", CONFLICT_REPLACE,
                        MessageTable.toContentValues(message), "id = " + message.id());
                if (count == 0) {
                    database.insert("message", CONFLICT_REPLACE, MessageTable.toContentValues(message));
                }
                emitter.onNext(message);
                transaction.markSuccessful();
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                transaction.end();
            }

        }, BackpressureStrategy.BUFFER);
    }

    private Publisher<ThreadMessages> persistFetchedChat(ThreadMessages data) throws Throwable {

        // Stores the reply's reaction list on the row with data.messageId(), then publishes it,
        // passing the ThreadMessages object through unchanged.
        return buildSaveChain(data, data.threadId(), data.messageId(), data.messages());
    }

    @Override
    public Flowable<ThreadMessages> fetchMessages(int messageId, String type) {
        // Sends a reaction of the given type to the server and persists the reaction list it
        // returns.
        return remoteSource.reactToChat(messageId, type)
                .switchMap((ThreadMessages data) -> persistFetchedChat(data));
    }

    @Override
    public Flowable<ChatMessage> saveMessageWithReactions(ChatMessage message) {
        // Reactions arrive as a JSON string on the message. When it parses to null, this method
        // returns null instead of a Flowable, so callers must check before subscribing.
        List<RankedIds> rankedIds = AppStringUtils.fromJsonList(message.reactions(),
                RankedIds[].class);
        return rankedIds != null ? buildSaveChain(message,
                message.threadId(), message.id(), rankedIds) : null;
    }

    private <T> Flowable<T> buildSaveChain(T value, String threadId,
                                      int recipientId, List<RankedIds> rankedIds) {
        // Defers saveReactions to subscription and, after the write, publishes a
        // MessageUpdateEvent for the same message. The value passes through untouched, so
        // ChatMessage and ThreadMessages callers share this chain. The recipientId parameter is
        // used as the message row id.
        return Flowable.create((FlowableEmitter<T> emitter) -> saveReactions(rankedIds,
                recipientId,
                value, emitter), BackpressureStrategy.BUFFER)
                .doOnNext((T r) -> publishReactions(rankedIds,
                        recipientId,
                        threadId, r));
    }

    private void saveReactions(List rankedIds, int messageId,
                               Object inputValue, FlowableEmitter emitter) {

        if (emitter.isCancelled()) return;

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            ContentValues values = new ContentValues();
            // The whole list is stored as one Gson JSON string in the row's reactions column,
            // replacing what was there. Nothing is inserted if no row has that id.
            values.put("reactions", AppStringUtils.createGson().toJson(rankedIds));
            database.update("message", 4, values, "id = " + messageId);
            emitter.onNext(inputValue);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    private void publishReactions(List rankedIds, int messageId, String threadId,
                                  Object inputValue) {

        ArrayList<ChatReactionsData.ReactionData> list = new ArrayList<>();
        // Unchecked cast: both callers pass a List<RankedIds>, so each element becomes a
        // ReactionData in order.
        for (RankedIds model : (List<RankedIds>) rankedIds) {
            list.add(ChatReactionsData.ReactionData.fromReaction(model));
        }

        eventBus.publish(new MessageUpdateEvent(messageId, threadId, list));
    }

    private void saveIncomingMessage(ChatMessage message, int recipientId,
                                     String threadId,
                                     FlowableEmitter emitter) {

        if (emitter.isCancelled()) return;

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("id", message.id());
            values.put("sender_id", message.senderId());
            values.put("recipient_id", message.recipientId());
            values.put("content", message.content());
            values.put("time", DateUtils2.formatIso(message.time()));

            // The only caller is the send chain, so the count is reset to 0 here rather than
            // incremented as in saveSentMessage.
            int unread = 0;
            values.put("unread_count", unread);
            long count = database.update("chat", CONFLICT_REPLACE,
                    values, "thread_id = ? ", message.threadId());

            // The update above matches on the message's own thread id. A new row, built from the
            // threadId and recipientId arguments, is inserted only when no row matched.
            if (count == 0) {
                database.insert("chat",
                        CONFLICT_REPLACE,
                        ChatTable.toValuesFromChatter(message, recipientId,
                                threadId, "", "", unread));
            }

            emitter.onNext(message);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    private void saveChatUnread(int unreadCount, int lastMsgId, String threadId,
                                Identifier value, FlowableEmitter emitter) {

        if (emitter.isCancelled()) return;

        BriteDatabase.Transaction transaction = database.newTransaction();
        try {
            ContentValues values = new ContentValues();
            // Both values come straight from markChatRead, so the local row mirrors what was just
            // sent to the server.
            values.put("unread_count", unreadCount);
            values.put("last_read_msg_id", lastMsgId);
            database.update("chat", 4,
                    values, "thread_id = ? ", threadId);
            emitter.onNext(value);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }

    private void publishChatPreviewPage(int status, MessageList data) {

        // The event pairs the caller's status with the page number of the fetched list.
        eventBus.publish(new BlockStatusEvent(status, data.getPage()));
    }

    private Publisher<MessageList> replaceThreadMessages(String threadId, Integer block,
                                                   MessageList data) {
        // Passes reload true, so the thread's stored messages are deleted before the page is
        // saved.
        return saveMessagesObservable(data, threadId, block, true);
    }

    private void publishChatPreview(ItemValue data) {
        eventBus.publish(new BlockStatusEvent(data.status() != null ?
                data.status().getFlags() : 0, data.count()));
    }

    private void publishRemoteChat(Integer recipientId, ItemValue data) {
        eventBus.publish(new BlockStatusEvent(recipientId != null ? recipientId : 0,
                data.count()));
    }

    private void publishRemotePage(int status, MessageList data) {
        eventBus.publish(new BlockStatusEvent(status, data.getPage()));
    }

    private Publisher<MessageList> appendThreadMessages(String threadId, Integer block,
                                                  MessageList data) {
        // Passes reload false, so the fetched messages are merged into the stored thread.
        return saveMessagesObservable(data, threadId, block, false);
    }

    private Flowable<MessageList> saveMessagesObservable(MessageList data,
                                                    String threadId,
                                                    Integer block,
                                                    boolean reload) {
        return Flowable.create(new FlowableOnSubscribe<MessageList>() {
            @Override
            public void subscribe(FlowableEmitter<MessageList> emitter) throws Exception {
                if (emitter.isCancelled()) return;

                BriteDatabase.Transaction transaction = database.newTransaction();
                try {
                    // The delete and the re-inserts share one transaction, so if any insert
                    // throws, end() rolls back and the old messages remain.
                    if (reload) {
                        database.delete("message", "thread_id = ? ",
                                threadId);
                    }
                    // Each message is upserted: update first, then insert when the update touched
                    // no rows.
                    for (Message2 message : data.getMessages()) {
                        long count = database.update("message", CONFLICT_REPLACE,
                                MessageTable.toContentValues(message), "id = " +
                                        message.getRecipientId());
                        if (count == 0) {
                            database.insert("message", CONFLICT_REPLACE,
                                    MessageTable.toContentValues(message));
                        }
                    }
                    emitter.onNext(data);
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

    private Publisher<MessageList> updateMessageChain(String threadId, Integer block, boolean reload,
                                                MessageList data) throws Throwable {
        return saveMessagesObservable(data, threadId, block, reload);
    }

    private void publishLoadedPage(int status, MessageList data) throws Throwable {
        eventBus.publish(new BlockStatusEvent(status, data.getPage()));
    }

    private Publisher<ChatMessage> buildSendChain(int recipientId, String threadId, ChatMessage message)
            throws Throwable {

        // Runs the chat-row upsert only when subscribed, then passes the saved message on.
        return Flowable.create((FlowableEmitter<ChatMessage> emitter) -> saveIncomingMessage(message,
                recipientId, threadId, emitter),
                BackpressureStrategy.BUFFER);
    }

    private void publishSentMessage(ChatMessage sent) throws Throwable {
        // Published after the send chain's delay, once for each message the server returns.
        eventBus.publish(new ChatInsertedEvent(sent, false));
    }

    private void queryActiveChats(FlowableEmitter<ChatSummary> emitter) {
        Cursor cursor = null;
        try {
            List<ChatThread> list = new ArrayList<>();
            cursor = database.query("SELECT * FROM chat WHERE status = 1  ORDER BY id DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(ChatTable.cursorToChatMessage((cursor)));
                }
            }
            emitter.onNext(ChatSummary.create(list, 0));
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            if (cursor != null) { cursor.close(); }
        }
    }

    private Publisher<Identifier> buildUnreadChain(int unreadCount, int lastMsgId, String threadId,
                                             Identifier value) throws Throwable {
        // saveChatUnread runs once per subscription, and only after the server has acknowledged
        // the read marker.
        return Flowable.create(new FlowableOnSubscribe<Identifier>() {
            @Override
            public void subscribe(FlowableEmitter<Identifier> emitter) throws Exception {
                saveChatUnread(unreadCount, lastMsgId, threadId, value, emitter);
            }
        }, BackpressureStrategy.BUFFER);
    }

    private void publishChatRead(String threadId, int recipientId,
                                 Identifier value)
            throws Throwable {
        // The event's second argument is the unreadCount that markChatRead passes in as
        // recipientId.
        eventBus.publish(new ChatMessageReceivedEvent(threadId, recipientId));
    }
}
