/*
 * Parcels one inbox message of ten fields: three int ids, sender thumbnail, content, kind,
 * metadata, status, creation date and route URL. writeToParcel and createFromParcel walk the
 * fields in the same order, so each read picks up its own value.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_InboxMessageData extends $AutoValue_InboxMessageData {
	AutoValue_InboxMessageData(int id,
			int recipientId,
			int senderId,
			String senderThumbUrl,
			String content,
			int kind,
			String metadata,
			int status,
			Date createdAt,
			String routeUrl) {
 super(id,recipientId,senderId,
			senderThumbUrl,
			content,
			kind,
			metadata,
			status,
			createdAt,
			routeUrl);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeInt(getId());
   dest.writeInt(getRecipientId());
   dest.writeInt(getSenderId());
   dest.writeString(getSenderThumbUrl());
   dest.writeString(getContent());
   dest.writeInt(getKind());
   dest.writeString(getMetadata());
   dest.writeInt(getStatus());
   // The date travels as a Java Serializable object rather than a number, and the read casts it
   // back to Date.
   dest.writeSerializable(getCreatedAt());
   dest.writeString(getRouteUrl());
}

public static final Parcelable.Creator<AutoValue_InboxMessageData> CREATOR
     = new Parcelable.Creator<AutoValue_InboxMessageData>() {
   @Override public AutoValue_InboxMessageData createFromParcel(
       Parcel in) {
     // Int and string reads interleave here exactly as the writes do; reading kind before content,
     // for example, would take bytes meant for a string as an int.
     return
         new AutoValue_InboxMessageData (  in.readInt()
          ,  in.readInt()
          ,  in.readInt()
          ,  in.readString()
          ,  in.readString()
          ,  in.readInt()
          ,  in.readString()
          ,  in.readInt()
          ,  (Date)in.readSerializable()
          ,  in.readString()
         );
   }

   @Override public AutoValue_InboxMessageData[] newArray(int size) {
     return new AutoValue_InboxMessageData[size];
   }
};
}
