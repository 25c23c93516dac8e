/*
 * Lists three fixed inbox kinds, each a singleton with a string tag that fromTag maps back to it.
 * Parcelling writes one placeholder int, and each subtype's CREATOR reads it and returns the same
 * singleton, so identity survives a round trip.
 */
package `in`.melvivan.viewmodels

import android.os.Parcel
import android.os.Parcelable

sealed class InboxType(val tag: String) : Parcelable {

    companion object {
        /**
         * Returns null for a null or unrecognised tag rather than a default kind.
         */
        fun fromTag(tag: String?) = when (tag) {
            Updates.tag -> Updates
            Activity.tag -> Activity
            PaperTrade.tag -> PaperTrade
            else -> null
        }
    }

    object Updates : InboxType("updates_and_watchlist") {
        @JvmField
        val CREATOR: Parcelable.Creator<Updates> = object : Parcelable.Creator<Updates> {
            // The int must be read back even though it is ignored, so that the parcel position
            // stays aligned for any data that follows.
            override fun createFromParcel(source: Parcel): Updates {
                // Consume the parcel data
                source.readInt()
                return Updates
            }

            override fun newArray(size: Int): Array<Updates?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Activity : InboxType("activity") {
        @JvmField
        val CREATOR: Parcelable.Creator<Activity> = object : Parcelable.Creator<Activity> {
            override fun createFromParcel(source: Parcel): Activity {
                // Consume the parcel data
                source.readInt()
                return Activity
            }

            override fun newArray(size: Int): Array<Activity?> {
                return arrayOfNulls(size)
            }
        }
    }

    object PaperTrade : InboxType("paper_trades") {
        @JvmField
        val CREATOR: Parcelable.Creator<PaperTrade> = object : Parcelable.Creator<PaperTrade> {
            override fun createFromParcel(source: Parcel): PaperTrade {
                // Consume the parcel data
                source.readInt()
                return PaperTrade
            }

            override fun newArray(size: Int): Array<PaperTrade?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every subtype writes the same int, so the value carries no data; which object comes back
     * depends on the CREATOR used to read it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write a dummy value to the parcel
        dest.writeInt(1)
    }
}
