/*
 * Wraps a single InstrumentData so it can cross Android component boundaries: writeToParcel nests
 * it with writeParcelable, and CREATOR unwraps it with readParcelable.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InstrumentDataWrapper extends $AutoValue_InstrumentDataWrapper {
	AutoValue_InstrumentDataWrapper(InstrumentData data) {
 super(data);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeParcelable(getData(), flags);
}

public static final Parcelable.Creator<AutoValue_InstrumentDataWrapper> CREATOR
     = new Parcelable.Creator<AutoValue_InstrumentDataWrapper>() {
   @Override public AutoValue_InstrumentDataWrapper createFromParcel(
       Parcel in) {
     // The cast matches the one nested object written, and the wrapper's class loader is used to
     // load that object's class by name.
     return
         new AutoValue_InstrumentDataWrapper ( (InstrumentData) in.readParcelable(InstrumentDataWrapper.class.getClassLoader())
         );
   }

   @Override public AutoValue_InstrumentDataWrapper[] newArray(int size) {
     return new AutoValue_InstrumentDataWrapper[size];
   }
};
}
