package util.filter

import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.types.h0_2

interface TypeEnhancer {
    fun enhance(
        classId: b_2,
        computedType: h0_2
    ): h0_2

    /**
     * An enhancer that doesn't change anything.
     */
    object IdentityTypeEnhancer : TypeEnhancer {
        override fun enhance(
            classId: b_2,
            computedType: h0_2
        ): h0_2 = computedType
    }
}
