/*
 * Holds a list of ItemSummary behind ReasonsHolder.reasons() and gives ReasonsHolder value
 * equality. Two holders are equal when both lists are null or List.equals holds, and hashCode is
 * derived from the same list.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of ReasonsHolder that DownVoteReasonsWrapper extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class AbstractDownVoteReasonsWrapper extends ReasonsHolder {

    private final List<ItemSummary> reasons;

    /**
     * Keeps the list reference as given, without copying it, so changes made through that list
     * later also change equals and hashCode results.
     */
    AbstractDownVoteReasonsWrapper(List<ItemSummary> reasons) {
        this.reasons = reasons;
    }

    @Override
    public List<ItemSummary> reasons() {
        return reasons;
    }

    @Override
    public String toString() {
        return "ReasonsHolder{"
                + "reasons=" + reasons
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReasonsHolder) {
            ReasonsHolder that = (ReasonsHolder) o;
            return (this.reasons == null ? that.reasons() == null : this.reasons.equals(that.reasons()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // A null list hashes to 1000003. An empty list has List.hashCode 1, giving 1000003 ^ 1 =
        // 1000002, so null and empty do not collide.
        h = h * 1000003 ^ ((reasons == null) ? 0 : reasons.hashCode());
        return h;
    }
}
