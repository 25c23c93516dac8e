/*
 * Builds ViewModels from a map of class keys to providers. It tries an exact key lookup first,
 * then a registered subclass of the requested class, and otherwise throws
 * IllegalArgumentException.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class MapViewModelFactory(
    private val modelCreators: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the first registered class that modelClass is assignable from
        val creator = modelCreators[modelClass]
            ?: modelCreators.entries
                .firstOrNull { modelClass.isAssignableFrom(it.key) }
                ?.value
            ?: throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        // The unchecked cast holds because the chosen key is modelClass itself or one of its
        // subclasses.
        return creator.get() as T
    }
}
