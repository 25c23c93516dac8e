/*
 * Wraps a single ReferralInfo list for Referrals, exposed by getReferrals under the JSON key
 * referrals, with equality and hashing based only on that list.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

abstract class ReferralWrapper extends Referrals {
    private final List<ReferralInfo> referralList;

    ReferralWrapper(List<ReferralInfo> referralList) {
        // Null is rejected here with a NullPointerException, which lets equals and hashCode use
        // the list directly.
        Objects.requireNonNull(referralList, "Null referralList");
        this.referralList = referralList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Referrals) {
            Referrals that = (Referrals) o;
            return referralList.equals(that.getReferrals());
        }
        return false;
    }

    @Override
    @SerializedName("referrals")
    public List<ReferralInfo> getReferrals() {
        return referralList;
    }

    @Override
    public int hashCode() {
        // With one field, the hash is the list hash XOR 1000003; for example, an empty list (hash
        // 1) gives 1000002.
        return referralList.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "ReferralWrapper{referralList=" + referralList + "}";
    }

}
