package util.filter

import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.p0_2
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.types.c0_2

/**
 * Lookups keyed by a class descriptor; implementations return a collection, never null, even when
 * nothing is known.
 */
interface DescriptorScope {
    fun getFunctionsByName(name: f_2, classDescriptor: d_2): Collection<p0_2>
    fun getNestedClasses(classDescriptor: d_2): Collection<c0_2>
    fun getConstructors(classDescriptor: d_2): Collection<c_2>
    fun getSupertypeNames(classDescriptor: d_2): Collection<f_2>

    /**
     * A scope that provides no information.
     */
    object EmptyDescriptorScope : DescriptorScope {
        // Every lookup returns an empty list whatever the arguments, so callers always get a
        // result they can iterate.
        override fun getFunctionsByName(
                name: f_2,
                classDescriptor: d_2
        ): Collection<p0_2> = emptyList()

        override fun getNestedClasses(classDescriptor: d_2): Collection<c0_2> = emptyList()
        override fun getConstructors(classDescriptor: d_2): Collection<c_2> = emptyList()
        override fun getSupertypeNames(classDescriptor: d_2): Collection<f_2> = emptyList()
    }
}
