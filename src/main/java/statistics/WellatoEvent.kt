package statistics

import locator.ServiceLocator

/**
 * A statistics event: its event id and label, reported with an optional map of extra values
 * through the app's statistics service.
 */
interface WellatoEvent {
    fun eventId(): String

    fun label(): String

    fun report(map: Map<String, Any>?) {
        val service = ServiceLocator.get(StatisticsService::class.java) ?: return
        if (map == null) {
            service.sendEventStatistic(eventId(), label())
        } else {
            service.sendEventStatistic(eventId(), label(), map)
        }
    }
}
