/*
 * Parcels a category-to-filters pairing: a nested FilterData.Category Parcelable followed by a
 * list of FilterData.Filter. CREATOR reads the category with readParcelable and then the list with
 * readArrayList. Both are resolved through the FilterData.CategoryFilter class loader, so both
 * classes must be loadable from it.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_FilterData_CategoryFilter extends $AutoValue_FilterData_CategoryFilter {

    public static final Creator<AutoValue_FilterData_CategoryFilter> CREATOR =
            new Creator<AutoValue_FilterData_CategoryFilter>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_FilterData_CategoryFilter createFromParcel(Parcel in) {
                    return new AutoValue_FilterData_CategoryFilter(
                            (FilterData.Category) in.readParcelable(FilterData.CategoryFilter.class.getClassLoader()),
                            (List<FilterData.Filter>) in.readArrayList(FilterData.CategoryFilter.class.getClassLoader()));
                }

                @Override
                public AutoValue_FilterData_CategoryFilter[] newArray(int size) {
                    return new AutoValue_FilterData_CategoryFilter[size];
                }
            };

    AutoValue_FilterData_CategoryFilter(final FilterData.Category category, final List<FilterData.Filter> filters) {
        super(category, filters);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The category goes first because CREATOR reads it before the list. Each Filter is written
        // by writeList, so every element must be a type the Parcel can write.
        dest.writeParcelable(getCategory(), flags);
        dest.writeList(getFilters());
    }

}
