package com.yy.mobile.sdkwrapper.flowmanagement.base.channel;

import com.yy.mobile.bizmodel.live.BaseChannelInfo;

/**
 * Channel actions that callers drive with the BaseChannelInfo the change applies to.
 */
public interface ChannelOperations {

    /**
     * 加入/切换频道
     * @param yyChannelSid 频道号码
     * @param channelInfo 频道信息
     */
    void join(long yyChannelSid, BaseChannelInfo channelInfo);

    /**
     * 离开频道
     * @param channelInfo 频道信息
     */
    void leave(BaseChannelInfo channelInfo);

    /**
     * 更新当前频道信息
     * @param newChannelInfo 频道信息
     */
    void updateCurrentChannelInfo(BaseChannelInfo newChannelInfo);
}
