// Stand-in for the live SDK (outside code): listener of who is speaking.
package tv.athena.live.api.audio;

import java.util.List;

public interface SpeakingUidChangeListener {
    void onSpeakingUidChange(List<Long> uids);
}
