/*
 * Parcels a filter category of an int id plus name and type strings, written and read in that
 * fixed order by writeToParcel and CREATOR.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

final class AutoValue_FilterData_Category extends $AutoValue_FilterData_Category {

    public static final Creator<AutoValue_FilterData_Category> CREATOR =
            new Creator<AutoValue_FilterData_Category>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_FilterData_Category createFromParcel(Parcel in) {
                    // The id is a primitive int, so it needs no null flag. Name and type may be
                    // null, because writeString and readString carry null strings.
                    return new AutoValue_FilterData_Category(
                            in.readInt(),
                            in.readString(), in.readString());
                }

                @Override
                public AutoValue_FilterData_Category[] newArray(int size) {
                    return new AutoValue_FilterData_Category[size];
                }
            };

    AutoValue_FilterData_Category(
            final int id, final String name, final String type) {
        super(id, name, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getName());
        dest.writeString(getType());
    }

}
