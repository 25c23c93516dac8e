/*
 * Turns a BatchArgs holder into one getMessageList call on the ChatDataSource and returns that
 * Flowable unchanged.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.MessageList;
import io.reactivex.rxjava3.core.Flowable;

public class BatchQueries {
    private final ChatDataSource repository;

    public BatchQueries(ChatDataSource batchDao) {
        this.repository = batchDao;
    }

    public Flowable<MessageList> loadBatch(BatchArgs batchArgs) {
        // Argument order is name, limit, page, the same order the BatchArgs constructor takes them
        // in.
        return this.repository.getMessageList(BatchArgs.name(batchArgs), BatchArgs.limit(batchArgs), BatchArgs.page(batchArgs));
    }

    public static class BatchArgs {
        /**
         * limit is boxed and may reach getMessageList as null; page is an int, so it is always a
         * number.
         */
        private Integer limit;
        private int page;
        private String name;

        public BatchArgs(String str, Integer num, int i) {
            this.name = str;
            this.limit = num;
            this.page = i;
        }

        static int page(BatchArgs batchArgs) {
            return batchArgs.page;
        }

        static Integer limit(BatchArgs batchArgs) {
            return batchArgs.limit;
        }

        static String name(BatchArgs batchArgs) {
            return batchArgs.name;
        }
    }
}
