/*
 * Predicate deciding whether a function of a class is kept. AcceptAllFilter keeps every function.
 * NonAnnotatedFilter keeps a function only when it lacks the platform-dependent annotation.
 */
package util.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt

interface FunctionFilter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean

    /**
     * Accept all functions.
     */
    object AcceptAllFilter : FunctionFilter {
        override fun accept(
                classDescriptor: ClassDescriptor,
                functionDescriptor: SimpleFunctionDescriptor
        ): Boolean = true
    }

    /**
     * Accept only functions without the annotation given by [PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME].
     */
    object NonAnnotatedFilter : FunctionFilter {
        /**
         * Reads only the function's annotations; the class descriptor argument is not used.
         */
        override fun accept(
                classDescriptor: ClassDescriptor,
                functionDescriptor: SimpleFunctionDescriptor
        ): Boolean = !functionDescriptor.annotations.hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME())
    }
}
