/*
 * Callback for the read-this tap on a page-bottom row.
 */
package `in`.melvivan.one.ui.adapter.viewholder

interface EducationPageBottomViewHolderListener {
    fun onReadThisClick()
}
