/*
 * Carries the selected segment and time filter titles and whether to show a download option,
 * parcelled as two strings followed by an int flag.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

data class PerformanceFiltersData(
    val segmentFilterTitle: String,
    val timeFilterTitle: String,
    val showDownloadOption: Boolean):DataModel(),Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(segmentFilterTitle)
        parcel.writeString(timeFilterTitle)
        // The boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if(showDownloadOption) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PerformanceFiltersData> {
        /**
         * Reads must follow the write order, and both strings are asserted non-null, so a parcel
         * with a missing title throws here.
         */
        override fun createFromParcel(parcel: Parcel): PerformanceFiltersData {
            return PerformanceFiltersData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PerformanceFiltersData?> {
            return arrayOfNulls(size)
        }
    }
}
