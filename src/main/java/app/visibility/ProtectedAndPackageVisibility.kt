package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.a1_2
import kotlin.reflect.jvm.internal.impl.descriptors.b1_2

object ProtectedAndPackageVisibility : b1_2("protected_and_package", true) {
    override fun a(visibility: b1_2): Int? {
        return when {
            this == visibility -> 0
            // Checked before a1_2.a.b, so a1_2.b_2.c yields null even if that call would accept
            // it.
            visibility === a1_2.b_2.c -> null
            a1_2.a.b(visibility) -> 1
            else -> -1
        }
    }

    override fun b(): String = "protected/*protected and package*/"

    override fun d(): b1_2 = a1_2.g_2.c
}
