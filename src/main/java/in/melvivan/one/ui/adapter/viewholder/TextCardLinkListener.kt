/*
 * Callback that receives the link string when a text card's clickable text is tapped.
 */
package `in`.melvivan.one.ui.adapter.viewholder

interface TextCardLinkListener {
    fun onTextCardLinkClick(link: String)
}
