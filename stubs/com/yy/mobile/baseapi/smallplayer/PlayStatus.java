// Stand-in for the host's base API (outside code): the states of a small player.
package com.yy.mobile.baseapi.smallplayer;

public enum PlayStatus {
    LOADING,
    PLAYING
}
