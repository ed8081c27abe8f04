/*
 * Derives a key string from the configured key source and encodes it with the platform default
 * charset. The push helper is initialized with the resulting bytes.
 */
package app.push;

import com.yy.common.util.CommonConfig;
import com.yy.mobile.util.KeyUtils;
import com.bratevik.misc.YYPushHelper;

public class PushInitializer {

    public static void initPush() {
        byte[] key = KeyUtils.toKeyString(CommonConfig.getInstance().getKeySource()).getBytes();
        YYPushHelper.getInstance().init(key);
    }

}
