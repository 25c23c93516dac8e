/*
 * Carries one dated share-holding split through a Parcel: a long timestamp and five holding
 * figures. writeToParcel and CREATOR.createFromParcel use the same order, and the constructor
 * forwards the read values to the superclass unchanged.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of one share-holding split. Each share is a nullable Double written through
 * writeValue, so a null reads back as null.
 */
final class AutoValue_StockDetailsData_ShareHoldingData extends $AutoValue_StockDetailsData_ShareHoldingData {

    AutoValue_StockDetailsData_ShareHoldingData(long timestamp, Double promoter, Double fii, Double dii, Double publicHolding, Double others) {
        super(timestamp, promoter, fii, dii, publicHolding, others);
    }

    public static final Parcelable.Creator<AutoValue_StockDetailsData_ShareHoldingData> CREATOR = new Parcelable.Creator<AutoValue_StockDetailsData_ShareHoldingData>() {
        @Override
        public AutoValue_StockDetailsData_ShareHoldingData createFromParcel(Parcel in) {
            // Read order must match the writes: the long first, then five Doubles in the order
            // that promoterHolding, foreignInstitutionalHolding, domesticInstitutionalHolding,
            // publicHolding and otherHolding are written.
            return new AutoValue_StockDetailsData_ShareHoldingData(
                    in.readLong(),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()));
        }

        @Override
        public AutoValue_StockDetailsData_ShareHoldingData[] newArray(int size) {
            return new AutoValue_StockDetailsData_ShareHoldingData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A timestamp of 0 is written and read as 0, since the long has no null, while an absent
        // holding figure is kept as null.
        dest.writeLong(timestamp());
        dest.writeValue(promoterHolding());
        dest.writeValue(foreignInstitutionalHolding());
        dest.writeValue(domesticInstitutionalHolding());
        dest.writeValue(publicHolding());
        dest.writeValue(otherHolding());
    }
}
