/*
 * Lazily creates one shared viewer multi-player API from the viewer component and keeps it until
 * releaseApi releases and clears it, so the next getApi call builds a fresh instance.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.multi

import viewer.ComponentHolder

import com.yy.mobile.util.log.Logger

import tv.athena.live.api.player.IViewerMultiPlayerApi

object MultiPlayerHolder {

    private var multiPlayerApi: IViewerMultiPlayerApi? = null
    const val TAG = "AudienceMultiLivePlayerHolder"

    fun getApi(): IViewerMultiPlayerApi {
        if (multiPlayerApi == null) {
            Logger.info(TAG, "IViewerMultiPlayerApi create")
            Logger.printStack(TAG)
            multiPlayerApi = ComponentHolder.getViewerComponentApi().createViewerMultiPlayer()
        }
        return multiPlayerApi!!
    }

    /**
     * Returns null before the first getApi call or after releaseApi, without creating an instance.
     */
    fun getApiIfCreated(): IViewerMultiPlayerApi? {
        return multiPlayerApi
    }

    fun releaseApi() {
        Logger.info(TAG, "releaseApi call")
        if (multiPlayerApi != null) {
            Logger.info(TAG, "api release method call")
            multiPlayerApi!!.release(false)
        }
        // Clearing the field makes getApi create a new instance rather than return the released
        // one.
        multiPlayerApi = null
    }

}
