/*
 * Passes the four fields of an OrderParams to CommentDataSource.getPost in the order orderId,
 * name, count, size, and returns the resulting Flowable of CommentHolder.
 */
package app.query;

import app.api.CommentDataSource;
import in.melvivan.one.model.CommentHolder;

public class SubmitCommentUseCase {

    private final CommentDataSource service;

    public SubmitCommentUseCase(CommentDataSource service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<CommentHolder> fetchOrder(OrderParams params) {
        // orderId and name are both Strings, and count and size are both ints, so swapping either
        // pair here would compile. The order must follow getPost's parameters.
        return service.getPost(OrderParams.getOrderId(params), OrderParams.getName(params), OrderParams.getCount(params), OrderParams.getSize(params));
    }

    public static class OrderParams {

        private String orderId;
        private String name;
        private int count;
        private int size;

        /**
         * No value is checked, so null strings or zero and negative numbers reach getPost as
         * given.
         */
        public OrderParams(String orderId, String name, int count, int size) {
            this.orderId = orderId;
            this.name = name;
            this.count = count;
            this.size = size;
        }

        static String getOrderId(OrderParams self) {
            return self.orderId;
        }

        static String getName(OrderParams self) {
            return self.name;
        }

        static int getCount(OrderParams self) {
            return self.count;
        }

        static int getSize(OrderParams self) {
            return self.size;
        }

    }
}
