/*
 * Callback that reports which list position was selected.
 */
package `in`.melvivan.one.ui.adapter.viewholder

interface ItemPositionClickListener {
    fun onItemSelected(position: Int)
}
