/*
 * Declares the calls through which the app reports statistics. WellatoEvent.report finds the
 * implementation through ServiceLocator and skips the report when none is registered. The
 * sendEventStatistic overloads differ only in whether a uid is passed and whether extras come as a
 * Serializable, a map or nothing. Timed events are either sent with a known duration or framed by
 * begin, end and cancel calls that take the event id. Page visits are reported as onResume/onPause
 * pairs. Matrix calls report return codes and counts, with or without an explicit metrics app.
 */
package statistics;

import android.app.Activity;
import android.content.Context;

import java.io.Serializable;
import java.util.Map;

/**
 * The app's statistics service: events, timed events, page resume/pause, matrix return codes and
 * counts, and the device ids reports carry. Served through Darts by WellatoStatisticImpl.
 */
public interface StatisticsService {
    void sendOtherAPPJoinYYReg(String param, String sign, String from, String uid);

    void sendAPPDo(Object statisContent);

    void sendHomeSucceedStatistic(long uid, String eventId);

    void sendEventStatistic(long uid, String eventId);

    void sendEventStatistic(long uid, String event, String acc, Serializable object);

    void sendEventStatistic(long uid, String event, String acc);

    void sendEventStatistic(long uid, String event, String acc, Map<String, ?> map);

    void sendEventStatistic(String event, String acc, Serializable object);

    /**
     * WellatoEvent.report uses this two-string form when it has no map, and the map form below
     * otherwise.
     */
    void sendEventStatistic(String event, String acc);

    void sendEventStatistic(String event, String acc, Map<String, ?> map);

    void sendEventStatistic_Audio(long uid, String event, String acc, int value, long k3, long k4);

    void sendEventStatistic_Audio(long uid, String event, String acc, long mLoginUid, int value, long k3, long k4);

    void sendEventTimeStatistic(long uid, String event, double duration, String acc);

    /**
     * Begin takes no uid while end does, so the uid is given only when the timed event closes.
     */
    void sendEventTimeStatisticBegin(String eventId, String acc);

    void sendEventTimeStatisticEnd(long uid, String eventId, String acc);

    void cancelEventTimeStatistic(String eventId);

    void cancelEventTimeStatistic(String eventId, String acc);

    void onResume(long uid, Activity activity);

    void onResume(long uid, String fragment);

    void onPause(Activity activity);

    void onPause(String fragment);

    void sendFYStatistic(int funcId, int pageId, long fyUid, long anchorId, long sid, long ssid, int line, String recomId);

    void sendNewStarStatistic(long uid, String recordId);

    void sendSjyyvieclassStatistic(long displayUid, int contentId);

    void sendSjyyinfoStatistic(long choiceUid, int pageRoomEntrance, String pageRoomId, String roomEntrance);

    void sendStatisticContent(String eventId, Object statisContent);

    String getMac(Context ctx);

    String getHdid();

    String getDeviceId(Context context);

    void sendHardwareDecodePrevCrashed(boolean capableHardDecode, boolean isHardDecoder, boolean isPrevCrashed);

    void reportMatrixReturnCode(String metricsApp, int replyType, String replyName, long duration, String resultCode);

    void reportMatrixReturnCode(int replyType, String replyName, long duration, String resultCode);

    void reportMatrixCount(String metricsApp, int replyType, String replyName, String countName, long count);

    void reportMatrixCount(int replyType, String replyName, String countName, long count);

    /**
     * The same as the count call above plus replaceExistWhenSend, which is passed as an int rather
     * than a boolean.
     */
    void reportMatrixCount(String metricsApp, int replyType, String replyName, String countName, long count, int replaceExistWhenSend);

    void reportMatrixCount(int replyType, String replyName, String countName, long count, int replaceExistWhenSend);
}
