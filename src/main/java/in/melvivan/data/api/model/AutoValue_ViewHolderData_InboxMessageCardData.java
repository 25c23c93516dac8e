/*
 * Pairs an inbox message with a read flag for a card and moves both through a Parcel.
 * writeToParcel writes the message and then the flag, and CREATOR reads them in that order and
 * passes them to the superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_InboxMessageCardData extends $AutoValue_ViewHolderData_InboxMessageCardData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_InboxMessageCardData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_InboxMessageCardData>() {
            @Override
            public AutoValue_ViewHolderData_InboxMessageCardData createFromParcel(Parcel in) {
                // The read flag is restored as true only when the stored int is 1. writeToParcel
                // writes 1 for read and 0 for unread, so an unread message comes back false.
                return new AutoValue_ViewHolderData_InboxMessageCardData(
                    (in.melvivan.data.api.model.InboxMessageData) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.InboxMessageCardData.class.getClassLoader()),
                    in.readInt() == 1);
            }

            @Override
            public AutoValue_ViewHolderData_InboxMessageCardData[] newArray(int size) {
                return new AutoValue_ViewHolderData_InboxMessageCardData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.getMessage(), flags);
            dest.writeInt(this.isRead() ? 1 : 0);
        }

        AutoValue_ViewHolderData_InboxMessageCardData(
            in.melvivan.data.api.model.InboxMessageData message,
            boolean isRead) {
            super(message, isRead);
        }

    }
