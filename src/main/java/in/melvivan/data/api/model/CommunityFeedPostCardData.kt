package `in`.melvivan.data.api.model

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A feed post in the card layout the user picked (card, compact or slim), with what the card's
 * view holder needs besides the post: the signed-in user, the feed's view type and text size.
 */
sealed class CommunityFeedPostCardData : DataModel(), Parcelable {
    abstract val postData: PostData
    abstract val currentUser: UserData?
    abstract val viewType: Int?
    abstract val textSize: Int

    /** The signed-in user may down-vote when the server flags them as a down-voter. */
    val canDownVote: Boolean
        get() = currentUser?.isDownvoter() == 1

    /** Any role other than the plain member's 0 sees the view counts. */
    val hasInternRole: Boolean
        get() = (currentUser?.sequence() ?: 0) != 0

    /** Null when no user is signed in. */
    val isCurrentUser: Boolean?
        get() = currentUser?.let { it.userId() == postData.authorId() }

    /** The card keeps the identity of its post, so a layout switch updates rows in place. */
    override fun getUniqueId(): Any = postData.uniqueIdValue

    /** A card's impression is its post's (the feed adapter counts these cards and reads their params). */
    override fun getTrackingParams(): Bundle? = postData.trackingParams

    @Parcelize
    data class CardCommunityFeedPostData(
        override val postData: PostData,
        override val currentUser: UserData?,
        override val viewType: Int?,
        val isUserFollowed: Boolean,
        val isWideLayout: Boolean,
        override val textSize: Int
    ) : CommunityFeedPostCardData()

    @Parcelize
    data class CompactCommunityFeedPostData(
        override val postData: PostData,
        override val currentUser: UserData?,
        override val viewType: Int?,
        val isExperiment24V1: Boolean = false,
        override val textSize: Int
    ) : CommunityFeedPostCardData()

    @Parcelize
    data class SlimCommunityFeedPostData(
        override val postData: PostData,
        override val currentUser: UserData?,
        override val viewType: Int?,
        override val textSize: Int,
        val isExperiment24V14: Boolean = false
    ) : CommunityFeedPostCardData()
}
