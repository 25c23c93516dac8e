/*
 * Stores one page of chat requests in the chat table inside a single transaction and re-emits it.
 * It runs once per subscription to the Flowable that ReadStatusMapper builds.
 */
package app.repository;

import static android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

import com.squareup.sqlbrite3.BriteDatabase;

import in.melvivan.data.db.ChatTable;
import in.melvivan.one.model.ChatSummary;
import in.melvivan.one.model.ChatThread;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

class ReadStatusEmitter implements FlowableOnSubscribe<ChatSummary> {

    final ReadStatusMapper mapper;
    final ChatSummary summary;

    ReadStatusEmitter(ReadStatusMapper mapper, ChatSummary summary) {
        this.mapper = mapper;
        this.summary = summary;
    }

    @Override
    public void subscribe(FlowableEmitter<ChatSummary> emitter) throws Exception {

        if (emitter.isCancelled()) return;

        BriteDatabase.Transaction transaction = mapper.chatStore.database.newTransaction();
        try {
            // For status 1, rows with status 2 are deleted before the upserts; other statuses only
            // upsert.
            if (mapper.status == 1) {
                mapper.chatStore.database.delete("chat", "status == 2");
            }
            // Each chat is updated by thread_id and inserted only if no row matched, so duplicates
            // in the list end up as one row holding the last copy.
            for (ChatThread chat : summary.getChats()) {
                long count = mapper.chatStore.database.update("chat",
                        CONFLICT_REPLACE,
                        ChatTable.toValues(chat),
                        "thread_id = ? ", chat.getThreadId());

                if (count == 0) {
                    mapper.chatStore.database.insert("chat",
                            CONFLICT_REPLACE, ChatTable.toValues(chat));
                }
            }
            emitter.onNext(summary);
            transaction.markSuccessful();
            emitter.onComplete();
        } catch (Exception e) {
            // On any failure markSuccessful is skipped, so the deletion and all upserts roll back
            // together.
            emitter.onError(e);
        } finally {
            transaction.end();
        }
    }
}
