/*
 * Models a list of UserProfile values under JSON key "blocks"; typeAdapter returns a
 * BlockListValue adapter built from the given Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class BlockList {

    @SerializedName("blocks")
    public abstract List<UserProfile> getBlocks();

    public static TypeAdapter<BlockList> typeAdapter(Gson gson) {
        return new BlockListValue.BlockListTypeAdapter(gson);
    }
}
