/*
 * Parcels a list of leaders followed by a separate LeaderData held as userReputation, and CREATOR
 * rebuilds both in that order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_LeaderDataWrapper extends $AutoValue_LeaderDataWrapper {
	AutoValue_LeaderDataWrapper(List<LeaderData> leaders,
			LeaderData userReputation) {
 super(leaders,userReputation);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeList(getLeaders());
   // The single entry is nested after the list, so the read must take it only after the whole list
   // has been consumed.
   dest.writeParcelable(getUserReputation(), flags);
}

public static final Parcelable.Creator<AutoValue_LeaderDataWrapper> CREATOR
     = new Parcelable.Creator<AutoValue_LeaderDataWrapper>() {
   @Override public AutoValue_LeaderDataWrapper createFromParcel(
       Parcel in) {
     return
         new AutoValue_LeaderDataWrapper (  in.readArrayList(LeaderDataWrapper.class.getClassLoader())
          ,  (LeaderData)in.readParcelable(LeaderDataWrapper.class.getClassLoader())
         );
   }

   @Override public AutoValue_LeaderDataWrapper[] newArray(int size) {
     return new AutoValue_LeaderDataWrapper[size];
   }
};
}
