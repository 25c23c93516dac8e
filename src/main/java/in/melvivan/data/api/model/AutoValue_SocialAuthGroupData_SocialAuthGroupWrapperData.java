/*
 * Wraps one SocialAuthWrapperData for parcelling. writeToParcel nests it with writeParcelable.
 * CREATOR restores it with readParcelable and casts the result to
 * SocialAuthGroupData.SocialAuthWrapperData.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData extends $AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData {

    public static final Parcelable.Creator<AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData> CREATOR = new Parcelable.Creator<AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData>() {
        @Override
        public AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData createFromParcel(Parcel in) {
            // The class loader comes from the outer wrapper type, but it must be able to find the
            // nested class named in the parcel. readParcelable looks up that class's CREATOR by
            // name.
            return new AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData(
            (SocialAuthGroupData.SocialAuthWrapperData) in.readParcelable(SocialAuthGroupData.SocialAuthGroupWrapperData.class.getClassLoader()));
        }

        @Override
        public AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData[] newArray(int size) {
            return new AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData[size];
        }
    };

    AutoValue_SocialAuthGroupData_SocialAuthGroupWrapperData(
            final SocialAuthGroupData.SocialAuthWrapperData socialAuths) {
        super(socialAuths);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags pass through unchanged to the nested object's own writeToParcel.
        dest.writeParcelable(getSocialAuths(), flags);
    }
}
