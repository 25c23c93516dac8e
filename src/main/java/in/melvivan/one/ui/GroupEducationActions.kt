/*
 * Single UiMarker action value, GOT_IT, for UiMarker-typed action callbacks.
 */
package `in`.melvivan.one.ui

enum class GroupEducationActions : UiMarker {
    GOT_IT
}
