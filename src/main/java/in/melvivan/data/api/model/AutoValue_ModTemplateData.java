/*
 * Parcels one template description of width, version, preview URL, name and height, written and
 * read in that order.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ModTemplateData extends $AutoValue_ModTemplateData {
	AutoValue_ModTemplateData(int width,
			int version,
			String previewUrl,
			String name,
			int height) {
 super(width,version,previewUrl,
			name,
			height);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeInt(getWidth());
   dest.writeInt(getVersion());
   dest.writeString(getPreviewUrl());
   dest.writeString(getName());
   // Height comes last to match its place as the fifth constructor parameter; moving it beside
   // width would need the same move in the reads.
   dest.writeInt(getHeight());
}

public static final Parcelable.Creator<AutoValue_ModTemplateData> CREATOR
     = new Parcelable.Creator<AutoValue_ModTemplateData>() {
   @Override public AutoValue_ModTemplateData createFromParcel(
       Parcel in) {
     return
         new AutoValue_ModTemplateData (  in.readInt()
          ,  in.readInt()
          ,  in.readString()
          ,  in.readString()
          ,  in.readInt()
         );
   }

   @Override public AutoValue_ModTemplateData[] newArray(int size) {
     return new AutoValue_ModTemplateData[size];
   }
};
}
