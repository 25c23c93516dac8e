/*
 * Two chat personas that travel in bundles as parcelables by writing their constant name.
 * createFromParcel looks that name up with enumValueOf, which throws on an unknown name, and the
 * !! throws on a null one.
 */
package `in`.melvivan.one.ui.fragment.ai

import android.os.Parcel
import android.os.Parcelable

enum class AiChatter: Parcelable {
    ARTHA,
    DEEP_DIVE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AiChatter> {
        override fun createFromParcel(parcel: Parcel): AiChatter = enumValueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AiChatter?> = arrayOfNulls(size)
    }
}
