// Stand-in for the transvod video player SDK (outside code, a player engine that is not rebuilt).
package com.yy.transvod.player;

public class PlayerOptions {
    public String cacheDirectory;
    public int audioCodec;
    public int videoSeekMode;
    public boolean usingSurfaceView;
    /** The video decoder: hardware or software. */
    public int avcCodec;
}
