// Stand-in for the media library's native Speex message player (outside code, a device codec that
// is not rebuilt): there is no Speex decoder here, so Start reports a play error.
package com.yy.android.medialibrary;

import android.content.Context;

public class SpeexMsgPlayer {
    public abstract static class SpeexMsgPlayerNotify {
        public abstract void OnAudioPlayError();

        public abstract void OnAudioPlayStatus(int arg0, int arg1, int arg2);

        public abstract void OnReachMaxPlayTime(int arg0, int arg1);

        public abstract void OnStopPlayData(int arg0, int arg1);
    }

    private SpeexMsgPlayerNotify notify;

    public SpeexMsgPlayer(String file) {
    }

    public static void SetAndroidObjects(Context context) {
    }

    public void SetPlayerNotify(SpeexMsgPlayerNotify notify) {
        this.notify = notify;
    }

    public void Start() {
        if (notify != null) {
            notify.OnAudioPlayError();
        }
    }

    public void Stop() {
    }
}
