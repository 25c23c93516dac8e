/*
 * Defines the set of bottom-sheet screens for paper trading as one sealed type, where each variant
 * carries its own arguments and implements Parcelable by hand so it can be written to and rebuilt
 * from an Android Parcel. Every variant's writeToParcel writes its fields in a fixed order, and
 * its CREATOR reads them back in exactly that order, so any field change must touch both methods
 * together. The singleton variants write one placeholder int, and their creators read and discard
 * it before returning the existing instance. Nullable ints are written as a presence flag and then
 * the value, and booleans as 0 or 1 ints.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import android.os.Parcel
import android.os.Parcelable
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.WatchlistData

/**
 * A `when` over this sealed type can cover every variant without an else branch, so adding a
 * variant forces each such `when` to handle it.
 */
sealed class PaperTradeBottomSheetScreen : Parcelable {
    object ResetPortfolio : PaperTradeBottomSheetScreen() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The creator reads this int back and ignores it, so only the read and write counts
            // must agree, not the value.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ResetPortfolio> = object : Parcelable.Creator<ResetPortfolio> {
            override fun createFromParcel(source: Parcel): ResetPortfolio {
                source.readInt()
                // Returning the singleton keeps identity comparisons and `is`/`==` checks working
                // after the object is rebuilt from a parcel.
                return ResetPortfolio
            }

            override fun newArray(size: Int): Array<ResetPortfolio?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GlobalIndicesDetail(
        val stockName: String, val stockPrice: Double,
        val difference: Double, val differencePercentage: Double
    ) : PaperTradeBottomSheetScreen() {
        override fun describeContents(): Int = 0

        /**
         * The write order is name, price, difference, percentage, and the creator below reads in
         * that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(stockName)
            dest.writeDouble(stockPrice)
            dest.writeDouble(difference)
            dest.writeDouble(differencePercentage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GlobalIndicesDetail> =
                object : Parcelable.Creator<GlobalIndicesDetail> {
                    override fun createFromParcel(source: Parcel): GlobalIndicesDetail {
                        // stockName is non-null in the constructor, so the string written for it
                        // is never null, and the `!!` holds for parcels produced by writeToParcel.
                        return GlobalIndicesDetail(
                            source.readString()!!,
                            source.readDouble(),
                            source.readDouble(),
                            source.readDouble()
                        )
                    }

                    override fun newArray(size: Int): Array<GlobalIndicesDetail?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

    data class BuySell(
        val stockName: String?,
        val instrumentId: Int,
        val pubId: Int?,
        val source: String,
        val type: Int?,
        val exchange: String?
    ) : PaperTradeBottomSheetScreen() {

        override fun describeContents(): Int = 0

        /**
         * Each nullable Int is written as a flag and then the value. For example, pubId = 42
         * writes 1 then 42, while a null pubId writes only 0, so a null field takes one int slot
         * instead of two.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(stockName)
                writeInt(instrumentId)
                if (pubId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(pubId)
                }
                writeString(source)
                if (type == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(type)
                }
                // stockName and exchange are nullable strings, and writeString records null
                // directly, so they need no presence flag.
                writeString(exchange)

            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BuySell> = object : Parcelable.Creator<BuySell> {
                override fun createFromParcel(source: Parcel): BuySell {
                    // Kotlin evaluates named arguments in the order they are written at the call
                    // site, so this argument list is also the read order and must match the write
                    // order of writeToParcel.
                    return BuySell(
                        stockName = source.readString(),
                        instrumentId = source.readInt(),
                        pubId = if (source.readInt() == 0) null else source.readInt(),
                        source = source.readString()!!,
                        type = if (source.readInt() == 0) null else source.readInt(),
                        exchange = source.readString(),
                    )
                }

                override fun newArray(size: Int): Array<BuySell?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ModifyExit(val tradeData: TradeData) : PaperTradeBottomSheetScreen() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable stores the TradeData class name before its contents, which lets
            // readParcelable later find the matching creator.
            dest.writeParcelable(tradeData, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ModifyExit> = object : Parcelable.Creator<ModifyExit> {
                override fun createFromParcel(source: Parcel): ModifyExit {
                    // The class loader of ModifyExit is passed so the TradeData class name stored
                    // in the parcel can be resolved when the parcel is read.
                    return ModifyExit(source.readParcelable<TradeData>(ModifyExit::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<ModifyExit?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class PaperTradeSortSelect(val sortType: Int) : PaperTradeBottomSheetScreen() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // sortType is stored as a raw Int, and its meaning is left to whatever reads the sort
            // selection.
            dest.writeInt(sortType)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaperTradeSortSelect> =
                object : Parcelable.Creator<PaperTradeSortSelect> {
                    override fun createFromParcel(source: Parcel): PaperTradeSortSelect {
                        return PaperTradeSortSelect(source.readInt())
                    }

                    override fun newArray(size: Int): Array<PaperTradeSortSelect?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    object PaperTradeWatchListIntro : PaperTradeBottomSheetScreen() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This variant uses the same placeholder-int pattern as ResetPortfolio.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaperTradeWatchListIntro> =
            object : Parcelable.Creator<PaperTradeWatchListIntro> {
                override fun createFromParcel(source: Parcel): PaperTradeWatchListIntro {
                    source.readInt()
                    return PaperTradeWatchListIntro
                }

                override fun newArray(size: Int): Array<PaperTradeWatchListIntro?> {
                    return arrayOfNulls(size)
                }
            }
    }

    data class PaperTradeShowWatchList(
        val watchList: List<WatchlistData>,
        val selectedWatchListId: Int,
        val maxWatchListCount: Int
    ) : PaperTradeBottomSheetScreen() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The list is written as its size followed by each element, then the two ints. For
            // example, two items give the sequence 2, item, item, selectedWatchListId,
            // maxWatchListCount.
            dest.writeInt(watchList.size)
            for (item in watchList) {
                dest.writeParcelable(item, flags)
            }
            dest.writeInt(selectedWatchListId)
            dest.writeInt(maxWatchListCount)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaperTradeShowWatchList> =
                object : Parcelable.Creator<PaperTradeShowWatchList> {
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(source: Parcel): PaperTradeShowWatchList {
                        // The count read here tells the loop how many elements to read, and it
                        // also sizes the ArrayList in advance. A count of 0 yields an empty list,
                        // and reading continues straight on to the two ints.
                        val count = source.readInt()
                        // The element type is nullable because readParcelable returns a nullable
                        // value.
                        val watchList = ArrayList<WatchlistData?>(count)
                        for (index in 0 until count) {
                            watchList.add(
                                source.readParcelable<WatchlistData>(
                                    PaperTradeShowWatchList::class.java.classLoader
                                )
                            )
                        }
                        // The unchecked cast changes the element type to non-null without
                        // inspecting the elements, and the two ints are read only after the whole
                        // list has been consumed.
                        return PaperTradeShowWatchList(
                            watchList = watchList as List<WatchlistData>,
                            selectedWatchListId = source.readInt(),
                            maxWatchListCount = source.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<PaperTradeShowWatchList?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

    object CreateWatchlist : PaperTradeBottomSheetScreen() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This variant uses the same placeholder-int pattern as the other singleton screens.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CreateWatchlist> =
            object : Parcelable.Creator<CreateWatchlist> {
                override fun createFromParcel(source: Parcel): CreateWatchlist {
                    source.readInt()
                    return CreateWatchlist
                }

                override fun newArray(size: Int): Array<CreateWatchlist?> {
                    return arrayOfNulls(size)
                }
            }
    }

    data class PaperTradeTabsMenuFragment(
        val showReferral: Boolean,
        val showResetPortfolio: Boolean
    ) : PaperTradeBottomSheetScreen() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // Each boolean takes one int slot.
                writeInt(if (showReferral) 1 else 0)
                writeInt(if (showResetPortfolio) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaperTradeTabsMenuFragment> =
                object : Parcelable.Creator<PaperTradeTabsMenuFragment> {
                    override fun createFromParcel(source: Parcel): PaperTradeTabsMenuFragment {
                        // Any non-zero int reads back as true, so the 1 or 0 written above
                        // round-trips exactly.
                        return PaperTradeTabsMenuFragment(
                            showReferral = source.readInt() != 0,
                            showResetPortfolio = source.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<PaperTradeTabsMenuFragment?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }


    data class PaperTradeAddToWatchList(val instrumentId: Int) : PaperTradeBottomSheetScreen() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A single int makes up the whole payload.
            dest.writeInt(instrumentId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaperTradeAddToWatchList> =
                object : Parcelable.Creator<PaperTradeAddToWatchList> {
                    override fun createFromParcel(source: Parcel): PaperTradeAddToWatchList {
                        return PaperTradeAddToWatchList(source.readInt())
                    }

                    override fun newArray(size: Int): Array<PaperTradeAddToWatchList?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    object PaperTradeMultipleWatchListIntro : PaperTradeBottomSheetScreen() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This variant uses the same placeholder-int pattern as the other singleton screens.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaperTradeMultipleWatchListIntro> =
            object : Parcelable.Creator<PaperTradeMultipleWatchListIntro> {
                override fun createFromParcel(source: Parcel): PaperTradeMultipleWatchListIntro {
                    source.readInt()
                    // As with the other singletons, the existing instance is returned rather than
                    // a new one.
                    return PaperTradeMultipleWatchListIntro
                }

                override fun newArray(size: Int): Array<PaperTradeMultipleWatchListIntro?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
