/*
 * Declares the contract for a channel's audio side: opening and closing audio, starting and
 * stopping mic publishing (also to a group, chosen by a ChannelOpenMicType), speaker and
 * virtual-mic volume, and queries on publishing, mute and open-mic state plus the current speaker
 * lists and volume listeners. Only signatures are declared here, so callers rely on the
 * implementing class for ordering rules such as whether openAudio must precede openMicPublish.
 */
package com.yy.core.media.channel;

import androidx.collection.LongSparseArray;

import com.yy.core.room.bean.ChannelOpenMicType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import core.IBaseCore;

public interface ChannelAudioController extends IBaseCore {

    void bindPhoneStateController();

    void openAudio();

    void closeAudio();

    void closeMicPublish();

    void destroy();

    boolean isPublishing();

    int getCurrentSpeakerVolume();

    CopyOnWriteArrayList<VolumeChangeListener> getCurrentChannelVolumeChangeList();

    List<Long> getMicInSpeakerList();

    LongSparseArray<Integer> getChannelSpeakList();

    boolean isAudioMute();

    void setVirtualMicVolume(int volume);
    int getVirtualMicVolume();
    boolean isVAPublishing();

    /**
     * openMicPublish and startPublishAudioToGroup take the same open-mic type, and
     * stopPublishAudioToGroup ends the group publishing.
     */
    void openMicPublish(ChannelOpenMicType type);
    void startPublishAudioToGroup(ChannelOpenMicType type);
    void stopPublishAudioToGroup();

    boolean isOpenMic();

    /**
     * 设置扬声器声音
     * @return 设置是否成功
     */
    boolean setLoudSpeakerVolume(int volume);

    boolean isAiDeNoiseLibAndResLoaded();
}
