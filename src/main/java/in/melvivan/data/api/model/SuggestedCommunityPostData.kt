/*
 * Pairs a community feed post card with an int type code, compares and hashes the pair by both
 * fields, and parcels them as a Parcelable followed by an int. Both constructor arguments are
 * required, though the card itself may be null.
 */
package `in`.melvivan.data.api.model

import android.os.Parcel
import android.os.Parcelable

class SuggestedCommunityPostData constructor(
    val communityFeedCard : CommunityFeedPostCardData?,
    val suggestedPostType : @JvmSuppressWildcards Int
) : DataModel(), Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?) : Boolean {
        if (this === other)
            return true

        val suggestedCommunityPostData : SuggestedCommunityPostData
        if (other is SuggestedCommunityPostData)
            suggestedCommunityPostData = other
        else
            return false

        if(communityFeedCard!=suggestedCommunityPostData.communityFeedCard)
            return false

        if(suggestedPostType!=suggestedCommunityPostData.suggestedPostType)
            return false

        return true
    }

    /**
     * The id is the post's uniqueIdValue, reached through communityFeedCard and its postData; when
     * either is null it falls back to 0, so all cards without a post share id 0.
     */
    override fun getUniqueId() = communityFeedCard?.postData?.uniqueIdValue ?: 0

    override fun hashCode() : Int {
        var result = communityFeedCard?.hashCode()?:0
        // The int is added directly; for example, a null card with type 3 hashes to 31*0+3 = 3.
        result = 31 * result + suggestedPostType
        return result
    }

    override fun toString() = "SuggestedCommunityPostData(communityFeedCard=$communityFeedCard, suggestedPostType=$suggestedPostType)"

    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeParcelable(communityFeedCard,flags)
        out.writeInt(suggestedPostType)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SuggestedCommunityPostData> = object : Parcelable.Creator<SuggestedCommunityPostData> {
            // Field order matches writeToParcel: the card first, then the type.
            override fun createFromParcel(parcel : Parcel) = SuggestedCommunityPostData(
                parcel.readParcelable(SuggestedCommunityPostData::class.java.getClassLoader()),
                parcel.readInt()
            )

            override fun newArray(size : Int) = arrayOfNulls<SuggestedCommunityPostData>(size)
        }
    }
}
