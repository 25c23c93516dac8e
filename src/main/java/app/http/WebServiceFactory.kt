/*
 * Builds the web service that sends events, wrapping the library's WebServiceImpl and returning it
 * as an EventSender.
 */
package app.http

import com.rudderstack.rudderjsonadapter.JsonAdapter
import com.rudderstack.web.internal.WebServiceImpl
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object WebServiceFactory {

    fun createWebService(
        baseUrl: String,
        jsonAdapter: JsonAdapter,
        timeout: Int = 10000,
        executor: ExecutorService = Executors.newCachedThreadPool()

    ): EventSender =
        WebServiceImpl(
            baseUrl,
            jsonAdapter,
            timeout,
            executor
        )
}
