/*
 * Parcelable implementation for an embedded video record. writeToParcel writes two strings and two
 * ints in a string, int, int, string layout, and CREATOR reads that same layout into the
 * constructor's videoId, width, height and title.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_YoutubeEmbedData extends $AutoValue_YoutubeEmbedData {

    public static final Parcelable.Creator<AutoValue_YoutubeEmbedData> CREATOR = new Parcelable.Creator<AutoValue_YoutubeEmbedData>() {
        @Override
        public AutoValue_YoutubeEmbedData createFromParcel(Parcel in) {
            return new AutoValue_YoutubeEmbedData(
                    in.readString(),
                    in.readInt(),
                    in.readInt(),
                    in.readString());
        }

        @Override
        public AutoValue_YoutubeEmbedData[] newArray(int size) {
            return new AutoValue_YoutubeEmbedData[size];
        }
    };

    /**
     * Width and height are boxed Integers, so the ints that the creator gets from readInt are
     * autoboxed on the way in.
     */
    AutoValue_YoutubeEmbedData(String videoId, Integer width, Integer height, String title) {
        super(videoId, width, height, title);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTitle());
        dest.writeInt(getThumbnailWidth());
        dest.writeInt(getThumbnailHeight());
        dest.writeString(getThumbnailUrl());
    }

    @Override public int describeContents() {
        return 0;
    }
}
