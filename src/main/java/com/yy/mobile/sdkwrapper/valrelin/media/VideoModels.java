/*
 * Groups small model classes: Bounds holds four public int edges set by its constructor, and
 * ByteIntMapHolder holds a byte-to-integer map.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

import java.util.Map;

/**
 * 视频相关的一些model类
 */
public class VideoModels {


    public static class Bounds {
        public Bounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    //字节码和数值的映射map
    public static class ByteIntMapHolder {
        /**
         * Starts as null, so readers must check it before looking up a byte.
         */
        public Map<Byte, Integer> mapping = null;
    }

}
