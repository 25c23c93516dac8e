/*
 * Parcelable spacing values that default to zero. @JvmOverloads gives Java callers constructors
 * that take any leading run of the six values.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Spacing of a card in dp: its four margins and the padding above and below its content.
 */
data class Margin @JvmOverloads constructor(
    val startMargin: Float = 0f,
    val topMargin: Float = 0f,
    val endMargin: Float = 0f,
    val bottomMargin: Float = 0f,
    val paddingTop: Float = 0f,
    val paddingBottom: Float = 0f
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Six raw floats in declaration order, with no tags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(startMargin)
        dest.writeFloat(topMargin)
        dest.writeFloat(endMargin)
        dest.writeFloat(bottomMargin)
        dest.writeFloat(paddingTop)
        dest.writeFloat(paddingBottom)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcel looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Margin> = object : Parcelable.Creator<Margin> {
            // Kotlin evaluates arguments left to right, so the six reads fill startMargin through
            // paddingBottom in the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): Margin = Margin(
                source.readFloat(), source.readFloat(), source.readFloat(),
                source.readFloat(), source.readFloat(), source.readFloat()
            )

            override fun newArray(size: Int): Array<Margin?> = arrayOfNulls(size)
        }
    }
}
