package app.render;

/**
 * Mutable counterpart of VolumeInfo with public, reassignable fields.
 */
public class UserVolumeRecord {
    public long uid = 0;
    public int volume = 0;

    public UserVolumeRecord(long uid, int volume) {
        this.uid = uid;
        this.volume = volume;
    }
}
