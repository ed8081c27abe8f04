package statistics;

/**
 * The statistics service as a wrapper hands it on: the same calls, forwarded to the
 * StatisticsService registered at the time, and skipped while there is none.
 */
public interface WellatoStatisticWrapper extends StatisticsService {
}
