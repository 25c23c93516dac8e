package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class ReputationBreakdownWrapper extends ReputationWrapper {
    private final List<Reputation> reputation;

    /**
     * reputation is not null-checked and may be null. It is stored exactly as passed in.
     */
    ReputationBreakdownWrapper(List<Reputation> reputation) {
        this.reputation = reputation;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReputationWrapper) {
            ReputationWrapper that = (ReputationWrapper) o;
            // Two wrappers whose lists are both null are equal. The hash below maps a null list to
            // 0 to stay consistent with this.
            return this.reputation == null ? that.getReputation() == null : this.reputation.equals(that.getReputation());
        }
        return false;
    }

    @Override
    @SerializedName("reputation")
    public List<Reputation> getReputation() {
        return reputation;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (reputation == null) ? 0 : reputation.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ReputationBreakdownWrapper{reputation=" + reputation + "}";
    }
}
