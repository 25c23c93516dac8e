/*
 * Parcelable concrete form of AspectRatioData holding three doubles. The parcel stores ratio,
 * width, height in that order, matching the constructor's parameter order, which differs from the
 * getter order width, height, ratio.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AspectRatioData extends $AutoValue_AspectRatioData {
    public static final Parcelable.Creator<AutoValue_AspectRatioData> CREATOR = new Parcelable.Creator<AutoValue_AspectRatioData>() {
        @Override
        public AutoValue_AspectRatioData createFromParcel(Parcel in) {
            // The reads fill ratio, width and height in turn; writing 1.5, 300, 200 reads back
            // ratio 1.5, width 300, height 200.
            return new AutoValue_AspectRatioData(in.readDouble(), in.readDouble(), in.readDouble());
        }

        @Override
        public AutoValue_AspectRatioData[] newArray(int size) {
            return new AutoValue_AspectRatioData[size];
        }
    };

    AutoValue_AspectRatioData(double ratio, double width, double height) {
        super(ratio, width, height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(getRatio());
        dest.writeDouble(getWidth());
        dest.writeDouble(getHeight());
    }
}
