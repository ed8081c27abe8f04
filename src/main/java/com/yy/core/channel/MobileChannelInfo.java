/*
 * Holds one channel's data as public fields and decides whether a given role may speak under the
 * channel's speak modal. It also parses the string sid fields into longs, falling back to 0.
 * getSpeakDenial combines the caller's MobileChannelRole with speakModal and returns a SpeakDenial
 * that carries an allowed flag and a reason message. Sub-channels live in a synchronized list that
 * getSubChannels exposes read-only. clone makes a shallow copy, so the copy shares the same list.
 */
package com.yy.core.channel;

import android.text.TextUtils;

import com.yy.core.room.MobileChannelRole;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobileChannelInfo implements Cloneable {

    /**
     * number() returns the integer code given to each constant (Free 0, Chair 1, MicQueue 2),
     * stored separately from ordinal().
     */
    public static enum SpeakModal {
        Free(0), Chair(1), MicQueue(2);
        private int mNumber;

        SpeakModal(int number) {
            mNumber = number;
        }

        public int number() {
            return mNumber;
        }
    }

    public static class SpeakDenial {

        public static final String MSG_NO_MIC_PERMISSION = "无开麦权限";
        public static final String MSG_NOT_SUPPORTED_ON_MOBILE = "暂不支持从手机端上麦";

        // true表示允许
        public boolean allowed;
        public String reason;

        // 允许
        static SpeakDenial allowed() {
            SpeakDenial denial = new SpeakDenial();
            denial.allowed = true;
            return denial;
        }

        /**
         * MicQueue gets the not-supported-on-mobile message. Chair or any other value, including a
         * null modal, gets the no-permission message.
         */
        static SpeakDenial forModal(SpeakModal modal) {
            SpeakDenial denial = new SpeakDenial();
            denial.allowed = false;
            denial.reason = modal == SpeakModal.MicQueue ? MSG_NOT_SUPPORTED_ON_MOBILE : MSG_NO_MIC_PERMISSION;

            return denial;
        }
    }

    @Override
    public MobileChannelInfo clone() {
        try {
            // Object.clone copies fields shallowly, so the clone shares subChannels and every
            // other reference with this instance. If cloning fails, the catch only logs and the
            // method returns null.
            return (MobileChannelInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger.error(this, e);
        }

        return null;
    }

    /**
     * role must be non-null because hasAdminPower is called on it first. An admin role is allowed
     * even in Chair or MicQueue mode. A null speakModal is not Free, so it falls through to
     * forModal and gets the no-permission reason.
     */
    public SpeakDenial getSpeakDenial(final MobileChannelRole role) {
        // 有管理权限或自由模式时允许发言
        if (role.hasAdminPower() || speakModal == SpeakModal.Free) {
            return SpeakDenial.allowed();
        } else {
            return SpeakDenial.forModal(speakModal);
        }
    }

    public String channelId;

    public String channelName;

    public String channelLogo;

    public String channelHost;

    public String channelCover;

    public String channelKey;

    public long createTime;

    public String channelTag;

    public String channelNote;

    public String channelCategory;

    public int maxUsers;

    public int userCount;

    public boolean isLocked;

    public SpeakModal speakModal;

    /**
     * 麦序模式名称
     */
    public String speakModalName;

    /**
     * 访客限制（游客模式):
     * <p/>
     * true: 游客不能进入频道
     * <p/>
     * false: 游客可以进入频道
     */
    public boolean guestAccessLimit;

    public String topSid;

    public String subSid;

    public String parentSid;

    public String extraInfo = "";

    /**
     * Returns 0 for a null, empty or unparsable topSid, so callers cannot tell a missing id from a
     * literal 0. For example, if parsing "abc" throws NumberFormatException, the result is 0.
     */
    public long getTopSid() {
        if (topSid == null || TextUtils.isEmpty(topSid))
            return 0;

        try {
            return StringUtils.parseLong(topSid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same fallback rules as getTopSid: null, empty or unparsable subSid gives 0.
     */
    public long getSubSid() {
        if (subSid == null || TextUtils.isEmpty(subSid))
            return 0;

        try {
            return StringUtils.parseLong(subSid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same fallback rules as getTopSid, applied to parentSid.
     */
    public long getParentSid() {
        if (parentSid == null || TextUtils.isEmpty(parentSid))
            return 0;

        try {
            return StringUtils.parseLong(parentSid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The synchronized wrapper guards single calls only, so iterating it still needs a lock on the
     * list. Because the field is public, it can be changed directly, unlike the view that
     * getSubChannels returns.
     */
    public List<MobileChannelInfo> subChannels =
            Collections.synchronizedList(new ArrayList<MobileChannelInfo>());

    public List<MobileChannelInfo> getSubChannels() {
        // Returns a live read-only view: later changes to subChannels show through it, and
        // mutators on the view throw UnsupportedOperationException.
        return Collections.unmodifiableList(subChannels);
    }

    /**
     * @return 去除首尾空白的频道名，频道名为null时返回空String
     */
    public String getChannelName() {
        return channelName == null ? "" : channelName.trim();
    }

    @Override
    public String toString() {
        // Prints only a subset of fields. Null fields appear as the text null.
        return "MobileChannelInfo{" +
                "channelId='" + channelId + '\'' +
                ", subSid='" + subSid + '\'' +
                ", speakModal=" + speakModal +
                ", speakModalName='" + speakModalName + '\'' +
                ", topSid='" + topSid + '\'' +
                ", channelName='" + channelName + '\'' +
                ", channelLogo='" + channelLogo + '\'' +
                ", guestAccessLimit='" + guestAccessLimit + '\'' +
                '}';
    }
}
