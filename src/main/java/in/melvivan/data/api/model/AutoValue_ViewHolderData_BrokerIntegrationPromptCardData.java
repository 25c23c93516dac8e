/*
 * Converts a card holding one boolean to and from a Parcel. The flag is stored as a single int, 1
 * for true and 0 for false. CREATOR rebuilds the card by comparing that int with 1.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_BrokerIntegrationPromptCardData extends $AutoValue_ViewHolderData_BrokerIntegrationPromptCardData {

    AutoValue_ViewHolderData_BrokerIntegrationPromptCardData(
            boolean visible) {
        super(visible);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_BrokerIntegrationPromptCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_BrokerIntegrationPromptCardData>() {
        @Override
        public AutoValue_ViewHolderData_BrokerIntegrationPromptCardData createFromParcel(Parcel in) {
            // Any int other than 1 gives false, so the value written by writeToParcel is read back
            // correctly. Only one int is consumed, which leaves the Parcel positioned at whatever
            // follows.
            return new AutoValue_ViewHolderData_BrokerIntegrationPromptCardData(
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_BrokerIntegrationPromptCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_BrokerIntegrationPromptCardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isEnabled() ? 1 : 0);
    }
}
