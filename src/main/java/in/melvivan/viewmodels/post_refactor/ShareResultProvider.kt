package `in`.melvivan.viewmodels.post_refactor

import android.net.Uri
import androidx.core.util.Pair
import java.util.concurrent.atomic.AtomicReference

/**
 * (String) -> Pair<ArrayList<Uri>, String>
 * Used by BasePostViewModel.preparePostShare; pairs the stored uris with the stored tracker url.
 */
internal class ShareResultProvider(
    private val imageUris: AtomicReference<ArrayList<Uri>>,
    private val trackerUrl: AtomicReference<String>
) : (String) -> Pair<ArrayList<Uri>, String> {
    /**
     * Ignores its argument and reads both references at call time, so the capture steps must have
     * run first.
     */
    override fun invoke(s: String): Pair<ArrayList<Uri>, String> {
        return Pair.create(imageUris.get(), trackerUrl.get())
    }
}
