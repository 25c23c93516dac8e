package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterData$CategoryFilter extends DataModel {

    /**
     * Keeps only the category of filterDatas. Its filters are replaced by one filter per tag, in
     * list order, and the old filters are dropped.
     */
    public static FilterData$CategoryFilter fromTags(FilterData$CategoryFilter filterDatas, List<TagData> list) {
        final List<FilterData$Filter> filterList = new ArrayList<>(list.size());
        for (TagData data : list) {
            // The id is the tag string's hashCode, so equal tags get equal ids and different tags
            // may collide. The key is null and the count is 0.
            filterList.add(FilterData$Filter.create(data.tag().hashCode(), data.tag()));
        }
        return new AutoValue_FilterData_CategoryFilter(filterDatas.getCategory(), filterList);
    }

    public static FilterData$CategoryFilter create(FilterData$Category category, List<FilterData$Filter> list) {
        return new AutoValue_FilterData_CategoryFilter(category, list);
    }

    public abstract FilterData$Category getCategory();

    @com.google.gson.annotations.SerializedName("filters")
    public abstract List<FilterData$Filter> getFilters();

    public static TypeAdapter<FilterData$CategoryFilter> typeAdapter(Gson gson) {
        return new $AutoValue_FilterData_CategoryFilter.CategoryFilterTypeAdapter(gson);
    }
}
