/*
 * Both directions use only the plain writeString/readString pair, four calls each, with nothing
 * written before or after them.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of the course media summary: four nullable strings, in constructor order.
 */
final class AutoValue_MediaMetaData extends $AutoValue_MediaMetaData {
    public static final Parcelable.Creator<AutoValue_MediaMetaData> CREATOR = new Parcelable.Creator<AutoValue_MediaMetaData>() {
        @Override
        public AutoValue_MediaMetaData createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so the four readString calls fill image,
            // audio, video and pdf in parcel order.
            return new AutoValue_MediaMetaData(source.readString(), source.readString(), source.readString(), source.readString());
        }

        @Override
        public AutoValue_MediaMetaData[] newArray(int size) {
            return new AutoValue_MediaMetaData[size];
        }
    };

    AutoValue_MediaMetaData(String image, String audio, String video, String pdf) {
        super(image, audio, video, pdf);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getImageCount());
        dest.writeString(getAudioDurations());
        dest.writeString(getVideoDurations());
        dest.writeString(getPdfPages());
    }
}
