package in.melvivan.data.api.model;

/** Final TxnStatusData value over its generated adapter and value holder. */
final class AutoValue_TxnStatusData extends $AutoValue_TxnStatusData {

  AutoValue_TxnStatusData(String txnId, int status, String error) {
    super(txnId, status, error);
  }
}
