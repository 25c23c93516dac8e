/*
 * Parcels the two link strings of a dynamic-link model. CREATOR reads two strings and passes them,
 * in read order, to the constructor's previewLink and dynamicLink parameters.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

final class AutoValue_FireBaseDynamicLinkData extends $AutoValue_FireBaseDynamicLinkData {

    public static final Creator<AutoValue_FireBaseDynamicLinkData> CREATOR =
            new Creator<AutoValue_FireBaseDynamicLinkData>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_FireBaseDynamicLinkData createFromParcel(Parcel in) {
                    return new AutoValue_FireBaseDynamicLinkData(
                            in.readString(),
                            in.readString());
                }

                @Override
                public AutoValue_FireBaseDynamicLinkData[] newArray(int size) {
                    return new AutoValue_FireBaseDynamicLinkData[size];
                }
            };

    AutoValue_FireBaseDynamicLinkData(
            final String previewLink,
            final String dynamicLink) {
        super(previewLink, dynamicLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first string written here is read back as the constructor's first argument and the
        // second string as its second, because the Parcel keeps no field names.
        dest.writeString(getShortLink());
        dest.writeString(getPreviewLink());
    }

}
