package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PublisherInfo {
    /**
     * Under Gson's rules, "pubName" is accepted only when reading. Output is always written as
     * "pub_name".
     */
    @SerializedName(value = "pub_name", alternate = "pubName")
    public abstract String getPubName();

    public static TypeAdapter<PublisherInfo> typeAdapter(Gson gson) {
        return new PublisherInfoImpl.PublisherInfoTypeAdapter(gson);
    }
}
