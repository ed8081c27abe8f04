package com.yy.mobile.sdkwrapper.valrelin.filter

import com.example.configcenter.Publess
import com.yy.mobile.util.ErrorConsumer
import com.yy.mobile.util.log.Logger

/**
 * The broadcast filter of the live SDK: init fetches its setting ("BroadcastFilterConf") from the
 * config centre and keeps it.
 */
object FilterManager {
    private const val TAG = "FilterManager"

    @Volatile
    var filter: BroadcastFilterEntity? = null
        private set

    fun init() {
        Publess.of(BroFilterConfig::class.java).pull()
            .subscribe({
                filter = it.mFilter
                Logger.info(TAG, "broadcast filter: $filter")
            }, ErrorConsumer.create(TAG))
    }
}
