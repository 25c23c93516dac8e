/*
 * Parcels a list of template descriptions with one writeList call and restores it with
 * readArrayList in CREATOR.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ModTemplateDataWrapper extends $AutoValue_ModTemplateDataWrapper {
	AutoValue_ModTemplateDataWrapper(List<ModTemplateData> templates) {
 super(templates);}

@Override public int describeContents() {
  return 0;
}

@Override public void writeToParcel(
     Parcel dest,
     int flags) {
   dest.writeList(getTemplates());
}

public static final Parcelable.Creator<AutoValue_ModTemplateDataWrapper> CREATOR
     = new Parcelable.Creator<AutoValue_ModTemplateDataWrapper>() {
   @Override public AutoValue_ModTemplateDataWrapper createFromParcel(
       Parcel in) {
     // Elements come back through the wrapper class's loader, and the list goes straight to the
     // constructor.
     return
         new AutoValue_ModTemplateDataWrapper (  in.readArrayList(ModTemplateDataWrapper.class.getClassLoader())
         );
   }

   @Override public AutoValue_ModTemplateDataWrapper[] newArray(int size) {
     return new AutoValue_ModTemplateDataWrapper[size];
   }
};
}
