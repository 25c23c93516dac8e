/*
 * Stores the single required details value for StockDetailDataWrapperImpl and defines equality,
 * hash code and string form over it.
 */
package in.melvivan.data.api.model;

import java.util.Objects;

abstract class StockDetailDataWrapperBase extends StockDetailDataWrapper {
    private final StockDetailsData.StockDetailData details;

    /**
     * Rejects null details with NullPointerException, so getDetails never returns null for these
     * instances.
     */
    StockDetailDataWrapperBase(StockDetailsData.StockDetailData details) {
        Objects.requireNonNull(details, "Null details");
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StockDetailDataWrapper) {
            StockDetailDataWrapper that = (StockDetailDataWrapper) o;
            return details.equals(that.getDetails());
        }
        return false;
    }

    @Override
    public StockDetailsData.StockDetailData getDetails() {
        return details;
    }

    @Override
    public int hashCode() {
        // Offsets the details hash by XOR; for example, a details hash of 5 gives 5 ^ 1000003 =
        // 1000006.
        return details.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "StockDetailDataWrapper{details=" + details + "}";
    }
}
