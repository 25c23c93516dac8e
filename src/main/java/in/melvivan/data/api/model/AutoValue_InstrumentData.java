/*
 * Parcels a trading instrument record of segment and publication ids, a symbol, a lot size and a
 * tick size, read back in write order into the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InstrumentData extends $AutoValue_InstrumentData {
	AutoValue_InstrumentData(int segmentId,
			int pubId,
			String symbol,
			Integer lotSize,
			Double tickSize) {
 super(segmentId,pubId,symbol,
			lotSize,
			tickSize);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeInt(getSegmentId());
   dest.writeInt(getPubId());
   dest.writeString(getSymbol());
   // Lot size and tick size are boxed but written with the primitive writeInt and writeDouble, so
   // each must be non-null here; on read they come back as primitives and are boxed again for the
   // constructor.
   dest.writeInt(getLotSize());
   dest.writeDouble(getTickSize());
}

public static final Parcelable.Creator<AutoValue_InstrumentData> CREATOR
     = new Parcelable.Creator<AutoValue_InstrumentData>() {
   @Override public AutoValue_InstrumentData createFromParcel(
       Parcel in) {
     return
         new AutoValue_InstrumentData (  in.readInt()
          ,  in.readInt()
          ,  in.readString()
          ,  in.readInt()
          ,  in.readDouble()
         );
   }

   @Override public AutoValue_InstrumentData[] newArray(int size) {
     return new AutoValue_InstrumentData[size];
   }
};
}
