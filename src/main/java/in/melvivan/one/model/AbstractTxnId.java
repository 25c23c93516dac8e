/*
 * Immutable wrapper around a single required transaction id string, with equals and hashCode based
 * on that string alone.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class AbstractTxnId extends TxnIdResponse {

    AbstractTxnId(final String txnId) {
        // A null throws NullPointerException here, so later methods use txnId without checks.
        this.txnId = Objects.requireNonNull(txnId, "Null txnId");
    }

    @Override
    @SerializedName("txnId")
    public String getTxnId() {
        return txnId;
    }

    @Override
    public String toString() {
        return "TxnId{txnId=" + txnId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any TxnIdResponse with the same id string.
        if (o instanceof TxnIdResponse) {
            TxnIdResponse that = (TxnIdResponse) o;
            return this.txnId.equals(that.getTxnId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For txnId "a", whose hash is 97, the result is 1000003 ^ 97 = 999970.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.txnId.hashCode();
        return h$;
    }

    private final String txnId;
}
