/*
 * Converts a PostFeed into a list of PostData by running it through the view model's mPostMapper
 * and keeping only the posts from the result.
 */
package `in`.melvivan.viewmodels.paper_trade

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.model.PostFeed

internal class FetchRelatedTradesMapper(
    private val viewModel: PaperTradeBuySellViewModel,
) : (PostFeed) -> List<PostData> {

    override fun invoke(postFeed: PostFeed): List<PostData> {
        return viewModel.mPostMapper.convert(postFeed).posts
    }
}
