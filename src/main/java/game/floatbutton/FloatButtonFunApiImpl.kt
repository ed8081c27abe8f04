/*
 * The DartsRegister annotation registers this class under LiveCoverSizeCompatibleDataConfig, and
 * its one override logs the call and then returns a fixed drawable resource ID from the generated
 * R class.
 */
package game.floatbutton

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.core.cloudgamequeue.LiveCoverSizeCompatibleDataConfig
import com.yy.dreamer.plugin.bratadex.R

@DartsRegister(dependent = LiveCoverSizeCompatibleDataConfig::class)
class FloatButtonFunApiImpl: LiveCoverSizeCompatibleDataConfig {
    override fun getHotRes(): Int {
        LogInjectManager.info("Inject_FloatButtonFunApiImpl", "getHotRes")
        return R.drawable.icon_hot_float_button
    }
}
