package mixstream;

/**
 * Whether the device can play a mixed video stream (several videos in one).
 */
public interface MixStreamSupport {
    boolean isSupportMixVideoStream();
}
