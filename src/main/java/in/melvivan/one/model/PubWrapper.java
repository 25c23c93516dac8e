/*
 * Pairs a Pub, read from key pub, with a count; typeAdapter gives Gson the ChannelJoinStatusImpl
 * adapter for this type.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PubWrapper {
    @SerializedName("pub")
    public abstract Pub getPub();
    public abstract int getCount();
    public static TypeAdapter<PubWrapper> typeAdapter(Gson gson){
        return new ChannelJoinStatusImpl.ChannelJoinStatusTypeAdapter(gson);
    }
}
