/*
 * Callback that receives the FAQData of a tapped wiki entry.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.FAQData

interface FaqWikiListener {
    fun onFaqClick(wikiData: FAQData)
}
