package com.yy.mobile.sdkwrapper.valrelin.media;

/**
 * Sound-effect settings as the JSON that AudioEngine.setSoundEffectParam takes: equalizer, reverb
 * and compressor gains, and whether each effect is on.
 */
public class SoundEffectModel {
    public boolean mEnableEqualizer;
    public boolean mEnableReverbEx;
    public boolean mEnableCompressor;
    public float[] mEqGains = new float[0];
    public float[] mReverbExGains = new float[0];
    public float[] mCompressorGains = new float[0];
}
