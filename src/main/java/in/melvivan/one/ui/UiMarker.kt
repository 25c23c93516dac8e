/*
 * Declares UiMarker, an interface with no members that types can implement as a tag.
 */
package `in`.melvivan.one.ui

interface UiMarker
