/*
 * Two-argument combiner that puts a uri list and a string into an androidx Pair with the list
 * first; for example, ([u1], "t") gives Pair([u1], "t").
 */
package `in`.melvivan.viewmodels.post_refactor

import android.net.Uri
import androidx.core.util.Pair

/**
 * (ArrayList<Uri>, String) -> Pair<ArrayList<Uri>, String>
 * Used by BasePostViewModel.preparePostShare.
 */
internal object UriAndTrackerPair : (ArrayList<Uri>, String) -> Pair<ArrayList<Uri>, String> {
    override fun invoke(list: ArrayList<Uri>, s: String): Pair<ArrayList<Uri>, String> {
        return Pair.create(list, s)
    }
}
