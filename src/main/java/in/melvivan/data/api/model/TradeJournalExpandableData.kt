/*
 * Couples a TradeJournalData entry with a flag saying whether it is expanded. Both fields take
 * part in equals and hashCode, so the same entry collapsed and expanded compares unequal and
 * hashes differently, and both fields are parceled.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable
import `in`.melvivan.data.api.model.trade.TradeJournalData

class TradeJournalExpandableData constructor(
    val tradeJournalData : TradeJournalData? = null,
    val isExpanded : Boolean = false,
) : DataModel(), Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?) : Boolean {
        if (this === other)
            return true

        val tradeJournalExpandable : TradeJournalExpandableData
        if (other is TradeJournalExpandableData)
            tradeJournalExpandable = other
        else
            return false

        if (tradeJournalData != tradeJournalExpandable.tradeJournalData)
            return false

        if (isExpanded != tradeJournalExpandable.isExpanded)
            return false

        return true
    }

    /**
     * The id is the entry's recordId, or -1 when there is no entry; the expanded flag does not
     * affect it.
     */
    override fun getUniqueId() = tradeJournalData?.recordId ?: -1

    override fun hashCode() : Int {
        var result = tradeJournalData?.hashCode() ?: 0
        // true adds 1 and false adds 0, so a null entry that is expanded hashes to 1.
        result = 31 * result + (if (isExpanded) 1 else 0)
        return result
    }

    override fun toString() = "TradeJournalExpandableData(tradeJournalData=$tradeJournalData, isExpanded=$isExpanded)"

    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeParcelable(tradeJournalData, flags)
        // The Boolean is stored as 1 or 0; on read, any nonzero int becomes true.
        out.writeInt(if (isExpanded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<TradeJournalExpandableData> = object : Parcelable.Creator<TradeJournalExpandableData> {
            override fun createFromParcel(parcel : Parcel) = TradeJournalExpandableData(
                parcel.readParcelable(TradeJournalExpandableData::class.java.getClassLoader()),
                parcel.readInt() != 0
            )

            override fun newArray(size : Int) = arrayOfNulls<TradeJournalExpandableData>(size)
        }
    }
}
