/*
 * Wraps one non-null TradeRecord that the JSON exposes under "offlineSub". Equality and hashing
 * depend only on that record, so the wrapper matches any OfflineSubscription holding an equal
 * record.
 */
package in.melvivan.one.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

abstract class OfflineSubscriptionWrapper extends OfflineSubscription {
    private final TradeRecord planInfo;

    OfflineSubscriptionWrapper(TradeRecord planInfo) {
        // Null is rejected up front, so equals and hashCode never need a null check.
        Objects.requireNonNull(planInfo, "Null planInfo");
        this.planInfo = planInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OfflineSubscription) {
            OfflineSubscription that = (OfflineSubscription) o;
            return planInfo.equals(that.getOfflineSub());
        }
        return false;
    }

    @Override
    @SerializedName("offlineSub")
    public TradeRecord getOfflineSub() {
        return planInfo;
    }

    @Override
    public int hashCode() {
        return planInfo.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "OfflineSubscriptionWrapper{planInfo=" + planInfo + "}";
    }
}
