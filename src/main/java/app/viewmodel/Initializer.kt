package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Pairs a [ViewModel] class with the lambda that creates it.
 *
 * @param clazz the class type of ViewModel that you want to add an
 * initializer for.
 * @param initializer lambda that will be called when an instance of
 * [clazz] is created with a given [CreationExtras].
 */
public class Initializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (extras: CreationExtras) -> T,
)
