/*
 * Callback that receives a piece of tapped text as a String.
 */
package `in`.melvivan.one.ui.adapter.viewholder

interface ClickTextListener {
    fun onTextClick(text: String)
}
