package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object PackageVisibility : Visibility("package", false) {
    /**
     * Returns 0 for this same object, 1 when Visibilities.isPrivate accepts it, otherwise -1; never null.
     */
    override fun compareTo(visibility: Visibility): Int? {
        return when {
            this === visibility -> 0
            Visibilities.INSTANCE.isPrivate(visibility) -> 1
            else -> -1
        }
    }

    override fun getInternalDisplayName(): String = "public/*package*/"

    /**
     * The normalized form is Visibilities.Protected, so code that works on normalized visibilities
     * treats this one as protected.
     */
    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE
}
