/*
 * Turns one linked account's auth entry into a Parcel and back. writeToParcel emits seven values:
 * three ints, two strings and two dates. CREATOR.createFromParcel reads them by position straight
 * into the package-private constructor, which passes them on unchanged to the superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable form of one linked account's auth entry. The two dates go through writeSerializable,
 * so a null date reads back as null; the write order is the order createFromParcel reads.
 */
final class AutoValue_SocialAuthGroupData_SocialAuthData extends $AutoValue_SocialAuthGroupData_SocialAuthData {

    AutoValue_SocialAuthGroupData_SocialAuthData(
            int userId,
            String profileName,
            String socialId,
            int useSignature,
            int authId,
            Date tokenExpiry,
            Date createdAt) {
        super(userId, profileName, socialId, useSignature, authId, tokenExpiry, createdAt);
    }

    /**
     * Android finds this field by its exact name when it unparcels the type, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_SocialAuthGroupData_SocialAuthData> CREATOR = new Parcelable.Creator<AutoValue_SocialAuthGroupData_SocialAuthData>() {
        @Override
        public AutoValue_SocialAuthGroupData_SocialAuthData createFromParcel(Parcel in) {
            // Reads are purely positional, in the order int, string, string, int, int, date, date.
            // Any value added to or moved in writeToParcel must be added or moved here at the same
            // place.
            return new AutoValue_SocialAuthGroupData_SocialAuthData(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    (Date) in.readSerializable(),
                    (Date) in.readSerializable());
        }

        @Override
        public AutoValue_SocialAuthGroupData_SocialAuthData[] newArray(int size) {
            return new AutoValue_SocialAuthGroupData_SocialAuthData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getUserId());
        dest.writeString(getCode());
        dest.writeString(getSocialId());
        dest.writeInt(getUseSignature());
        dest.writeInt(getAuthId());
        dest.writeSerializable(getTokenExpiry());
        dest.writeSerializable(getCreatedAt());
    }
}
