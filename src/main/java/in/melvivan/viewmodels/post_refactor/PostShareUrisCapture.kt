package `in`.melvivan.viewmodels.post_refactor

import android.net.Uri
import java.util.concurrent.atomic.AtomicReference

/**
 * (ArrayList<Uri>) -> ArrayList<Uri>
 * Used by BasePostViewModel.preparePostShare; stores the uris and passes them on.
 */
internal class PostShareUrisCapture(
    private val imageUris: AtomicReference<ArrayList<Uri>>
) : (ArrayList<Uri>) -> ArrayList<Uri> {
    /**
     * Stores this same list instance, replacing any earlier one, so later readers see the list
     * passed on here.
     */
    override fun invoke(uris: ArrayList<Uri>): ArrayList<Uri> {
        imageUris.set(uris)
        return uris
    }
}
