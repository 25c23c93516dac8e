/*
 * Ignores the content of the PostFeed it receives and only posts LoadingState(false) to the view
 * model.
 */
package `in`.melvivan.viewmodels.paper_trade

import `in`.melvivan.one.model.PostFeed
import `in`.melvivan.viewmodels.ListState

internal class FetchRelatedTradesSuccessHandler(
    private val viewModel: PaperTradeBuySellViewModel,
) : (PostFeed) -> Unit {

    override fun invoke(postFeed: PostFeed) {
        viewModel.postUiEvent(ListState.LoadingState(false))
    }
}
