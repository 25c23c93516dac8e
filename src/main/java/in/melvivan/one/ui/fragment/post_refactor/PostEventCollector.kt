/*
 * Collects post events from a view model flow and routes each subtype to the fragment callback
 * with the same purpose, passing the event's fields straight through. Collection runs in a
 * coroutine, but each branch calls the fragment synchronously, so the callbacks run in emission
 * order. The collector keeps no state of its own, and all effects happen in the fragment.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import `in`.melvivan.viewmodels.PostEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * It does no lifecycle handling of its own, so the caller's collection scope decides when events
 * stop reaching the fragment.
 */
internal class PostEventCollector(private val fragment: BasePostFragment) : FlowCollector<PostEvent?> {
  override suspend fun emit(value: PostEvent?) {
    // Null values are passed on too and end in the empty else branch.
    handlePostEvent(value)
  }

  private fun handlePostEvent(postEvent: PostEvent?) {
    // Idle maps to onPromotionUserDisplayed, and null or any subtype not listed here does nothing.
    when (postEvent) {
      is PostEvent.OnDeletePost -> fragment.onDeletePost(postEvent.postData, postEvent.position)
      is PostEvent.OnLikePostResponse ->
        fragment.onLikePostResponse(postEvent.postData, postEvent.status, postEvent.position)
      is PostEvent.OnPostResponse -> fragment.onPostResponse(postEvent.postData)
      is PostEvent.OnPostShareReady ->
        fragment.onPostShareReady(
          postEvent.postData,
          postEvent.postUrl,
          postEvent.imageUri,
          postEvent.itemVariant,
          postEvent.position,
          postEvent.trackerShareType,
        )
      is PostEvent.OnPostCopyUrlReady ->
        fragment.onPostCopyUrlReady(
          postEvent.postData,
          postEvent.position,
          postEvent.url,
        )
      is PostEvent.Idle -> fragment.onPromotionUserDisplayed()
      is PostEvent.OnReportSuccess -> fragment.onReportSuccess(postEvent.postData, postEvent.position)
      is PostEvent.OnToggleNotifyPost -> fragment.onToggleNotifyPost(
        postEvent.postData,
        postEvent.status,
        postEvent.position,
        postEvent.clickType,
      )
      is PostEvent.OnToggleUserNotificationSuccess -> fragment.onToggleUserNotificationSuccess(
        postEvent.userId,
        postEvent.userName,
        postEvent.displayName,
        postEvent.notifyStatus,
        postEvent.position,
      )
      is PostEvent.OnUserFollowSuccess -> fragment.onUserFollowSuccess(
        postEvent.userId,
        postEvent.userName,
        postEvent.displayName,
        postEvent.position,
        postEvent.itemVariant,
        postEvent.postData,
      )
      is PostEvent.OnUserUnFollowSuccess -> fragment.onUserUnFollowSuccess(
        postEvent.userId,
        postEvent.userName,
        postEvent.displayName,
        postEvent.position,
        postEvent.itemVariant,
        postEvent.postData,
      )
      is PostEvent.SetPostSaveStatus -> fragment.setPostSaveStatus(postEvent.postData, postEvent.isInit)
      is PostEvent.OnCommentResponse -> fragment.onCommentResponse(postEvent.postData)
      is PostEvent.OnTrackPost -> fragment.onTrackPost(postEvent.postData)
      is PostEvent.OnCommentFilterChange -> fragment.onCommentFilterChange(
        postEvent.postData,
        postEvent.oldSortFilterLabel,
        postEvent.newSortFilterLabel,
      )
      is PostEvent.OnReactionPostResponse ->
        fragment.onReactionPostResponse(
          postEvent.postData,
          postEvent.status,
          postEvent.position,
          postEvent.reactionIndex,
        )
      PostEvent.Dismissed -> {
        // A dismissal sends the screen event only while the fragment is resumed, so one that
        // arrives while the fragment is paused or stopped is dropped rather than deferred.
        if (fragment.isResumed) {
          fragment.sendScreenEvent()
        }
      }
      else -> {}
    }
  }
}
