package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import in.melvivan.one.model.Item;

/**
 * TxnStatusData as the API sends it; its value class is $$AutoValue_TxnStatusData.
 */
public abstract class TxnStatusData extends DataModel {

    public abstract String getStatus();

    public abstract int getCode();

    public abstract String getMessage();

    /**
     * Both value classes hold txnId, status and error, so each takes the item's getter over the
     * field of the same name (TxnStatus: getValue, getCount, getLabel).
     */
    public static TxnStatusData fromResponse(Item item) {
        return new AutoValue_TxnStatusData(item.getValue(), item.getCount(), item.getLabel());
    }

    public static TypeAdapter<TxnStatusData> typeAdapter(Gson gson) {
        return new $AutoValue_TxnStatusData.TxnStatusDataTypeAdapter(gson);
    }
}
