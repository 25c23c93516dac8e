/*
 * Lists the share targets, each pairing an icon with a tint colour through TintedDrawable. The
 * enum is made Parcelable by writing only the constant's name and restoring it with valueOf.
 */
package `in`.melvivan.one.ui.util

import android.os.Parcel
import android.os.Parcelable
import `in`.melvivan.one.R
import `in`.melvivan.one.util.TintedDrawable

enum class SocialShareEnum(val drawable: TintedDrawable): Parcelable {
    TWITTER(TintedDrawable(R.drawable.ic_twitter_24dp, R.color.color_twitter)),
    FACEBOOK(TintedDrawable(R.drawable.ic_facebook_24dp, R.color.color_facebook)),
    LINKED_IN(TintedDrawable(R.drawable.ic_linkedin_24dp, R.color.color_linkedin)),
    TELEGRAM(TintedDrawable(R.drawable.ic_telegram_24dp, R.color.color_telegram));

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name goes into the parcel, so createFromParcel must read exactly one string,
        // and renaming a constant makes valueOf throw for parcels written under the old name.
        out.writeString(this.name)
    }

    class SocialShareEnumCreator : Parcelable.Creator<SocialShareEnum> {
        override fun createFromParcel(parcel: Parcel): SocialShareEnum {
            return SocialShareEnum.valueOf(parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<SocialShareEnum?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialShareEnum> = SocialShareEnumCreator()
    }
}
