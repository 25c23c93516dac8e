/*
 * Runs two chat operations from one params type. fetchRange approves a chat from a start and an
 * end, and fetchItem reads a chat summary by item id.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.ChatSummary;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class IdRangeQuery {

    private final ChatDataSource service;

    public IdRangeQuery(ChatDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> fetchRange(IdRangeParams params) {
        return service.approveChat(IdRangeParams.getStart(params),IdRangeParams.getEnd(params));
    }

    public Flowable<ChatSummary> fetchItem(IdRangeParams params) {
        return service.getChatSummary(IdRangeParams.getItemId(params));
    }


    public static class IdRangeParams {
        private int start;
        private int itemId;
        private int end;

        /**
         * Leaves itemId at 0, so these params suit fetchRange; passing them to fetchItem sends 0.
         */
        public IdRangeParams(int start, int end) {
            this.start = start;
            this.end = end;
        }

        /**
         * Leaves start and end at 0, so IdRangeParams(8) passed to fetchRange sends (0, 0).
         */
        public IdRangeParams(int itemId) {
            this.itemId = itemId;
        }

        static int getStart(IdRangeParams params) {
            return params.start;
        }

        static int getItemId(IdRangeParams params) {
            return params.itemId;
        }

        static int getEnd(IdRangeParams params) {
            return params.end;
        }
    }
}
