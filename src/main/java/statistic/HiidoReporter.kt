package statistic

import statistics.WellatoEvent

/** Reports one of the app's statistics events, with no extra values. */
object HiidoReporter {
    @JvmStatic
    fun report(event: WellatoEvent) = event.report(null)
}
