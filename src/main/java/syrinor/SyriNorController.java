package syrinor;

import audio.callback.AudioCallbacks;

/**
 * 麦克风接口
 */
public interface SyriNorController {
    /**
     * 开麦(不会将音频发送流发送到网络上)，只是录制声音
     */
    void openMic();

    /**
     *关闭麦克风录制
     */
    void closeMic();

    /**
     * 告诉后台开启发送声音到网络上去
     */
    void startPublishAudioToGroup();

    /**
     * 开始发送本地语音到当前用户直播的音视频流频道上
     *
     * @param keepAudio 发送音频流的同时，是否保持返回本地语音音量。
     *                  true：继续返回本地语音音量
     *                  false：不返回本地语音音量
     */
    void startPublishAudioToGroup(boolean keepAudio);

    /**
     * 告诉后台停止发送声音到网络上去
    */
    void stopPublishAudioToGroup();

    /**
     * 查询当前用户麦克风状态
     */
    void queryMicState();

    /**
     * 是否开启返回采集音量信息
     *
     * @param enabled true-返回音频音量信息，false-不返返回音频量信息
     */
    void enableCaptureVolumeDisplay(boolean enabled);

    /**
     * 开始录制语音消息
     *
     * @param ext                扩展字段
     * @param audioRecordListener 录制进度回调
     */
    void startRecordSpeechMsg(String ext, AudioCallbacks.AudioRecordListener audioRecordListener);

    /**
     * 停止录制语音消息
     *
     * @return 本次录制语音时长
     */
    long stopRecordSpeechMsg();

    /**
     * 设置语音录制参数
     *
     * @param parameter 参数类型
     * @param value     参数值
     */
    void setRecordSpeechMsgParameter(int parameter, int value);

    /**
     * 获取录音文件时长
     *
     * @param fullPath 语音文件路径
     */
    @Deprecated
    long getRecordedFileTime(String fullPath);

    /**
     * Reports whether VA is pending; see isVAPublishing for the publishing state.
     */
    boolean isVAPending();

    /**
     * Reports whether VA is publishing. This is separate from the open mic, which only records.
     */
    boolean isVAPublishing();

}
