/*
 * Parcels a down-vote reason made of an optional Integer id plus title and description strings.
 * The id is preceded by a presence flag so a null Integer survives the round trip, while both
 * strings go straight through writeString and readString.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

final class AutoValue_DownVoteReasonData extends $AutoValue_DownVoteReasonData {

    public static final Creator<AutoValue_DownVoteReasonData> CREATOR =
            new Creator<AutoValue_DownVoteReasonData>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_DownVoteReasonData createFromParcel(Parcel in) {
                    // Reads in write order: the flag, then the id only when the flag is 0, then
                    // title, then description. For id 7 the stream is 0, 7, title, description;
                    // for a null id it is 1, title, description.
                    return new AutoValue_DownVoteReasonData(
                            in.readInt() == 0 ? in.readInt() : null,
                            in.readString(), in.readString());
                }

                @Override
                public AutoValue_DownVoteReasonData[] newArray(int size) {
                    return new AutoValue_DownVoteReasonData[size];
                }
            };

    AutoValue_DownVoteReasonData(
            final Integer id, final String title, final String description) {
        super(id, title, description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getId());
        }
        dest.writeString(getTitle());
        dest.writeString(getDescription());
    }

}
