/*
 * Plays 16-bit PCM supplied by native code through a stream-mode AudioTrack. initPlayout sizes a
 * direct 10 ms buffer, registers it with the native side and builds the track; startPlayout
 * launches an AudioTrackThread that repeatedly has native code fill that buffer and writes it to
 * the track; stopPlayout ends and joins the thread and releases the track. The thread and the
 * outer methods share byteBuffer, audioTrack and the counters, so initPlayout must precede
 * startPlayout, and a released track needs a fresh initPlayout before the next start.
 */
package com.yy.android.medialibrary;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.handler.error.ErrorProxy;

import java.nio.Buffer;
import java.nio.ByteBuffer;

class SpeechMsgPlayerDevice {
    private static final int BITS_PER_SAMPLE = 16;
    private static final int BUFFERS_PER_SECOND = 100;
    private static final int CALLBACK_BUFFER_SIZE_MS = 10;
    private static final int SAMPLE_RATE_HZ = 44100;
    private static final String TAG = "SpeechMsgPlayerDevice";
    private AudioTrackThread audioThread = null;
    private AudioTrack audioTrack = null;
    private final AudioManager audioManager;
    /**
     * Estimate of 16-bit samples, across all channels, written but not yet played: writes add,
     * playback head progress subtracts; passed to native code on every fill.
     */
    private int bufferedPlaySamples = 0;
    private final long nativeAudioTrack;
    private ByteBuffer byteBuffer;
    private final Context context;
    private int sampleRate = SAMPLE_RATE_HZ;
    private int channel = 2;
    /**
     * Head position at the previous pass, in samples across channels (frames times channel).
     */
    private int playPosition = 0;
    /**
     * Zero-filled source, as long as byteBuffer's backing array, for overwriting fetched audio
     * with silence.
     */
    private byte[] mMuteData = null;
    /**
     * While the playback head position is below this getMinBufferSize result, the loop plays
     * silence.
     */
    private int mMinBufSize = 0;
    /**
     * Latches true once the silent start-up phase ends; stopPlayout resets it so each playout
     * starts silent again.
     */
    private boolean mIsAlreadyMute = false;

    private class AudioTrackThread extends Thread {
        /**
         * Volatile so a stop requested by joinThread from another thread is seen by the loop.
         */
        private volatile boolean keepAlive = true;

        public AudioTrackThread(String name) {
            super(name);
        }

        @TargetApi(21)
        private int writeOnLollipop(AudioTrack audioTrack, ByteBuffer byteBuffer, int sizeInBytes) {
            // WRITE_BLOCKING (0) waits until all bytes are queued and advances the buffer's
            // position, hence the rewind after each pass.
            return audioTrack.write(byteBuffer, sizeInBytes, 0);
        }

        private int writePreLollipop(AudioTrack audioTrack, ByteBuffer byteBuffer, int sizeInBytes) {
            // Before API 21 the ByteBuffer overload is unavailable, so this writes from the
            // backing array at its array offset.
            return audioTrack.write(byteBuffer.array(), byteBuffer.arrayOffset(), sizeInBytes);
        }

        public void joinThread() {
            // The loop only notices this after its current pass, which may be blocked in write;
            // join is retried after interrupts so this returns only once run, including its stop
            // and flush, has finished.
            this.keepAlive = false;
            while (isAlive()) {
                try {
                    join();
                } catch (InterruptedException e) {
                }
            }
        }

        @Override
        public void run() {
            try {
                boolean isPlaying = true;

                // -19 is THREAD_PRIORITY_URGENT_AUDIO.
                android.os.Process.setThreadPriority(-19);
                SpeechMsgPlayerDevice.this.doLog("AudioTrackJava: Thread" + SpeechMsgPlayerDevice.getThreadInfo());
                try {
                    SpeechMsgPlayerDevice.this.audioTrack.play();
                    // 3 is PLAYSTATE_PLAYING; a failed assertion throws AssertionError, which is
                    // not an Exception and so escapes to the outer catch, ending the thread.
                    if (SpeechMsgPlayerDevice.this.audioTrack.getPlayState() != 3) {
                        isPlaying = false;
                    }
                    SpeechMsgPlayerDevice.assertTrue(isPlaying);
                } catch (Exception e) {
                    SpeechMsgPlayerDevice.this.doLogErr("AudioTrack.play failed: " + e.getMessage());
                    return;
                }
                int sizeInBytes = SpeechMsgPlayerDevice.this.byteBuffer.capacity();
                while (this.keepAlive) {
                    int bytesWritten;
                    // Native code fills the registered buffer; the assertion requires a full chunk
                    // to remain from the current position.
                    SpeechMsgPlayerDevice.this.nativeGetPlayoutData(sizeInBytes, SpeechMsgPlayerDevice.this.nativeAudioTrack, SpeechMsgPlayerDevice.this.bufferedPlaySamples);
                    isPlaying = sizeInBytes <= SpeechMsgPlayerDevice.this.byteBuffer.remaining();
                    SpeechMsgPlayerDevice.assertTrue(isPlaying);
                    // While the head is below mMinBufSize, each fetched chunk is replaced by
                    // zeros; the first pass reaching it sets the latch, and later chunks are
                    // written unchanged.
                    if (SpeechMsgPlayerDevice.this.mIsAlreadyMute || SpeechMsgPlayerDevice.this.audioTrack.getPlaybackHeadPosition() >= SpeechMsgPlayerDevice.this.mMinBufSize) {
                        SpeechMsgPlayerDevice.this.mIsAlreadyMute = true;
                    } else {
                        System.arraycopy(SpeechMsgPlayerDevice.this.mMuteData, 0, SpeechMsgPlayerDevice.this.byteBuffer.array(), 0, SpeechMsgPlayerDevice.this.byteBuffer.array().length);
                    }
                    if (SpeechMsgPlayerDevice.runningOnLollipopOrHigher()) {
                        bytesWritten = writeOnLollipop(SpeechMsgPlayerDevice.this.audioTrack, SpeechMsgPlayerDevice.this.byteBuffer, sizeInBytes);
                    } else {
                        bytesWritten = writePreLollipop(SpeechMsgPlayerDevice.this.audioTrack, SpeechMsgPlayerDevice.this.byteBuffer, sizeInBytes);
                    }
                    // Bytes halved give 16-bit samples: a 1764-byte stereo write adds 882.
                    SpeechMsgPlayerDevice.this.bufferedPlaySamples += bytesWritten >> 1;
                    int pos = SpeechMsgPlayerDevice.this.audioTrack.getPlaybackHeadPosition() * SpeechMsgPlayerDevice.this.channel;
                    // A head position below the previous one is treated as a restarted counter,
                    // measured from zero.
                    if (pos < SpeechMsgPlayerDevice.this.playPosition) {
                        SpeechMsgPlayerDevice.this.playPosition = 0;
                    }
                    // Example: head advanced 441 stereo frames, pos rises by 882, cancelling one
                    // 1764-byte write.
                    SpeechMsgPlayerDevice.this.bufferedPlaySamples -= pos - SpeechMsgPlayerDevice.this.playPosition;
                    SpeechMsgPlayerDevice.this.playPosition = pos;
                    if (bytesWritten != sizeInBytes) {
                        SpeechMsgPlayerDevice.this.doLogErr("AudioTrack.write failed: " + bytesWritten);
                        // -3 is ERROR_INVALID_OPERATION; only that code stops the loop, other
                        // short writes are logged and the next pass continues.
                        if (bytesWritten == -3) {
                            this.keepAlive = false;
                        }
                    }
                    ((Buffer) SpeechMsgPlayerDevice.this.byteBuffer).rewind();
                }
                // The track is stopped, asserted to be in PLAYSTATE_STOPPED (1), then flushed.
                try {
                    SpeechMsgPlayerDevice.this.audioTrack.stop();
                } catch (Exception e) {
                    SpeechMsgPlayerDevice.this.doLogErr("AudioTrack.stop failed: " + e.getMessage());
                }
                SpeechMsgPlayerDevice.this.doLog("SpeechMsgPlayerStop----------------");
                if (SpeechMsgPlayerDevice.this.audioTrack.getPlayState() != 1) {
                    isPlaying = false;
                }
                SpeechMsgPlayerDevice.assertTrue(isPlaying);
                SpeechMsgPlayerDevice.this.audioTrack.flush();
            } catch (Throwable e) {
                ErrorProxy.handle(e);
            }
        }
    }

    private static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }

    private static String getThreadInfo() {
        return "@[name=" + Thread.currentThread().getName() + ", id=" + Thread.currentThread().getId() + "]";
    }

    private void doLog(String msg) {
        nativeLogDebugInfo("SpeechMsgPlayerDevice" + msg);
    }

    private void doLogErr(String msg) {
        nativeLogDebugInfo("ERROR:" + msg);
    }

    public static boolean runningOnLollipopOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    SpeechMsgPlayerDevice(Context context, long nativeAudioTrack) {
        this.context = context;
        this.nativeAudioTrack = nativeAudioTrack;
        // "audio" is the value of Context.AUDIO_SERVICE.
        this.audioManager = (AudioManager) context.getSystemService("audio");
    }

    private boolean initPlayout(int sampleRate, int channels, int streamType) {
        doLog("SpeechMsgPlayerDevice:initPlayout(sampleRate=" + sampleRate + ", channels=" + channels + ", streamType=" + streamType + ")");
        int bytesPerFrame = channels * 2;
        // 12 and 4 are CHANNEL_OUT_STEREO and CHANNEL_OUT_MONO; any count other than 2 plays as
        // mono.
        int channelConfig = channels == 2 ? 12 : 4;
        // A hundredth of a second: 44100 Hz stereo gives 4 * 441 = 1764 bytes.
        int bytesPerBuffer = bytesPerFrame * (sampleRate / BUFFERS_PER_SECOND);
        this.byteBuffer = ByteBuffer.allocateDirect(bytesPerBuffer);
        this.mMuteData = new byte[this.byteBuffer.array().length];
        // Must happen before the writer thread's first nativeGetPlayoutData call.
        nativeCacheDirectBufferAddress(this.byteBuffer, this.nativeAudioTrack);
        this.bufferedPlaySamples = 0;
        this.channel = channels;
        this.playPosition = 0;
        // Encoding 2 is ENCODING_PCM_16BIT.
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, 2);
        this.mMinBufSize = minBufferSize;
        int bufferSizeInBytes = minBufferSize;
        // A minimum that is not a whole number of chunks is rounded up and raised to at least ten
        // chunks; an exact multiple is kept. Example: minimum 7104 becomes 5 * 1764 = 8820, then
        // the floor 17640.
        if (bufferSizeInBytes % bytesPerBuffer != 0) {
            bufferSizeInBytes = ((bufferSizeInBytes / bytesPerBuffer) + 1) * bytesPerBuffer;
            int twoBufSize = bytesPerBuffer * CALLBACK_BUFFER_SIZE_MS;
            if (bufferSizeInBytes < twoBufSize) {
                bufferSizeInBytes = twoBufSize;
            }
        }
        try {
            // Mode 1 is MODE_STREAM; bad arguments make initPlayout return false.
            this.audioTrack = new AudioTrack(streamType, sampleRate, channelConfig, 2, bufferSizeInBytes, 1);
        } catch (IllegalArgumentException e) {
            doLogErr(e.getMessage());
            return false;
        }
        // Back to milliseconds: 17640 * 1000 / 2 bytes / 2 channels / 44100 Hz = 100.
        int bufferMs = (int) ((((((double) bufferSizeInBytes) * 1000.0d) / 2.0d) / ((double) this.channel)) / ((double) sampleRate));
        doLog("AudioTrackJava: getMinBufferSize: " + minBufferSize + ", playBufSize: " + bufferSizeInBytes + ", bufferMs: " + bufferMs + ", streamType: " + streamType);
        nativeSetTrackBufferSizeMs(bufferMs);
        // 1 is STATE_INITIALIZED.
        if (this.audioTrack.getState() == 1) {
            return true;
        }
        doLogErr("Initialization of audio track failed.");
        return false;
    }

    private boolean startPlayout() {
        doLog("startPlayout");
        // Requires a successful initPlayout and no running writer thread.
        assertTrue(this.audioTrack != null);
        assertTrue(this.audioThread == null);
        if (this.audioTrack.getState() != 1) {
            doLogErr("Audio track is not successfully initialized.");
            return false;
        }
        this.audioThread = new AudioTrackThread("YY_Aud_Track_Java");
        this.audioThread.start();
        return true;
    }

    private boolean stopPlayout() {
        doLog("stopPlayout...begin");
        // Requires a prior startPlayout; joining first means the writer has finished before the
        // track is released.
        assertTrue(this.audioThread != null);
        this.audioThread.joinThread();
        this.audioThread = null;
        if (this.audioTrack != null) {
            this.audioTrack.release();
            this.audioTrack = null;
        }
        doLog("stopPlayout...end");
        this.mIsAlreadyMute = false;
        return true;
    }

    private native void nativeCacheDirectBufferAddress(ByteBuffer byteBuffer, long nativeAudioTrack);

    private native void nativeGetPlayoutData(int bytes, long nativeAudioTrack, int bufferedSamples);

    private native void nativeSetTrackBufferSizeMs(int bufferSizeMs);

    private static native void nativeLogDebugInfo(String msg);
}
