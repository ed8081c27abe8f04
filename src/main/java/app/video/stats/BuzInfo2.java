/*
 * Collects the business parameters for a stream request and turns them into a flat key/value map
 * through toMap. The three JSON groups (lianmai params, mix-play option and busi extend) are each
 * created by the first call that writes to them. toMap includes a group only once it exists, so
 * groups that were never touched never appear in the map. clientType and lianmaiType are always
 * written; seat and busiAuthContext are written only when set. Instances are mutable and have no
 * synchronization.
 */
package app.video.stats;

import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BuzInfo2 {
    private static final String TAG = "BuzInfo";
    public static final String KEY_LIANMAI_TYPE = "lianmaiType";
    private static final String KEY_SEAT = "seat";
    public static final String KEY_LIANMAI_PARAMS = "lianmaiParams";
    public static final String KEY_MIX_PLAY_OPTION = "mixPlayOption";
    public static final String KEY_CLIENT_TYPE = "clientType";
    public static final String KEY_BUSI_AUTH_CONTEXT = "busiAuthContext";
    public static final String KEY_VIDEO_LAYOUT_COMPAT = "videoLayoutCompat";
    public static final String KEY_BUSI_EXTEND = "busi_extend";
    public static final String KEY_SCENE_ID = "scene_id";

    /**
     * Fixed at 2 and written into every map from toMap; no method changes it.
     */
    private static final int CLIENT_TYPE = 2;

    private int lianmaiType;

    /**
     * Boxed so that null can mean no seat, which toMap then leaves out, while lianmaiType as an
     * int always has a value (0 from the no-argument constructor).
     */
    private Integer seat;

    private JSONObject lianmaiParams = null;
    private JSONObject mixPlayOption = null;
    private String busiAuthContext;

    private JSONObject busiExtend = null;

    public BuzInfo2() {
        lianmaiType = 0;
    }

    public BuzInfo2(int lianmaiType) {
        this.lianmaiType = lianmaiType;
    }

    public BuzInfo2(int lianmaiType, Integer seat) {
        this.lianmaiType = lianmaiType;
        this.seat = seat;
    }

    public void addBusiExtendParam(String key, Object value) {
        Logger.debug(TAG, "addBusiExtendParam called with: key = " + key + ", value = " + value);
        try {
            // The object is created before put runs, so if put throws, the empty object stays and
            // toMap still emits busi_extend as an empty JSON object.
            if (busiExtend == null) {
                busiExtend = new JSONObject();
            }
            busiExtend.put(key, value);
        } catch (JSONException e) {
            Logger.error(TAG, "addBusiExtendParam failed", e);
        }
    }

    public void addLianmaiParam(String key, Object value) {
        Logger.debug(TAG, "addLianmaiParams called with: key = " + key + ", value = " + value);
        try {
            if (lianmaiParams == null) {
                lianmaiParams = new JSONObject();
            }
            lianmaiParams.put(key, value);
        } catch (JSONException e) {
            Logger.error(TAG, "addLianmaiParams failed", e);
        }
    }

    public void addMixPlayOption(String key, Object value) {
        Logger.debug(TAG, "addMixPlayOption called with: key = " + key + ", value = " + value);
        try {
            if (mixPlayOption == null) {
                mixPlayOption = new JSONObject();
            }
            mixPlayOption.put(key, value);
        } catch (JSONException e) {
            Logger.error(TAG, "addMixPlayOption failed", e);
        }
    }

    /**
     * Writes into the same busiExtend object as addBusiExtendParam under the scene_id key, so
     * whichever of the two calls runs last with that key wins.
     */
    public void addSceneIdParam(Object sceneId) {
        Logger.debug(TAG, "addSceneIdParam called with: sceneId = " + sceneId);
        try {
            if (busiExtend == null) {
                busiExtend = new JSONObject();
            }
            busiExtend.put(KEY_SCENE_ID, sceneId);
        } catch (JSONException e) {
            Logger.error(TAG, "addSceneIdParam failed", e);
        }
    }



    /**
     * The map holds these JSONObject fields themselves, not copies, so later add calls on this
     * instance also change a map that was already returned, until reset drops lianmaiParams.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> buzParam = new HashMap<>();
        buzParam.put(KEY_CLIENT_TYPE, CLIENT_TYPE);
        buzParam.put(KEY_LIANMAI_TYPE, lianmaiType);
        if (seat != null) {
            buzParam.put(KEY_SEAT, seat.intValue());
        }
        if (lianmaiParams != null) {
            buzParam.put(KEY_LIANMAI_PARAMS, lianmaiParams);
        }
        if (!StringUtils2.isEmpty(busiAuthContext)) {
            buzParam.put(KEY_BUSI_AUTH_CONTEXT, busiAuthContext);
        }
        if (mixPlayOption != null) {
            buzParam.put(KEY_MIX_PLAY_OPTION, mixPlayOption);
        }
        if (busiExtend != null) {
            buzParam.put(KEY_BUSI_EXTEND, busiExtend);
        }
        return buzParam;
    }

    /**
     * Only four fields are cleared; mixPlayOption and busiExtend keep their contents and still
     * appear in toMap after reset.
     */
    public void reset() {
        lianmaiType = 0;
        seat = null;
        lianmaiParams = null;
        busiAuthContext = null;
    }

    public void setPluginId(String pluginId) {
        // The value is inserted as is, without quotes, so a pluginId of "12" gives
        // {"pluginId":12}.
        busiAuthContext = "{\"pluginId\":" + pluginId + "}";
    }

    /**
     * Shares lianmaiParams with addLianmaiParam under the key "blur", so the later of the two
     * writes wins, and it catches any Exception rather than only JSONException.
     */
    public void setBlurParam(int blurRadius) {
        try {
            if (lianmaiParams == null) {
                lianmaiParams = new JSONObject();
            }
            lianmaiParams.put("blur", blurRadius);
        } catch (Exception e) {
            Logger.error(TAG, "setBlurParam error, " + e);
        }
    }

    public void setSeat(Integer seat) {
        this.seat = seat;
    }

    @Override
    public String toString() {
        return "BuzInfo{" +
                "lianmaiType=" + lianmaiType +
                ", seat=" + seat +
                ", lianmaiParams=" + lianmaiParams +
                ", mixPlayOption=" + mixPlayOption +
                ", busiAuthContext=" + busiAuthContext +
                '}';
    }
}
