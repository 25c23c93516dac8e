/*
 * Writes the card's single int count into a Parcel and reads it back through CREATOR. The int is
 * copied as it is, so a zero or negative count comes back exactly as written.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_BrokerageInvitePromptCardData extends $AutoValue_ViewHolderData_BrokerageInvitePromptCardData {

    AutoValue_ViewHolderData_BrokerageInvitePromptCardData(
            int count) {
        super(count);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_BrokerageInvitePromptCardData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_BrokerageInvitePromptCardData>() {
        @Override
        public AutoValue_ViewHolderData_BrokerageInvitePromptCardData createFromParcel(Parcel in) {
            // This read must mirror writeToParcel, which writes only getCount(). Adding a field
            // means adding a write and a read at the same position in both methods.
            return new AutoValue_ViewHolderData_BrokerageInvitePromptCardData(
                    in.readInt());
        }

        @Override
        public AutoValue_ViewHolderData_BrokerageInvitePromptCardData[] newArray(int size) {
            return new AutoValue_ViewHolderData_BrokerageInvitePromptCardData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getCount());
    }
}
