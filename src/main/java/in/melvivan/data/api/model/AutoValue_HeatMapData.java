/*
 * Flattens one heat-map node into a Parcel: two int ids, a label, a list of child nodes, a quote
 * and a market cap, read back in the same order into the constructor. Because constituents holds
 * HeatMapData values, writeList parcels a node's whole subtree.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_HeatMapData extends $AutoValue_HeatMapData {
	AutoValue_HeatMapData(int id,
			int instrumentId,
			String label,
			List<HeatMapData> constituents,
			StockQuoteData quote,
			Double marketCap) {
 super(id,instrumentId,label,
			constituents,
			quote,
			marketCap);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeInt(getId());
   dest.writeInt(getInstrumentId());
   dest.writeString(getLabel());
   dest.writeList(getConstituents());
   // writeParcelable records the quote's class name with its data, which readParcelable needs in
   // order to find the matching creator.
   dest.writeParcelable(getQuote(), flags);
   // writeDouble takes a primitive, so the boxed market cap is unboxed here and must be non-null
   // when the object is written.
   dest.writeDouble(getMarketCap());
}

public static final Parcelable.Creator<AutoValue_HeatMapData> CREATOR
     = new Parcelable.Creator<AutoValue_HeatMapData>() {
   @Override public AutoValue_HeatMapData createFromParcel(
       Parcel in) {
     return
         new AutoValue_HeatMapData (  in.readInt()
          ,  in.readInt()
          ,  in.readString()
          ,  in.readArrayList(HeatMapData.class.getClassLoader())
          ,  (StockQuoteData)in.readParcelable(HeatMapData.class.getClassLoader())
          ,  in.readDouble()
         );
   }

   @Override public AutoValue_HeatMapData[] newArray(int size) {
     return new AutoValue_HeatMapData[size];
   }
};
}
