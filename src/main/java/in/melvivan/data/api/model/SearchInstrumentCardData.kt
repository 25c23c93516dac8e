/*
 * Pairs a search result with its position in the list; its id comes from the result, and it is
 * parcelled as the result followed by the position.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

data class SearchInstrumentCardData(val searchData: SearchData,
                                    val itemPos:Int): DataModel(), Parcelable {

    override fun getUniqueId(): Any = searchData.getId()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * p1 is the standard flags argument, and it is passed on to the nested parcelable.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeParcelable(searchData, p1)
        parcel.writeInt(itemPos)
    }

    companion object CREATOR : Parcelable.Creator<SearchInstrumentCardData> {
        override fun createFromParcel(parcel: Parcel): SearchInstrumentCardData {
            // The read order must mirror writeToParcel, and the search result is asserted
            // non-null, so a null read throws.
            return SearchInstrumentCardData(
                parcel.readParcelable(SearchInstrumentCardData::class.java.classLoader)!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchInstrumentCardData?> {
            return arrayOfNulls(size)
        }
    }
}
