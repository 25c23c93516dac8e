/*
 * Wraps instrument data and an optional starting price as a list item that can be passed between
 * Android components through a Parcel.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

data class PaperTradeInstrumentCardData(val instrumentData: InstrumentData, val initPrice:Double?): DataModel(),Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(instrumentData, flags)
        // A leading 1 or 0 flag records whether a price follows, because writeDouble cannot carry
        // null; createFromParcel checks this flag before it reads the double.
        if (initPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(initPrice)
        }
    }

    /**
     * The unique id comes from the instrument's segment id.
     */
    override fun getUniqueId(): Any = instrumentData.segmentId

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaperTradeInstrumentCardData> {
        /**
         * Fields are read in the same order writeToParcel wrote them, and the instrument is
         * asserted non-null, so a missing one throws.
         */
        override fun createFromParcel(parcel: Parcel): PaperTradeInstrumentCardData {
            return PaperTradeInstrumentCardData(
                parcel.readParcelable(PaperTradeInstrumentCardData::class.java.classLoader)!!,
                if(parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PaperTradeInstrumentCardData?> {
            return arrayOfNulls(size)
        }
    }

}
