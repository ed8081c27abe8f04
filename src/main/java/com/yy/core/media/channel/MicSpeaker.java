/*
 * Tracks one mic user's speaking state with start and stop timestamps, plus static helpers that
 * pick speakers from a list by those stamps. startSpeak and stopSpeak flip isSpeaking and stamp
 * speakTime or muteTime with the current clock. The comparators order entries newest-first, and
 * the finders sort with them and take the first or last element. findEarliestSpeaker,
 * findLatestSpeaker and selectTopSpeakers sort the caller's list in place. Equality and hashing
 * use only the uid.
 */
package com.yy.core.media.channel;

import com.yy.mobile.util.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Describe:   麦上发送者，专注于处理麦上发言情况(在麦时间)
 *
 */
public class MicSpeaker {

    /**
     * Both stamps start at 0, so a user who never spoke sorts last by speakTime and counts as the
     * longest muted.
     */
    public MicSpeaker(final long uid, final String nick, final String headUrl) {
        super();
        this.uid = uid;
        this.nick = nick;
        this.headUrl = headUrl;
        this.muteTime = 0;
        this.speakTime = 0;
        this.isSpeaking = false;
        this.isAuchor = false;
    }

    /**
     * Only silent entries are sorted, in a filtered copy, newest-muted first, so the last one has
     * the smallest muteTime; null, empty or all-speaking input gives null. Example: mute times
     * 300, 100, 200 sort to 300, 200, 100 and the one stopped at 100 is returned.
     */
    public static MicSpeaker findLongestMuted(List<MicSpeaker> micSpeakerList) {
        MicSpeaker micSpeaker = null;
        List<MicSpeaker> list = filterNotSpeaking(micSpeakerList);
        if (list != null && list.size() == 1) {
            micSpeaker = list.get(0);
        } else if (list != null && list.size() > 1) {
            Collections.sort(list, muteTimeComparator);
            micSpeaker = list.get(list.size() - 1);
        }

        return micSpeaker;
    }

    /**
     * Returns the last entry after a descending sort, the smallest speakTime, ignoring speaking
     * state; null or empty input gives null.
     */
    public static MicSpeaker findEarliestSpeaker(List<MicSpeaker> micSpeakerList) {
        MicSpeaker micSpeaker = null;
        if (micSpeakerList != null && micSpeakerList.size() == 1) {
            micSpeaker = micSpeakerList.get(0);
        } else if (micSpeakerList != null && micSpeakerList.size() > 1) {
            Collections.sort(micSpeakerList, speakTimeComparator);
            micSpeaker = micSpeakerList.get(micSpeakerList.size() - 1);
        }
        return micSpeaker;
    }

    public static Comparator<MicSpeaker> muteTimeComparator = new Comparator<MicSpeaker>() {

        @Override
        public int compare(MicSpeaker p1, MicSpeaker p2) {
            // p2 minus p1 puts the larger stamp first: for 100 and 200 compare returns 1, so 200
            // sorts ahead.
            return Long.signum(p2.muteTime - p1.muteTime);
        }
    };

    public static Comparator<MicSpeaker> speakTimeComparator = new Comparator<MicSpeaker>() {

        @Override
        public int compare(MicSpeaker p1, MicSpeaker p2) {
            return Long.signum(p2.speakTime - p1.speakTime);
        }
    };


    /**
     * Gives null, not an empty list, for null or empty input; if everyone is speaking the result
     * is a new empty list.
     */
    public static List<MicSpeaker> filterNotSpeaking(List<MicSpeaker> speakerList) {
        List<MicSpeaker> newList = null;
        if (speakerList != null && speakerList.size() > 0) {
            newList = new ArrayList<>();
            for (MicSpeaker ms : speakerList) {
                if (!ms.isSpeaking()) {
                    newList.add(ms);
                }
            }
        }
        return newList;
    }

    public static MicSpeaker findLatestSilentSpeaker(List<MicSpeaker> speakerList) {

        List<MicSpeaker> list = filterNotSpeaking(speakerList);
        // One silent entry is returned directly, none gives null, and two or more are sorted so
        // the most recent speakTime comes first.
        if (list == null || list.size() != 1) {
            if (list == null || list.size() <= 1) {
                return null;
            }
            Collections.sort(list, speakTimeComparator);
        }

        return list.get(0);
    }

    /**
     * Returns the entry with the largest speakTime, speaking or not.
     */
    public static MicSpeaker findLatestSpeaker(List<MicSpeaker> speakerList) {

        if (speakerList != null && speakerList.size() == 1) {
            return speakerList.get(0);
        } else if (speakerList != null && speakerList.size() > 1) {
            Collections.sort(speakerList, speakTimeComparator);
            return speakerList.get(0);
        }
        return null;
    }

    static public List<MicSpeaker> toList(Map<Integer, MicSpeaker> micSpeakerMap) {
        // Copies the values in the map's iteration order; a null map throws NullPointerException.
        List<MicSpeaker> micSpeakerList = new ArrayList<>(micSpeakerMap.values());
        return micSpeakerList;
    }
    /**
     * 按说话时间排序后选出size个发言者，正在说话的优先
     */
    static public List<MicSpeaker> selectTopSpeakers(int size, List<MicSpeaker> micSpeakerList) {
        // If the list holds at most size entries, this same sorted list is returned, not a copy.
        Collections.sort(micSpeakerList, speakTimeComparator);
        if (micSpeakerList.size() <= size) {
            return micSpeakerList;
        }
        List<MicSpeaker> topSpeakerList = new ArrayList<>();


        // This pass gathers speaking entries only to test whether they alone fill size; otherwise
        // the list is cleared and rebuilt.
        for (MicSpeaker ms : micSpeakerList) {
            if (ms.isSpeaking) {
                topSpeakerList.add(ms);
            }
        }
        // 如没有size个在说话，
        if (topSpeakerList.size() >= size) {
            topSpeakerList =  topSpeakerList.subList(0, size);
        } else {
            // The rebuild keeps sorted order: every speaking entry plus the first leftSize silent
            // ones. Example: size 3 with sorted A speaking, B silent, C silent, D speaking gives
            // leftSize 1 and result A, B, D.
            int leftSize = size - topSpeakerList.size();
            topSpeakerList.clear();
            int index = 0;
            for (MicSpeaker ms : micSpeakerList) {
                if (ms.isSpeaking) {
                    topSpeakerList.add(ms);
                } else {
                    if (index < leftSize) {
                        topSpeakerList.add(ms);
                        ++index;
                    }
                }
            }
        }
        return topSpeakerList;
    }
    private final long uid;

    private String nick;
    private long muteTime; // 用户停止说话开始处理的时间
    private long speakTime;  // 用户开始说话的时间
    private String headUrl;
    private boolean isSpeaking;   // 说话状态
    private boolean isAuchor; // 区分名单是Manger还是用户

    public long getMuteTime() {

        return muteTime;
    }

    public long getSpeakTime() {
        return speakTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public boolean isAnchor() {
        return isAuchor;
    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    public String getNick() {
        return nick;
    }

    public void setAnchor(boolean anchor) {
        isAuchor = anchor;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public MicSpeaker startSpeak() {
        if (!isSpeaking) {
            isSpeaking = true;
        }

        // speakTime is restamped even when already speaking, moving this user forward in speakTime
        // order; returning this allows chaining.
        speakTime = System.currentTimeMillis();
        Logger.debug("devuser", "%d start speak and start speakTime is %d ", new Object[]{uid, speakTime});
        return this;
    }

    public MicSpeaker stopSpeak() {

        if (isSpeaking) {
            isSpeaking = false;
        }
        muteTime = System.currentTimeMillis();
        Logger.debug("devuser", "%d stop speak and stopTime is %d ", new Object[]{uid, muteTime});
        return this;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MicSpeaker that = (MicSpeaker) o;
        // Entries with the same uid but different nick or timestamps compare equal, and hashCode
        // likewise hashes only the uid.
        return uid == that.uid;
    }

    @Override
    public int hashCode() {

        return new Long(uid).hashCode();
    }

    @Override
    public String toString() {
        return "MicSpeaker{" +
                "uid=" + uid +
                ", nick='" + nick + '\'' +
                ", muteTime=" + muteTime +
                ", speakTime=" + speakTime +
                ", headUrl='" + headUrl + '\'' +
                ", isSpeaking=" + isSpeaking +
                ", isAuchor=" + isAuchor +
                '}';
    }
}
