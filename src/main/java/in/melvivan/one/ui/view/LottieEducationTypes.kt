/*
 * Enumerates the Lottie education kinds, each with an Int value, as BaseEducation entries. It
 * parcels by constant name and restores with valueOf.
 */
package `in`.melvivan.one.ui.view

import android.os.Parcel
import android.os.Parcelable
import `in`.melvivan.one.ui.BaseEducation

enum class LottieEducationTypes(val value: Int): BaseEducation {
    PAPER_TRADE_EDUCATION(1);

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Int value is not written; the receiver rebuilds the constant from its name alone, so
        // the value follows from the constant.
        out.writeString(this.name)
    }

    class LottieEducationTypesCreator : Parcelable.Creator<LottieEducationTypes> {
        override fun createFromParcel(parcel: Parcel): LottieEducationTypes {
            // The cast throws if the parcel holds a null string instead of a name.
            return LottieEducationTypes.valueOf(parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<LottieEducationTypes?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LottieEducationTypes> = LottieEducationTypesCreator()
    }
}
