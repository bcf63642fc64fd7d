package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response

/** Network requests of the image loader sent as okhttp calls. */
object CallFactoryNetworkClient {
    /**
     * Sends [request] (its address, method and headers) as a call of [callFactory] off the main
     * thread, hands the response to [block] and closes it after; answers what [block] gives.
     */
    @JvmStatic
    suspend fun execute(callFactory: Call.Factory, request: RequestData, block: suspend (Response) -> Any?): Any? {
        val headers = Headers.Builder()
        for ((name, values) in request.headers.values) {
            for (value in values) headers.add(name, value)
        }
        val call = callFactory.newCall(Request.Builder().url(request.url).method(request.method ?: "GET", null).headers(headers.build()).build())
        return withContext(Dispatchers.IO) { call.execute() }.use { block(it) }
    }
}
