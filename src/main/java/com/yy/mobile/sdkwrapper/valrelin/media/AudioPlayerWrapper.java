/*
 * Contract for a file-based audio player, with a nested factory that builds a new
 * AudioFilePlayerWrapperImpl on every create call. The shown implementation expects a file to be
 * opened, then played, paused, resumed, sought or stopped, and finally destroyed. Event listener
 * and end handle are optional and may be set at any time.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

import audioplayer.AudioFilePlayer.PlayerEventCallback;

public interface AudioPlayerWrapper {

    public class AudioPlayerWrapperFactory {

        public static AudioPlayerWrapper create() {
            return new AudioFilePlayerWrapperImpl();
        }
    }

    /**
     * The shown implementation narrows this value to int and hands it to the player as its audio
     * source type.
     */
    void setFeedBackToSelsaRel(long autoFeedBackToMic);

    /**
     * 设置播放器音量
     */
    void setPlayerVolume(long vol);

    /**
     * 开启音量提示，开启后会根据设定的时间间隔通过回调返回音量提示。
     *
     * @param vol      播放音量提示
     * @param interval 时间间隔，单位ms
     */
    void enableVolumeIndication(final boolean vol, final int interval);

    /**
     * 设置音调
     */
    void setToneSelValue(long toneSelVal);

    /**
     * 是否设置音效类型
     */
    boolean isMixStandard();

    /**
     * 设置音效类型
     */
    void setMixStandard(boolean val);

    /**
     * 打开音频文件
     *
     * @param filePath 音频文件路径
     */
    boolean open(String filePath);

    /**
     * ath播放
     */
    void play();

    /**
     * ath恢复播放
     */
    void resume();

    /**
     * ath暂停播放
     */
    void pause();

    /**
     * ath停止播放
     */
    void stop();

    /**
     * @return 总长度
     */
    long getTotalPlayLengthMS();

    /**
     * @return 当前播放时间
     */
    long getCurrentPlayTimeMS();

    /**
     * 定位某个时间点
     */
    void seek(long pos);

    /**
     * 开启上麦
     */
    public int enablePublish(boolean enable);

    /**
     * 销毁播放器，清理资源
     */
    void destroy();

    /**
     * 事件回调
     */
    void setAudioPlayerEventCallback(PlayerEventCallback eventCallback);


    /**
     * In the shown implementation the handle is called when the player reports state event 6.
     */
    void setPlayerEndHandle(PlayerEndHandle handle);


}
