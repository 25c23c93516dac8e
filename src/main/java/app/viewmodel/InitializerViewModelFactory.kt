package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A [ViewModelProvider.Factory] built from a set of [Initializer]s.
 *
 * Use [InitializerBuilder] to create one. When several initializers are registered
 * for the same class, the last one is used.
 */
class InitializerViewModelFactory(
    private vararg val initializers: Initializer<*>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        create(modelClass, CreationExtras.EmptyCreationExtras.EMPTY)

    fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        // There is no early break, so the last matching initializer wins. Matching uses exact
        // class equality, so subclasses of modelClass never match.
        for (entry in initializers) {
            if (entry.clazz == modelClass) {
                @Suppress("USELESS_CAST")
                viewModel = entry.initializer(extras) as? ViewModel
            }
        }
        if (viewModel == null) {
            throw IllegalArgumentException(
                "No initializer set for given class ${modelClass.name}"
            )
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
