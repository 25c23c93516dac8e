package `in`.melvivan.one.ui.fragment

import android.os.Parcel
import android.os.Parcelable

/**
 * Base class for the items shown in a bottom sheet preference list.
 *
 * @property mLabel The text displayed for this item in the bottom sheet.
 * @property mIsSelected A boolean indicating whether this item is currently selected.
 * @property mDrawableEnd An optional drawable resource displayed at the end of the item, if any.
 * @property mId An optional integer identifier associated with this item.
 */
 sealed class BottomSheetPreferenceData(
    val mLabel: String,
    var mIsSelected: Boolean,
    val mDrawableEnd: Int? = null,
    val mId: Int? = null,
) : Parcelable {

      /**
       * The base-class fields get copies of the constructor values. Later writes to id or
       * isSelected do not change mId or mIsSelected.
       */
      data class  PerformanceSortFilterData(
        var id : Int?,
        val label: String,
        var isSelected: Boolean,
        val drawableEnd: Int?
    ) : BottomSheetPreferenceData(label,isSelected,drawableEnd,id), Parcelable
     {
        // Reads must follow the exact order that writeToParcel uses. Arguments are evaluated left
        // to right, so each nullable field reads a presence flag and then reads its value only
        // when the flag is non-zero.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
            // A nullable int is written as a flag plus a value. For example, id = 5 becomes the
            // ints 1, 5, and a null id becomes a single 0.
            if (id == null){
                writeInt(0)
            }else {
                writeInt(1)
                writeInt(id!!)
            }
            writeString(label)
            writeInt(if (isSelected) 1 else 0)
            if (drawableEnd== null){
                writeInt(0)
            }else {
                writeInt(1)
                writeInt(drawableEnd)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PerformanceSortFilterData> {
                override fun createFromParcel(parcel: Parcel): PerformanceSortFilterData {
                    return PerformanceSortFilterData(parcel)
                }

                override fun newArray(size: Int): Array<PerformanceSortFilterData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * Data class for heat map index items shown in the bottom sheet.
     */
    data class HeatMapIndex(
        val id: Int,
        val apiQuery: String,
        val label: String,
        var isSelected: Boolean
    ) : BottomSheetPreferenceData(label, isSelected), Parcelable {
        /**
         * No id is passed to the base class, so mId stays null here. Reads follow the
         * writeToParcel order: id, apiQuery, label, isSelected.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeInt(id)
            writeString(apiQuery)
            writeString(label)
            writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = HeatMapIndexCreator()
        }

        class HeatMapIndexCreator : Parcelable.Creator<HeatMapIndex> {
            override fun createFromParcel(parcel: Parcel) = HeatMapIndex(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HeatMapIndex>(size)
        }
    }

    /**
     * Data class for option chain index items shown in the bottom sheet.
     */
    data class OptionChainIndexData(
        val label: String,
        var isSelected: Boolean
    ) : BottomSheetPreferenceData(label, isSelected), Parcelable {
        /**
         * isSelected travels as an int, 1 for true and 0 for false. Any non-zero value reads back
         * as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(label)
            writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = OptionChainIndexDataCreator()
        }

        class OptionChainIndexDataCreator : Parcelable.Creator<OptionChainIndexData> {
            override fun createFromParcel(parcel: Parcel) = OptionChainIndexData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OptionChainIndexData>(size)
        }
    }

    /**
     * Data class for option chain expiry items shown in the bottom sheet.
     */
    data class OptionChainExpiryData(
        val label: String,
        var isSelected: Boolean
    ) : BottomSheetPreferenceData(label, isSelected), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(label)
            writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = OptionChainExpiryDataCreator()
        }

        class OptionChainExpiryDataCreator : Parcelable.Creator<OptionChainExpiryData> {
            override fun createFromParcel(parcel: Parcel) = OptionChainExpiryData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OptionChainExpiryData>(size)
        }
    }
}
