package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.UserData

/**
 * Errors arrive as an Int, while messages arrive as ready-made text.
 */
interface PostViewCallback : BaseView {
    fun showError(error: Int)

    fun setLoading(isLoading: Boolean)

    fun showMessage(message: String)

    fun notifyItemChanged(index: Int, count: Int)

    fun notifyItemRangeChanged(index: Int, count: Int)

    fun showUserProfile(userData: UserData)

    fun showEmptyState()

}
