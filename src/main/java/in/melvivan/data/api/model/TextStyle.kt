/*
 * Defines a closed set of text styles as singleton objects, each one Parcelable so a style can
 * travel inside a parcel. Because every style is an object, equality is identity, and reading a
 * style from a parcel returns the existing instance rather than building a new one.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

sealed class TextStyle : DataModel(), Parcelable {

    object BodyHeavy : TextStyle() {

        override fun describeContents() = 0

        /**
         * Writes a single int that createFromParcel reads and discards, so writer and reader move
         * through the parcel by the same amount; the other two styles do the same.
         */
        override fun writeToParcel(out : Parcel, flags : Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR : Parcelable.Creator<BodyHeavy> = object : Parcelable.Creator<BodyHeavy> {
            override fun createFromParcel(parcel : Parcel) : BodyHeavy {
                parcel.readInt()
                return BodyHeavy
            }

            override fun newArray(size : Int) : Array<BodyHeavy?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CaptionHeavyLight : TextStyle() {
        override fun describeContents() = 0

        override fun writeToParcel(out : Parcel, flags : Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR : Parcelable.Creator<CaptionHeavyLight> = object : Parcelable.Creator<CaptionHeavyLight> {
            override fun createFromParcel(parcel : Parcel) : CaptionHeavyLight {
                parcel.readInt()
                return CaptionHeavyLight
            }

            override fun newArray(size : Int) : Array<CaptionHeavyLight?> {
                return arrayOfNulls(size)
            }
        }
    }

    object SubHeaderHeavy : TextStyle() {
        override fun describeContents() = 0

        override fun writeToParcel(out : Parcel, flags : Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR : Parcelable.Creator<SubHeaderHeavy> = object : Parcelable.Creator<SubHeaderHeavy> {
            override fun createFromParcel(parcel : Parcel) : SubHeaderHeavy {
                parcel.readInt()
                return SubHeaderHeavy
            }

            override fun newArray(size : Int) : Array<SubHeaderHeavy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
