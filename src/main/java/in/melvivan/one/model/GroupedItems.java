package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The three lists map to JSON keys "1", "2" and "3"; renaming the accessors leaves those keys
 * unchanged.
 */
public abstract class GroupedItems {
    @SerializedName("1")
    public abstract ArrayList<Tag> primaryItems();

    @SerializedName("2")
    public abstract ArrayList<Tag> secondaryItems();

    @SerializedName("3")
    public abstract ArrayList<Tag> tertiaryItems();
    public static TypeAdapter<GroupedItems> typeAdapter(Gson gson) {
        return new TagWrapperImpl.TagWrapperTypeAdapter(gson);
    }
}
