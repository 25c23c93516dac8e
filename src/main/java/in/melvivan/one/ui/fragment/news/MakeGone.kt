/*
 * Hides a view so it also takes no layout space.
 */
package `in`.melvivan.one.ui.fragment.news

import android.view.View

internal object MakeGone : (View) -> Unit {
        override fun invoke(view: View) {
            view.visibility = View.GONE
        }
    }
