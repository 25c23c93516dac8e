/*
 * Enum with two pin targets: profile and comment.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens

enum class PinType {
    PROFILE,
    COMMENT
}
