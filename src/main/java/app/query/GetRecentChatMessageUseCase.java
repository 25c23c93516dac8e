/*
 * Reads chat thread data from a ChatDataSource, keyed by the code in a StatusParams. updateStatus
 * sends code, level, active and flags to syncThreadMessages. queryVersion, queryRevision,
 * queryTotal and queryHistory use the code alone. The three methods after StatusParams are extra
 * names that delegate to queryVersion, queryTotal and queryHistory.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.MessageList;

public class GetRecentChatMessageUseCase {

    private final ChatDataSource service;

    public GetRecentChatMessageUseCase(ChatDataSource service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<MessageList> updateStatus(StatusParams params) {
        // With params from the one-argument constructor, this sends level null, active false and
        // flags 0, which are the Java field defaults.
        return service.syncThreadMessages(StatusParams.getCode(params), StatusParams.getLevel(params), StatusParams.getActive(params), StatusParams.getFlags(params));
    }

    /**
     * Returns a plain int as soon as fetchVersion does, unlike the Flowable-returning methods.
     */
    public int queryVersion(StatusParams params) {
        return service.fetchVersion(StatusParams.getCode(params));
    }

    public int queryRevision(StatusParams params) {
        return service.fetchRevision(StatusParams.getCode(params));
    }

    public int queryTotal(StatusParams params) {
        return service.fetchTotal(StatusParams.getCode(params));
    }

    public io.reactivex.rxjava3.core.Flowable<MessageList> queryHistory(StatusParams params) {
        return service.observeMessages(StatusParams.getCode(params));
    }

    public static class StatusParams {

        private int flags;
        private String code;
        private Integer level;
        private boolean active;

        /**
         * Enough for the code-only queries. If these params reach updateStatus, the other three
         * fields go out at their defaults.
         */
        public StatusParams(String code) {
            this.code = code;
        }

        public StatusParams(String code, Integer level, boolean active, int flags) {
            this.code = code;
            this.level = level;
            this.active = active;
            this.flags = flags;
        }

        static int getFlags(StatusParams self) {
            return self.flags;
        }

        static boolean getActive(StatusParams self) {
            return self.active;
        }

        static Integer getLevel(StatusParams self) {
            return self.level;
        }

        static String getCode(StatusParams self) {
            return self.code;
        }

    }

    // The names ChatListPresenter uses for a thread's last read id, unread count and stored messages.
    public int getLastReadMessageId(StatusParams params) {
        return queryVersion(params);
    }

    public int getUnreadCount(StatusParams params) {
        return queryTotal(params);
    }

    public io.reactivex.rxjava3.core.Flowable<MessageList> getCachedMessages(StatusParams params) {
        return queryHistory(params);
    }
}
