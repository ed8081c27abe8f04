/*
 * Holds a single int state constant, STATE_ACTIVE, with value 1.
 */
package app.videochat;

public class VideoChatConstants {

    public static final int STATE_ACTIVE = 1;
}
