/*
 * Makes a view shown and laid out again, undoing GONE or INVISIBLE.
 */
package `in`.melvivan.one.ui.fragment.news

import android.view.View

internal object MakeVisible : (View) -> Unit {
        override fun invoke(view: View) {
            view.visibility = View.VISIBLE
        }
    }
