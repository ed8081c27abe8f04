/*
 * Immutable, non-subclassable pairing of a user id with a volume level.
 */
package app.render;

import androidx.annotation.NonNull;

public final class VolumeInfo  {
    public final long uid;
    public final int volume;

    public VolumeInfo(long uid,
                      int volume){
        this.uid = uid;
        this.volume = volume;
    }

    @NonNull
    @Override
    public String toString() {
        return  "uid = "+uid+" volume = "+volume;
    }
}
