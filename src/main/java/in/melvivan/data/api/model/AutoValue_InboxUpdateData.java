/*
 * Parcels one activity update: subject, type and publication ids, a snippet, parcelable metadata,
 * a date, a route URL and an optional epoch time. CREATOR reads the same eight values in the same
 * order and passes them to the constructor.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_InboxUpdateData extends $AutoValue_InboxUpdateData {
	AutoValue_InboxUpdateData(int subjectId,
			int activityType,
			int pubId,
			String snippet,
			ActivityMetaData metadata,
			Date date,
			String routeUrl,
			Long epochTime) {
 super(subjectId,activityType,pubId,
			snippet,
			metadata,
			date,
			routeUrl,
			epochTime);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeInt(getSubjectId());
   dest.writeInt(getActivityType());
   dest.writeInt(getPubId());
   dest.writeString(getSnippet());
   dest.writeParcelable(getMetadata(), flags);
   dest.writeSerializable(getDate());
   dest.writeString(getRouteUrl());
   // The epoch time is boxed and may be null, so an int flag precedes it: 1 for null with nothing
   // after, or 0 followed by the long. A time of 1000 is written as 0, then 1000.
   if (getEpochTime() == null) {
     dest.writeInt(1);
   } else {
     dest.writeInt(0);
     dest.writeLong(getEpochTime());
   };
}

public static final Parcelable.Creator<AutoValue_InboxUpdateData> CREATOR
     = new Parcelable.Creator<AutoValue_InboxUpdateData>() {
   @Override public AutoValue_InboxUpdateData createFromParcel(
       Parcel in) {
     // The last argument reads the flag first; on 0 the primitive long is boxed back to Long,
     // otherwise the field is null and no long is consumed.
     return
         new AutoValue_InboxUpdateData (  in.readInt()
          ,  in.readInt()
          ,  in.readInt()
          ,  in.readString()
          ,  (ActivityMetaData)in.readParcelable(InboxUpdateData.class.getClassLoader())
          ,  (Date)in.readSerializable()
          ,  in.readString()
          ,(in.readInt()==0)?(Long) in.readLong():null
         );
   }

   @Override public AutoValue_InboxUpdateData[] newArray(int size) {
     return new AutoValue_InboxUpdateData[size];
   }
};
}
