/*
 * Wraps a map from string keys to raw byte values for user profile fields. The KEY_ constants are
 * string keys that can be passed to getBytes, which returns the stored bytes without decoding
 * them.
 */
package app.user.profile;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class UserProfile {
    public static final String KEY_ID = "id";
    public static final String KEY_NICK = "nick";
    public static final String KEY_SEX = "sex";
    public static final String KEY_BIRTHDAY = "birthday";
    public static final String KEY_AREA = "area";
    public static final String KEY_PROVINCE = "province";
    public static final String KEY_CITY = "city";
    public static final String KEY_SIGN = "sign";
    public static final String KEY_INTRO = "intro";
    public static final String KEY_JIFEN = "jifen";
    public static final String KEY_YYNO = "yyno";
    public static final String KEY_LOGO_INDEX = "logo_index";
    public static final String KEY_CUSTOM_LOGO = "custom_logo";
    public static final String KEY_HD_LOGO_100 = "hd_logo_100";
    public static final String KEY_HD_LOGO_144 = "hd_logo_144";
    public static final String KEY_HD_LOGO_640 = "hd_logo_640";
    public static final String KEY_STAGE_NAME = "stage_name";
    public static final String KEY_BAIDU_NICK = "baidu_nick";
    public static final String KEY_TIEBA_NICK = "tieba_nick";

    private Map<String, byte[]> profileMap;

    public UserProfile(Map<String, byte[]> profileMap) {
        if (profileMap == null) {
            this.profileMap = new HashMap<String, byte[]>();
        } else {
            // The caller's map is stored by reference, so later changes to it show through
            // getProfileMap and getBytes.
            this.profileMap = profileMap;
        }
    }

    /**
     * raw data map for User Profile
     *
     * @return map keeps user profile data
     */
    @NonNull
    public Map<String, byte[]> getProfileMap() {
        return profileMap;
    }

    /**
     * get byte array data for target key value
     *
     * @param key
     * @return the byte array data
     */
    public byte[] getBytes(String key) {
        // Returns null when the key has no entry, as Map.get does; a null key is passed straight
        // to the map.
        return profileMap.get(key);
    }
}
