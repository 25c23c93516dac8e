/*
 * Parcels a seven-field club alert setting: an id, an optional description, a title, two type
 * codes and two alert levels. All fields are written and read in one fixed order. Only the
 * description carries a presence flag, so that a null value is reproduced on the other side.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ClubAlertData extends $AutoValue_ClubAlertData {

    AutoValue_ClubAlertData(
            final int clubId,
            final String description,
            final String title,
            final int clubType,
            final int subType,
            final int feedAlertLevel,
            final int pushNotificationLevel) {
        super(
                clubId,
                description,
                title,
                clubType,
                subType,
                feedAlertLevel,
                pushNotificationLevel);
    }

    public static final Parcelable.Creator<AutoValue_ClubAlertData> CREATOR
            = new Parcelable.Creator<AutoValue_ClubAlertData>() {
        @Override
        public AutoValue_ClubAlertData createFromParcel(Parcel in) {
            // The second argument reads the flag first. A 0 means a string follows and is read;
            // any other value yields null without consuming more data.
            return new AutoValue_ClubAlertData(
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_ClubAlertData[] newArray(int size) {
            return new AutoValue_ClubAlertData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getClubId());
        // Presence flag: a description such as "Daily" is written as 0 followed by the string and
        // restored as is. A null description is written as 1 alone and restored as null.
        if (getDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDescription());
        }
        dest.writeString(getTitle());
        dest.writeInt(getClubType());
        dest.writeInt(getSubType());
        dest.writeInt(getFeedAlertLevel());
        dest.writeInt(getPushNotificationLevel());
    }
}
