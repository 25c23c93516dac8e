package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FilterData$Filter extends DataModel {

    /**
     * Filters built here have only an id and a label. The key is null and the count is 0.
     */
    public static FilterData$Filter create(int id, String label) {
        return new AutoValue_FilterData_Filter(id, label, null, 0);
    }

    public abstract int getId();

    public abstract String getLabel();

    public abstract String getKey();

    public abstract int getCount();

    public static TypeAdapter<FilterData$Filter> typeAdapter(Gson gson) {
        return new $AutoValue_FilterData_Filter.FilterTypeAdapter(gson);
    }
}
