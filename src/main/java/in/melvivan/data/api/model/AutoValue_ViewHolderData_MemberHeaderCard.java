/*
 * Holds a member header type and a show-all flag for a header card and moves both through a
 * Parcel. The enum travels as its constant name and the flag as a 1 or 0 int, in that order in
 * both methods.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_MemberHeaderCard extends $AutoValue_ViewHolderData_MemberHeaderCard {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_MemberHeaderCard> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_MemberHeaderCard>() {
            @Override
            public AutoValue_ViewHolderData_MemberHeaderCard createFromParcel(Parcel in) {
                // Enum.valueOf looks up the stored name in MemberHeaderType. A name that no longer
                // exists throws IllegalArgumentException, so renaming a constant breaks parcels
                // written under the old name.
                return new AutoValue_ViewHolderData_MemberHeaderCard(
                    Enum.valueOf(in.melvivan.data.api.model.ViewHolderData.MemberHeaderCard.MemberHeaderType.class, in.readString()),
                    in.readInt() == 1);
            }

            @Override
            public AutoValue_ViewHolderData_MemberHeaderCard[] newArray(int size) {
                return new AutoValue_ViewHolderData_MemberHeaderCard[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // name() is called directly, so a null header type throws NullPointerException on
            // write.
            dest.writeString(this.getHeaderType().name());
            dest.writeInt(this.isShowAll() ? 1 : 0);
        }

        AutoValue_ViewHolderData_MemberHeaderCard(
            in.melvivan.data.api.model.ViewHolderData.MemberHeaderCard.MemberHeaderType headerType,
            boolean showAll) {
            super(headerType, showAll);
        }

    }
