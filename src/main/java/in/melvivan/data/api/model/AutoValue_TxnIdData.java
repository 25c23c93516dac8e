package in.melvivan.data.api.model;

/**
 * Final TxnIdData value: the constructor over $AutoValue_TxnIdData.
 */
final class AutoValue_TxnIdData extends $AutoValue_TxnIdData {

  AutoValue_TxnIdData(String txnId) {
    super(txnId);
  }
}
