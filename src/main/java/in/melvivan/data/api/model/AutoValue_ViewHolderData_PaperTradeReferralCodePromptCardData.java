/*
 * A field-less prompt card that supports Parcel transfer with nothing in it: writing adds no data,
 * and CREATOR makes a new instance without reading.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

    final class AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData extends $AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData {

        public static final Parcelable.Creator<AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData> CREATOR
                = new Parcelable.Creator<AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData>() {
            // Each call returns a new object and consumes no data, which keeps it in step with the
            // empty writeToParcel.
            @Override
            public AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData createFromParcel(Parcel in) {
                return new AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData();
            }

            @Override
            public AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData[] newArray(int size) {
                return new AutoValue_ViewHolderData_PaperTradeReferralCodePromptCardData[size];
            }
        };

        /**
         * Zero means no flags are set, so the parcel is marked as holding no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

    }
