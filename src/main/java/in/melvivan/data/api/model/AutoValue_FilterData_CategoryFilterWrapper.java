/*
 * Parcels the outer filter container, which holds a single list of FilterData.CategoryFilter named
 * tradeFilters. writeToParcel writes that list and CREATOR reads it back, so each element is
 * flattened through the CategoryFilter Parcelable with its own nested category and filter list.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

import java.util.List;

final class AutoValue_FilterData_CategoryFilterWrapper extends $AutoValue_FilterData_CategoryFilterWrapper {

    public static final Creator<AutoValue_FilterData_CategoryFilterWrapper> CREATOR =
            new Creator<AutoValue_FilterData_CategoryFilterWrapper>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_FilterData_CategoryFilterWrapper createFromParcel(Parcel in) {
                    // The unchecked cast assumes every element read back is a
                    // FilterData.CategoryFilter.
                    return new AutoValue_FilterData_CategoryFilterWrapper(
                            (List<FilterData.CategoryFilter>) in.readArrayList(FilterData.CategoryFilterWrapper.class
                                    .getClassLoader()));
                }

                @Override
                public AutoValue_FilterData_CategoryFilterWrapper[] newArray(int size) {
                    return new AutoValue_FilterData_CategoryFilterWrapper[size];
                }
            };

    AutoValue_FilterData_CategoryFilterWrapper(final List<FilterData.CategoryFilter> tradeFilters) {
        super(tradeFilters);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getTradeFilters());
    }

}
