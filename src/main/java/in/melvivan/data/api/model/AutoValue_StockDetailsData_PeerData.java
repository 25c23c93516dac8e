/*
 * Sends one peer company row through a Parcel: the company name as a string, then the marketCap,
 * price, pbRatio and peRatio figures. CREATOR.createFromParcel feeds the reads to the constructor,
 * which passes them to the superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of one peer company row. Every figure is a nullable Double written through
 * writeValue, so a null reads back as null; createFromParcel reads in the write order.
 */
final class AutoValue_StockDetailsData_PeerData extends $AutoValue_StockDetailsData_PeerData {

    AutoValue_StockDetailsData_PeerData(String company, Double marketCap, Double price, Double pbRatio, Double peRatio) {
        super(company, marketCap, price, pbRatio, peRatio);
    }

    public static final Parcelable.Creator<AutoValue_StockDetailsData_PeerData> CREATOR = new Parcelable.Creator<AutoValue_StockDetailsData_PeerData>() {
        @Override
        public AutoValue_StockDetailsData_PeerData createFromParcel(Parcel in) {
            // The name comes first through readString to match writeString, and a null company
            // stays null.
            return new AutoValue_StockDetailsData_PeerData(
                    in.readString(),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    (Double) in.readValue(Double.class.getClassLoader()));
        }

        @Override
        public AutoValue_StockDetailsData_PeerData[] newArray(int size) {
            return new AutoValue_StockDetailsData_PeerData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each figure goes through writeValue, which writes a type tag first. The reads in
        // createFromParcel cast back to Double and would fail if a different boxed type were
        // written here.
        dest.writeString(company());
        dest.writeValue(marketCap());
        dest.writeValue(price());
        dest.writeValue(pbRatio());
        dest.writeValue(peRatio());
    }
}
