package in.melvivan.data.api.model;

abstract class $$AutoValue_TxnIdData extends TxnIdData {

  private final String txnId;

  /**
   * txnId is required, so a null fails here rather than later inside equals or hashCode.
   */
  $$AutoValue_TxnIdData(
      String txnId) {
    if (txnId == null) {
      throw new NullPointerException("Null txnId");
    }
    this.txnId = txnId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TxnIdData) {
      TxnIdData that = (TxnIdData) o;
      return (this.txnId.equals(that.getTxnId()));
    }
    return false;
  }

  /**
   * The annotation names "txnId" as the JSON key for this property.
   */
  @Override
  @com.google.gson.annotations.SerializedName("txnId")
  public String getTxnId() {
    return txnId;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.txnId.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "TxnIdData{"
        + "txnId=" + txnId
        + "}";
  }

}
