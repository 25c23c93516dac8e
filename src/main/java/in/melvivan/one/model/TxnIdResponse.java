/*
 * Gson model holding a single transaction id from the JSON key "txnId"; typeAdapter supplies the
 * TxnIdAdapter that reads it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public abstract class TxnIdResponse {

    @SerializedName("txnId")
    public abstract String getTxnId();

    public static TypeAdapter<TxnIdResponse> typeAdapter(Gson gson) {
        return new TxnId.TxnIdAdapter(gson);
    }
}
