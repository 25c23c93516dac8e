/*
 * Keeps two emoji name lists: favourites from the shared-preferences cache and static names from
 * Constants.EMOJI_NAMES keys. Each load appends to its list, then sets its StateFlow to Unit so
 * observers can read the list's view.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.Constants
import `in`.melvivan.data.cache.CacheSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EmojiViewModel : BaseViewModel() {
    /**
     * Must be set before loadFavEmojis runs.
     */
    lateinit var mCacheSharedPreferences: CacheSharedPreferences

    private val favEmojis = ArrayList<String>()
    private val staticEmojis = ArrayList<String>()

    /**
     * Null means not loaded; StateFlow skips equal values, so reloading emits nothing new.
     */
    private val staticEmojisLoadedState: MutableStateFlow<Unit?> = MutableStateFlow(null)
    private val favEmojisLoadedState: MutableStateFlow<Unit?> = MutableStateFlow(null)

    val staticEmojisLoadedFlow: StateFlow<Unit?>
        get() = staticEmojisLoadedState

    val favEmojisLoadedFlow: StateFlow<Unit?>
        get() = favEmojisLoadedState

    val favEmojiView: List<String>
        get() = favEmojis

    val staticEmojiView: List<String>
        get() = staticEmojis

    fun loadFavEmojis() {
        favEmojis.addAll(mCacheSharedPreferences.favouriteEmojis)
        favEmojisLoadedState.value = Unit
    }

    fun loadStaticEmojis() {
        staticEmojis.addAll(Constants.EMOJI_NAMES.keys.toList())
        staticEmojisLoadedState.value = Unit
    }
}
