/*
 * Parcels one leaderboard entry: user id, four strings (username, display name, bio, thumbnail
 * URL), reputation, position and a timestamp. The write sequence and the constructor-argument
 * sequence in createFromParcel match one to one.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_LeaderData extends $AutoValue_LeaderData {
	AutoValue_LeaderData(int userId,
			String username,
			String displayName,
			String bio,
			String thumbUrl,
			int reputation,
			int position,
			Date timestamp) {
 super(userId,username,displayName,
			bio,
			thumbUrl,
			reputation,
			position,
			timestamp);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeInt(getUserId());
   dest.writeString(getUsername());
   dest.writeString(getDisplayName());
   // The four consecutive strings look the same in the parcel, so reordering any of them would
   // silently swap text fields after a round trip.
   dest.writeString(getBio());
   dest.writeString(getThumbUrl());
   dest.writeInt(getReputation());
   dest.writeInt(getPosition());
   // The timestamp goes last as a Serializable and is cast back to Date on read.
   dest.writeSerializable(getTimestamp());
}

public static final Parcelable.Creator<AutoValue_LeaderData> CREATOR
     = new Parcelable.Creator<AutoValue_LeaderData>() {
   @Override public AutoValue_LeaderData createFromParcel(
       Parcel in) {
     return
         new AutoValue_LeaderData (  in.readInt()
          ,  in.readString()
          ,  in.readString()
          ,  in.readString()
          ,  in.readString()
          ,  in.readInt()
          ,  in.readInt()
          ,  (Date)in.readSerializable()
         );
   }

   @Override public AutoValue_LeaderData[] newArray(int size) {
     return new AutoValue_LeaderData[size];
   }
};
}
