/*
 * Abstract shape of a response carrying a list of BrokerInfo entries under the key "brokerages",
 * with a factory for its Gson TypeAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class BrokeragesResponse {
    @SerializedName("brokerages")
    public abstract List<BrokerInfo> getBrokerages();

    public static TypeAdapter<BrokeragesResponse> typeAdapter(Gson gson) {
        return new AutoValue_BrokeragesResponse_BrokeragesResponse.GsonTypeAdapter(gson);
    }
}
