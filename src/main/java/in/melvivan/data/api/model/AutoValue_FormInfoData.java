/*
 * Parcels form info as url, description and title strings followed by an int id. CREATOR reads
 * three strings and then one int in that order and passes them to the constructor in its parameter
 * order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

final class AutoValue_FormInfoData extends $AutoValue_FormInfoData {

    public static final Creator<AutoValue_FormInfoData> CREATOR =
            new Creator<AutoValue_FormInfoData>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_FormInfoData createFromParcel(Parcel in) {
                    return new AutoValue_FormInfoData(
                            in.readString(),
                            in.readString(), in.readString(), in.readInt());
                }

                @Override
                public AutoValue_FormInfoData[] newArray(int size) {
                    return new AutoValue_FormInfoData[size];
                }
            };

    AutoValue_FormInfoData(
            final String url,
            final String description,
            final String title,
            final int id) {
        super(url, description, title, id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings cannot be told apart in the stream, so reordering any writeString call
        // here without the matching read would silently swap url, description and title.
        dest.writeString(getUrl());
        dest.writeString(getDescription());
        dest.writeString(getTitle());
        dest.writeInt(getId());
    }

}
