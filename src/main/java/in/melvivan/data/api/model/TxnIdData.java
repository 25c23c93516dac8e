/*
 * Wraps the single transaction id the API returns under "txnId"; fromResponse builds it from a
 * TxnIdResponse, and Gson reads it through the generated adapter.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.TxnIdResponse;

/**
 * TxnIdData as the API sends it; its value class is $$AutoValue_TxnIdData.
 */
public abstract class TxnIdData {

    @com.google.gson.annotations.SerializedName("txnId")
    public abstract String getTxnId();

    public static TxnIdData fromResponse(TxnIdResponse response) {
        // The response must be non-null, since it is dereferenced with no check.
        return new AutoValue_TxnIdData(response.getTxnId());
    }

    public static TypeAdapter<TxnIdData> typeAdapter(Gson gson) {
        return new $AutoValue_TxnIdData.TxnIdDataAdapter(gson);
    }
}
