/*
 * Passes the activity's focused view to the fragment's mUIHelper.showKeyboard; that view is null
 * when nothing has focus.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import androidx.fragment.app.FragmentActivity

internal class PopKeyboardLambda(private val fragment: PostDetailFragment) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        fragment.mUIHelper.showKeyboard(activity.getCurrentFocus())
    }
}
