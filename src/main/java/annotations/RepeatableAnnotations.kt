/*
 * Tells whether a compiled Kotlin class carries the JVM meta-annotation that marks
 * repeatable-annotation containers. hasRepeatableAnnotation walks the class's annotations with a
 * visitor, and the visitor reports a match through a shared boolean box.
 */
package annotations

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

object RepeatableAnnotations {

    /**
     * Each fully qualified name becomes a top-level ClassId. Collecting them into a set drops any
     * duplicate names.
     */
    val annotationNames: Set<ClassId> = listOf(
        JvmAnnotationNames.METADATA_FQ_NAME,
        JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
        JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
        JvmAnnotationNames.TARGET_ANNOTATION,
        JvmAnnotationNames.RETENTION_ANNOTATION,
        JvmAnnotationNames.DOCUMENTED_ANNOTATION
    ).mapTo(mutableSetOf(), ClassId::topLevel)

    private val repeatableAnnotation: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    fun hasRepeatableAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        // Mutable box so the visitor can record a match that is read after loading finishes; it
        // starts false.
        val found = Ref.BooleanRef()

        klass.loadClassAnnotations(RepeatableAnnotationVisitor(found), null)

        return found.element
    }

    private class RepeatableAnnotationVisitor(
        private val found: Ref.BooleanRef,
    ) : KotlinJvmBinaryClass.AnnotationVisitor {
        override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
            // Compares against the container meta-annotation, not against the plain Repeatable
            // annotation.
            if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
                found.element = true
            }
            // Returning null skips the annotation's arguments; only the class id matters.
            return null
        }

        override fun visitEnd() {}
    }

}
