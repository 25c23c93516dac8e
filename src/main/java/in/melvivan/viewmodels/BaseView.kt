/*
 * Marker interface with no members; MainActivityViewCallback extends it.
 */
package `in`.melvivan.viewmodels

interface BaseView
