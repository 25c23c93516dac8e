/*
 * Forwards each PostLikedEvent unchanged to the view model's onLikeUpdateEvent and keeps no state
 * beyond that view model reference.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.PostLikedEvent

/**
 * (PostLikedEvent) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents.
 */
internal class HandleLikePostEvent(private val viewModel: BasePostViewModel) : (PostLikedEvent) -> Unit {
    override fun invoke(event: PostLikedEvent) {
        viewModel.onLikeUpdateEvent(event)
    }
}
