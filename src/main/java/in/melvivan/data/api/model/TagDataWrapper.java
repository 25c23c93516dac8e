/*
 * Groups tags into three lists, which the JSON stores under the numeric keys "1", "2" and "3", and
 * builds them from a GroupedItems model. fromModel converts every tag with TagData.fromModel.
 * Primary items go to featured, secondary items to trending and tertiary items to recent.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.GroupedItems;
import in.melvivan.one.model.Tag;

import java.util.ArrayList;

@AutoValue
public abstract class TagDataWrapper extends DataModel {

    @SerializedName("2")
    public abstract ArrayList<TagData> trendingTags();

    @SerializedName("1")
    public abstract ArrayList<TagData> featuredTags();

    @SerializedName("3")
    public abstract ArrayList<TagData> recentTags();

    public static TypeAdapter<TagDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_TagDataWrapper.TagDataWrapperTypeAdapter(gson);
    }

    public static TagDataWrapper fromModel(GroupedItems items) {
        ArrayList<TagData> trending = new ArrayList<>();
        ArrayList<TagData> featured = new ArrayList<>();
        ArrayList<TagData> recent = new ArrayList<>();
        // A null group leaves its list empty instead of null, so all three lists in the result are
        // non-null.
        if (items.secondaryItems() != null) {
            for (Tag tag : items.secondaryItems()) {
                trending.add(TagData.fromModel(tag));
            }
        }
        if (items.primaryItems() != null) {
            for (Tag tag : items.primaryItems()) {
                featured.add(TagData.fromModel(tag));
            }
        }
        if (items.tertiaryItems() != null) {
            for (Tag tag : items.tertiaryItems()) {
                recent.add(TagData.fromModel(tag));
            }
        }

        // The arguments follow declaration order: trending, featured, recent.
        return new AutoValue_TagDataWrapper(trending, featured, recent);
    }

}
