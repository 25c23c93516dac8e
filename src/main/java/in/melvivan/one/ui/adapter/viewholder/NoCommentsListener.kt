/*
 * Callback fired when the empty comments prompt is tapped.
 */
package `in`.melvivan.one.ui.adapter.viewholder

interface NoCommentsListener {
    fun onPostDetailsNoCommentsViewHolderClick()
}
