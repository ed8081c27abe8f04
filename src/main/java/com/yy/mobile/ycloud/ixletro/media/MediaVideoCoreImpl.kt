/*
 * Implements AudioEngine, registered through the Darts annotation, by delegating to other
 * managers. Mic capture, speech-message recording and capture volume go to the mic manager from
 * YCloudBizBridge. Render volume and audio open or close go to AudioApiManager, and speech-message
 * playback goes to MsgAudioPlayerManager. Calls needing the mic manager are skipped, or return 0,
 * when it is null. setSoundEffectParam parses a JSON model, copies its gains into fixed-size
 * arrays held by the instance, then calls the enable and parameter setters.
 */
package com.yy.mobile.ycloud.ixletro.media

import android.text.TextUtils
import audio.callback.AudioCallbacks.AudioPlayListener
import audio.callback.AudioCallbacks.AudioRecordListener
import com.google.gson.Gson
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsTransfer
import com.yy.mobile.sdkwrapper.YCloudBizBridge
import com.yy.mobile.sdkwrapper.flowmanagement.api.audio.AudioApiManager
import com.yy.mobile.sdkwrapper.valrelin.media.AudioEngine
import com.yy.mobile.sdkwrapper.valrelin.media.MediaVideoHandlerHolder
import com.yy.mobile.sdkwrapper.valrelin.media.SoundEffectModel
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.Logger
import com.yy.mobile.ycloud.ixletro.media.audioplayer.IMsgPlayerCallback
import com.yy.mobile.ycloud.ixletro.media.audioplayer.MsgAudioPlayerManager

@DartsRegister(dependent = AudioEngine::class)
@DontProguardClass
class MediaVideoCoreImpl : DartsTransfer(), AudioEngine {

    companion object {
        const val TAG = "MediaVideoProcessor"
    }

    private val mGson = Gson()

    /**
     * Eleven equalizer values. setSoundEffectParam overwrites only as many leading entries as the
     * model supplies, so later entries keep the values from earlier calls, which start at zero.
     */
    private var mEqGains = IntArray(11)

    /**
     * Nine reverb values, filled the same way as the equalizer array.
     */
    private var mReverbExGains = IntArray(9)

    /**
     * Six compressor values, filled the same way as the equalizer array.
     */
    private var mCompressorGains = IntArray(6)

    /**
     * Does nothing when the bridge has no mic manager; openMic behaves the same way.
     */
    override fun closeMic() {
        YCloudBizBridge.getInstance().micManager?.closeMic()
    }

    override fun openMic() {
        YCloudBizBridge.getInstance().micManager?.openMic()
    }

    override fun addMsgHandler(msgHandler: MediaVideoHandlerHolder?) {
    }

    override fun setReverbExMode(mode: Int) {
    }

    override fun enableRenderVolumeDisplay(enable: Boolean) {
        AudioApiManager.getInstance().enableRenderVolumeDisplay(enable)
    }

    override fun enableCaptureVolumeDisplay(enable: Boolean) {
        YCloudBizBridge.getInstance().micManager?.enableCaptureVolumeDisplay(enable)
    }

    override fun queryMicState() {
        YCloudBizBridge.getInstance().micManager?.queryMicState()
    }

    override fun setCompressorParam(params: IntArray?) {
        // The !! throws NullPointerException on a null array before anything is logged. An array
        // shorter than six is only logged.
        Logger.printf(TAG, "#setCompressorParam params.length = %d", params!!.size)
        if (params.size >= 6) {
            // values are read but not applied
            val gain0 = params[0]
            val gain1 = params[1]
            val gain2 = params[2]
            val gain3 = params[3]
            val gain4 = params[4]
            val gain5 = params[5]
        }
    }

    override fun setEqGains(gains: IntArray?) {
        // A null array throws here; otherwise only the array length is logged.
        Logger.printf(TAG, "#setEqGains params.length = %d", gains!!.size)
    }

    override fun enableReverbEx(enable: Boolean) {
    }

    override fun vodMuteLiveAudio(mute: Boolean) {
    }

    override fun sidForward(appId: Int, sid: Long, subSid: Long, lineid: Int, start: Boolean) {
    }

    override fun sidForward(
        appId: Int,
        sid: Long,
        subSid: Long,
        lineid: Int,
        start: Boolean,
        modelType: Long
    ) {
    }

    override fun setAudioMode(isModeNormal: Boolean) {
    }

    override fun setVirtualMicVolume(volume: Int): Boolean {

        return false
    }

    override fun setRecordSpeechMsgParameter(maxTime: Int, codecType: Int) {
        YCloudBizBridge.getInstance().micManager?.setRecordSpeechMsgParameter(maxTime, codecType)
    }

    override fun getRecordedFileTime(fileName: String?): Long {
        // Returns 0 when there is no mic manager.
        return YCloudBizBridge.getInstance().micManager?.getRecordedFileTime(fileName) ?: 0
    }

    override fun onFirstFrameRenderNotify(
        userGroupId: Long,
        streamId: Long,
        currentSystemMilliSecond: Long,
        firstFrameToRenderInMilliSec: Long,
        eatenFrames: Int
    ) {
    }

    override fun getCommonHeader(codecType: Int, fileTime: Long, frameSize: Long): ByteArray? {
        return MsgAudioPlayerManager.getInstance().getCommonHeader(codecType, fileTime, frameSize)
    }

    override fun isDenoiseEnabled(): Boolean {
        return false
    }

    override fun setConfigs(appId: Int, configs: MutableMap<Int, Int>?) {
    }

    override fun startRecordSpeechMsg(fileName: String?, cb: AudioRecordListener?) {
        val micManager = YCloudBizBridge.getInstance().micManager
        if (micManager != null) {
            Logger.info(TAG, "startRecordSpeechMsg: fileName=$fileName")
            micManager.startRecordSpeechMsg(fileName, cb)
        }
    }

    override fun startPlaySpeechMsg(fileName: String, cb: AudioPlayListener?) {
        // When createPlayer returns null, the listener gets onAudioPlayError at once and no
        // playback starts.
        val player = MsgAudioPlayerManager.getInstance().createPlayer(fileName)
        if (player != null) {
            // On both error and finish, the listener is notified first and then the player
            // registered under fileName is released. Finish is reported as onReachMaxPlayTime with
            // two zero arguments.
            player.setCallback(object : IMsgPlayerCallback {
                override fun onError() {
                    cb?.onAudioPlayError()
                    MsgAudioPlayerManager.getInstance().releasePlayer(fileName)
                }

                override fun onFinish() {
                    cb?.onReachMaxPlayTime(0, 0)
                    MsgAudioPlayerManager.getInstance().releasePlayer(fileName)
                }

            })
            // The callback is set before start, so an error or finish raised during start already
            // reaches it.
            player.start(fileName)
        } else {
            cb?.onAudioPlayError()
        }
    }

    override fun stopRecordSpeechMsg(): Long {
        val micManager = YCloudBizBridge.getInstance().micManager
        // Passes through the mic manager's result, or 0 when no mic manager exists.
        return if (micManager != null) {
            micManager.stopRecordSpeechMsg()
        } else 0
    }

    override fun stopPlaySpeechMsg(fileName: String) {
        // An empty name releases every player rather than one, so stopPlaySpeechMsg("") stops all
        // speech playback.
        if (!TextUtils.isEmpty(fileName)) {
            MsgAudioPlayerManager.getInstance().releasePlayer(fileName)
        } else {
            MsgAudioPlayerManager.getInstance().releaseAllPlayer()
        }
    }

    override fun setSoundEffectParam(param: String) {
        Logger.printf(TAG, "#setSoundEffectParam param = %s", param)
        // An empty param returns with nothing changed. Malformed JSON makes Gson throw
        // JsonSyntaxException out of this method.
        if (mGson != null && !TextUtils.isEmpty(param)) {
            val model = mGson.fromJson(param, SoundEffectModel::class.java)
            if (model != null) {
                // The copy length is capped at the array size. A model with 14 EQ values copies
                // indices 0 to 10. A model with 5 values copies 0 to 4 and leaves 5 to 10 as they
                // were. Each copied value goes through toInt.
                val eqSize = if (model.mEqGains.size > 11) {
                    11
                } else model.mEqGains.size
                for (index in 0 until eqSize) {
                    mEqGains[index] = model.mEqGains[index].toInt()
                }
                val reverbExSize = if (model.mReverbExGains.size > 9) {
                    9
                } else model.mReverbExGains.size
                for (index in 0 until reverbExSize) {
                    mReverbExGains[index] = model.mReverbExGains[index].toInt()
                }
                val compressorSize = if (model.mCompressorGains.size > 6) {
                    6
                } else model.mCompressorGains.size
                for (index in 0 until compressorSize) {
                    mCompressorGains[index] = model.mCompressorGains[index].toInt()
                }
                // The enable flags are applied first. Parameters are then pushed only for stages
                // that are turned on, and a disabled stage keeps its array without sending it.
                enableEqualizer(model.mEnableEqualizer)
                enableReverb(model.mEnableReverbEx)
                enableCompressor(model.mEnableCompressor)
                if (model.mEnableEqualizer) {
                    setEqGains(mEqGains)
                }
                if (model.mEnableReverbEx) {
                    setReverbExParameter(mReverbExGains)
                }
                if (model.mEnableCompressor) {
                    setCompressorParam(mCompressorGains)
                }
            }
        }
    }

    override fun setVeoMode(mode: Int) {
    }

    override fun removeMsgHandler(msgHandler: MediaVideoHandlerHolder?) {
    }

    override fun getConfig(configKey: Int): Int {

        return 0
    }

    override fun startAudioPreview() {
    }

    override fun enableReverb(isEnable: Boolean) {
    }

    override fun diagnoseAudio(nDiagnose: Int) {

    }

    override fun enableEqualizer(isEnable: Boolean) {
    }

    override fun setReverbExParameter(params: IntArray) {
        // An array shorter than nine is only logged.
        Logger.printf(TAG, "#setReverbExParameter params.length = %d", params.size)
        if (params.size >= 9) {
            // values are read but not applied
            val gain0 = params[0]
            val gain1 = params[1]
            val gain2 = params[2]
            val gain3 = params[3]
            val gain4 = params[4]
            val gain5 = params[5]
            val gain6 = params[6]
            val gain7 = params[7]
            val gain8 = params[8]
        }
    }

    override fun onAppBackground(toBackground: Boolean) {
    }

    override fun stopAudioPreview() {
    }

    override fun setServiceType(serviceType: Int) {
    }

    override fun enableCompressor(isEnable: Boolean) {
    }

    override fun enableDenoise(enable: Boolean) {
    }

    override fun switchVoice(enable: Boolean) {
        Logger.info(TAG, "switchVoice:$enable")

        // true opens audio through AudioApiManager and false closes it.
        if (enable) {
            AudioApiManager.getInstance().openAudio()
        } else {
            AudioApiManager.getInstance().closeAudio()
        }
    }
}
