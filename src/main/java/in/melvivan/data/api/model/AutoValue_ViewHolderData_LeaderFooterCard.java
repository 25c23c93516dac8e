/*
 * Holds a leader value and a footer text string for a card and moves both through a Parcel. The
 * leader parcelable is written and read first and the string second, and CREATOR passes them to
 * the superclass constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_LeaderFooterCard extends $AutoValue_ViewHolderData_LeaderFooterCard {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_LeaderFooterCard> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_LeaderFooterCard>() {
            @Override
            public AutoValue_ViewHolderData_LeaderFooterCard createFromParcel(Parcel in) {
                // The leader is cast to LeaderData. Reading the string second keeps the parcel
                // position in step with writeToParcel.
                return new AutoValue_ViewHolderData_LeaderFooterCard(
                    (in.melvivan.data.api.model.LeaderData) in.readParcelable(in.melvivan.data.api.model.ViewHolderData.LeaderFooterCard.class.getClassLoader()),
                    in.readString());
            }

            @Override
            public AutoValue_ViewHolderData_LeaderFooterCard[] newArray(int size) {
                return new AutoValue_ViewHolderData_LeaderFooterCard[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.getLeader(), flags);
            // writeString accepts null and readString gives null back, so a null footer text
            // round-trips as null.
            dest.writeString(this.getFooterText());
        }

        AutoValue_ViewHolderData_LeaderFooterCard(
            in.melvivan.data.api.model.LeaderData leader,
            String footerText) {
            super(leader, footerText);
        }

    }
