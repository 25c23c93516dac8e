package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    /**
     * Returns 0 for itself and null for Internal, meaning the two are not ordered. It returns 1
     * for any visibility that isPrivate accepts and -1 for everything else.
     */
    override fun compareTo(visibility: Visibility): Int? {
        return when {
            this == visibility -> 0
            // Checked before Visibilities.isPrivate, so Visibilities.Internal yields null even if that call would accept
            // it.
            visibility === Visibilities.Internal.INSTANCE -> null
            Visibilities.INSTANCE.isPrivate(visibility) -> 1
            else -> -1
        }
    }

    override fun getInternalDisplayName(): String = "protected/*protected and package*/"

    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE
}
