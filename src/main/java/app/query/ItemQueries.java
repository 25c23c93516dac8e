/*
 * Maps ItemArgs onto two ApiService calls: loadItems sends start and end to approveFollowRequest,
 * and loadItemSummary sends itemId to getPostDetails. Each ItemArgs constructor fills the fields
 * used by one of these calls.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.FollowRequestList;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ItemQueries {
    private final ApiService repository;

    public ItemQueries(ApiService itemDao) {
        this.repository = itemDao;
    }

    public Flowable<Identifier> loadItems(ItemArgs ItemArgs) {
        // If the ItemArgs was built with ItemArgs(int), start and end are both 0 here, because int
        // fields default to zero.
        return this.repository.approveFollowRequest(ItemArgs.start(ItemArgs), ItemArgs.end(ItemArgs));
    }

    public Flowable<FollowRequestList> loadItemSummary(ItemArgs ItemArgs) {
        // If the ItemArgs was built with ItemArgs(int, int), itemId is 0 here.
        return this.repository.getPostDetails(ItemArgs.itemId(ItemArgs));
    }

    public static class ItemArgs {
        private int end;
        private int itemId;
        private int start;

        public ItemArgs(int i) {
            this.itemId = i;
        }

        static int start(ItemArgs ItemArgs) {
            return ItemArgs.start;
        }

        static int itemId(ItemArgs ItemArgs) {
            return ItemArgs.itemId;
        }

        public ItemArgs(int i, int i2) {
            this.start = i;
            this.end = i2;
        }

        static int end(ItemArgs ItemArgs) {
            return ItemArgs.end;
        }
    }
}
