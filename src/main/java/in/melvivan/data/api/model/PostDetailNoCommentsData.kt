/*
 * A list item with no fields; its parcel carries only a placeholder int, which is written and then
 * read back and discarded.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

class PostDetailNoCommentsData:DataModel(),Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostDetailNoCommentsData> {
        override fun createFromParcel(parcel: Parcel): PostDetailNoCommentsData {
            // Reading the placeholder keeps the parcel position in line with what writeToParcel
            // wrote.
            parcel.readInt()
            return PostDetailNoCommentsData()
        }

        override fun newArray(size: Int): Array<PostDetailNoCommentsData?> {
            return arrayOfNulls(size)
        }
    }
}
