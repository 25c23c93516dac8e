/*
 * Keeps a down-vote warning card's single int in a Parcel. writeToParcel stores
 * getDownVoteCount(), and CREATOR passes the int it reads to the constructor's code parameter.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_DownVoteWarningMessageData extends $AutoValue_ViewHolderData_DownVoteWarningMessageData {

    AutoValue_ViewHolderData_DownVoteWarningMessageData(
            int code) {
        super(code);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_DownVoteWarningMessageData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_DownVoteWarningMessageData>() {
        @Override
        public AutoValue_ViewHolderData_DownVoteWarningMessageData createFromParcel(Parcel in) {
            // The int is restored as written: a count of 3 comes back as 3 in the new card. With
            // only one field there is no order to get wrong, but a second field would need
            // matching read and write positions.
            return new AutoValue_ViewHolderData_DownVoteWarningMessageData(
                    in.readInt());
        }

        @Override
        public AutoValue_ViewHolderData_DownVoteWarningMessageData[] newArray(int size) {
            return new AutoValue_ViewHolderData_DownVoteWarningMessageData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getDownVoteCount());
    }
}
