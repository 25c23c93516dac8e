/*
 * Sealed event hierarchy whose only case is the DismissedState object.
 */
package `in`.melvivan.viewmodels

sealed class DismissEvent {

    object DismissedState : DismissEvent()
}
