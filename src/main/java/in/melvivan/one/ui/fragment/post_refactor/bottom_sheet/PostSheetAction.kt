/*
 * Defines a closed set of post-sheet actions as BottomSheetItem values, so a when over them can be
 * exhaustive.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

sealed class PostSheetAction : BottomSheetItem {
    data class PinToClub(val pinnedStatus: Int) : PostSheetAction()

    data class ChangeEntity(val postEntity: Int) : PostSheetAction()

    object Empty : PostSheetAction()
    data class ModSuspendUser(val pubId : Int, val userId : Int) : PostSheetAction()
}
