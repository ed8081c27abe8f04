/*
 * Converts user profiles and their enum fields in both directions between UserInfo and
 * DreamerUserInfo. Each enum mapper logs its input and compares by identity, with a fallback for
 * anything unmatched, null included. The two profile converters copy fields one by one and send
 * gender, online device and online state through those mappers. The list converter applies the
 * profile converter to every element.
 */
package app.user.convert;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.user.bean.DreamerUserInfo;
import com.yy.core.user.bean.GenderState;
import com.yy.core.user.bean.OnlineDeviceState;
import com.yy.core.user.bean.OnlineState;
import com.garvato.core.user.Gender;
import com.garvato.core.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * UserInfo 与 DreamerUserInfo 之间的转换
 */
public class UserInfoConverter {

    /**
     * Male and Female map to their GenderState counterparts; any other value, null included,
     * becomes GenderState.Unknown.
     */
    public static GenderState toGenderState(Gender gender) {
        LogInjectManager.info("Inject_UserInfoConverter", new Object[]{"genderChange", gender});
        return gender == Gender.Male ? GenderState.Male : gender == Gender.Female ? GenderState.Female : GenderState.Unknown;
    }

    /**
     * Inverse of toGenderState: anything but Male or Female, null included, gives Gender.Unknown.
     */
    public static Gender toGender(GenderState state) {
        LogInjectManager.info("Inject_UserInfoConverter", new Object[]{"genderChange2", state});
        return state == GenderState.Male ? Gender.Male : state == GenderState.Female ? Gender.Female : Gender.Unknown;
    }

    /**
     * PC and PC_Mobile map by name; every other device, null included, falls through to Mobile, so
     * an unset device reads as Mobile.
     */
    public static OnlineDeviceState toOnlineDeviceState(UserInfo.OnlineDevice device) {
        LogInjectManager.info("Inject_UserInfoConverter", new Object[]{"onLineDeviceChange", device});
        return device == UserInfo.OnlineDevice.PC ? OnlineDeviceState.PC :
                device == UserInfo.OnlineDevice.PC_Mobile ? OnlineDeviceState.PC_Mobile : OnlineDeviceState.Mobile;
    }

    /**
     * Mirrors toOnlineDeviceState, with the same Mobile fallback for unmatched or null states.
     */
    public static UserInfo.OnlineDevice toUserOnlineDevice(OnlineDeviceState state) {
        LogInjectManager.info("Inject_UserInfoConverter", new Object[]{"onLineDeviceChange2", state});
        return state == OnlineDeviceState.PC ? UserInfo.OnlineDevice.PC :
                state == OnlineDeviceState.PC_Mobile ? UserInfo.OnlineDevice.PC_Mobile : UserInfo.OnlineDevice.Mobile;
    }

    /**
     * Six states map by name; a null or any other value leaves the Invalid default in place.
     */
    public static OnlineState toOnlineState(UserInfo.OnlineState param) {
        LogInjectManager.info("Inject_UserInfoConverter", new Object[]{"onLineStateChange", param});
        OnlineState result = OnlineState.Invalid;
        if (param == UserInfo.OnlineState.Online) {
            result = OnlineState.Online;
        } else if (param == UserInfo.OnlineState.Offline) {
            result = OnlineState.Offline;
        } else if (param == UserInfo.OnlineState.Invisible) {
            result = OnlineState.Invisible;
        } else if (param == UserInfo.OnlineState.Left) {
            result = OnlineState.Left;
        } else if (param == UserInfo.OnlineState.InGame) {
            result = OnlineState.InGame;
        } else if (param == UserInfo.OnlineState.Busy) {
            result = OnlineState.Busy;
        }
        return result;
    }

    /**
     * Starts from Busy, and only this default produces it, so Busy, Invalid and null all come back
     * as Busy. Example: an unmatched source state becomes Invalid in toOnlineState, and converting
     * that back here gives Busy.
     */
    public static UserInfo.OnlineState toUserOnlineState(OnlineState param) {
        LogInjectManager.info("Inject_UserInfoConverter", new Object[]{"onLineStateChange2", param});
        UserInfo.OnlineState result = UserInfo.OnlineState.Busy;
        if (param == OnlineState.Online) {
            result = UserInfo.OnlineState.Online;
        } else if (param == OnlineState.Offline) {
            result = UserInfo.OnlineState.Offline;
        } else if (param == OnlineState.Invisible) {
            result = UserInfo.OnlineState.Invisible;
        } else if (param == OnlineState.Left) {
            result = UserInfo.OnlineState.Left;
        } else if (param == OnlineState.InGame) {
            result = UserInfo.OnlineState.InGame;
        }

        return result;
    }

    /**
     * Logs the input, returns null for null, and otherwise builds a new DreamerUserInfo by plain
     * field assignment.
     */
    public static DreamerUserInfo toDreamerUserInfo(UserInfo userInfo) {
        LogInjectManager.info("Inject_UserInfoConverter", new Object[]{"toUserInfo", userInfo});
        // Null input yields null rather than an empty profile, so callers must check the result.
        if (userInfo == null) return null;

        DreamerUserInfo result = new DreamerUserInfo();

        result.userId = userInfo.userId;
        result.yyId = userInfo.yyId;
        result.nickName = userInfo.nickName;
        result.signature = userInfo.signature;
        result.gender = toGenderState(userInfo.gender);
        result.iconIndex = userInfo.iconIndex;
        result.iconUrl = userInfo.iconUrl;
        // The three sized icon URLs sit under differently named fields on each side, such as
        // iconUrl_100_100 pairing with mIconUrl100100.
        result.mIconUrl100100 = userInfo.iconUrl_100_100;
        result.mIconUrl144144 = userInfo.iconUrl_144_144;
        result.mIconUrl640640 = userInfo.iconUrl_640_640;
        result.credits = userInfo.credits;
        result.flowerNum = userInfo.flowerNum;
        result.birthday = userInfo.birthday;
        result.area = userInfo.area;
        result.province = userInfo.province;
        result.city = userInfo.city;
        result.description = userInfo.description;
        result.updateTime = userInfo.updateTime;
        // An unset device arrives here as Mobile and an unmatched state as Invalid, following the
        // mappers above.
        result.onlineDevice = toOnlineDeviceState(userInfo.onlineDevice);
        result.onlineState = toOnlineState(userInfo.onlineState);
        result.reserve1 = userInfo.reserve1;
        result.reserve2 = userInfo.reserve2;
        result.reserve3 = userInfo.reserve3;
        result.reserve4 = userInfo.reserve4;

        return result;
    }

    /**
     * Reverse of toDreamerUserInfo, with the same null rule and the same field pairing; an Invalid
     * online state comes back as Busy.
     */
    public static UserInfo toUserInfo(DreamerUserInfo dreamerUserInfo) {
        // This log entry uses the same toUserInfo label as toDreamerUserInfo, so the two
        // directions share one label in the log.
        LogInjectManager.info("Inject_UserInfoConverter", new Object[]{"toUserInfo", dreamerUserInfo});
        if (dreamerUserInfo == null) return null;

        UserInfo result = new UserInfo();
        result.userId = dreamerUserInfo.userId;
        result.yyId = dreamerUserInfo.yyId;
        result.nickName = dreamerUserInfo.nickName;
        result.signature = dreamerUserInfo.signature;
        result.gender = toGender(dreamerUserInfo.gender);
        result.iconIndex = dreamerUserInfo.iconIndex;
        result.iconUrl = dreamerUserInfo.iconUrl;
        result.iconUrl_100_100 = dreamerUserInfo.mIconUrl100100;
        result.iconUrl_144_144 = dreamerUserInfo.mIconUrl144144;
        result.iconUrl_640_640 = dreamerUserInfo.mIconUrl640640;
        result.credits = dreamerUserInfo.credits;
        result.flowerNum = dreamerUserInfo.flowerNum;
        result.birthday = dreamerUserInfo.birthday;
        result.area = dreamerUserInfo.area;
        result.province = dreamerUserInfo.province;
        result.city = dreamerUserInfo.city;
        result.description = dreamerUserInfo.description;
        result.updateTime = dreamerUserInfo.updateTime;
        result.onlineDevice = toUserOnlineDevice(dreamerUserInfo.onlineDevice);
        result.onlineState = toUserOnlineState(dreamerUserInfo.onlineState);
        result.reserve1 = dreamerUserInfo.reserve1;
        result.reserve2 = dreamerUserInfo.reserve2;
        result.reserve3 = dreamerUserInfo.reserve3;
        result.reserve4 = dreamerUserInfo.reserve4;

        return result;
    }

    /**
     * Builds a new list in input order with one converted entry per element, so an empty list
     * gives an empty list and a null element gives a null entry. The list itself must not be null,
     * because the for-each loop would throw NullPointerException after the log call.
     */
    public static List<UserInfo> toUserInfoList(List<DreamerUserInfo> dreamerUserInfos) {
        LogInjectManager.info("Inject_UserInfoConverter", new Object[]{"toUserInfoList2", dreamerUserInfos});
        List<UserInfo> userInfoList = new ArrayList<>();

        for (DreamerUserInfo dreamerUserInfo : dreamerUserInfos) {
            userInfoList.add(toUserInfo(dreamerUserInfo));
        }

        return userInfoList;
    }
}
