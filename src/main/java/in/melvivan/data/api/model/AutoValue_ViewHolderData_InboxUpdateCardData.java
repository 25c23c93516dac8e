/*
 * Pairs an inbox update with a seen flag for a card and moves both through a Parcel. The update
 * goes first and the flag second in both directions, and the value is then rebuilt through the
 * superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_InboxUpdateCardData extends $AutoValue_ViewHolderData_InboxUpdateCardData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_InboxUpdateCardData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_InboxUpdateCardData>() {
            @Override
            public AutoValue_ViewHolderData_InboxUpdateCardData createFromParcel(Parcel in) {
                // Reads must follow the write order: the update parcelable first, then the int
                // flag.
                return new AutoValue_ViewHolderData_InboxUpdateCardData(
                    (in.melvivan.data.api.model.InboxUpdateData) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.InboxUpdateCardData.class.getClassLoader()),
                    in.readInt() == 1);
            }

            @Override
            public AutoValue_ViewHolderData_InboxUpdateCardData[] newArray(int size) {
                return new AutoValue_ViewHolderData_InboxUpdateCardData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.getUpdate(), flags);
            // Seen is stored as 1 or 0. createFromParcel compares with 1, so seen true writes 1
            // and reads back true, while 0 reads back false.
            dest.writeInt(this.isSeen() ? 1 : 0);
        }

        AutoValue_ViewHolderData_InboxUpdateCardData(
            in.melvivan.data.api.model.InboxUpdateData update,
            boolean isSeen) {
            super(update, isSeen);
        }

    }
