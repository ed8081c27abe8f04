package com.yy.mobile.sdkwrapper.valrelin.media;

import com.yy.android.sniper.annotation.welrenix.WelreNixApi;
import com.yy.android.sniper.api.darts.DartsApi;

import java.util.Map;

import speechmsg.Callback;

/**
 * MediaAudioEngine interface
 */
@WelreNixApi
public interface MediaAudioEngine {

    /**
     * Looks up the flavor-specific implementation registered with DartsApi.
     */
    class MediaAudioEngineFactory {

        public static MediaAudioEngine create() {
            // The cast does not guard against a missing registration. If the lookup yields null,
            // create returns null and callers must check it.
            return (MediaAudioEngine) DartsApi.getDartsNullable(MediaAudioEngine.class);
        }
    }

    /**
     * 添加消息回调
     */
    void addMsgHandler(SvgaConfig handler);

    /**
     * 获取通用消息头
     */
    byte[] getCommonHeader(int appid, long topSid, long subSid);

    /**
     * 移除消息回调
     */
    void removeMsgHandler(SvgaConfig handler);

    /**
     * sid转发接口
     */
    void sidForward(int appid, long top, long sub, int rid, boolean sendToCdn);

    /**
     * sid转发接口
     *
     * @param uid   用户定义的Cdn Token传递的ID
     */
    void sidForward(int appid, long top, long sub, int rid, boolean sendToCdn, long uid);

    /**
     * App进入后台/从后台恢复
     *
     * @param isAppInBackground 进入后台
     */
    void onAppBackground(boolean isAppInBackground);

    /**
     * 获取麦克风状态
     */
    void queryMicState();

    /**
     * 开启麦克
     */
    void openMic();

    /**
     * 关闭麦克
     */
    void closeMic();

    /**
     * 设置音频模式
     */
    void setAudioMode(boolean anchorMode);

    /**
     * 混响配置。
     * @param enable 是否使用混响
     */
    void enableReverb(boolean enable);
    /**
     * 第二代混响配置。
     * @param enable 是否使用第二代混响
     */
    void enableReverbEx(boolean enable);

    /**
     * 设置第二代混响模式
     * @param reverbModle 第二代混响模式
     */
    void setReverbExMode(int reverbModle);

    /**
     * 自定义第二代混响相关参数
     * @param enable 一个长度为5的int数组，用于自定义混响策略的相关参数。
     */
    void setReverbExParameter(int[] enable);
    /**
     * 均衡器配置。
     * @param enable 是否使用均衡器：true 是；false：否
     */
    void enableEqualizer(boolean enable);
    /**
     * 设置eq增益。
     * @param enable 一个长度为5的int数组，用于设置各个频段Q值下的增益，单位为dB，范围为[-15,15]。其中每个数值a(-15<=a<=15)，其频段及其对应的Q值为：
     * <br>低通滤波器（a[0]，Q=0.5f）
     * <br>低频段滤波器（a[1]，Q=1.4f）
     * <br>中频段滤波器（a[2]，Q=1.4f）
     * <br>高频段滤波器（a[3]，Q=1.4f）
     * <br>高通滤波器（a[4]，Q=0.5f
     */
    void setEqGains(int[] enable);
    /**
     * 是否开启动态压缩效果
     * @param enable true 是；false：否
     */
    void enableCompressor(boolean enable);
    /**
     * 设置压缩参数。
     * @param enable 设置压缩参数的数组。
     */
    void setCompressorParam(int[] enable);

    /**
     * Capture-side counterpart of enableRenderVolumeDisplay.
     */
    void enableCaptureVolumeDisplay(boolean enable);

    void enableRenderVolumeDisplay(boolean enable);

    /**
     * 是否开启降噪
     * @param enable true 是；false：否
     */
    void enableDenoise(boolean enable);

    /**
     * 降噪状态
     * @return true 是；false：否
     */
    boolean isDenoiseEnabled();

    /**
     * 上报声音信息
     * @param type 问题类型 <p>描述 ： 1 建立音频数据连接   2 断开音频数据连接  3 麦克风开 4 麦克风关 5 未通话 6 设备繁忙 7 设备无响应 8 其他</p>
     *
     */
    void diagnoseAudio(int type);

    /**
     * 首帧渲染完成通知
     */
    void onFirstFrameRenderNotify(long uid, long cid, long topSid, long subSid, int timestamp);

    /**
     * 设置视频降噪方案
     */
    void setVeoMode(int veoMode);

    /**
     * 设置虚拟麦克 音量大小
     */
    boolean setVirtualMicVolume(int vol);

    /**
     * 获取录制声音文件长度
     */
    long getRecordedFileTime(String path);

    /**
     * 录制语音消息
     * @param filePath 文件路径
     * @param callback 录制回调
     */
    void startRecordSpeechMsg(String filePath, Callback.SpeechMsgCallback callback);
    /**
     * 停止录制语音消息
     */
    long stopRecordSpeechMsg();
    /**
     * 播放录制语音消息
     * @param filePath 文件路径
     * @param callback 播放回调
     */
    void startPlaySpeechMsg(String filePath, Callback.PlayCallback callback);
    /**
     * 停止播放录制语音消息
     * @param filePath 文件路径
     */
    void stopPlaySpeechMsg(String filePath);

    /**
     * 获取指定key的配置值，均为整型
     */
    int getConfig(int key);

    /**
     * 设置配置值
     * @param type      配置类型
     * @param configMap key为配置id，value为配置值
     */
    void setConfigs(int type, Map<Integer, Integer> configMap);

    /**
     * 设置录音消息相关参数
     * @param paramName 参数名
     * @param paramValue 参数值
     */
    void setRecordSpeechMsgParameter(int paramName, int paramValue);
    /**
     * 设置服务类型
     */
    void setServiceType(int serviceType);

    /**
     * 设置音效参数
     */
    void setSoundEffectParam(String sEffectParam);

    /**
     * 开启语音环回 ，注意关闭麦克风和扬声器的设置
     */
    void switchVoice(boolean isOpen);

    /**
     * Takes the same flag for other audio mixers that its parameter name describes.
     */
    void vodMuteLiveAudio(boolean bMuteOtherAudioMixer);

    /**
     * Preview start and stop are separate calls with no return value, so their outcome is not
     * reported here.
     */
    void startAudioPreview() ;
    void stopAudioPreview() ;

}
