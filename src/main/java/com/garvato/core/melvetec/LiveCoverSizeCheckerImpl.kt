/*
 * Reads LiveCoverConfigData from the config center and treats the cover size change as on only
 * when its config field equals 1.
 */
package com.garvato.core.melvetec

import com.example.configcenter.Publess
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.util.log.Logger

@DartsRegister(dependent = LiveCoverSizeChecker::class)
class LiveCoverSizeCheckerImpl : LiveCoverSizeChecker{
    override fun isChangeCoverSize(): Boolean {
        Logger.debug("BaseAty", "data = " + Publess.of(LiveCoverConfigData::class.java).data.toString())
        val config = Publess.of(LiveCoverConfigData::class.java).data.config
        // A null config, or any value other than 1, counts as off.
        return config != null && config == 1

    }
}
