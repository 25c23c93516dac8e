/*
 * Carries a chat message card through a Parcel: first the nested message object, then the mine
 * flag as 1 or 0. createFromParcel reads them back in that order, so the two methods must change
 * together.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewHolderData_ChatMessageData extends $AutoValue_ViewHolderData_ChatMessageData {

    AutoValue_ViewHolderData_ChatMessageData(
            MessageData message,
            boolean mine) {
        super(message, mine);
    }

    public static final Parcelable.Creator<AutoValue_ViewHolderData_ChatMessageData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_ChatMessageData>() {
        @Override
        public AutoValue_ViewHolderData_ChatMessageData createFromParcel(Parcel in) {
            // The message is resolved with the class loader of ViewHolderData.ChatMessageData. A
            // flag int of 1 gives true and any other value gives false.
            return new AutoValue_ViewHolderData_ChatMessageData(
                    in.readParcelable(ViewHolderData.ChatMessageData.class.getClassLoader()),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_ViewHolderData_ChatMessageData[] newArray(int size) {
            return new AutoValue_ViewHolderData_ChatMessageData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.getMessage(), flags);
        // The flag is written after the message so it sits where createFromParcel expects to read
        // it.
        dest.writeInt(this.isMine() ? 1 : 0);
    }
}
