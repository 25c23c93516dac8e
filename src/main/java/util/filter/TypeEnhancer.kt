package util.filter

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface TypeEnhancer {
    fun enhance(
        classId: ClassId,
        computedType: KotlinType
    ): KotlinType

    /**
     * An enhancer that doesn't change anything.
     */
    object IdentityTypeEnhancer : TypeEnhancer {
        override fun enhance(
            classId: ClassId,
            computedType: KotlinType
        ): KotlinType = computedType
    }
}
