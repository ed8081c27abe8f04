/*
 * Checks microphone access in two separate ways that share no state. checkRecordAudioPermission
 * really opens, starts and stops an AudioRecord, and returns an empty string on success or a
 * string-resource message on failure. isRecordAudioPermitted only asks PackageManager whether
 * RECORD_AUDIO is granted to the app's own package.
 */
package elrerel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.util.log.Logger;

public class MobileElreRelUtils {


    private static final String TAG = "MobileElreRelUtils";

    /**
     * 返回值： "" 权限正常
     *          非空提示文案 权限获取失败
     */
    public static String checkRecordAudioPermission(Context context) {
        LogInjectManager.info("Inject_MobileElreRelUtils", new Object[]{"checkRecordAudioPermission", context});
        String msg = "";
        AudioRecord recorder = null;
        try{
            int sampleHZ = 44100;
            // 44100 serves both as the sample rate and as the buffer size in bytes.
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    sampleHZ,AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_DEFAULT,sampleHZ);
            // 指定录制音频的音源：MediaRecorder.AudioSource.MIC（麦克风）
            // 采样率：44.1KHz
            // 指定录音的通道数，CHANNEL_IN_MONO：单声道
            // 指定量化的精度，ENCODING_DEFAULT：默认编码
            // 指定缓冲大小
            int recordingState  = recorder .getRecordingState();
            // A recorder that failed to initialise gives a message kept only as a fallback.
            String initMsg = recorder.getState() != AudioRecord.STATE_INITIALIZED
                    ? context.getResources().getString(R.string.str_record_audio_fail) : "";
            try {
                recorder.startRecording();
                recordingState  = recorder .getRecordingState();
                // Any recording state other than 3 right after startRecording is reported with the
                // manager-failure text, and the method still goes on to the normal stop.
                if(recordingState != 3){
                    recorder .stop();
                    msg =  context.getResources().getString(R.string.str_record_manager_fail);
                }
            } catch (Exception e) {
                // 开始录音失败时采用初始化状态检查的结果
                msg = initMsg;
                // Rethrowing passes control to the outer catch, which may overwrite this fallback
                // when the message matches a known denial text.
                throw e;
            }

            recorder.stop();
        }catch(Exception e){
            Logger.error(TAG, "checkRecordAudioPermission Exception");
            // A null message returns whatever msg holds: the init fallback if startRecording
            // threw, or empty if the constructor or state read threw, which reads as success. The
            // finally block still releases the recorder.
            if(e.getMessage()==null){
                Logger.error(TAG, "checkRecordAudioPermission error null");
                return msg;
            }
            // All three substring checks set the same manager-failure text; any other message
            // leaves msg unchanged.
            if (e.getMessage().contains("App op not allowed")) {
                msg =  context.getResources().getString(R.string.str_record_manager_fail);
            }
            if (e.getMessage().contains("Recording permission has been disabled for current app")) {
                msg =  context.getResources().getString(R.string.str_record_manager_fail);
            }
            if (e.getMessage().contains("uninitialized AudioRecord")) {
                msg =  context.getResources().getString(R.string.str_record_manager_fail);
            }
        } finally {
            // 必需要要调用AudioRecord的release当使用完后，才可以被其他的AudioRecord使用
            if(recorder != null){
                recorder.release();
            }
        }
        return msg;
    }

    public static boolean isRecordAudioPermitted(Activity activity) {
        LogInjectManager.info("Inject_MobileElreRelUtils", new Object[]{"isRecord_Audio", activity});
        PackageManager pm = activity.getPackageManager();
        // Reads only the granted state for this package and never touches the microphone.
        return PackageManager.PERMISSION_GRANTED ==
                pm.checkPermission(Manifest.permission.RECORD_AUDIO, activity.getApplicationInfo().packageName);
    }


}
