/*
 * Lets a reputation breakdown of two ints and a label be written to and rebuilt from a Parcel.
 * writeToParcel writes the two ints and then the label as a tagged value; CREATOR reads them back
 * in that order into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReputationBreakdownData extends $AutoValue_ReputationBreakdownData {
    public static final Parcelable.Creator<AutoValue_ReputationBreakdownData> CREATOR = new Parcelable.Creator<AutoValue_ReputationBreakdownData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_ReputationBreakdownData createFromParcel(Parcel source) {
            // The label is read with readValue and cast to String to match the writeValue below;
            // reading it with readString instead would misread the tagged bytes.
            return new AutoValue_ReputationBreakdownData(
                    source.readInt(),
                    source.readInt(),
                    (String) source.readValue(ReputationBreakdownData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ReputationBreakdownData[] newArray(int size) {
            return new AutoValue_ReputationBreakdownData[size];
        }
    };

    AutoValue_ReputationBreakdownData(int numPosts, int totalKarma, String pubLabel) {
        super(numPosts, totalKarma, pubLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getNumPosts());
        dest.writeInt(getTotalKarma());
        // writeValue tags the string, so a null label round-trips as null.
        dest.writeValue(getPubLabel());
    }
}
