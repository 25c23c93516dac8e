package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * TxnStatusData as the API sends it; its value class is $$AutoValue_TxnStatusData.
 */
public abstract class TxnStatusData {

    public abstract String getStatus();

    public abstract int getCode();

    public abstract String getMessage();

    public static TypeAdapter<TxnStatusData> typeAdapter(Gson gson) {
        return new $AutoValue_TxnStatusData.TxnStatusDataTypeAdapter(gson);
    }
}
