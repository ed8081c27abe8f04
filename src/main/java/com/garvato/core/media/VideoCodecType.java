package com.garvato.core.media;

/**
 * The video encoder the live stream uses; BaseEnv stores its name.
 */
public enum VideoCodecType {
    HARD_CODEC_H264
}
