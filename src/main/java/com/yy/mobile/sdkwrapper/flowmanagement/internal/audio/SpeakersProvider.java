package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio;

import java.util.Map;

/**
 * Recently speaking uids with the last time each was reported.
 */
public interface SpeakersProvider {
    /**
     * key: uid
     * value: timestamp
     */
    Map<Long, Long> getSpeakers();
}
