package com.garvato.core.media;

/**
 * One transcoding entry, listed by MelveTecTranscodingInfo.
 */
public class MelveTecTranscodeInfo {
}
