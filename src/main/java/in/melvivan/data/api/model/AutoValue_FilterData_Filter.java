/*
 * Parcels one filter option. id and count travel as ints at the two ends, key and label travel as
 * tagged values between them, and createFromParcel reads them back in the same four positions.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FilterData_Filter extends $AutoValue_FilterData_Filter {
    public static final Parcelable.Creator<AutoValue_FilterData_Filter> CREATOR = new Parcelable.Creator<AutoValue_FilterData_Filter>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_FilterData_Filter createFromParcel(Parcel source) {
            return new AutoValue_FilterData_Filter(
                    source.readInt(),
                    (String) source.readValue(FilterData.Filter.class.getClassLoader()),
                    (String) source.readValue(FilterData.Filter.class.getClassLoader()),
                    source.readInt());
        }

        @Override
        public AutoValue_FilterData_Filter[] newArray(int size) {
            return new AutoValue_FilterData_Filter[size];
        }
    };

    AutoValue_FilterData_Filter(int id, String key, String label, int count) {
        super(id, key, label, count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeValue(getKey());
        dest.writeValue(getLabel());
        dest.writeInt(getCount());
    }
}
