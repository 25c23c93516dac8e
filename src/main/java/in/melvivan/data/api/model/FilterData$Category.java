package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A filter category with an int id, a display name and a type string, read from JSON through
 * typeAdapter.
 */
public abstract class FilterData$Category extends DataModel {

    /**
     * Arguments are stored in the same order as the getters: id, name, type.
     */
    public static FilterData$Category create(int id, String name, String type) {
        return new AutoValue_FilterData_Category(id, name, type);
    }

    public abstract int getId();

    public abstract String getName();

    public abstract String getType();

    public static TypeAdapter<FilterData$Category> typeAdapter(Gson gson) {
        return new $AutoValue_FilterData_Category.FilterDataCategoryAdapter(gson);
    }
}
