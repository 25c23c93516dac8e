/*
 * Event hierarchy with a single case, EmptyEvent, which carries no data.
 */
package `in`.melvivan.viewmodels.groups

sealed class SimpleEvent {
    object EmptyEvent : SimpleEvent()
}
