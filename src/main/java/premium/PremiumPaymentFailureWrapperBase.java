/*
 * Keeps the list of reasons passed in, refusing null, and uses that list alone for equality,
 * hashing and the string form. equals accepts any PremiumPaymentFailureWrapper.
 */
package premium;

import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.ReasonInfo;

import java.util.List;

abstract class PremiumPaymentFailureWrapperBase extends PremiumPaymentFailureWrapper {

    private final List<ReasonInfo> reasons;

    PremiumPaymentFailureWrapperBase(List<ReasonInfo> reasons) {
        // No copy is made, so later changes to the caller's list are visible here and alter equals
        // and hashCode.
        if (reasons == null) {
            throw new NullPointerException("Null reasons");
        }
        this.reasons = reasons;
    }

    @Override
    @SerializedName("reasons")
    public List<ReasonInfo> getReasons() {
        return reasons;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PremiumPaymentFailureWrapper) {
            PremiumPaymentFailureWrapper that = (PremiumPaymentFailureWrapper) o;
            return this.reasons.equals(that.getReasons());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // With an empty list (hashCode 1), this gives 1000003 XOR 1 = 1000002, the same value as
        // an empty invoice wrapper.
        h$ ^= reasons.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "PremiumPaymentFailureWrapper{"
                + "reasons=" + reasons
                + "}";
    }
}
