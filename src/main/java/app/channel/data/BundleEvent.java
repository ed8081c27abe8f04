/*
 * Couples a uid with an Android Bundle of extras and a success flag; all three are set once, and
 * the Bundle reference is returned as stored.
 */
package app.channel.data;

import android.os.Bundle;

public final class BundleEvent {
    private final long uid;
    private final Bundle extras;
    private final boolean success;

    public BundleEvent(long uid, Bundle extras, boolean success) {
        this.uid = uid;
        this.extras = extras;
        this.success = success;
    }

    public Bundle getExtras() {
        return extras;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getUid() {
        return uid;
    }
}
