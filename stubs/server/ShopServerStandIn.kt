// Stand-in for the shop's server, for README's start only: it serves the app config from the JSON
// file it is given (app-config.json beside this file) and takes the three OPM push calls
// (POST /v1/push, PUT /v1/push/receive, PUT /v1/push/logout), which it keeps in memory and logs.
// MockWebServer does the HTTP work, on this machine's loopback address.
package mobile.me.ohprint.com.ohprintme

import java.io.File
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class ShopServerStandIn(private val configFile: File) {
    val pushCalls = mutableListOf<String>()
    private val server = MockWebServer()
    private val pushPaths = mapOf("/v1/push" to "POST", "/v1/push/receive" to "PUT", "/v1/push/logout" to "PUT")

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    request.method == "GET" && path.startsWith("/app-config/") ->
                        MockResponse().setHeader("Content-Type", "application/json").setBody(configFile.readText())
                    pushPaths[path] == request.method -> {
                        val call = "${request.method} $path language=${request.getHeader("X-OHPRINT-LANGUAGE")} ${request.body.readUtf8()}"
                        synchronized(pushCalls) { pushCalls += call }
                        println("[shop server] $call")
                        MockResponse()
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /** Starts on the loopback address; returns the base URL as the server setting stores it. */
    fun start(): String {
        server.start(InetAddress.getLoopbackAddress(), 0)
        return server.url("/").toString().removeSuffix("/")
    }

    fun shutdown() = server.shutdown()
}
