package audio.callback;

/**
 * Groups the recording and playback listener interfaces and holds no state of its own.
 */
public class AudioCallbacks {

    /**
     * 录音callback
     */
    public interface AudioRecordListener {
        /**
         * 录音出错
         */
        void onAudioRecordError();

        /**
         * 录音音量大小的可视化
         *
         * @param db 当前音量的分贝
         */
        void onAudioVolumeVisual(int db, int volume);

        /**
         * 录音达到最大时长
         *
         * @param maxDuration 最大录音时长
         * @param duration    当前录音时间
         */
        void onReachMaxDuration(int maxDuration, int duration);

        /**
         * 录音结束
         *
         * @param duration  录音时长
         * @param fileSize  生成文件的大小
         */
        void onStopRecordData(int duration, int fileSize);
    }

    /**
     * Playback counterpart of AudioRecordListener. onAudioPlayStatus carries a state code whose
     * values are not defined here, so an implementation should expect codes it does not handle.
     */
    public interface AudioPlayListener {

        /**
         * 播放进度状态
         *
         * @param currentPos 当前播放进度
         * @param duration   总时长
         */
        void onAudioPlayStatus(int state, int currentPos, int duration);

        /**
         * callback 播放出错
         */
        void onAudioPlayError();

        /**
         * 播放文件达到最大时长
         *
         * @param maxPlayTime 最大播放时间
         * @param duration 当前时长
         */
        void onReachMaxPlayTime(int maxPlayTime, int duration);


        /**
         * 播放结束
         *
         * @param duration 播放时长
         * @param fileSize 播放文件的大小
         */
        void onStopPlayData(int duration, int fileSize);

    }

    /**
     * 录音器 listener
     */
    @Deprecated
    public interface RecordListener {

        /**
         * 录音音量的更新
         *
         * @param volume 音量大小
         */
        void onVolumeUpdate(int volume);


        /**
         * 录音出错
         *
         * @param errCode 出错状态码
         */
        void onError(int errCode);


        /**
         * 录音的事件 录音时长统计，录音文件的大小统计，是否停止
         *
         * @param event       type类型
         * @param seconds     当前录音时长统计
         * @param recordState 录音状态
         * @param fileSize    文件的大小
         */
        void onRecordEvent(int event, int seconds, int recordState, String fileSize);
    }

}
