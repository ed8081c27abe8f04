/*
 * Turns protocol result events into app-level events posted on AppEventBus, with each handler
 * method bound to one message id by its annotation. Each handler reads the incoming result,
 * decodes byte arrays into strings, converts SDK collections into app models, logs what it
 * received and posts one event. Where a handler checks for a null result, it logs it and drops it.
 * IM user info is not posted to the bus; it goes to an ImUserQueryListener that is looked up
 * through DartsApi on every call.
 */
package com.yy.mobile.sdkwrapper.valrelin;

import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.AppEventBus;
import com.yy.mobile.util.log.Logger;
import com.garvato.core.profile.MyChannelInfo;
import com.bratevik.api.login.LoginEvent;
import com.bratevik.api.mobile.YYHandler;
import com.bratevik.api.svc.SvcEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import live.model.ImUserLimitInfo;

public class LiveForOutsideHandler extends YYHandler
{
    private static final String TAG = "LiveForOutsideHandler";

    LiveForOutsideHandler(@NonNull Looper looper) {
        super(looper);
    }

    /**
     * Builds a new TreeMap with the same ids, still in ascending order, and wraps each entry's
     * resCode and subSid2props in a SubSidInfo; a null input yields an empty map rather than null.
     */
    private TreeMap<Long, ChannelModels.SubSidInfo> toSubSidPropsMap(
            TreeMap<Long, LoginEvent.SubSidsProps> input) {
        TreeMap<Long, ChannelModels.SubSidInfo> map = new TreeMap<>();
        if (input != null) {
            Set<Long> keys = input.keySet();
            for (Long key : keys) {
                // Values are taken as non-null, because a key mapped to null would throw
                // NullPointerException on getResCode.
                LoginEvent.SubSidsProps subSids = input.get(key);
                ChannelModels.SubSidInfo subSidInfo = new ChannelModels.SubSidInfo(
                        subSids.getResCode(),
                        subSids.getSubSid2props()
                );
                map.put(key, subSidInfo);
            }
        }
        return map;
    }
    /**
     * Wraps each IMUInfo's info field in an ImuInfo and keeps the array order; a null array gives
     * an empty list.
     */
    private List<ChannelModels.ImuInfo> toImuInfoList(LoginEvent.IMUInfo[] input) {
        List<ChannelModels.ImuInfo> list = new ArrayList<>();
        if (input != null) {
            for (LoginEvent.IMUInfo info : input) {
                list.add(new ChannelModels.ImuInfo(
                        info.info
                ));
            }
        }
        return list;
    }

    @MessageHandler(message = 10017)
    public void onAddChannelSList(LoginEvent.ETAddSListRes et) {
        if (et != null) {
            // The nick arrives as bytes and is decoded with the platform default charset, which is
            // UTF-8 on Android.
            String nick = new String(et.getNick());
            Logger.info(TAG, "onAddChannelSList sid=" + et.getSid() + " asid=" + et.getAsid() + " nick=" + nick);
            // The event is posted with 0L in its second position, the same as
            // onRemoveChannelSList.
            AppEventBus.getInstance().post(new ChannelEvents.AddChannelSEvent(et.getSid(), 0L, et.getAsid(), nick));
        } else {
            Logger.info(TAG, "onAddChannelSList et=null");
        }
    }

    @MessageHandler(message = 10022)
    public void onChannelInfoListById(LoginEvent.ETMultiReqChannelInfoRes et) {
        if (et != null) {
            // Only a missing map is skipped; an empty map is still converted and posted.
            if (et.getTopSid2SubSidsProps() != null) {
                AppEventBus.getInstance().post(
                        new ChannelEvents.ChannelInfoListEvent(toSubSidPropsMap(et.getTopSid2SubSidsProps()))
                );
            } else {
                Logger.info(TAG, "onChannelInfoListById topSid2SubSidsProps =null");
            }
        } else {
            Logger.info(TAG, "onChannelInfoListById et=null");
        }
    }

    @MessageHandler(message = 10012)
    public void onChannelList(LoginEvent.ETListKeyVal et) {
        // Unlike the checked handlers, this one dereferences et and chLists directly, so a null
        // result or list throws here.
        Logger.info(TAG, "onChannelList type=" + et.mType + " uid=" + et.mUid + " size:" + et.chLists.length);
        List<MyChannelInfo> list = new ArrayList<>();
        for (LoginEvent.ChListKeyVal info : et.chLists) {
            // 频道号
            long sid = info.getSid();
            long asid = info.getAsid();
            // 频道名字
            String topName = new String(info.getStrVal(100));
            // logo地址
            String smallLogo = new String(info.getStrVal(101));
            // 身份
            long role = (int) info.getIntVal(7);

            MyChannelInfo item = new MyChannelInfo();
            item.setChannelLogo(smallLogo);
            item.setChannelName(topName);
            item.setTopSid(sid);
            item.setTopAsid(asid);
            // subSid is set only when the top sid equals asid, for example sid=asid=123 gives
            // subSid 123; otherwise the item keeps MyChannelInfo's default.
            if (sid == asid) {
                item.setSubSid(sid);
            }
            item.setRole(role);
            list.add(item);
        }
        // One event carries the whole list in chLists order and echoes back mType and mUid; an
        // empty chLists posts an empty list.
        AppEventBus.getInstance().post(new ChannelEvents.ChannelListEvent(et.mType, et.mUid, list));
    }

    @MessageHandler(message = 10)
    public void onGetMobileUserInfoRes(SvcEvent.ETSvcMobileUserInfoRes et) {
        Logger.info(TAG, "onGetMobileUserInfoRes...");
        // A null result returns before anything is posted, so subscribers hear nothing for it.
        if (et == null) {
            Logger.info(TAG, "onGetMobileUserInfoRes  et is null");
            return;
        }

        UserInfoEvents.MobileUserInfoEvent event = new UserInfoEvents.MobileUserInfoEvent(et.getMContext(), et.getMErrmsg(), et.getMErrcode(), et.getMMobiles());
        AppEventBus.getInstance().post(event);

    }


    @MessageHandler(message = 10015)
    public void onIMUInfo(LoginEvent.ETIMUInfoKeyVal et) {
        // The listener is looked up on each message; when none is registered, the result is logged
        // and dropped, not queued for later.
        ImUserQueryListener imUserQueryListener = DartsApi.
        		getDartsNullable(ImUserQueryListener.class);
        if (imUserQueryListener != null) {
            imUserQueryListener.sendQueryImUserEventArgs(et);
        } else {
            Logger.info(TAG, "onIMUInfo imUserQueryListener=null");
        }
    }

    @MessageHandler(message = 10023)
    public void onLeaveGuild(LoginEvent.ETLeaveGuildRes et) {
        // There is no null check here, so a null et throws before the LeaveGuildEvent is built.
        Logger.info(TAG, "onLeaveGuild  sid = " + et.getSid());
        AppEventBus.getInstance().post(new ChannelEvents.LeaveGuildEvent(et.getSid()));
    }

    @MessageHandler(message = 10018)
    public void onRemoveChannelSList(LoginEvent.ETRemoveSListRes et) {
        if (et != null) {
            Logger.info(TAG, "onRemoveChannelSList sid=" + et.getSid());
            AppEventBus.getInstance().post(new ChannelEvents.RemoveChannelSEvent(et.getSid(), 0L));
        } else {
            Logger.info(TAG, "onRemoveChannelSList et=null");
        }
    }

    @MessageHandler(message = 10016)
    public void onUInfoModRes(LoginEvent.ETUInfoModRes et) {
        // limitEndTime is optional, and null becomes an empty string so that both the log line and
        // ImUserLimitInfo get a non-null time.
        String time = (et.limitEndTime != null) ? new String(et.limitEndTime) : "";
        Logger.info(TAG, "onUInfoModRes resCode=" + et.resCode + " limit_end_time=" + time + " errRsn:" + et.getErrRsn());
        // Copies props into a SparseArray under the same int keys. A null map gives an empty
        // SparseArray, and the byte arrays are shared, not copied.
        SparseArray<byte[]> props = new SparseArray<>();
        if (et.props != null) {
            for (Map.Entry<Integer, byte[]> prop : et.props.entrySet()) {
                props.put(prop.getKey(), prop.getValue());
            }
        }
        // the user core waits for it (AppEventBus is the app-wide EventBus)
        AppEventBus.getInstance().post(new ImUserLimitInfo(et.resCode, time, props, et.getErrRsn()));
    }
}
