/*
 * Hides the given ViewGroup by setting it GONE, so it takes no layout space.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import android.view.View
import android.view.ViewGroup

internal object HideCreatePostBarLambda : (ViewGroup) -> Unit {
    override fun invoke(viewGroup: ViewGroup) {
        viewGroup.visibility = View.GONE
    }
}
