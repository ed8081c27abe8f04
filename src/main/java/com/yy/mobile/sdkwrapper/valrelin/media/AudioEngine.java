/*
 * Declares the audio operations the wrapper exposes: message handler registration, header building
 * and sid forwarding, voice effects such as denoise, EQ, compressor and reverb, mic control,
 * speech-message recording and playback, preview and integer configs. Message handlers are passed
 * as MediaVideoHandlerHolder. Callers reach the implementation through AudioEngineProvider, which
 * asks DartsApi.getDartsNullable for this interface class.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

import audio.callback.AudioCallbacks;

import com.yy.android.sniper.annotation.welrenix.WelreNixApi;
import com.yy.android.sniper.api.darts.DartsApi;

import java.util.Map;

/**
 * 音频引擎
 */
@WelreNixApi
public interface AudioEngine {

    /**
     * 添加消息回调
     */
    void addMsgHandler(MediaVideoHandlerHolder handler);

    /**
     * 移除消息回调
     */
    void removeMsgHandler(MediaVideoHandlerHolder handler);

    /**
     * 获取通用请求头
     */
    byte[] getCommonHeader(int type, long sid, long subSid);
    /**
     * 发送SID数据
     */
    void sidForward(int serviceType, long sid, long ssid, int cmdId, boolean unreliable);


    /**
     * Same as the five-argument sidForward but also carries an activityId, with the other
     * parameters in the same order.
     */
    void sidForward(int serviceType, long sid, long ssid, int cmdId, boolean unreliable, long activityId);

    /**
     * 切换变声模式
     */
    void switchVoice(boolean isTelephone);




    /**
     * 音频诊断控制
     */
    void diagnoseAudio(int type);

    /**
     * 虚拟麦流音量设置
     */
    boolean setVirtualMicVolume(int volume);


    /**
     * 开启/关闭降噪功能
     */
    void enableDenoise(boolean enable);

    /**
     * 获取降噪功能是否开启
     */
    boolean isDenoiseEnabled();

    /**
     * 设置语音均衡器EQ效果
     */
    void setEqGains(int[] eqs);

    /**
     *设置语音均衡器EQ效果是否开启
     */
    void enableEqualizer(boolean enable);

    /**
     *设置压缩器参数
     */
    void setCompressorParam(int[] params);

    /**
     * 设置压缩器开启和关闭
     */
    void enableCompressor(boolean enabled);

    /**
     * 设置扩展混响参数
     */
    void setReverbExParameter(int[] params);

    /**
     * 设置扩展混响模式
     */
    void setReverbExMode(int mode);

    /**
     * 设置扩展混响开关
     */
    void enableReverbEx(boolean enabled);

    /**
     * 开启混响
     */
    void enableReverb(boolean enabled);


    /**
     * 设置音效
     */
    void setSoundEffectParam(String effectId);

    /**
     * 设置音频模式
     */
    void setAudioMode(boolean useOpensles);

    /**
     * 设置业务类型
     */
    void setServiceType(int type);

    /**
     * 关闭麦
     */
    void closeMic();


    /**
     * 开启麦
     */
    void openMic();


    /**
     * 查询mic状态
     */
    void queryMicState();


    /**
     * 应用切换前后台
     */
    void onAppBackground(boolean pauseAudio);

    /**
     * 首帧渲染通知
     */
    void onFirstFrameRenderNotify(long sid, long subSid, long uid, long reality, int flag);

    /**
     * 停止录语音消息
     */
    long stopRecordSpeechMsg();


    /**
     * 开启语音消息录制
     */
    void startRecordSpeechMsg(String filePath, AudioCallbacks.AudioRecordListener recorderListener);

    /**
     * 播放语音消息
     */
    void startPlaySpeechMsg(String path, AudioCallbacks.AudioPlayListener playerListener);


    /**
     * 停止播放语音消息
     */
    void stopPlaySpeechMsg(String url);

    /**
     * 获取文件录制时长
     */
    long getRecordedFileTime(String file);

    /**
     * 设置语音消息录制参数
     */
    void setRecordSpeechMsgParameter(int serviceType, int type);


    /**
     * Applies several integer key/value settings at once under one eventId, while getConfig takes
     * a single key and returns one int.
     */
    void setConfigs(int eventId, Map<Integer, Integer> config);

    /**
     * 开始音频预览
     */
    void startAudioPreview();

    /**
     * 停止音频预览
     */
    void stopAudioPreview();

    int getConfig(int key);

    void vodMuteLiveAudio(boolean mute);


    /**
     * Render and capture volume display are switched separately, so enabling one leaves the other
     * as it was.
     */
    void enableRenderVolumeDisplay(boolean en);
    void enableCaptureVolumeDisplay(boolean en);

    void setVeoMode(int mode);

    /**
     * Nested holder for the static lookup, so callers write
     * AudioEngine.AudioEngineProvider.getInstance() without keeping a field of their own.
     */
    class AudioEngineProvider {

        public static AudioEngine getInstance() {
            // Nothing is cached here, so every call goes back to DartsApi with the interface class
            // as the key.
            return DartsApi.getDartsNullable(AudioEngine.class);
        }
    }
}
