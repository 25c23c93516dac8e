package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.a1_2
import kotlin.reflect.jvm.internal.impl.descriptors.b1_2

object PackageVisibility : b1_2("package", false) {
    /**
     * Returns 0 for this same object, 1 when a1_2.a.b accepts it, otherwise -1; never null.
     */
    override fun a(visibility: b1_2): Int? {
        return when {
            this === visibility -> 0
            a1_2.a.b(visibility) -> 1
            else -> -1
        }
    }

    override fun b(): String = "public/*package*/"

    override fun d(): b1_2 = a1_2.g_2.c
}
