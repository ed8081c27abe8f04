package statistic;

import java.util.Map;

/** Sends one statistics event (event id, label and its properties); served through ServiceLocator. */
public interface StatisticService {
    void sendEventStatistic(String eventId, String label, Map<String, String> properties);

    default void sendEventStatistic(String eventId, String label) {
        sendEventStatistic(eventId, label, null);
    }
}
