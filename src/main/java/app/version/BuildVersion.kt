package app.version

/**
 * Provides the 4-part Android build version.
 *
 * Format: major.minor.patch.build
 */
object BuildVersion {

    /**
     * Gets the 4-part Android build version.
     *
     * @return Build version string
     */
    @JvmStatic
    fun getVersionName(): String {
        // Hard-coded value; the first three parts must match AppVersion's name.
        return "6.17.0.0"
    }
}
