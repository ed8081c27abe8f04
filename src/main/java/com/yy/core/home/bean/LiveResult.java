/*
 * Holds one user's live state: whether they are live, the channel ids topSid and subSid, a
 * template id, avatar, nickname, game type and profile counts. Fields are public and set directly.
 * getTemplateId is the one method that changes a value on the way out: it turns the -1 default
 * into null.
 */
package com.yy.core.home.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;

@Keep
public class LiveResult {
    // 是否在线
    public boolean live;
    public long topSid;
    public long subSid;
    /**
     * -1 stands for no template, and getTemplateId depends on this default to return null when the
     * field was never set.
     */
    public int templateId = -1;

    @Nullable
    public String getTemplateId() {
        LogInjectManager.info("Inject_LiveResult", new Object[]{"getTemplateId"});
        // Example: 1005 gives "1005" and -1 gives null, so callers must handle null. Every other
        // value, including 0, comes back as its decimal text.
        return templateId == -1 ? null : String.valueOf(templateId);
    }

    public String avatar;
    public String nick;

    public int gameType;
    public String gameTypeName;

    public boolean onSeat;
    //是否关注
    public int attentionStatus;
    //性别
    public int sex;
    //粉丝数
    public int fansCount;

    @Override
    public String toString() {
        return "LiveResult{" +
                "live=" + live +
                ", topSid=" + topSid +
                ", subSid=" + subSid +
                ", templateId=" + templateId +
                ", avatar='" + avatar + '\'' +
                ", nick='" + nick + '\'' +
                ", gameType=" + gameType +
                ", gameTypeName='" + gameTypeName + '\'' +
                ", onSeat='" + onSeat + '\'' +
                ", attentionStatus='" + attentionStatus + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }
}
