/*
 * Tracks which uids are speaking and posts an AudioSpeakerInfoEventArgs per uid on the EventBus
 * when a uid starts or stops. The singleton registers itself with the SDK audio API when it is
 * built; the SDK callback only stores the latest list. Two main-thread timers started by start()
 * do the work: every second the pending list is merged, so at most one list is applied per second
 * and any list replaced in between is dropped; every three seconds uids whose timestamp is older
 * than 3000 ms are expired. stop() clears all state and ends both timers.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.groupinfo;

import app.render.AudioSpeakerInfoEventArgs;

import liveapi.LiveApiHolder;

import com.yy.mobile.EventBus;
import com.yy.mobile.util.ErrorConsumer;
import com.yy.mobile.util.log.Logger;
import com.bratevik.api.utils.FP;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import tv.athena.live.api.audio.SpeakingUidChangeListener;

/**
 * 音频状态代理，负责获取并管理speakingUid
 */
public class AudioStreamStatusManager implements SpeakingUidChangeListener {
    public static final String TAG = "AudioStreamStatusProxy";
    /**
     * Current speakers in arrival order; copy-on-write, so loops over it iterate a snapshot and
     * may remove entries while they run.
     */
    private final List<Long> speakingUids = new CopyOnWriteArrayList<>();
    /**
     * Last refresh time in milliseconds per speaking uid, written only by handleSpeakingUidChange
     * and read by checkStopAudio.
     */
    private final Map<Long, Long> lastSpeakingTimeMap = new ConcurrentHashMap<>();
    private Disposable stopCheckDisposable;
    private Disposable debounceChangeDisposable;
    /**
     * Latest list from the SDK awaiting the one-second tick; a newer list replaces an unprocessed
     * older one.
     */
    private List<Long> pendingSpeakingUids;

    private static class InstanceHolder {
        private static AudioStreamStatusManager instance = new AudioStreamStatusManager();
    }

    private AudioStreamStatusManager() {
        // Registration happens once, when the holder class first loads through getInstance;
        // nothing in this class removes it.
        LiveApiHolder.INSTANCE.getAudioApi().addSpeakingUidChangeListener(this);
    }

    public static AudioStreamStatusManager getInstance() {
        return InstanceHolder.instance;
    }

    private void postStatusEvents(List<Long> list, int status) {
        if (!FP.empty(list)) {
            for (Long uid : list) {
                EventBus.getDefault().post(
                        new AudioSpeakerInfoEventArgs(uid, status)
                );
            }
        }
    }

    /**
     * 停止检测：3秒没有收到嗓流更新，自动判定为结束说话
     */
    private void checkStopAudio() {
        // The key set of a ConcurrentHashMap tolerates the removals inside the loop. Because
        // checks run every 3 s and the gap must exceed 3000 ms, a uid can stay marked for up to
        // about 6 s after its last refresh.
        Set<Long> uids = lastSpeakingTimeMap.keySet();
        List<Long> removedUids = new ArrayList<>();
        for (Long uid : uids) {
            long currentTime = System.currentTimeMillis();
            long lastSpeakTime = lastSpeakingTimeMap.get(uid);
            if (currentTime - lastSpeakTime > 3000) {
                removedUids.add(uid);
                // doRemove
                lastSpeakingTimeMap.remove(uid);
            }
        }
        if (removedUids.size() > 0) {
            speakingUids.removeAll(removedUids);
            Logger.debug(TAG, "checkStopAudio, remove outdated uids: %s", removedUids);
            // notify status change
            postStatusEvents(removedUids, AudioSpeakerInfoEventArgs.STATE_OFF);
        }
    }

    /**
     * 合并最新的说话uid列表，并为开始/停止说话的uid分发事件
     */
    private void handleSpeakingUidChange(@NotNull List<Long> speakingUids) {
        // 1.先加入新的说话uid，再找出停止说话的uid并移除
        List<Long> removedUids = new CopyOnWriteArrayList<>();
        // Example: with current [1, 2] and new list [2, 3], 3 is appended; the second loop then
        // drops 1 and gives 2 and 3 fresh timestamps, after which STATE_ON goes out for 2 and 3
        // and STATE_OFF for 1.
        for (Long uid : speakingUids) {
            if (!this.speakingUids.contains(uid)) {
                this.speakingUids.add(uid);
            }
        }
        for (Long uid : this.speakingUids) {
            // 更新刷新时间
            lastSpeakingTimeMap.put(uid, System.currentTimeMillis());
            // 出现在speakingUids.add之后，确保不会把新添加的uid移除掉
            if (!speakingUids.contains(uid)) {
                removedUids.add(uid);
                this.speakingUids.remove(uid);
                lastSpeakingTimeMap.remove(uid);
            }
        }
        // 2.处理开始/停止说话事件
        if (!speakingUids.isEmpty()) {
            Logger.debug(TAG, "onSpeakingUidChange: speakingList: %s", speakingUids);
            // STATE_ON is posted for every uid in the new list, including uids already speaking,
            // so receivers get repeats.
            postStatusEvents(speakingUids, AudioSpeakerInfoEventArgs.STATE_ON);
        }
        if (!removedUids.isEmpty()) {
            Logger.debug(TAG, "onSpeakingUidChange: remove: %s", removedUids);
            postStatusEvents(removedUids, AudioSpeakerInfoEventArgs.STATE_OFF);
        }
    }

    /**
     * Returns the live internal list itself, not a copy.
     */
    public List<Long> getSpeakingUids() {
        return speakingUids;
    }

    /**
     * Disposing first means repeated calls keep one timer of each kind. Both ticks are observed on
     * the main thread, so merging and expiry run there.
     */
    public void start() {
        ErrorConsumer.dispose(stopCheckDisposable);
        stopCheckDisposable = Observable.interval(3, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        checkStopAudio();
                    }
                }, ErrorConsumer.create(TAG, "checkStopAudio"));


        ErrorConsumer.dispose(debounceChangeDisposable);
        debounceChangeDisposable = Observable.interval(1, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (pendingSpeakingUids != null) {
                            handleSpeakingUidChange(pendingSpeakingUids);
                            pendingSpeakingUids = null;
                        }
                    }
                }, ErrorConsumer.create(TAG, "mDebounceChangeDisposable"));
    }

    /**
     * Clears state without posting STATE_OFF events; the SDK listener stays registered, so later
     * lists are still stored but only processed after start.
     */
    public void stop() {
        if (speakingUids != null) {
            speakingUids.clear();
        }
        lastSpeakingTimeMap.clear();
        pendingSpeakingUids = null;
        ErrorConsumer.dispose(stopCheckDisposable);
        ErrorConsumer.dispose(debounceChangeDisposable);
    }


    @Override
    public void onSpeakingUidChange(@NotNull List<Long> speakingUids) {
        // Only records the list; processing waits for the next one-second tick. An empty list
        // still counts as pending and turns every tracked uid off.
        pendingSpeakingUids = speakingUids;
    }
}
