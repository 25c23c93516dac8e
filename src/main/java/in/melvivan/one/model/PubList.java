package in.melvivan.one.model;

import com.google.gson.Gson;
import in.melvivan.one.model.TypeAdapter;

import java.util.List;

public abstract class PubList {
    @ha.c_2(value = "pubs", alternate = "clubs")
    public abstract List<Pub> getPubs();

    /**
     * Each call builds a new ChannelWrapper.ChannelWrapperAdapter bound to the given Gson.
     */
    public static TypeAdapter<PubList> createAdapter(Gson gson) {
        return new ChannelWrapper.ChannelWrapperAdapter(gson);
    }
}
