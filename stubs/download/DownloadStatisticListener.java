// Stand-in for the maker's HTTP library (outside code): hears of each finished download.
package download;

public interface DownloadStatisticListener {
    /** eCode is "0" for a download that succeeded, else what failed. */
    void onDownloadStatistic(String url, long costTime, String eCode);
}
