/*
 * Lazily keeps a single process-wide multi-player API. getOrCreateApi() creates it on first use,
 * getMultiPlayerApi() returns the current instance or null without creating one, and release()
 * releases and clears it so the next getOrCreateApi() builds a fresh one.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.multi

import com.yy.mobile.util.log.Logger
import liveapi.LiveApiHolder
import tv.athena.live.api.player.IViewerMultiPlayerApi

object MultiLivePlayerHolder {
    const val TAG = "AudienceMultiLivePlayerHolder"

    private var multiPlayerApi: IViewerMultiPlayerApi? = null

    fun getOrCreateApi(): IViewerMultiPlayerApi {
        if (multiPlayerApi == null) {
            Logger.info(TAG, "IViewerMultiPlayerApi create")
            Logger.flush(TAG)
            multiPlayerApi = LiveApiHolder.getViewerComponentApi().createViewerMultiPlayer()
        }
        // The assertion holds because the field was either non-null already or was assigned just
        // above.
        return multiPlayerApi!!
    }

    fun getMultiPlayerApi(): IViewerMultiPlayerApi? {
        return multiPlayerApi
    }

    fun release() {
        Logger.info(TAG, "releaseApi call")
        multiPlayerApi?.let {
            Logger.info(TAG, "api release method call")
            it.release(false)
        }
        // Cleared even when nothing was held, so the holder always ends empty.
        multiPlayerApi = null
    }
}
