/*
 * Sends one mark-as-read request to ChatDataSource and returns its Identifier result as a
 * Flowable. Params holds the thread id, the last read message id and the unread count.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Marks a chat thread read up to a message (ChatListPresenter).
 */
public class MessagesAroundRequest {
    private final ChatDataSource service;

    public MessagesAroundRequest(ChatDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> markRead(Params params) {
        // The three values go positionally as thread id, last read message id and unread count,
        // with no checks here.
        return service.markChatRead(params.threadId, params.lastReadMsgId, params.unreadCount);
    }

    public static class Params {
        private final String threadId;
        private final int lastReadMsgId;
        private final int unreadCount;

        public Params(String threadId, int lastReadMsgId, int unreadCount) {
            this.threadId = threadId;
            this.lastReadMsgId = lastReadMsgId;
            this.unreadCount = unreadCount;
        }
    }
}
