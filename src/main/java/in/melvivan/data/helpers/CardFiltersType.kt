/*
 * Defines three card layout modes, each carrying an int value. They travel through a Parcel by
 * constant name, and fromIndex looks one up by position, falling back to the card layout.
 */
package `in`.melvivan.data.helpers

import android.os.Parcel
import android.os.Parcelable

enum class CardFiltersType(val value: Int): Parcelable {
    CARD_VIEW(0),
    COMPACT_VIEW(1),
    SLIM_VIEW(2);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        /**
         * Looks up by declaration order, not by value, though both coincide here: 2 gives
         * SLIM_VIEW, while -1 or 3 fall through to CARD_VIEW.
         */
        fun fromIndex(index: Int): CardFiltersType {
            val valuesArr = values()
            if (index >= 0 && index < valuesArr.size) {
                return values()[index]
            }
            return CARD_VIEW
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CardFiltersType> = CardFiltersTypeCreator()
    }

    class CardFiltersTypeCreator : Parcelable.Creator<CardFiltersType> {
        override fun createFromParcel(parcel: Parcel): CardFiltersType {
            return CardFiltersType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardFiltersType?> {
            return arrayOfNulls(size)
        }
    }

}
