/*
 * A header item with no fields; its parcel holds only a placeholder int, which is read back and
 * ignored.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

class SimilarPostHeaderData:DataModel(),Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimilarPostHeaderData> {
        override fun createFromParcel(parcel: Parcel): SimilarPostHeaderData {
            // Reading the placeholder means later reads from the same parcel start at the right
            // position.
            parcel.readInt()
            return SimilarPostHeaderData()
        }

        override fun newArray(size: Int): Array<SimilarPostHeaderData?> {
            return arrayOfNulls(size)
        }
    }
}
