/*
 * Immutable response that pairs an order log entry with a margin error string, either of which may
 * be null, with null-aware equality against any OrderLogResponse.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class TradeModifyResponseBase extends OrderLogResponse {

    private final Post orderLog;
    private final String marginAvailabilityError;

    TradeModifyResponseBase(Post orderLog, String marginAvailabilityError) {
        this.orderLog = orderLog;
        this.marginAvailabilityError = marginAvailabilityError;
    }

    @SerializedName("order_log")
    @Override
    public Post orderLog() {
        return orderLog;
    }

    @SerializedName("margin_availability_error")
    @Override
    public String marginAvailabilityError() {
        return marginAvailabilityError;
    }

    @Override
    public String toString() {
        // The nested orderLog is printed through its own toString.
        return "TradeModifyResponse{"
                + "orderLog=" + orderLog
                + ", marginAvailabilityError=" + marginAvailabilityError
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderLogResponse) {
            OrderLogResponse that = (OrderLogResponse) o;
            // Each field matches when both sides are null or when equals on this side returns
            // true, so the result for orderLog rests on how Post defines equals.
            return ((this.orderLog == null) ? (that.orderLog() == null) : this.orderLog.equals(that.orderLog()))
                    && ((this.marginAvailabilityError == null) ? (that.marginAvailabilityError() == null) : this.marginAvailabilityError.equals(that.marginAvailabilityError()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Null fields contribute 0 to the hash, matching the null-equals-null rule in equals.
        h$ ^= (orderLog == null) ? 0 : orderLog.hashCode();
        h$ *= 1000003;
        h$ ^= (marginAvailabilityError == null) ? 0 : marginAvailabilityError.hashCode();
        return h$;
    }

}
