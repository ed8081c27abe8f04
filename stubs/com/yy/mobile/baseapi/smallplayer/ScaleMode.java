// Stand-in for the host's base API (outside code): how a small player fits its video to the view.
package com.yy.mobile.baseapi.smallplayer;

public enum ScaleMode {
    FILL_PARENT,
    ASPECT_FIT,
    CLIP_TO_BOUNDS
}
