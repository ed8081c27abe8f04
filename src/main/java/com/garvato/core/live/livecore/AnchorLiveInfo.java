/*
 * Plain data holder for one anchor's live event, with a debug string and a completeness check.
 */
package com.garvato.core.live.livecore;

import com.yy.mobile.util.valid.StringValidator;
import com.yy.mobile.util.valid.Validatable;

/**
 * 主播信息
 */
public class AnchorLiveInfo implements Validatable {
    private static final String TAG = "AnchorLiveInfo";

    /// 活动id
    public long liveId;

    /// 活动名称
    public String liveName;

    /// 活动配图
    public String thumb;

    /// 封面
    public String snapshot;

    /// 活动描述
    public String liveDesc;

    /// 主播昵称
    public String stageName;

    /**
     * 用户数 (string字符串类型)
     */
    public String users;

    @Override
    public String toString() {
        return "AnchorLiveInfo{" +
                "liveId=" + liveId +
                ", liveName='" + liveName + '\'' +
                ", thumb='" + thumb + '\'' +
                ", snapshot='" + snapshot + '\'' +
                ", liveDesc='" + liveDesc + '\'' +
                ", stageName='" + stageName + '\'' +
                ", users='" + users + '\'' +
                '}';
    }

    /**
     * Returns false when liveId is 0 or when StringValidator finds liveName, thumb or snapshot
     * empty, and true otherwise. liveDesc, stageName and users are never checked. For example,
     * liveId 5 with all three of those strings set passes even if stageName and users were never
     * assigned.
     */
    public boolean validate() {
        if (liveId == 0
                || StringValidator.isEmpty(liveName)
                ||StringValidator.isEmpty(thumb)
                ||StringValidator.isEmpty(snapshot)
                ){
            return false;
        }
        return true;
    }
}
