/*
 * Parcels seven groups of user suggestions. writeToParcel writes seven lists through the named
 * suggestion getters, and CREATOR reads seven lists back and hands them to the constructor
 * positionally, so the first written list becomes group1, the second group2, and so on up to
 * group30.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GroupedFollowSuggestionsData extends $AutoValue_GroupedFollowSuggestionsData {
	AutoValue_GroupedFollowSuggestionsData(List<UserData> group1,
			List<UserData> group2,
			List<UserData> group22,
			List<UserData> group23,
			List<UserData> group24,
			List<UserData> group25,
			List<UserData> group30) {
 super(group1,group2,group22,group23,group24,group25,group30);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   // The getter called at each position decides which constructor slot that list fills on the way
   // back; swapping the first two writes, for example, would swap group1 and group2 after a round
   // trip.
   dest.writeList(getSebiUserSuggestionsData());
   dest.writeList(getChartUserSuggestionsData());
   dest.writeList(getEquityUserSuggestionsData());
   dest.writeList(getCommodityUserSuggestionsData());
   dest.writeList(getIndexUserSuggestionsData());
   dest.writeList(getCurrencyUserSuggestionsData());
   dest.writeList(getInvestmentUserSuggestionsData());
}

public static final Parcelable.Creator<AutoValue_GroupedFollowSuggestionsData> CREATOR
     = new Parcelable.Creator<AutoValue_GroupedFollowSuggestionsData>() {
   @Override public AutoValue_GroupedFollowSuggestionsData createFromParcel(
       Parcel in) {
     // The seven reads look alike and carry no field name, so only their count and order tie them
     // to the writes.
     return
         new AutoValue_GroupedFollowSuggestionsData (  in.readArrayList(GroupedFollowSuggestionsData.class.getClassLoader())
          ,  in.readArrayList(GroupedFollowSuggestionsData.class.getClassLoader())
          ,  in.readArrayList(GroupedFollowSuggestionsData.class.getClassLoader())
          ,  in.readArrayList(GroupedFollowSuggestionsData.class.getClassLoader())
          ,  in.readArrayList(GroupedFollowSuggestionsData.class.getClassLoader())
          ,  in.readArrayList(GroupedFollowSuggestionsData.class.getClassLoader())
          ,  in.readArrayList(GroupedFollowSuggestionsData.class.getClassLoader())
         );
   }

   @Override public AutoValue_GroupedFollowSuggestionsData[] newArray(int size) {
     return new AutoValue_GroupedFollowSuggestionsData[size];
   }
};
}
