/*
 * Date ranges for post search, each carrying an int value from 1 to 5. They are parcelled by
 * constant name, not by value.
 */
package `in`.melvivan.data.util

import android.os.Parcel
import android.os.Parcelable

enum class PostSearchDateFilter(var value: Int): Parcelable, ValueMarker {
    ALL_TIME(1),
    PAST_YEAR(2),
    PAST_MONTH(3),
    PAST_WEEK(4),
    PAST_1_DAY(5);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostSearchDateFilter> = PostSearchDateFilterCreator()
    }

    class PostSearchDateFilterCreator : Parcelable.Creator<PostSearchDateFilter> {
        override fun createFromParcel(parcel: Parcel): PostSearchDateFilter {
            // valueOf throws IllegalArgumentException for a name with no matching constant, and !!
            // throws if the parcel held a null string.
            return PostSearchDateFilter.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PostSearchDateFilter?> {
            return arrayOfNulls(size)
        }
    }
}
