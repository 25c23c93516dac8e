package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;
import in.melvivan.one.model.Category;
import in.melvivan.one.model.Pub;
import java.util.ArrayList;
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

    /** Null in gives null out; each club is converted in order by ChannelData.fromResponse. */
    public static UnJoinedClubCategoryData fromResponse(Category category) {
        if (category == null) return null;
        List<ChannelData> clubs = new ArrayList<>();
        if (category.getClubs() != null) {
            for (Pub pub : category.getClubs()) clubs.add(ChannelData.fromResponse(pub));
        }
        return new AutoValue_UnJoinedClubCategoryData(category.getTitle(), category.getCategory(), clubs);
    }

    /** A copy of the category with its clubs replaced. */
    public static UnJoinedClubCategoryData create(UnJoinedClubCategoryData category, List<ChannelData> clubs) {
        return new AutoValue_UnJoinedClubCategoryData(category.getTitle(), category.getCategory(), clubs);
    }

    /** A category of the given title and category key holding clubs. */
    public static UnJoinedClubCategoryData create(String title, String category, List<ChannelData> clubs) {
        return new AutoValue_UnJoinedClubCategoryData(title, category, clubs);
    }

    public static TypeAdapter<UnJoinedClubCategoryData> typeAdapter(Gson gson) {
        return new $AutoValue_UnJoinedClubCategoryData.UnJoinedClubCategoryDataTypeAdapter(gson);
    }
}
