/*
 * Parcelable implementation for a card pairing a list of channels with a referral wrapper.
 * writeToParcel writes the list first and then the referral as a Parcelable, and CREATOR reads
 * them in that order before calling the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ViewHolderData_UserServiceReferralData extends $AutoValue_ViewHolderData_UserServiceReferralData {

    public static final Parcelable.Creator<AutoValue_ViewHolderData_UserServiceReferralData> CREATOR = new Parcelable.Creator<AutoValue_ViewHolderData_UserServiceReferralData>() {
        @Override
        public AutoValue_ViewHolderData_UserServiceReferralData createFromParcel(Parcel in) {
            // The referral is cast to ReferralItemDataWrapper. readParcelable yields null when a
            // null was written, so a missing referral survives the round trip.
            return new AutoValue_ViewHolderData_UserServiceReferralData(
                    in.readArrayList(ViewHolderData.UserServiceReferralData.class.getClassLoader()),
                    (ReferralItemDataWrapper) in.readParcelable(ViewHolderData.UserServiceReferralData.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_ViewHolderData_UserServiceReferralData[] newArray(int size) {
            return new AutoValue_ViewHolderData_UserServiceReferralData[size];
        }
    };

    AutoValue_ViewHolderData_UserServiceReferralData(List<ChannelData> channels, ReferralItemDataWrapper referral) {
        super(channels, referral);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getChannels());
        dest.writeParcelable(getReferral(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
