/*
 * Holds an encode id for mobile live with its name string, and named constants for the ids 200,
 * 201, 220 and 221. toString prints both fields for logs.
 */
package com.garvato.core.media;

import com.yy.mobile.util.DontProguardClass;

/**
 * 手机直播专用编码信息，如名称
 */
@DontProguardClass
public class MelveTecEncodeInfo {

    /**
     * encodeId is a plain int, so nothing limits it to these four values.
     */
    public static class EggVideoAnimConfigBinding {
        public static final int ENCODE_ID_200 = 200;
        public static final int ENCODE_ID_201 = 201;
        public static final int ENCODE_ID_220 = 220;
        public static final int ENCODE_ID_221 = 221;
    }

    /**
     * 编码ID
     */
    public int encodeId;
    /**
     * 编码名称
     */
    public String param;

    @Override
    public String toString() {
        return "MelveTecEncodeInfo{" + "encodeId=" + encodeId + ", param=" + param + '}';
    }
}
