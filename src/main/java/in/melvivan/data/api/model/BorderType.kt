/*
 * Names which edges of a card get a border. Each value is parceled as its constant name, and
 * BorderTypeCreator reads it back with valueOf, which throws on an unknown name.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

enum class BorderType : Parcelable {

    TOP,
    BOTTOM,
    NONE,
    BOTH;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BorderType> = BorderTypeCreator()
    }

    class BorderTypeCreator : Parcelable.Creator<BorderType>{
        override fun createFromParcel(`in`: Parcel) = BorderType.valueOf(`in`.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<BorderType>(size)

    }
}
