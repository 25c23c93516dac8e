package util.filter

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.p0_2

/**
 * Decides per function whether it is kept; true keeps it.
 */
interface FunctionFilter {
    fun accept(classDescriptor: d_2, functionDescriptor: p0_2): Boolean

    /**
     * Accept all functions.
     */
    object AcceptAllFilter : FunctionFilter {
        override fun accept(
                classDescriptor: d_2,
                functionDescriptor: p0_2
        ): Boolean = true
    }

    /**
     * Accept only functions without the annotation given by [ErrorMapper].
     */
    object NonAnnotatedFilter : FunctionFilter {
        override fun accept(
                classDescriptor: d_2,
                functionDescriptor: p0_2
        ): Boolean = !functionDescriptor.annotations.A1(ErrorMapper.annotationName())
    }
}
