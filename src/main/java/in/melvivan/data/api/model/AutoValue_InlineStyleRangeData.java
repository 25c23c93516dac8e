/*
 * Flattens one style range, an offset, a length and a style name, into a Parcel and rebuilds it
 * through CREATOR.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InlineStyleRangeData extends $AutoValue_InlineStyleRangeData {
	AutoValue_InlineStyleRangeData(Integer length,
			Integer offset,
			String style) {
 super(length,offset,style);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   // Both numbers are boxed Integers written with writeInt, which unboxes them, so they must be
   // non-null when parcelled.
   dest.writeInt(getOffset());
   dest.writeInt(getLength());
   dest.writeString(getStyle());
}

public static final Parcelable.Creator<AutoValue_InlineStyleRangeData> CREATOR
     = new Parcelable.Creator<AutoValue_InlineStyleRangeData>() {
   @Override public AutoValue_InlineStyleRangeData createFromParcel(
       Parcel in) {
     // Order is offset, length, style, matching the writes.
     return
         new AutoValue_InlineStyleRangeData (  in.readInt()
          ,  in.readInt()
          ,  in.readString()
         );
   }

   // newArray lets the Parcel framework allocate a typed array when a list or array of these is
   // read.
   @Override public AutoValue_InlineStyleRangeData[] newArray(int size) {
     return new AutoValue_InlineStyleRangeData[size];
   }
};
}
