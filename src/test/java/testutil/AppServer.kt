package testutil

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.TimeUnit

/*
 * Every test of the JVM reaches the app's servers on one port ("app.server.host"), and a request
 * that another test's start sent late may reach a test's server: these keep such requests apart.
 */

/** Answers with the enqueued responses only the requests under [path]; any other gets a 404. */
fun MockWebServer.answerOnlyUnder(path: String) {
    val queued = dispatcher
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse =
            if (request.path!!.startsWith(path)) queued.dispatch(request) else MockResponse().setResponseCode(404)
    }
}

/** The next request under [path], passing over any other; null after [seconds] without one. */
fun MockWebServer.takeRequestUnder(path: String, seconds: Long = 5): RecordedRequest? {
    while (true) {
        val request = takeRequest(seconds, TimeUnit.SECONDS) ?: return null
        if (request.path!!.startsWith(path)) return request
    }
}
