/*
 * A field-less card that can travel in a Parcel: writeToParcel writes nothing, and CREATOR reads
 * nothing and returns a new instance.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_PageBottomEducation extends $AutoValue_ViewHolderData_PageBottomEducation {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_PageBottomEducation> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_PageBottomEducation>() {
            @Override
            public AutoValue_ViewHolderData_PageBottomEducation createFromParcel(Parcel in) {
                return new AutoValue_ViewHolderData_PageBottomEducation();
            }

            @Override
            public AutoValue_ViewHolderData_PageBottomEducation[] newArray(int size) {
                return new AutoValue_ViewHolderData_PageBottomEducation[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Left empty because there is no state. Adding a field would need a matching write here
         * and a read in createFromParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

    }
