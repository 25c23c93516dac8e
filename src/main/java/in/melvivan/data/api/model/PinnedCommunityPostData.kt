/*
 * Wraps an optional community feed post card with an isClosed flag; by default there is no card
 * and the flag is closed.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

data class PinnedCommunityPostData(
    val communityFeedCard: CommunityFeedPostCardData? = null,
    val isClosed:Boolean = true):DataModel(), Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(communityFeedCard, flags)
        parcel.writeInt(if(isClosed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the post's unique id value, or 0 when the card or its post data is absent, so every
     * empty pinned item shares the id 0.
     */
    override fun getUniqueId(): Any = communityFeedCard?.postData?.uniqueIdValue ?: 0

    companion object CREATOR : Parcelable.Creator<PinnedCommunityPostData> {
        override fun createFromParcel(parcel: Parcel): PinnedCommunityPostData {
            return PinnedCommunityPostData(
                parcel.readParcelable(PinnedCommunityPostData::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PinnedCommunityPostData?> {
            return arrayOfNulls(size)
        }
    }
}
