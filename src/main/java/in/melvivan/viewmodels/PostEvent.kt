/*
 * Sealed set of post-related outcomes. Most cases carry the PostData involved, and ten of the
 * fifteen data classes also carry an Int position. Idle and Dismissed are field-less singletons,
 * so a when over this class covers every case.
 */
package `in`.melvivan.viewmodels

import android.net.Uri
import `in`.melvivan.data.api.model.PostData

sealed class PostEvent {

    data class OnTrackPost(val postData: PostData) : PostEvent()

    data class OnCommentResponse(val postData: PostData) : PostEvent()

    data class SetPostSaveStatus(val postData: PostData, val isInit: Boolean) : PostEvent()

    data class OnReportSuccess(val postData: PostData, val position: Int) : PostEvent()

    data class OnPostResponse(val postData: PostData) : PostEvent()

    data class OnDeletePost(val postData: PostData, val position: Int) : PostEvent()

    data class OnPostCopyUrlReady(
        val postData: PostData,
        val position: Int,
        val url: String
    ) : PostEvent()

    /**
     * imageUri and itemVariant are nullable, so a share event can carry no image list or variant.
     */
    data class OnPostShareReady(
        val postData: PostData,
        val postUrl: String,
        val imageUri: ArrayList<Uri>?,
        val itemVariant: String?,
        val position: Int,
        val trackerShareType: Int
    ) : PostEvent()

    /**
     * Identifies the user by id rather than PostData. userName and displayName may be null.
     */
    data class OnToggleUserNotificationSuccess(
        val userId: Int,
        val userName: String?,
        val displayName: String?,
        val notifyStatus: Int,
        val position: Int
    ) : PostEvent()

    /**
     * Unlike OnLikePostResponse, this also carries which reaction was chosen and a message string.
     */
    data class OnReactionPostResponse(
        val postData: PostData,
        val status: Int,
        val position: Int,
        val reactionIndex: Int,
        val message: String
    ) : PostEvent()

    data class OnLikePostResponse(
        val postData: PostData,
        val status: Int,
        val position: Int
    ) : PostEvent()

    /**
     * Has the same fields as OnUserFollowSuccess. postData is nullable, so the event can carry no
     * post.
     */
    data class OnUserUnFollowSuccess(
        val userId: Int,
        val userName: String?,
        val displayName: String?,
        val position: Int,
        val itemVariant: String,
        val postData: PostData?
    ) : PostEvent()

    data class OnUserFollowSuccess(
        val userId: Int,
        val userName: String?,
        val displayName: String?,
        val position: Int,
        val itemVariant: String,
        val postData: PostData?
    ) : PostEvent()

    data class OnToggleNotifyPost(
        val postData: PostData,
        val status: Int,
        val position: Int,
        val clickType: String
    ) : PostEvent()

    /**
     * Keeps both the old and the new sort label, so a receiver sees the change and not just its
     * result.
     */
    data class OnCommentFilterChange(
        val postData: PostData,
        val oldSortFilterLabel: String,
        val newSortFilterLabel: String
    ) : PostEvent()

    /**
     * Dismissed and Idle are objects, so each is one shared instance compared by identity.
     */
    object Dismissed : PostEvent()

    object Idle : PostEvent()
}
