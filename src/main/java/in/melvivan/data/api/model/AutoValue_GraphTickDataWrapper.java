/*
 * Lets a single list of stock tick wrappers travel through an Android Parcel: writeToParcel
 * flattens the list, and CREATOR reads it back and rebuilds an instance through the constructor,
 * which passes the list to its superclass.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GraphTickDataWrapper extends $AutoValue_GraphTickDataWrapper {
	AutoValue_GraphTickDataWrapper(List<StockTickDataWrapper> stockTickDataWrappers) {
 super(stockTickDataWrappers);}

/**
 * Zero declares that the flattened form holds no file descriptors.
 */
@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeList(stockTickDataWrappers());
}

/**
 * Android finds this public static field by the name CREATOR when it rebuilds instances from a
 * parcel.
 */
public static final Parcelable.Creator<AutoValue_GraphTickDataWrapper> CREATOR
     = new Parcelable.Creator<AutoValue_GraphTickDataWrapper>() {
   @Override public AutoValue_GraphTickDataWrapper createFromParcel(
       Parcel in) {
     // readArrayList resolves element classes with this class's loader, and the one list read
     // matches the one writeList.
     return
         new AutoValue_GraphTickDataWrapper (  in.readArrayList(GraphTickDataWrapper.class.getClassLoader())
         );
   }

   @Override public AutoValue_GraphTickDataWrapper[] newArray(int size) {
     return new AutoValue_GraphTickDataWrapper[size];
   }
};
}
