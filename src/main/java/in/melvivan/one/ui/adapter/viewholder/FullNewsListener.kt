/*
 * Callbacks for taps on a full news item: a quote card with its position and title, the root, text
 * meta with its selected state, and the publisher page.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.PostData

interface FullNewsListener {
    fun onNewsQuoteCardClick(
        quoteId: Int,
        position: Int,
        title: String
    )

    fun onRootClick()

    fun onTextMetaClick(
        newsData: PostData,
        isSelected: Boolean
    )

    fun onPublisherClick(
        pageId: String
    )
}
