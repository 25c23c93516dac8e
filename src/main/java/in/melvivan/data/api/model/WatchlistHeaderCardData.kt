/*
 * Wraps one required WatchlistData. Equality, hash, string form and id all come from that
 * watchlist, and parceling writes it as a single Parcelable.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

class WatchlistHeaderCardData constructor(val watchlist : WatchlistData) : DataModel(), Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?) : Boolean {
        if (this === other)
            return true

        val watchlistHeaderCardData : WatchlistHeaderCardData
        if (other is WatchlistHeaderCardData)
            watchlistHeaderCardData = other
        else
            return false

        if (watchlist != watchlistHeaderCardData.watchlist)
            return false

        return true
    }

    /**
     * The id comes straight from the watchlist, so two headers for the same watchlist share an id.
     */
    override fun getUniqueId() = watchlist.id

    override fun hashCode() = watchlist.hashCode()

    override fun toString() = "WatchlistHeaderCardData(watchlist=$watchlist)"

    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeParcelable(watchlist,flags)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<WatchlistHeaderCardData> = object : Parcelable.Creator<WatchlistHeaderCardData> {
            // The !! makes a parcel holding null fail with NullPointerException, since watchlist
            // cannot be null.
            override fun createFromParcel(parcel : Parcel) = WatchlistHeaderCardData(
                parcel.readParcelable(WatchlistHeaderCardData::class.java.getClassLoader())!!
            )

            override fun newArray(size : Int) = arrayOfNulls<WatchlistHeaderCardData>(size)
        }
    }
}
