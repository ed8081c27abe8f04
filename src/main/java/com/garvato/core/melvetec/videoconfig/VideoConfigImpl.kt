/*
 * Registers a listener on the flow channel status observable. Whenever the channel reaches the
 * JOINING state, it reads the stored video decode preference and sets the viewer component's
 * hardware decoding flag to match.
 */
package com.garvato.core.melvetec.videoconfig

import liveapi.LiveApiHolder
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelState
import com.yy.mobile.sdkwrapper.flowmanagement.base.channel.FlowChannelStatusObservable
import com.yy.mobile.sdkwrapper.flowmanagement.base.util.StateListener
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.pref.PreferenceHelper
import com.garvato.core.AbstractBaseCore
import tv.athena.live.api.ExternalConfig

@DartsRegister(dependent = VideoConfigRegister::class)
class VideoConfigImpl : AbstractBaseCore(), VideoConfigRegister {
    val tag = "VideoConfigImpl"
    override fun register() {
        Logger.info(tag,"[xyj][register]")
        FlowChannelStatusObservable.getInstance().addListener(object : StateListener {

            override fun onChange(tag: String?) {
                // The listener ignores its tag argument and reads the current state from the
                // singleton instead.
                if (FlowChannelStatusObservable.getInstance().state == FlowChannelState.JOINING) {
                    // Defaults to 0 when the preference is unset, so software decoding is chosen
                    // unless the stored value says otherwise.
                    val type: Int = PreferenceHelper.getDefaultPreference().getInt("video_decode_type", 0)
                    // The qualified this is needed because the onChange parameter named tag
                    // shadows the class field.
                    Logger.info(this@VideoConfigImpl.tag,"[xyj][JOINING]type=$type")
                    // Only 0 and 1 are handled; any other stored value leaves the external configs
                    // untouched.
                    when(type){
                        0 -> {
                            LiveApiHolder.viewerComponentApi.setExternalConfigs(ExternalConfig().apply { isHwDecode = false })
                        }
                        1 -> {
                            LiveApiHolder.viewerComponentApi.setExternalConfigs(ExternalConfig().apply { isHwDecode = true })
                        }
                    }
                }
            }
        })
    }
}
