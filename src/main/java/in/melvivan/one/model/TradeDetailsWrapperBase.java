/*
 * Pairs an optional trade summary with an optional margin-availability error message, mapped to
 * the JSON keys trade and margin_availability_error, and defines equality and hashing over the
 * two. The constructor accepts nulls, so every later comparison treats null as a value that
 * matches only null.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class TradeDetailsWrapperBase extends MarginTradeStatus {

    TradeDetailsWrapperBase(TradeSummary tradeDetailsSummary, String marginAvailabilityError) {
        this.tradeDetailsSummary = tradeDetailsSummary;
        this.marginAvailabilityError = marginAvailabilityError;
    }

    private final TradeSummary tradeDetailsSummary;

    @Override
    @SerializedName("trade")
    public TradeSummary getTrade() {
        return tradeDetailsSummary;
    }

    private final String marginAvailabilityError;

    @Override
    @SerializedName("margin_availability_error")
    public String getMarginAvailabilityError() {
        return marginAvailabilityError;
    }

    @Override
    public String toString() {
        return "TradeDetailsWrapper{"
                + "tradeDetailsSummary=" + tradeDetailsSummary + ", "
                + "marginAvailabilityError=" + marginAvailabilityError
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MarginTradeStatus) {
            MarginTradeStatus that = (MarginTradeStatus) o;
            // Compares through the other object's getters, so any MarginTradeStatus holding the
            // same two values is equal; for example, two objects with a null summary and the same
            // error string are equal.
            return ((this.tradeDetailsSummary == null) ? (that.getTrade() == null) : this.tradeDetailsSummary.equals(that.getTrade()))
                    && ((this.marginAvailabilityError == null) ? (that.getMarginAvailabilityError() == null) : this.marginAvailabilityError.equals(that.getMarginAvailabilityError()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null field contributes 0 after the multiply, matching equals' null-equals-null rule so
        // equal objects hash alike.
        h$ ^= (tradeDetailsSummary == null) ? 0 : this.tradeDetailsSummary.hashCode();
        h$ *= 1000003;
        h$ ^= (marginAvailabilityError == null) ? 0 : this.marginAvailabilityError.hashCode();
        return h$;
    }

}
