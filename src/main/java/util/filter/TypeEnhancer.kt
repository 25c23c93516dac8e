/*
 * Hook that may replace a computed type for a given class id. IdentityTypeEnhancer returns
 * computedType unchanged and ignores classId.
 */
package util.filter

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface TypeEnhancer {
    fun enhance(
        classId: ClassId,
        computedType: SimpleType
    ): SimpleType

    /**
     * An enhancer that doesn't change anything.
     */
    object IdentityTypeEnhancer : TypeEnhancer {
        override fun enhance(
            classId: ClassId,
            computedType: SimpleType
        ): SimpleType = computedType
    }
}
