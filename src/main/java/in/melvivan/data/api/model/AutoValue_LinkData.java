/*
 * Parcels a link preview made of six strings, with writeToParcel and createFromParcel as mirror
 * images of each other.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LinkData extends $AutoValue_LinkData {
	AutoValue_LinkData(String url,
			String description,
			String title,
			String author,
			String imageUrl,
			String source) {
 super(url,description,title,author,imageUrl,source);}

@Override public int describeContents() {
  return 0;
}

/**
 * All six fields are strings, so a swapped write or read goes unnoticed at runtime. The order is
 * url, description, title, author, imageUrl, source.
 */
@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeString(getUrl());
   dest.writeString(getDescription());
   dest.writeString(getTitle());
   dest.writeString(getAuthor());
   dest.writeString(getImageUrl());
   dest.writeString(getSource());
}

public static final Parcelable.Creator<AutoValue_LinkData> CREATOR
     = new Parcelable.Creator<AutoValue_LinkData>() {
   @Override public AutoValue_LinkData createFromParcel(
       Parcel in) {
     // Each readString consumes the next written string, so the first read fills url and the sixth
     // fills source; a null written by writeString reads back as null.
     return
         new AutoValue_LinkData (  in.readString()
          ,  in.readString()
          ,  in.readString()
          ,  in.readString()
          ,  in.readString()
          ,  in.readString()
         );
   }

   @Override public AutoValue_LinkData[] newArray(int size) {
     return new AutoValue_LinkData[size];
   }
};
}
