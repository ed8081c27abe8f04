/*
 * Declares the calls for channel lists, collected channels, leaving a guild and reading or
 * updating IM user info; Factory.getInstance hands out ProtocolForOutsideProcessor.INSTANCE as the
 * implementation.
 */
package com.yy.mobile.sdkwrapper.valrelin;

import androidx.annotation.NonNull;

import protocol.UintPair;

import java.util.List;
import java.util.Map;

public interface LiveChannelApi {

    class Factory {

        public static LiveChannelApi getInstance() {
            return ProtocolForOutsideProcessor.INSTANCE;
        }
    }

    void initEventHandler();

	void initialize();

    void reqMyChannelList();

    void reqChannelListById(long channelId);

    /**
     * 上传修改后的用户信息属性
     *
     * @param props 键为属性类型，见 {@link UserInfoTypes}
     */
    void reqModifyImUser(@NonNull Map<Integer, byte[]> props);

    void collectChannel(long uid, boolean type);

    void reqLeaveGuild(long channelid);

    void queryImUser(String tag, @NonNull List<Long> maybeUidList);

    void requestCollectionChannelList();

    void reqChannelInfoList(List<UintPair> pairs);

    /**
     * Older form that takes the field holder; the Map overload instead takes raw byte values keyed
     * by UserInfoTypes constants.
     */
    @Deprecated
    void reqModifyImUser(@NonNull ImUserInfoProps props);

	void release();

}
