package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

abstract class AbstractTxnId extends TxnId2 {

    /**
     * txnId is required. A null throws NullPointerException here, so equals and hashCode never see
     * null.
     */
    AbstractTxnId(final String txnId) {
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
        // Equal to any TxnId2 with the same id string.
        if (o instanceof TxnId2) {
            TxnId2 that = (TxnId2) o;
            return this.txnId.equals(that.getTxnId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.txnId.hashCode();
        return h$;
    }

    private final String txnId;
}
