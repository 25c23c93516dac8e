/*
 * Wraps a single BankAccount and bases equality, hashing and the string form on it alone; the
 * getter carries the Gson name "bank".
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

abstract class BankItemWrapper extends BankWrapper {

    private final BankAccount bank;

    BankItemWrapper(BankAccount bank) {
        this.bank = bank;
    }

    @Override
    @SerializedName("bank")
    public BankAccount getBank() {
        return bank;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BankWrapper, not just this class, and compares banks through that.getBank();
        // two null banks count as equal.
        if (o instanceof BankWrapper) {
            BankWrapper that = (BankWrapper) o;
            return (this.bank == null ? that.getBank() == null : this.bank.equals(that.getBank()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (bank == null) ? 0 : this.bank.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "BankItemWrapper{"
                + "bank=" + bank
                + "}";
    }
}
