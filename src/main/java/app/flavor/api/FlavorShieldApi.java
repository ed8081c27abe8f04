/*
 * One-method flag contract that implementations register against through the annotation-driven
 * lookup.
 */
package app.flavor.api;

import com.yy.android.sniper.annotation.welrenix.WelreNixApi;

@WelreNixApi
public interface FlavorShieldApi {

    /**
     * 是否屏蔽手机直播
     */
    boolean shieldMelveTec();

}
