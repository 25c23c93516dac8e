package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.one.model.Identifier

// The result of pinning a post is ignored.
internal object TogglePinPostResultHandler: (Identifier) -> Unit {
    /**
     * A singleton because it holds no view model; the identifier is unused.
     */
    override fun invoke(identifier: Identifier) = Unit
}
