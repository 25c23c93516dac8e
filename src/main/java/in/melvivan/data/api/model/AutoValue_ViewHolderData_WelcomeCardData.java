/*
 * Parcelable implementation for a welcome card holding salutations and a message string.
 * writeToParcel writes the salutations as a nested Parcelable and then the message, and CREATOR
 * reads them back in that order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_WelcomeCardData extends $AutoValue_ViewHolderData_WelcomeCardData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_WelcomeCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_WelcomeCardData>() {
        @Override
        public AutoValue_ViewHolderData_WelcomeCardData createFromParcel(Parcel in) {
            // The salutations are rebuilt through readParcelable before the message string is
            // read. readString gives back null if a null message was written.
            return new AutoValue_ViewHolderData_WelcomeCardData(
                    (WelcomeMessageData.SalutationsData) in.readParcelable(ViewHolderData.WelcomeCardData.class.getClassLoader()),
                    in.readString());
        }

        @Override
        public AutoValue_ViewHolderData_WelcomeCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_WelcomeCardData[size];
        }
    };

    AutoValue_ViewHolderData_WelcomeCardData(WelcomeMessageData.SalutationsData salutations, String message) {
        super(salutations, message);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getSalutations(), flags);
        dest.writeString(getMessage());
    }

    @Override public int describeContents() {
        return 0;
    }
}
