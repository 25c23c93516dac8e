/*
 * Parcels a string and a double, written through getName and getPrice and read back in that order
 * as the constructor's string and double arguments.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NiftyModelData extends $AutoValue_NiftyModelData {
	AutoValue_NiftyModelData(String stringValue,
			double doubleValue) {
 super(stringValue,doubleValue);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeString(getName());
   // The double is primitive, so it needs no null flag; only the string can come back null.
   dest.writeDouble(getPrice());
}

public static final Parcelable.Creator<AutoValue_NiftyModelData> CREATOR
     = new Parcelable.Creator<AutoValue_NiftyModelData>() {
   @Override public AutoValue_NiftyModelData createFromParcel(
       Parcel in) {
     return
         new AutoValue_NiftyModelData (  in.readString()
          ,  in.readDouble()
         );
   }

   @Override public AutoValue_NiftyModelData[] newArray(int size) {
     return new AutoValue_NiftyModelData[size];
   }
};
}
