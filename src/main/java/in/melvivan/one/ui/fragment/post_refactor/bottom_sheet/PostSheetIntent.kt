/*
 * Models the closed set of intents a post bottom sheet can emit, all as BottomSheetItem values;
 * cases without a payload are singleton objects, while the data classes carry the values a handler
 * needs and compare by value.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.PinType

sealed class PostSheetIntent : BottomSheetItem {
    object Dismiss : PostSheetIntent()

    data class ViewVotes(val commentPostData: PostData) : PostSheetIntent()
    object Unpin : PostSheetIntent()

    object Copy : PostSheetIntent()

    object Edit : PostSheetIntent()
    object Bookmark : PostSheetIntent()

    object Share : PostSheetIntent()
    object Refresh : PostSheetIntent()

    data class Pin(val pinnedStatus: Int, val pinType: PinType) : PostSheetIntent()
    /**
     * The reason is an integer code that travels with a free-text comment.
     */
    data class SubmitReportWithComment(val reason: Int, val comment: String) : PostSheetIntent()
    data class ReportTrade(val comment: String) : PostSheetIntent()
}
