/*
 * Holds a user's type bits, a customer-service value, channel id, money total, a category flag and
 * room type. It derives permissions from the type bits: isPeiPei tests bit 0, isReceiver tests bit
 * 2, and hasCreateOrderPermission is true when either bit is set.
 */
package com.yy.core.profile.bean;

import androidx.annotation.Keep;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.room.protocol.BaseEntity;

@Deprecated
@Keep
public class UserPWInfo extends BaseEntity {

    // 用户类别, 按位标识
    public int userType;
    // 是否为客服
    public int isCustomerService;
    public long channelId;
    public double totalMoney;
    public boolean hasAtelicCategory;
    // 频道类型
    public int roomType;

    /**
     * 判断当前用户是否具备创建订单的权限
     */
    public boolean hasCreateOrderPermission() {
        LogInjectManager.info("Inject_UserPWInfo", new Object[]{"hasCreateOrderPermission"});
        // Example: userType 5 (binary 101) sets both bits and userType 4 sets only bit 2, so both
        // return true; userType 2 sets neither and returns false.
        return isPeiPei() || isReceiver();
    }

    /**
     * 判断当前用户是否具备配配属性,通过位运算的方式
     */
    public boolean isPeiPei() {
        LogInjectManager.info("Inject_UserPWInfo", new Object[]{"isPeiPei"});
        // Masking with 1 gives 0 or 1, so the result depends only on bit 0: every odd userType
        // passes, negative ones included.
        return (userType & 1) > 0;
    }

    /**
     * 判断当前用户是否具备"收"属性,通过位运算的方式
     */
    public boolean isReceiver() {
        LogInjectManager.info("Inject_UserPWInfo", new Object[]{"isReceiver"});
        // Shift binds tighter than &, so the mask is 4. The masked value is 0 or 4 and never
        // negative, which keeps the > 0 test sound.
        return (userType & 1 << 2) > 0;
    }

    // 用户 id
    public long uid;

    @Override
    public String toString() {
        return "UserPWInfo{" +
                "uid=" + uid +
                ", userType=" + userType +
                ", isCustomerService=" + isCustomerService +
                ", channelId=" + channelId +
                ", totalMoney=" + totalMoney +
                ", hasAtelicCategory=" + hasAtelicCategory +
                ", roomType=" + roomType +
                ", result=" + result +
                ", msg='" + msg + '\'' +
                '}';
    }
}
