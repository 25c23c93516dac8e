/*
 * Describes a titled, categorized group of Pub clubs under the JSON keys title, category and
 * clubs. typeAdapter hands Gson a UnJoinedClubCategoryValue adapter built with the given Gson
 * instance.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Category {

    @SerializedName ("title") public abstract String getTitle();
    @SerializedName ("category") public abstract String getCategory();
    @SerializedName ("clubs") public abstract List<Pub> getClubs();

    public static TypeAdapter<Category> typeAdapter(Gson gson) {
        return new UnJoinedClubCategoryValue.UnJoinedClubCategoryTypeAdapter(gson);
    }

}
