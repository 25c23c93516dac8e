package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Model that UnReadChannelPostWrapper holds the values of: the getters it implements.
 */
public abstract class UnReadChannelPostBase {
    public abstract List<ReadState> getChannelPostWrapperList();
    public abstract Post2 getLastPost();
    public abstract List<PublisherRating> getPubsToRate();

    /** Gson reads this model through UnReadChannelPostWrapper's adapter; every value is a UnReadChannelPostWrapper. */
    @SuppressWarnings("unchecked")
    public static TypeAdapter<UnReadChannelPostBase> typeAdapter(Gson gson) {
        return (TypeAdapter<UnReadChannelPostBase>) (TypeAdapter<?>) new AutoUnReadChannelPostWrapper.UnReadChannelPostWrapperAdapter(gson);
    }
}
