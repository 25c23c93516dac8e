/*
 * Pairs a list of Transaction records with a double that getAmount returns and toString labels
 * balance. Equality needs the same list contents in the same order and the same amount.
 */
package in.melvivan.one.model;

import java.util.List;

/**
 * Value part of CreditBalance that AutoValue_CreditWrapper extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $AutoValue_CreditWrapper extends CreditBalance {

    private final List<Transaction> credits;
    private final double balance;

    $AutoValue_CreditWrapper(List<Transaction> credits, double balance) {
        this.credits = credits;
        this.balance = balance;
    }

    @Override
    public List<Transaction> getCredits() {
        return credits;
    }

    @Override
    public double getAmount() {
        return balance;
    }

    @Override
    public String toString() {
        return "CreditBalance{"
                + "credits=" + credits
                + ", balance=" + balance
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreditBalance) {
            CreditBalance that = (CreditBalance) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches Double.hashCode below, so equal objects always hash alike.
            return (this.credits == null ? that.getCredits() == null : this.credits.equals(that.getCredits()))
                    && Double.compare(this.balance, that.getAmount()) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ ((credits == null) ? 0 : credits.hashCode());
        // Double.hashCode folds all 64 bits of balance, so 0.0 hashes to 0 while -0.0 does not.
        h = h * 1000003 ^ (Double.hashCode(balance));
        return h;
    }
}
