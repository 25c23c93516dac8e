/*
 * Carries inbox state through a Parcel: a read-message id and time, an optional active sub-page,
 * message and update lists, and unread-tab info. The fields are written and read in that fixed
 * order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_InboxDataWrapper extends $AutoValue_InboxDataWrapper {
	AutoValue_InboxDataWrapper(int readMsgId,
			long lastReadMsgTime,
			String activeSubPage,
			List<InboxMessageData> messages,
			List<InboxUpdateData> updates,
			UnreadInboxTabInfoData unreads) {
 super(readMsgId,lastReadMsgTime,activeSubPage,
			messages,
			updates,
			unreads);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeInt(getReadMsgId());
   dest.writeLong(getLastReadMsgTime());
   // A leading int marks presence: 1 means null and nothing follows, 0 means a string follows. For
   // "all" the parcel holds 0 then "all"; for null it holds only 1.
   if (getActiveSubPage() == null) {
     dest.writeInt(1);
   } else {
     dest.writeInt(0);
     dest.writeString(getActiveSubPage());
   };
   dest.writeList(getMessages());
   dest.writeList(getUpdates());
   // The unread info is nested with its class name so readParcelable can rebuild it with this
   // class's loader.
   dest.writeParcelable(getUnreads(), flags);
}

public static final Parcelable.Creator<AutoValue_InboxDataWrapper> CREATOR
     = new Parcelable.Creator<AutoValue_InboxDataWrapper>() {
   @Override public AutoValue_InboxDataWrapper createFromParcel(
       Parcel in) {
     // The marker int is read first and the string only on 0, which keeps the parcel position
     // aligned for the two lists that follow.
     return
         new AutoValue_InboxDataWrapper (  in.readInt()
          ,  in.readLong()
          ,(in.readInt()==0)?in.readString():null
          ,  in.readArrayList(InboxDataWrapper.class.getClassLoader())
          ,  in.readArrayList(InboxDataWrapper.class.getClassLoader())
          ,  (UnreadInboxTabInfoData)in.readParcelable(InboxDataWrapper.class.getClassLoader())
         );
   }

   @Override public AutoValue_InboxDataWrapper[] newArray(int size) {
     return new AutoValue_InboxDataWrapper[size];
   }
};
}
