/*
 * Callback for a see-all tap, given a string that identifies which list to open.
 */
package `in`.melvivan.one.ui.adapter.viewholder

interface SeeAllListener {
    fun onSeeAllClick(data: String)
}
