/*
 * Holds a drawable resource id and a tint color as a Parcelable value whose equality and hash use
 * both ints.
 */
package `in`.melvivan.one.util

import android.os.Parcel
import android.os.Parcelable

class TintedDrawable(val drawable: Int, val tintColor: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TintedDrawable> = TintedDrawableCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TintedDrawable) {
            return false
        }
        if (drawable != other.drawable) {
            return false
        }
        return tintColor == other.tintColor
    }

    /**
     * For example, drawable 1 with tint 2 hashes to 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = drawable
        result = 31 * result + tintColor
        return result
    }

    override fun toString(): String {
        return "TintedDrawable(drawable=$drawable, tintColor=$tintColor)"
    }

    /**
     * Writes must follow the order in which createFromParcel reads, drawable then tintColor, since
     * its arguments are evaluated left to right.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(drawable)
        out.writeInt(tintColor)
    }

    class TintedDrawableCreator : Parcelable.Creator<TintedDrawable> {

        override fun createFromParcel(parcel: Parcel): TintedDrawable {
            return TintedDrawable(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<TintedDrawable?> {
            return arrayOfNulls(size)
        }
    }
}
