package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.one.model.Identifier

/**
 * (Identifier) -> Unit
 * Used by BasePostViewModel.removeAbusePost.
 */
internal object RemoveAbuseSucceeded : (Identifier) -> Unit {
    /**
     * Success needs no action here. The returned identifier is ignored.
     */
    override fun invoke(identifier: Identifier) {
        /* no-op */
    }
}
