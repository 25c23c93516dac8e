/*
 * Parcels a content state made of a map from string keys to entity metadata plus a list of blocks.
 * The map goes through writeMap and readHashMap and the list through writeList and readArrayList,
 * both using the ContentStateData class loader. The map is always written and read first.
 */
package in.melvivan.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;

final class AutoValue_ContentStateData extends $AutoValue_ContentStateData {

    public static final Parcelable.Creator<AutoValue_ContentStateData> CREATOR
            = new Parcelable.Creator<AutoValue_ContentStateData>() {
        @Override
        public AutoValue_ContentStateData createFromParcel(Parcel in) {
            return new AutoValue_ContentStateData(
                    in.readHashMap(ContentStateData.class.getClassLoader()),
                    in.readArrayList(ContentStateData.class.getClassLoader()));
        }

        @Override
        public AutoValue_ContentStateData[] newArray(int size) {
            return new AutoValue_ContentStateData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeMap stores the entry count and then each key and value as tagged values, so
        // readHashMap can rebuild a HashMap with the same entries; the order of iteration is not
        // carried over.
        dest.writeMap(getEntityMap());
        dest.writeList(getBlocks());
    }

    AutoValue_ContentStateData(
            HashMap<String, EntityMapMetaData> entityMap,
            List<TotalBlockData> blocks) {
        super(entityMap, blocks);
    }
}
