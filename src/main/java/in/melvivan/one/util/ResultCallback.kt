package `in`.melvivan.one.util

/**
 * Declared as a fun interface so Kotlin callers can pass a lambda.
 */
fun interface ResultCallback {
    /**
     * Called when a result is available.
     * @param json The result.
     */
    fun onResult(json: String)
}
