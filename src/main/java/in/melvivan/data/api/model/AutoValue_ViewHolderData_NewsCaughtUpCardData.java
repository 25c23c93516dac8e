/*
 * A field-less card that can be passed through a Parcel. Nothing is written, and CREATOR returns a
 * new instance from the no-argument constructor without reading.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_NewsCaughtUpCardData extends $AutoValue_ViewHolderData_NewsCaughtUpCardData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_NewsCaughtUpCardData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_NewsCaughtUpCardData>() {
            // No bytes are consumed, so the parcel position is left unchanged for whatever
            // follows.
            @Override
            public AutoValue_ViewHolderData_NewsCaughtUpCardData createFromParcel(Parcel in) {
                return new AutoValue_ViewHolderData_NewsCaughtUpCardData();
            }

            @Override
            public AutoValue_ViewHolderData_NewsCaughtUpCardData[] newArray(int size) {
                return new AutoValue_ViewHolderData_NewsCaughtUpCardData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

    }
