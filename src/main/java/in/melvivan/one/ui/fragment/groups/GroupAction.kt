/*
 * Sealed action type; its only shown case is the singleton DismissAction.
 */
package `in`.melvivan.one.ui.fragment.groups

sealed class GroupAction {
    object DismissAction : GroupAction()
}
