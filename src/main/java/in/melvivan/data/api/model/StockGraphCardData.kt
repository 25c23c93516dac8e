/*
 * Bundles a channel, a chart period int, two StockTickDataWrapper values and a quote difference
 * into one DataModel with value equality and Parcelable support. equals, hashCode and toString all
 * read the same five fields, so a field added to one should be added to the others. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order, because a Parcel is read
 * back by position.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

class StockGraphCardData constructor(
        val channelData : ChannelData? = null,
        val selectedChartPeriod : @JvmSuppressWildcards Int = 0,
        val stockTickDataWrapper : StockTickDataWrapper? = null,
        val periodStockTickData : StockTickDataWrapper ? = null,
        val stockQuoteDifference : Double = 0.0,
) : DataModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that : StockGraphCardData
        if(other is StockGraphCardData) that = other else return false

        if (channelData != that.channelData) return false

        if (selectedChartPeriod != that.selectedChartPeriod) return false

        if (stockTickDataWrapper != that.stockTickDataWrapper) return false

        if (periodStockTickData != that.periodStockTickData) return false

        // Double.compare rather than != makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // matches the bit-based hash below.
        if (java.lang.Double.compare(stockQuoteDifference, that.stockQuoteDifference) != 0)
            return false

        return true
    }

    override fun getUniqueId(): Any {
        // Falls back to -1 when channelData or its id is null, so every such card shares the id
        // -1.
        return channelData?.id?:-1
    }

    override fun hashCode(): Int {
        var result: Int
        var temp : Long
        result = channelData?.hashCode()?:0
        result = 31 * result + selectedChartPeriod
        result = 31 * result + (stockTickDataWrapper?.hashCode()?:0)
        result = 31 * result + (periodStockTickData?.hashCode()?:0)
        // Folds the 64 bits of the double into an int the way Double.hashCode does; 0.0 has
        // all-zero bits and adds nothing, while -0.0 adds Int.MIN_VALUE.
        temp = java.lang.Double.doubleToLongBits(stockQuoteDifference)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        return result
    }

    override fun toString(): String {
        return "StockGraphCardData(" +
                "mChannelData=$channelData, " +
                "mSelectedChartPeriod=$selectedChartPeriod, " +
                "mStockTickDataWrapper=$stockTickDataWrapper, " +
                "mPeriodStockTickData=$periodStockTickData, " +
                "mStockQuoteDifference=$stockQuoteDifference)"
    }

    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeParcelable(channelData,flags)
        out.writeInt(selectedChartPeriod)
        out.writeParcelable(stockTickDataWrapper,flags)
        out.writeParcelable(periodStockTickData,flags)
        out.writeDouble(stockQuoteDifference)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<StockGraphCardData> = object : Parcelable.Creator<StockGraphCardData> {
            override fun createFromParcel(parcel: Parcel) : StockGraphCardData {
                // Arguments are read in the order writeToParcel wrote them, using the class loader
                // that loaded this class to resolve the nested Parcelable types.
                return  StockGraphCardData(
                    parcel.readParcelable(StockGraphCardData::class.java.getClassLoader()),
                    parcel.readInt(),
                    parcel.readParcelable(StockGraphCardData::class.java.getClassLoader()),
                    parcel.readParcelable(StockGraphCardData::class.java.getClassLoader()),
                    parcel.readDouble()
                )
            }

            override fun newArray(size : Int) : Array<StockGraphCardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
