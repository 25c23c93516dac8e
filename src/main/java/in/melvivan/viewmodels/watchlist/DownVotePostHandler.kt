/*
 * A function value that takes a reaction group and discards it, so calling it has no effect.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.one.model.ReactionGroup

private object DownVotePostHandler : (ReactionGroup) -> Unit {
    override fun invoke(reactionGroup: ReactionGroup) {}
}
