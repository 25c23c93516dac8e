/*
 * Sealed marker for filter events, so a when over them can be exhaustive.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

sealed interface FilterEvent
