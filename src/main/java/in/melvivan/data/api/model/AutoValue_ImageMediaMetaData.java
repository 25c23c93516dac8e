/*
 * Parcels mediaUrl, thumbUrl and shareUrl as nullable tagged values, written and read in the same
 * order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ImageMediaMetaData extends $AutoValue_ImageMediaMetaData {
    public static final Parcelable.Creator<AutoValue_ImageMediaMetaData> CREATOR = new Parcelable.Creator<AutoValue_ImageMediaMetaData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_ImageMediaMetaData createFromParcel(Parcel source) {
            // Each slot is read with readValue and cast to String, and a null URL written by
            // writeValue reads back as null. The parcel stores no names, so reordering only one
            // side would swap the URLs.
            return new AutoValue_ImageMediaMetaData(
                    (String) source.readValue(ImageMediaMetaData.class.getClassLoader()),
                    (String) source.readValue(ImageMediaMetaData.class.getClassLoader()),
                    (String) source.readValue(ImageMediaMetaData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ImageMediaMetaData[] newArray(int size) {
            return new AutoValue_ImageMediaMetaData[size];
        }
    };

    AutoValue_ImageMediaMetaData(String mediaUrl, String thumbUrl, String shareUrl) {
        super(mediaUrl, thumbUrl, shareUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getMediaUrl());
        dest.writeValue(getThumbUrl());
        dest.writeValue(getShareUrl());
    }
}
