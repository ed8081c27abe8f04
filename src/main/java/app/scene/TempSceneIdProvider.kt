/*
 * Each read of tempSceneIdMap returns BuildConfig.LIVE_KIT_SCENE_ID_MAP, so the scene id map is
 * fixed by the build, not held here.
 */
package app.scene

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.dreamer.dreamerboots.BuildConfig
import com.yy.mobile.sdkwrapper.flowmanagement.api.athroom.config.TempSceneConfig

@DartsRegister(dependent = TempSceneConfig::class, lazyLoad = false)
class TempSceneIdProvider : TempSceneConfig {
    override val tempSceneIdMap: Map<String, Int>
        get() = BuildConfig.LIVE_KIT_SCENE_ID_MAP
}
