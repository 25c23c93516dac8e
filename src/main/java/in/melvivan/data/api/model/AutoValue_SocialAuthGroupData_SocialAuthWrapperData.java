/*
 * Parcels four lists of social auth entries, one per network, as four consecutive list values.
 * writeToParcel writes them in the order twitter, facebook, linkedIn, telegram. CREATOR reads four
 * lists back and passes them by position to the constructor, which forwards them to the
 * superclass. All four share one element type, so the order in both methods is the only thing
 * tying each list to its network.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SocialAuthGroupData_SocialAuthWrapperData extends $AutoValue_SocialAuthGroupData_SocialAuthWrapperData {

    public static final Parcelable.Creator<AutoValue_SocialAuthGroupData_SocialAuthWrapperData> CREATOR = new Parcelable.Creator<AutoValue_SocialAuthGroupData_SocialAuthWrapperData>() {
        @Override
        public AutoValue_SocialAuthGroupData_SocialAuthWrapperData createFromParcel(Parcel in) {
            // Every read uses the same class loader. The first list becomes twitterAuths and the
            // last becomes telegramAuths.
            return new AutoValue_SocialAuthGroupData_SocialAuthWrapperData(
            (java.util.List<in.melvivan.data.api.model.SocialAuthGroupData.SocialAuthData>) in.readArrayList(SocialAuthGroupData.SocialAuthWrapperData.class.getClassLoader()),
            (java.util.List<in.melvivan.data.api.model.SocialAuthGroupData.SocialAuthData>) in.readArrayList(SocialAuthGroupData.SocialAuthWrapperData.class.getClassLoader()),
            (java.util.List<in.melvivan.data.api.model.SocialAuthGroupData.SocialAuthData>) in.readArrayList(SocialAuthGroupData.SocialAuthWrapperData.class.getClassLoader()),
            (java.util.List<in.melvivan.data.api.model.SocialAuthGroupData.SocialAuthData>) in.readArrayList(SocialAuthGroupData.SocialAuthWrapperData.class.getClassLoader()));
        }

        @Override
        public AutoValue_SocialAuthGroupData_SocialAuthWrapperData[] newArray(int size) {
            return new AutoValue_SocialAuthGroupData_SocialAuthWrapperData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in CREATOR. Swapping two of these lines would
        // still compile and would move entries to another network on reading.
        dest.writeList(getTwitterAuths());
        dest.writeList(getFacebookAuths());
        dest.writeList(getLinkedInAuths());
        dest.writeList(getTelegramAuths());
    }

    AutoValue_SocialAuthGroupData_SocialAuthWrapperData(
            final List<SocialAuthGroupData.SocialAuthData> twitterAuths,
            final List<SocialAuthGroupData.SocialAuthData> facebookAuths,
            final List<SocialAuthGroupData.SocialAuthData> linkedInAuths,
            final List<SocialAuthGroupData.SocialAuthData> telegramAuths) {
        super(twitterAuths, facebookAuths, linkedInAuths, telegramAuths);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
