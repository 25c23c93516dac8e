/*
 * Writes a page of chats for one status into the chat table, and in the same transaction sets
 * read_status on type 10 notifications keyed to chats with no unread messages, then re-emits the
 * page. ChatStore.syncChatStatus reaches it through StatusUpdateMapper, which supplies the store
 * and the status.
 */
package app.repository;

import static android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

import android.content.ContentValues;
import android.text.TextUtils;

import com.squareup.sqlbrite3.BriteDatabase;

import in.melvivan.data.db.ChatTable;
import in.melvivan.one.model.ChatThread;
import in.melvivan.one.model.ChatSummary;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

class StatusUpdateEmitter implements FlowableOnSubscribe<ChatSummary> {

    final StatusUpdateMapper mapper;
    final ChatSummary summary;

    StatusUpdateEmitter(StatusUpdateMapper mapper, ChatSummary summary) {
        this.mapper = mapper;
        this.summary = summary;
    }

    @Override
    public void subscribe(FlowableEmitter<ChatSummary> emitter) throws Exception {

        if (emitter.isCancelled()) return;

        BriteDatabase.Transaction transaction = mapper.chatStore.database.newTransaction();
        try {
            // With status 1, the stored status-1 rows are deleted first, so the fetched page
            // replaces them.
            if (mapper.status == 1) {
                mapper.chatStore.database.delete("chat", "status == 1");
            }
            List<String> threads = new ArrayList<>(summary.getChats().size());
            for (ChatThread chat : summary.getChats()) {
                long count = mapper.chatStore.database.update("chat",
                        CONFLICT_REPLACE,
                        ChatTable.toValues(chat),
                        "thread_id = ? ", chat.getThreadId());

                if (count == 0) {
                    mapper.chatStore.database.insert("chat",
                            CONFLICT_REPLACE, ChatTable.toValues(chat));
                }
                // Only chats with zero unread contribute, keyed by the first 8 characters of the
                // thread id. A thread id shorter than 8 characters throws, which goes to onError
                // and rolls everything back.
                if (chat.getUnreadCount() == 0) {
                    threads.add(chat.getThreadId().substring(0, 8));
                }
            }
            // Mark message notifications of chats without unread messages as read
            List<String> placeholders = new ArrayList<>(threads.size());
            // One placeholder per collected key keeps the IN list and its bound arguments the same
            // length; for example, three keys give "?, ?, ?".
            for (int i = 0; i < threads.size(); i++) {
                placeholders.add("?");
            }
            ContentValues values = new ContentValues();
            values.put("read_status", 1);
            mapper.chatStore.database.update("notification", 4,
                    values, "type = 10 AND key_hash IN (" + TextUtils.join(", ", placeholders)
                    + ")", threads.toArray(new String[0]));
            emitter.onNext(summary);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }
}
