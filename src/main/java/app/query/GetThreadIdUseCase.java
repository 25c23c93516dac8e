/*
 * Looks up a ChatThread synchronously through ChatDataSource.findChatByChatter, using the int held
 * in LimitArgs; getThreadId and Params are aliases for this path.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.ChatThread;

public class GetThreadIdUseCase {
    private final ChatDataSource repository;

    public GetThreadIdUseCase(ChatDataSource limitDao) {
        this.repository = limitDao;
    }

    public ChatThread loadLimit(LimitArgs limitArgs) {
        // Returns the thread directly rather than a stream, so the call runs on the calling
        // thread; the int stored as limit is findChatByChatter's only argument.
        return this.repository.findChatByChatter(LimitArgs.limit(limitArgs));
    }

    public static class LimitArgs {
        private int limit;

        public LimitArgs(int i) {
            this.limit = i;
        }

        static int limit(LimitArgs limitArgs) {
            return limitArgs.limit;
        }
    }

    // The names the view models use.
    public ChatThread getThreadId(LimitArgs limitArgs) {
        return loadLimit(limitArgs);
    }

    public static class Params extends LimitArgs {
        public Params(int i) {
            super(i);
        }
    }
}
