/*
 * Builds the argument list for CommentDataSource.getComments from an OrderCreateParams and returns
 * its Flowable of CommentsResponse. OrderCreateParams fills some values from its constructors,
 * keeps fixed defaults for others, and takes fee only through a setter. Params renames these for
 * its callers: postId, page, pageSize and pubId land in quantity, customerId, priority and fee.
 */
package app.query;

import app.api.CommentDataSource;
import in.melvivan.one.model.CommentsResponse;

public class GetRecentCommentsUseCase {

    private final CommentDataSource service;

    public GetRecentCommentsUseCase(CommentDataSource service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<CommentsResponse> createOrder(OrderCreateParams params) {
        // The order is quantity, discount, priority, note, customerId, fee. Example: new
        // Params(42, 2, 20) followed by setPubId(7) sends 42, null, 20, "old", 2, 7.
        return service.getComments(OrderCreateParams.getQuantity(params), OrderCreateParams.getDiscount(params), OrderCreateParams.getPriority(params), OrderCreateParams.getNote(params), OrderCreateParams.getCustomerId(params), params.getFee());
    }

    public static class OrderCreateParams {

        /**
         * No constructor sets this field, so it stays null until setFee or setPubId is called.
         */
        private Integer fee;
        /**
         * Final and null, so every call passes a null discount.
         */
        private final Integer discount = null;
        private Integer priority = null;
        /**
         * This default is kept unless the String constructor replaces it. The other two
         * constructors leave it as is.
         */
        private String note = "old";
        private final int quantity;
        private Integer customerId;

        public OrderCreateParams(int quantity, Integer customerId, String note) {
            this.quantity = quantity;
            this.customerId = customerId;
            this.note = note;
        }

        public OrderCreateParams(int quantity, Integer customerId) {
            this.quantity = quantity;
            this.customerId = customerId;
        }

        /**
         * Overloads the String constructor with the same arity. A literal null as the third
         * argument would not compile because the call is ambiguous, so callers must pass a typed
         * value.
         */
        public OrderCreateParams(int quantity, Integer customerId, Integer priority) {
            this.quantity = quantity;
            this.customerId = customerId;
            this.priority = priority;
        }

        static String getNote(OrderCreateParams self) {
            return self.note;
        }

        static Integer getDiscount(OrderCreateParams self) {
            return self.discount;
        }

        static Integer getCustomerId(OrderCreateParams self) {
            return self.customerId;
        }

        static Integer getPriority(OrderCreateParams self) {
            return self.priority;
        }

        static int getQuantity(OrderCreateParams self) {
            return self.quantity;
        }

        public Integer getFee() {
            return fee;
        }

        public void setFee(Integer fee) {
            this.fee = fee;
        }
    }

    // The names the view models use: post id, page, page size, and the
    // pub id the comments are read in.
    public io.reactivex.rxjava3.core.Flowable<CommentsResponse> getRecentComments(OrderCreateParams params) {
        return createOrder(params);
    }

    public io.reactivex.rxjava3.core.Flowable<CommentsResponse> fetch(OrderCreateParams params) {
        return createOrder(params);
    }

    public static class Params extends OrderCreateParams {
        /**
         * pageSize is typed Integer, so this resolves to the Integer overload: pageSize becomes
         * priority, and note stays at its default.
         */
        public Params(int postId, Integer page, Integer pageSize) {
            super(postId, page, pageSize);
        }

        public Params(int postId, Integer page) {
            super(postId, page);
        }

        public Integer getPubId() {
            return getFee();
        }

        public void setPubId(Integer pubId) {
            setFee(pubId);
        }
    }
}
