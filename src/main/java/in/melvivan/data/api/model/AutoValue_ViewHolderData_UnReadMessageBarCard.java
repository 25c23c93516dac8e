/*
 * Parcelable implementation for a marker card with no fields. Nothing is written to the parcel,
 * and createFromParcel simply builds a new empty instance.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_UnReadMessageBarCard extends $AutoValue_ViewHolderData_UnReadMessageBarCard {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_UnReadMessageBarCard> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_UnReadMessageBarCard>() {
        @Override
        public AutoValue_ViewHolderData_UnReadMessageBarCard createFromParcel(Parcel in) {
            return new AutoValue_ViewHolderData_UnReadMessageBarCard();
        }

        @Override
        public AutoValue_ViewHolderData_UnReadMessageBarCard[] newArray(int size) {
            return new AutoValue_ViewHolderData_UnReadMessageBarCard[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The body is empty because the card has no state, and createFromParcel reads nothing to
     * match.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {

    }
}
