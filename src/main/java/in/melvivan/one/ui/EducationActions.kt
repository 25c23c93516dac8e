/*
 * Sent to EducationBottomSheet's action callback each time the sheet is dismissed.
 */
package `in`.melvivan.one.ui

enum class EducationActions : UiMarker{
    DISMISS_BOTTOM_SHEET
}
