package annotations

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.q0_2
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.q_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2
import kotlin.reflect.jvm.internal.impl.name.ClassId

object RepeatableAnnotations {

    /**
     * Collected into a set, so any repeated name is kept only once.
     */
    val annotationNames: Set<ClassId> = listOf(
        JvmAnnotationNames.a,
        JvmAnnotationNames.k,
        JvmAnnotationNames.l,
        JvmAnnotationNames.d,
        JvmAnnotationNames.f,
        JvmAnnotationNames.i
    ).mapTo(mutableSetOf(), ClassId::topLevel)

    private val repeatableAnnotation: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    fun hasRepeatableAnnotation(klass: n_2): Boolean {
        // Holds the result so the visitor can set it and the caller can read it after visiting.
        val found = Ref.BooleanRef()

        // found starts false and becomes true only if the visitor matches a class id.
        klass.g(RepeatableAnnotationVisitor(found), null)

        return found.element
    }

    private class RepeatableAnnotationVisitor(
        private val found: Ref.BooleanRef,
    ) : n_2.c_2 {
        override fun c(classId: ClassId, source: q0_2): n_2.a_2? {
            if (classId == q_2.a.a()) {
                found.element = true
            }
            // Null is returned for every annotation, including a match.
            return null
        }

        override fun a() {}
    }

}
