package in.melvivan.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TxnIdData as the API sends it; its value class is $$AutoValue_TxnIdData.
 */
public abstract class TxnIdData {

    @com.google.gson.annotations.SerializedName("txnId")
    public abstract String getTxnId();

}
