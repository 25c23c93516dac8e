/*
 * Carries a transaction id, an int status and an error string, and presents them to Item through
 * getValue, getCount and getLabel. The constructor rejects a null id or error, so equals and
 * hashCode use both without checks. equals accepts any Item with equal values.
 */
package in.melvivan.one.model;

import java.util.Objects;

abstract class TxnStatus extends Item {
    private final String txnId;
    private final int status;
    private final String error;

    TxnStatus(String txnId, int status, String error) {
        Objects.requireNonNull(txnId, "Null txnId");
        this.txnId = txnId;
        this.status = status;
        Objects.requireNonNull(error, "Null error");
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Item) {
            Item that = (Item) o;
            // status is a primitive int, so it is compared with == rather than equals.
            return txnId.equals(that.getValue()) && status == that.getCount() && error.equals(that.getLabel());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // status is mixed in as its raw int value between the two string hashes. For example,
        // status 2 XORs 2 into the scaled txnId term before the next multiply by 1000003.
        return ((txnId.hashCode() ^ 0xf4243) * 1000003 ^ status) * 1000003 ^ error.hashCode();
    }

    @Override
    public String getValue() {
        return txnId;
    }

    @Override
    public int getCount() {
        return status;
    }

    @Override
    public String getLabel() {
        return error;
    }

    @Override
    public String toString() {
        return "TxnStatus{txnId=" + txnId + ", status=" + status + ", error=" + error + "}";
    }
}
