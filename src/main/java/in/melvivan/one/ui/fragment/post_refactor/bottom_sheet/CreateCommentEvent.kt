/*
 * Comment-sheet events: three payload-free actions (cancel, submit, clear attachment), plus
 * updates carrying the edited text or the attachment's media type and URIs.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

import android.net.Uri

sealed class CreateCommentEvent : BottomSheetItem {
    object CommentCancelEvent : CreateCommentEvent()
    object CommentSubmitEvent : CreateCommentEvent()
    object AttachmentClearEvent : CreateCommentEvent()
    data class OnCommentUpdate(val comment: String) : CreateCommentEvent()
    data class OnAttachmentUpdate(val mediaType: Int?, val mediaUriList: ArrayList<Uri>) : CreateCommentEvent()
}
