/*
 * Groups the Gson models for filters. A Category names a filter group, a Filter is one option, a
 * CategoryFilter pairs a category with its options, and CategoryFilterWrapper holds the list read
 * from the trade key. fromTags rebuilds a category's options from tags by way of Filter.create.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * Holder of the nested models of FilterData.
 */
public final class FilterData {

    private FilterData() {
    }

    public abstract static class Category extends DataModel {

        public static FilterData.Category create(int id, String name, String type) {
            return new AutoValue_FilterData_Category(id, name, type);
        }

        public abstract int getId();

        public abstract String getName();

        public abstract String getType();

        public static TypeAdapter<FilterData.Category> typeAdapter(Gson gson) {
            return new $AutoValue_FilterData_Category.FilterDataCategoryAdapter(gson);
        }
    }

    public abstract static class CategoryFilter extends DataModel {

        /**
         * Keeps only the given filter's category and replaces its options with one Filter per tag,
         * using the tag's hashCode as the id and the tag as the label. Example: tag IT gives id 73
         * * 31 + 84 = 2347. Equal tags get equal ids and both are kept, an empty list gives no
         * options, and a null list or filter throws NullPointerException.
         */
        public static FilterData.CategoryFilter fromTags(FilterData.CategoryFilter filterDatas, List<TagData> list) {
            // Sized to the tag count, because exactly one filter is added per tag.
            final List<FilterData.Filter> filterList = new ArrayList<>(list.size());
            for (TagData data : list) {
                filterList.add(FilterData.Filter.create(data.tag().hashCode(), data.tag()));
            }
            return new AutoValue_FilterData_CategoryFilter(filterDatas.getCategory(), filterList);
        }

        public static FilterData.CategoryFilter create(FilterData.Category category, List<FilterData.Filter> list) {
            return new AutoValue_FilterData_CategoryFilter(category, list);
        }

        public abstract FilterData.Category getCategory();

        @com.google.gson.annotations.SerializedName("filters")
        public abstract List<FilterData.Filter> getFilters();

        public static TypeAdapter<FilterData.CategoryFilter> typeAdapter(Gson gson) {
            return new $AutoValue_FilterData_CategoryFilter.CategoryFilterTypeAdapter(gson);
        }
    }

    public abstract static class CategoryFilterWrapper extends DataModel {

        @com.google.gson.annotations.SerializedName("trade")
        public abstract List<FilterData.CategoryFilter> getTradeFilters();

        public static TypeAdapter<FilterData.CategoryFilterWrapper> typeAdapter(Gson gson) {
            return new $AutoValue_FilterData_CategoryFilterWrapper.CategoryFilterWrapperTypeAdapter(gson);
        }
    }

    public abstract static class Filter extends DataModel {

        public static FilterData.Filter create(int id, String label) {
            // Filters made here have no key and a count of 0; only the id and the label come from
            // the caller.
            return new AutoValue_FilterData_Filter(id, label, null, 0);
        }

        public abstract int getId();

        public abstract String getLabel();

        public abstract String getKey();

        public abstract int getCount();

        public static TypeAdapter<FilterData.Filter> typeAdapter(Gson gson) {
            return new $AutoValue_FilterData_Filter.FilterTypeAdapter(gson);
        }
    }
}
