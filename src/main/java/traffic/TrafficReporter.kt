package traffic

/**
 * Counts the app's network traffic: one request or response of size bytes to url, started by
 * source. Served through Darts by the monitoring part.
 */
interface TrafficReporter {
    fun reportRequest(code: Int, url: String, source: String, size: Long)

    fun reportResponse(code: Int, url: String, source: String, size: Long)
}
