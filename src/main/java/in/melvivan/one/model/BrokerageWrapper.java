/*
 * Exposes a list of ClubSection entries for brokerages and gives Gson the
 * BrokerageWrapperAutoValue adapter that reads and writes it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The brokers offered for linking, read from "brokerages". */
public abstract class BrokerageWrapper {
    @SerializedName("brokerages")
    public abstract List<ClubSection> getBrokerages();

    public static TypeAdapter<BrokerageWrapper> typeAdapter(Gson gson) {
        return new BrokerageWrapperAutoValue.BrokerageWrapperAdapter(gson);
    }
}
