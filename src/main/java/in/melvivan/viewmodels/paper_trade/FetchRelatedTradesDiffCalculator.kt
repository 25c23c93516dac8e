/*
 * Turns a freshly fetched list of posts into a DiffUtil result against the view model's current
 * items, after storing the posts as relatedPosts. It then replaces the items with a copy of those
 * posts.
 */
package `in`.melvivan.viewmodels.paper_trade

import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import `in`.melvivan.data.api.model.PostData

internal class FetchRelatedTradesDiffCalculator(
    private val viewModel: PaperTradeBuySellViewModel,
) : (List<PostData>) -> DiffUtil.DiffResult {

    override fun invoke(posts: List<PostData>): DiffUtil.DiffResult {
        // This snapshot is taken before setRelatedPostsList replaces the items, so the diff really
        // compares the old list with the new one.
        val oldList = ArrayList(viewModel.currentItems)
        viewModel.relatedPosts = ArrayList(posts)
        val newList = viewModel.copyRelatedPosts()
        val result = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
        viewModel.setRelatedPostsList(newList.toList())
        return result
    }
}
