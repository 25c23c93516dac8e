/*
 * Builds PostDataSource requests from OrderArgs. loadOrders sends all five fields to getUserFeed,
 * while loadOrderHistory sends only accountId to getOrderHistory. OrderArgs has a one-argument
 * constructor that fits the history call and a five-argument one that fits the feed call.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;
import io.reactivex.rxjava3.core.Flowable;

public class GetUserFeedUseCase {
    private final PostDataSource repository;

    public GetUserFeedUseCase(PostDataSource orderDao) {
        this.repository = orderDao;
    }

    public Flowable<PostFeed> loadOrders(OrderArgs orderArgs) {
        // Order is accountId, fromId, symbol, limit, offset. Built with OrderArgs(int), this
        // becomes getUserFeed(id, null, null, null, null).
        return this.repository.getUserFeed(OrderArgs.accountId(orderArgs), OrderArgs.fromId(orderArgs), OrderArgs.symbol(orderArgs), OrderArgs.limit(orderArgs), OrderArgs.offset(orderArgs));
    }

    public Flowable<PostFeed> loadOrderHistory(OrderArgs orderArgs) {
        return this.repository.getOrderHistory(OrderArgs.accountId(orderArgs));
    }

    public static class OrderArgs {
        /**
         * Primitive, so it is always set and never null; the other four fields are boxed and
         * default to null.
         */
        private int accountId;
        private Integer fromId;
        private Integer limit;
        private Integer offset;
        private String symbol;

        public OrderArgs(int i) {
            this.accountId = i;
        }

        static Integer fromId(OrderArgs orderArgs) {
            return orderArgs.fromId;
        }

        static String symbol(OrderArgs orderArgs) {
            return orderArgs.symbol;
        }

        static Integer offset(OrderArgs orderArgs) {
            return orderArgs.offset;
        }

        static Integer limit(OrderArgs orderArgs) {
            return orderArgs.limit;
        }

        static int accountId(OrderArgs orderArgs) {
            return orderArgs.accountId;
        }

        /**
         * Takes limit before offset, matching the order in which getUserFeed receives them.
         */
        public OrderArgs(int i, Integer num, String str, Integer num2, Integer num3) {
            this.accountId = i;
            this.fromId = num;
            this.symbol = str;
            this.limit = num2;
            this.offset = num3;
        }
    }
}
