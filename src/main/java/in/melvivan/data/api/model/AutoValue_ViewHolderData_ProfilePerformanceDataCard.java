/*
 * Parcels a profile performance card made of a label string and a value string. writeToParcel
 * writes the label then the value, and CREATOR reads two strings and passes them in that order to
 * the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_ProfilePerformanceDataCard extends $AutoValue_ViewHolderData_ProfilePerformanceDataCard {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_ProfilePerformanceDataCard> CREATOR
            = new Parcelable.Creator<AutoValue_ViewHolderData_ProfilePerformanceDataCard>() {
        @Override
        public AutoValue_ViewHolderData_ProfilePerformanceDataCard createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_ProfilePerformanceDataCard(
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_ViewHolderData_ProfilePerformanceDataCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_ProfilePerformanceDataCard[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields are strings, so changing the order on only one side would swap label and
        // value with no error raised.
        dest.writeString(getLabel());
        dest.writeString(getValue());
    }

    AutoValue_ViewHolderData_ProfilePerformanceDataCard(
            String label,
            String value) {
        super(label, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
