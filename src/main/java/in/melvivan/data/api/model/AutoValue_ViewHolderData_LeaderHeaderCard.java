/*
 * A card with no fields that can still be sent through a Parcel. writeToParcel writes nothing and
 * CREATOR reads nothing, so each unparcel builds a fresh instance with the no-argument
 * constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_LeaderHeaderCard extends $AutoValue_ViewHolderData_LeaderHeaderCard {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_LeaderHeaderCard> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_LeaderHeaderCard>() {
            @Override
            public AutoValue_ViewHolderData_LeaderHeaderCard createFromParcel(Parcel in) {
                return new AutoValue_ViewHolderData_LeaderHeaderCard();
            }

            @Override
            public AutoValue_ViewHolderData_LeaderHeaderCard[] newArray(int size) {
                return new AutoValue_ViewHolderData_LeaderHeaderCard[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The body is empty because there is no state. CREATOR must stay in step and read nothing
         * either.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

    }
