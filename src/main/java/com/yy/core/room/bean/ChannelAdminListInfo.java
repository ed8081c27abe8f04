/*
 * Holds the result of a channel admin-list request: a success flag, the admin uids as a list, and
 * AdminInfo entries keyed by uid. clear resets all three so the object can be filled again.
 */
package com.yy.core.room.bean;

import androidx.annotation.Keep;
import androidx.collection.LongSparseArray;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.channel.entity.AdminInfo;
import com.yy.core.utils.ConcurrentLongSparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public class ChannelAdminListInfo implements Serializable {
    public boolean isReqSuccess = false;

    /**
     * The synchronizedList wrapper locks each single call, but iterating over the list still needs
     * a manual lock on it.
     */
    public List<Long> channelAdminList = Collections.synchronizedList(new ArrayList<Long>());
    public LongSparseArray<AdminInfo> channelAdminMap = new ConcurrentLongSparseArray<>();

    public void clear() {
	    LogInjectManager.info("Inject_ChannelAdminListInfo", new Object[]{"clear"});
        isReqSuccess = false;
        channelAdminList.clear();
        channelAdminMap.clear();
    }

    @Override
    public String toString() {
        return "ChannelAdminListInfo{" +
                "isReqSuccess=" + isReqSuccess +
                ", channelAdminList=" + channelAdminList +
                ", channelAdminMap=" + channelAdminMap +
                '}';
    }
}
