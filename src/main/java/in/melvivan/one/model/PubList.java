package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class PubList {
    @com.google.gson.annotations.SerializedName(value = "pubs", alternate = "clubs")
    public abstract List<Pub> getPubs();

    /**
     * Each call builds a new ChannelWrapper.TypeAdapter bound to the given Gson.
     */
    public static TypeAdapter<PubList> createAdapter(Gson gson) {
        return new ChannelWrapper.TypeAdapter(gson);
    }
}
