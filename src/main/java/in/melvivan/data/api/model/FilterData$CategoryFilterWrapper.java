package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class FilterData$CategoryFilterWrapper extends DataModel {

    /**
     * Read from the JSON field "trade". Each entry pairs one category with its filter list.
     */
    @com.google.gson.annotations.SerializedName("trade")
    public abstract List<FilterData$CategoryFilter> getTradeFilters();

    public static TypeAdapter<FilterData$CategoryFilterWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_FilterData_CategoryFilterWrapper.CategoryFilterWrapperTypeAdapter(gson);
    }
}
