/*
 * Carries a list of search results through a Parcel as one list value. writeToParcel writes the
 * list, and CREATOR reads it back as an ArrayList. The reader uses this wrapper's class loader to
 * resolve the class recorded for each element.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SearchDataWrapper extends $AutoValue_SearchDataWrapper {

    public static final Parcelable.Creator<AutoValue_SearchDataWrapper> CREATOR = new Parcelable.Creator<AutoValue_SearchDataWrapper>() {
        @Override
        public AutoValue_SearchDataWrapper createFromParcel(Parcel in) {
            // The unchecked cast relies on the list having been written by writeToParcel below.
            return new AutoValue_SearchDataWrapper(
            (java.util.List<in.melvivan.data.api.model.SearchData>) in.readArrayList(SearchDataWrapper.class.getClassLoader()));
        }

        @Override
        public AutoValue_SearchDataWrapper[] newArray(int size) {
            return new AutoValue_SearchDataWrapper[size];
        }
    };

    AutoValue_SearchDataWrapper(
            final List<SearchData> results) {
        super(results);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getResults());
    }
}
