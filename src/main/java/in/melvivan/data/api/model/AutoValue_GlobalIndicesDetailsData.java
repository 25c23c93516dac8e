/*
 * Parcels index detail values: two doubles, a Date timestamp, a list of update-time strings and an
 * optional Integer postId. The doubles, the Date and the list are written directly, while postId
 * is preceded by a presence flag so a null Integer survives. CREATOR reads every field back in the
 * same order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;

import java.util.Date;
import java.util.List;

final class AutoValue_GlobalIndicesDetailsData extends $AutoValue_GlobalIndicesDetailsData {

    public static final Creator<AutoValue_GlobalIndicesDetailsData> CREATOR =
            new Creator<AutoValue_GlobalIndicesDetailsData>() {
                @Override
                @SuppressWarnings("unchecked")
                public AutoValue_GlobalIndicesDetailsData createFromParcel(Parcel in) {
                    // For postId 42 the tail of the stream is 0 then 42. For a null postId it is
                    // just 1, and the conditional returns null without reading further.
                    return new AutoValue_GlobalIndicesDetailsData(
                            in.readDouble(),
                            in.readDouble(), (Date) in.readSerializable(),
                            (List<String>) in.readArrayList(GlobalIndicesDetailsData.class.getClassLoader()),
                            in.readInt() == 0 ? in.readInt() : null);
                }

                @Override
                public AutoValue_GlobalIndicesDetailsData[] newArray(int size) {
                    return new AutoValue_GlobalIndicesDetailsData[size];
                }
            };

    AutoValue_GlobalIndicesDetailsData(
            final double priceChangeWrtFut,
            final double priceChangePercentageWrtFut,
            final Date timestamp,
            final List<String> updateTimes,
            final Integer postId) {
        super(priceChangeWrtFut, priceChangePercentageWrtFut, timestamp, updateTimes, postId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(getPriceChangeWrtFut());
        dest.writeDouble(getPriceChangePercentageWrtFut());
        dest.writeSerializable(getTimestamp());
        // writeList and readArrayList carry the String elements; the cast to List<String> on the
        // read side is unchecked.
        dest.writeList(getUpdateTimes());
        if (getPostId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getPostId());
        }
    }

}
