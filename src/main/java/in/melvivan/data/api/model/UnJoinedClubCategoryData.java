package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * UnJoinedClubCategoryData as the API sends it; its value class is $$AutoValue_UnJoinedClubCategoryData.
 */
public abstract class UnJoinedClubCategoryData extends DataModel {

    @com.google.gson.annotations.SerializedName("category")
    public abstract String getCategory();

    @com.google.gson.annotations.SerializedName("clubs")
    public abstract List<ChannelData> getClubs();

    @com.google.gson.annotations.SerializedName("title")
    public abstract String getTitle();

    public static TypeAdapter<UnJoinedClubCategoryData> typeAdapter(Gson gson) {
        return new $AutoValue_UnJoinedClubCategoryData.UnJoinedClubCategoryDataTypeAdapter(gson);
    }
}
