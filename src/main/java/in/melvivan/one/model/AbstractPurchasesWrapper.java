/*
 * Wraps a single list of PlanSubscription items in a final field, with equals, hashCode and
 * toString based on that list.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of PurchasesHolder that PurchasesWrapper extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class AbstractPurchasesWrapper extends PurchasesHolder {

    private final List<PlanSubscription> purchases;

    AbstractPurchasesWrapper(List<PlanSubscription> purchases) {
        // Keeps the caller's list reference, so later changes to that list show up in purchases(),
        // equals and hashCode.
        this.purchases = purchases;
    }

    @Override
    public List<PlanSubscription> purchases() {
        return purchases;
    }

    @Override
    public String toString() {
        return "PurchasesHolder{"
                + "purchases=" + purchases
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PurchasesHolder) {
            PurchasesHolder that = (PurchasesHolder) o;
            return (this.purchases == null ? that.purchases() == null : this.purchases.equals(that.purchases()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // A null list adds 0, so h = 1 * 1000003 ^ 0 = 1000003.
        h = h * 1000003 ^ ((purchases == null) ? 0 : purchases.hashCode());
        return h;
    }
}
