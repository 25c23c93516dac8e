package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public abstract class TxnId2 {

    @SerializedName("txnId")
    public abstract String getTxnId();

    public static TypeAdapter<TxnId2> typeAdapter(Gson gson) {
        return new TxnId.TxnIdAdapter(gson);
    }
}
