/*
 * Sort orders for post search, each carrying an int value from 1 to 3, written to and read from a
 * Parcel by constant name.
 */
package `in`.melvivan.data.util

import android.os.Parcel
import android.os.Parcelable

enum class PostSearchSortOrder(var value: Int): Parcelable, ValueMarker{
    LIKE(1),
    COMMENTS(2),
    TIME(3);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostSearchSortOrder> = PostSearchSortOrderCreator()
    }

    class PostSearchSortOrderCreator : Parcelable.Creator<PostSearchSortOrder> {
        override fun createFromParcel(parcel: Parcel): PostSearchSortOrder {
            // Restores the constant by name, so the int value is never read; an unknown name makes
            // valueOf throw.
            return PostSearchSortOrder.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PostSearchSortOrder?> {
            return arrayOfNulls(size)
        }
    }
}
