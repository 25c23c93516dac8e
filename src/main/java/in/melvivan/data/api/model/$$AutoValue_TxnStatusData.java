package in.melvivan.data.api.model;

abstract class $$AutoValue_TxnStatusData extends TxnStatusData {

  private final String txnId;

  private final int status;

  private final String error;

  /**
   * txnId and error are both required, so this constructor cannot build a value without an error
   * text. status accepts any int, including zero.
   */
  $$AutoValue_TxnStatusData(
      String txnId,
      int status,
      String error) {
    if (txnId == null) {
      throw new NullPointerException("Null txnId");
    }
    this.txnId = txnId;
    this.status = status;
    if (error == null) {
      throw new NullPointerException("Null error");
    }
    this.error = error;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TxnStatusData) {
      TxnStatusData that = (TxnStatusData) o;
      return (this.txnId.equals(that.getMessage()))
           && (this.status == that.getCode())
           && (this.error.equals(that.getStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash steps follow the field order txnId, status, error. Keep them in step with equals if
    // fields are added.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.txnId.hashCode();
    h$ *= 1000003;
    h$ ^= this.status;
    h$ *= 1000003;
    h$ ^= this.error.hashCode();
    return h$;
  }

  @Override
  public String getStatus() {
    return error;
  }

  @Override
  public int getCode() {
    return status;
  }

  @Override
  public String getMessage() {
    return txnId;
  }

  @Override
  public String toString() {
    // Labels in this text are the field names, not the getter names.
    return "TxnStatusData{"
        + "txnId=" + txnId + ", "
        + "status=" + status + ", "
        + "error=" + error
        + "}";
  }

}
