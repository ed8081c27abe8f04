/*
 * Declares the room service that callers use for the current channel: joining and leaving, the
 * logged-in user's role and power info, admin actions such as role changes, kicks and text or
 * voice bans, online counts, cached per-user channel info, channel ids, state and version, and the
 * SyriRel feature. Every method that starts an action or a request returns void, so its outcome is
 * not handed back by the call itself. As an extension of IBaseCore, any implementation must also
 * meet that base contract.
 */
package com.yy.core.room;

import channelevent.DreamerChannelMultiKickOffEvent;

import joinargs.ChannelRequestJoinChannelArgs;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import callback.JoinChannelCallback;

import com.yy.core.channel.ChannelInfo;
import com.yy.core.channel.ChannelState;
import com.yy.core.channel.MobileChannelInfo;
import com.yy.core.channel.basechannel.ChannelUserInfo;
import com.yy.core.room.bean.ChannelAdminListInfo;
import com.yy.core.room.bean.ChannelOpenMicType;
import com.garvato.core.channel.ChannelLoginUserPowerInfo;

import java.util.List;
import java.util.TreeMap;

import core.IBaseCore;

/**
 * OpenSyriRelCallback and VersionType are nested in this interface and so are implicitly public
 * and static; callers name them as IRoomCore.OpenSyriRelCallback and IRoomCore.VersionType.
 */
public interface IRoomCore extends IBaseCore {

    boolean isLogin();

    /**
     * Receives the outcome of openSyriRel as a single int code.
     */
    interface OpenSyriRelCallback {
        /**
         * The meaning of each resultCode value is set by the openSyriRel implementation, not by
         * this interface.
         */
        public void onResult(int resultCode);
    }

    /**
     * 检测用户是否处于登录状态
     */
    public boolean waitForLogin();

    /**
     * 用户进入频道
     */
    public void joinChannelByKickMulti(long sid, long ssid, JoinChannelCallback callBack);

    /**
     * 离开频道
     */
    public void leaveChannel();

    /**
     * Gives the role as a MobileChannelRole, while getCurrentLoginUserRoleForSDK gives it as a
     * plain int.
     */
    public MobileChannelRole getCurrentLoginUserRole();

    /**
     * 判断当前登录用户是不是频道的主持
     */
    public boolean amIOwner();

    /**
     * 获取子频道的在线人数
     * 
     * @return 返回子频道的人数
     */
    public int getSubChannelOnlineCount(long compere);

    /**
     * 查询用户结构体
     * 
     * @param uidList
     */
    public void queryUserStruct(final long sid, final long[] uidList, String fromSource);


    /**
     * 获取当前登录用户在该频道的角色
     */
    public int getCurrentLoginUserRoleForSDK();

    /**
     * 请求修改频道密码
     */
    public void reqChangeChannelPassword(final long targetSid, long compereUid, final String newPwd);

    /**
     * 用户从普通用户到管理员的转变接口
     * 
     * @param targetSid 子频道所属主播Id
     * @param targetSubSid 子频道Id
     * @param targetUid 将要设置为管理员的用户的Id
     * @param targetPwd 管理员频道密码
     */
    public void change2Admin(long targetSid, long targetSubSid, final long targetUid, String targetPwd);

    /**
     * 管理员转换为普通用户
     * 
     * @param targetSid 子频道所属主播Id
     * @param targetSubSid 子频道Id
     * @param pwd 频道密码
     */
    public void change2Normal(long targetSid, long targetSubSid, final long uid, String pwd);

    /**
     * 请求指定用户退出频道,指定某个用户退出频道,uid指被踢的用户
     */
    public void kickOff(final long uid, String reason);

    /**
     * 请求指定用户退出频道 指定某个用户退出频道,uid指被踢的用户 keepTime请求用户多久不能进入频道
     */
    public void kickOffWithTime(final long uid, final int keepTime, String reason);


    /**
     * 设置用户管理员角色
     */
    public void setManagerNew(long currentSubSid, long subSid, long uid, int role, String fromSource);

    /**
     * 删除管理员
     */
    public void deleteManagerNew(long currentSubSid, long subSid, long uid, int role, String fromSource);

    /**
     * 禁止用户文字信息
     */
    public void disableText(long uid, boolean disable, String fromSource);

    /**
     * 禁止用户声音
     */
    public void disableVoice(long uid, boolean disable, String fromSource);

    /**
     * 角色转变 (包括主播 普通用户 成员 各个角色相互转变)
     */
    public void changeUserRole(long currentSubSid, long subSid, long uid, String channelPwd, int currentRole);

    /**
     * 普通用户变成为成员
     */
    public void change2Member(long currentSubSid, final long subSid, final long uid, String channelPwd);

    /**
     * 检查用户是不是在子频道里面
     * 
     * @param mobileChannelInfo
     */
    public boolean isInSubChannel(final MobileChannelInfo mobileChannelInfo);


    /**
     * 检查用户子频道是不是在父频道中
     * 
     * @param mobileChannelInfo
     */
    public boolean isChildInSubChannel(final MobileChannelInfo mobileChannelInfo);


    /**
     * 获取频道的在线人数
     */
    public long getTotalOnlineCount();


    /**
     * Being a TreeMap, iteration visits entries in ascending order of their Long keys.
     */
    public TreeMap<Long, Integer> getSubChannelOnline();

    /**
     * 申请当前频道的在线人数
     */
    public void requestChannelOnlineNum(final long sid);


    /**
     * 获取频道登录用户权限信息
     */
    public ChannelLoginUserPowerInfo getCurrentChannelLoginUserPowerInfo();


    /**
     * Returns void, as does getMicListReq below, so despite its name getMicListReq hands back no
     * list.
     */
    public void micLeaveReq();


    public void getMicListReq();


    /**
     * 获取文字禁用列表
     */
    public List<Long> getDisableTextList();


    /**
     * 获取声音禁用列表
     */
    public List<Long> getDisableVoiceList();


    /**
     * 是否是禁言状态。这里指的是用户自己的
     */
    public boolean isSelfDisableText();


    /**
     * A LongSparseArray keyed by primitive long, so lookups need no boxing;
     * getCurrentCacheChannelUserInfo instead takes a boxed Long.
     */
    public LongSparseArray<ChannelUserInfo> getChannelUserInfoCacheMap();

    /**
     * 获得指定用户在当前频道的信息
     */
    public ChannelUserInfo getCurrentCacheChannelUserInfo(final Long uid);

    /**
     * 获取当前频道的管理员列表
     */
    public List<Long> getCurrentChannelAdminUids();

    /**
     * 获取频道管理员
     */
    public ChannelAdminListInfo getCurrentChannelAdminListInfo();

    /**
     * The role argument is an int, the same form that getCurrentLoginUserRoleForSDK returns and
     * setManagerNew takes.
     */
    public List<Long> getCurrentChannelAdminListInfoAbove(int role);

    /**
     * Returns void, so whatever disable info it fetches is not handed back by this call.
     */
    public void getChannelDisableInfo(final long compereId, final long subSid);


    public MobileChannelInfo getCurrentMobileChannelInfo();

    /**
     * Overload of the method above with an extra String from argument; both return a
     * MobileChannelInfo.
     */
    public MobileChannelInfo getCurrentMobileChannelInfo(String from);


    public ChannelInfo getCurrentChannelInfo();

    public void setFromTabId(int fromTabId);

    public int getFromTabId();


    public long getCurrentChannelOnlineNum();

    public void setTopChannelInfo(ChannelInfo topChannelInfo);
    
    public ChannelInfo getTopChannelInfo();
    
    /**
     * 获取当前频道的公告，只负责获取，不负责请求
     */
    public String getCurChannelOfficialNotice();


    public ChannelRequestJoinChannelArgs getChannelRequestJoinChannelArgs();

    public void resetChannelRequestJoinChannelArgs();

    /**
     * Each constant fixes mType through its constructor, rising from 1 for Version_basic to 7 for
     * Version_Skill; for example Version_Voice.mType is 4.
     */
    enum VersionType {
        Version_basic(1),
        Version_Pc(2),
        Version_Love(3),
        Version_Voice(4),
        Version_PK(5),
        Version_MiMi(6),
        Version_Skill(7);

        /**
         * Public and not final, so code anywhere can reassign a constant's value for the whole
         * process; it is a long, the type updateCurrentChannelVersion takes and
         * getCurrentChannelVersion returns.
         */
        public long mType;

        /**
         * Enum constructors are implicitly private, so the explicit modifier changes nothing and
         * no VersionType can be made outside the constant list.
         */
        private VersionType(long type) {
            this.mType = type;
        }
    }


    public void updateCurrentChannelVersion(long versionData);

    /**
     * Access to channel version
     */
    public long getCurrentChannelVersion();

    public ChannelState getCurrentChannelState();

    public void resetFenneRoMultiKickOffEvent();


    @Nullable
    public DreamerChannelMultiKickOffEvent getFenneRoMultiKickOffEvent();


    /**
     * These four id getters all return long, matching the sid and ssid arguments of
     * joinChannelByKickMulti.
     */
    public long getCurrentTopASid();

    public long getCurrentTopSid();

    public long getCurrentSubSid();

    public long getCurrentParentSid();

    public ChannelState getChannelState();

    /**
     * The outcome is reported through openSyriRelCallback, not through a return value.
     */
    public void openSyriRel(Activity act, ChannelOpenMicType openMicType, boolean goMicSeat, OpenSyriRelCallback openSyriRelCallback);

    public boolean isOpenSyriRel();

    public void closeSyriRel();

    public void reqManagerUserInfoList(List<Long> uids);

    /**
     * Takes the sub-channel id as an int, unlike the long ids from getCurrentSubSid, so a caller
     * must narrow a long id before passing it.
     */
    public void requestChannelOnlineUserList(final int channelSubSid, final int listType, final String listTicket);

    public void requestChannelOnlineUserList(final int subSid, final int listType, final String listTicket, String version, String technique);

    public void reqPrivateChat(long targetUid, long targetSid, String targetListTpicket, String text);

}
