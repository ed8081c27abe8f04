/*
 * Holds a list of MyChannelInfo with an int type and a timestamp. The type is expected to be one
 * of TYPE_0 to TYPE_3, but the constructor does not check it.
 */
package live.model;

import androidx.annotation.NonNull;

import com.garvato.core.profile.MyChannelInfo;

import java.util.List;

public class MyChannelList {
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    private final long timestamp;
    private final int type;
    private final List<MyChannelInfo> channels;

    /**
     * The parameter order is type, then timestamp, then the list, which differs from the field
     * order, so callers must not swap the two numbers.
     */
    public MyChannelList(int type, long timestamp, @NonNull List<MyChannelInfo> channels) {
        this.type = type;
        this.timestamp = timestamp;
        this.channels = channels;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<MyChannelInfo> getChannels() {
        return channels;
    }

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
