/*
 * Flattens six lists, forums, users and four gainer and loser lists, into a Parcel and rebuilds
 * them so the value can pass between Android components. Order is the whole contract:
 * writeToParcel writes the lists in constructor-parameter order, and createFromParcel reads six
 * lists back positionally into the same constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GroupedDiscoverDataWrapper extends $AutoValue_GroupedDiscoverDataWrapper {
	AutoValue_GroupedDiscoverDataWrapper(List<ChannelData> forums,
			List<UserData> users,
			List<ChannelData> fnoGainers,
			List<ChannelData> fnoLosers,
			List<ChannelData> niftyGainers,
			List<ChannelData> niftyLosers) {
 super(forums,users,fnoGainers,
			fnoLosers,
			niftyGainers,
			niftyLosers);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   // Changing this sequence without changing the reads would put each list into the wrong field,
   // because all six are read with the same untyped readArrayList call.
   dest.writeList(getForums());
   dest.writeList(getUsers());
   dest.writeList(getFnoGainers());
   dest.writeList(getFnoLosers());
   dest.writeList(getNiftyGainers());
   dest.writeList(getNiftyLosers());
}

public static final Parcelable.Creator<AutoValue_GroupedDiscoverDataWrapper> CREATOR
     = new Parcelable.Creator<AutoValue_GroupedDiscoverDataWrapper>() {
   @Override public AutoValue_GroupedDiscoverDataWrapper createFromParcel(
       Parcel in) {
     // Each readArrayList consumes one list exactly as writeList laid it out, so the first becomes
     // forums and the sixth niftyLosers.
     return
         new AutoValue_GroupedDiscoverDataWrapper (  in.readArrayList(GroupedDiscoverDataWrapper.class.getClassLoader())
          ,  in.readArrayList(GroupedDiscoverDataWrapper.class.getClassLoader())
          ,  in.readArrayList(GroupedDiscoverDataWrapper.class.getClassLoader())
          ,  in.readArrayList(GroupedDiscoverDataWrapper.class.getClassLoader())
          ,  in.readArrayList(GroupedDiscoverDataWrapper.class.getClassLoader())
          ,  in.readArrayList(GroupedDiscoverDataWrapper.class.getClassLoader())
         );
   }

   @Override public AutoValue_GroupedDiscoverDataWrapper[] newArray(int size) {
     return new AutoValue_GroupedDiscoverDataWrapper[size];
   }
};
}
