// Stand-in for the SVGA animation player (outside renderer, not rebuilt): a parsed animation file.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
