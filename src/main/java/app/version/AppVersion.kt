package app.version

/**
 * Provides the 3-part public app version.
 *
 * Format: major.minor.patch
 */
object AppVersion {

    /**
     * Gets the 3-part public app version.
     *
     * @return App version string
     */
    @JvmStatic
    fun getVersionName(): String {
        // Must equal the first three parts of BuildVersion's name.
        return "6.17.0"
    }
}
