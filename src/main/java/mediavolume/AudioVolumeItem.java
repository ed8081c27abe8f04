package mediavolume;

/**
 * Volume report of one speaking user, listed by the media volume events.
 */
public class AudioVolumeItem {
    private final long uid;

    public AudioVolumeItem(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
