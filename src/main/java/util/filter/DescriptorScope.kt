/*
 * Lookup contract over Kotlin reflection class descriptors. Given a ClassDescriptor, an
 * implementation returns its functions matching a Name, its nested class types, its constructors
 * and its supertype names. EmptyDescriptorScope answers every query with an empty list, so a
 * caller can iterate results without special-casing a scope that has nothing to offer.
 */
package util.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface DescriptorScope {
    fun getFunctionsByName(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>
    fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<KotlinType>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>
    /**
     * Returns supertype names only, not their descriptors.
     */
    fun getSupertypeNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * A scope that provides no information.
     */
    object EmptyDescriptorScope : DescriptorScope {
        // Ignores both arguments; the result is always empty.
        override fun getFunctionsByName(
                name: Name,
                classDescriptor: ClassDescriptor
        ): Collection<SimpleFunctionDescriptor> = emptyList()

        override fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<KotlinType> = emptyList()
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> = emptyList()
        override fun getSupertypeNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()
    }
}
