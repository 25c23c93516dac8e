/*
 * Wraps a StockSnapshotData and an optional string for a list card, giving value equality on both
 * fields and Parcelable support that writes and reads them in the same order.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

class StockSnapshotCardData constructor(
    val stockSnapshot : StockSnapshotData? = null,
    val isNextSectionTitle : String? = null,
) : DataModel(), Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?) : Boolean {
        if (this === other)
            return true

        val stockSnapshotData : StockSnapshotCardData
        if (other is StockSnapshotCardData)
            stockSnapshotData = other
        else
            return false

        if(stockSnapshot != stockSnapshotData.stockSnapshot)
            return false

        if(isNextSectionTitle != stockSnapshotData.isNextSectionTitle)
            return false

        return true
    }

    /**
     * The id is whatever the snapshot's secondaryText() returns, or -1 when there is no snapshot
     * or that call yields null, so the result type is Any.
     */
    override fun getUniqueId() = stockSnapshot?.secondaryText() ?: -1

    override fun hashCode() : Int {
        var result = stockSnapshot?.hashCode()?:0
        // A null field contributes 0, so a card with both fields null hashes to 0.
        result = 31 * result + (isNextSectionTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "StockSnapshotCardData(stockSnapshot=$stockSnapshot, isNextSectionTitle=$isNextSectionTitle)"

    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeParcelable(stockSnapshot,flags)
        out.writeString(isNextSectionTitle)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<StockSnapshotCardData> = object : Parcelable.Creator<StockSnapshotCardData> {
            // Reads the snapshot before the string, mirroring writeToParcel.
            override fun createFromParcel(parcel : Parcel) = StockSnapshotCardData(
                parcel.readParcelable(StockSnapshotCardData::class.java.getClassLoader()),
                parcel.readString()
            )

            override fun newArray(size : Int) = arrayOfNulls<StockSnapshotCardData>(size)
        }
    }
}
