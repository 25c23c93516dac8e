package util.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

/**
 * Decides per function whether it is kept; true keeps it.
 */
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
     * Accept only functions without the annotation given by [ErrorMapper].
     */
    object NonAnnotatedFilter : FunctionFilter {
        override fun accept(
                classDescriptor: ClassDescriptor,
                functionDescriptor: SimpleFunctionDescriptor
        ): Boolean = !functionDescriptor.annotations.A1(ErrorMapper.annotationName())
    }
}
