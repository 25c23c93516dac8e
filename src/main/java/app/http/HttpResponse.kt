/*
 * Holds the result of an HTTP call: status code, parsed body, raw error body, and any throwable;
 * the empty companion lets extension functions be declared on HttpResponse itself.
 */
package app.http

data class HttpResponse<T>(
    val status: Int,
    val body: T?,
    val errorBody: String?,
    val error: Throwable? = null
) {
    companion object
}
