package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Utility to create a [ViewModelProvider.Factory] using a collection of
 * [ViewModel] initializers.
 */
class InitializerBuilder {
    /**
     * Order matters: the factory uses the last initializer added for a class.
     */
    private val initializers = mutableListOf<Initializer<*>>()

    /**
     * Takes a snapshot: initializers added after build are not seen by the returned factory, and
     * each call makes a new factory.
     */
    fun build(): ViewModelProvider.Factory = InitializerViewModelFactory(
        *initializers.toTypedArray()
    )

    /**
     * Adds a [ViewModel] intializer to this [InitializerBuilder]. This will be
     * used by the [ViewModelProvider.Factory] returned by [build] to construct [ViewModel]
     * instances if one is requested.
     *
     * @param clazz the class type of ViewModel that you want to add an
     * initializer for.
     * @param initializer lambda that will be called when an instance of
     * [clazz] is created with a given [CreationExtras].
     */
    public fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (extras: CreationExtras) -> T,
    ) {
        // The KClass is stored as its Java class, because the factory compares that with equals.
        initializers.add(Initializer(clazz.java, initializer))
    }
}
