/*
 * Stores one list of PubStock holdings and bases getHoldings, toString, equals and hashCode on
 * that list alone. equals accepts any Portfolio2 and reads the other side through its getHoldings,
 * so a null list matches only another null list.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of Portfolio2 that UserHoldingsWrapper extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_UserHoldingsBase extends Portfolio2 {

    private final List<PubStock> holdings;

    $AutoValue_UserHoldingsBase(List<PubStock> holdings) {
        this.holdings = holdings;
    }

    @Override
    public List<PubStock> getHoldings() {
        return holdings;
    }

    @Override
    public String toString() {
        return "Portfolio2{"
                + "holdings=" + holdings
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Portfolio2) {
            Portfolio2 that = (Portfolio2) o;
            return (this.holdings == null ? that.getHoldings() == null : this.holdings.equals(that.getHoldings()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // With null holdings this gives 1 * 1000003 ^ 0 = 1000003, so every instance here without
        // a list shares that hash.
        h = h * 1000003 ^ ((holdings == null) ? 0 : holdings.hashCode());
        return h;
    }
}
