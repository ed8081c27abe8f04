/*
 * Passes raw service data for registered app ids to the H5 layer as an in-app local broadcast.
 * register records the id and adds this object as a data listener. onDateReceive ignores unknown
 * ids and null data. For other data it puts the base64 text and the appid in a JSON string and
 * sends it with a fixed action and a functionName extra. unregister removes the listener but
 * leaves the recorded ids in place.
 */
package com.yy.dreamer.h5protocolservice.impl

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.codec.Base64Codec
import com.yy.common.util.AppInfo
import com.yy.mobile.sdkwrapper.servicespi.DataReceiveListener
import com.yy.mobile.sdkwrapper.servicespi.ServiceProvider
import com.yy.mobile.util.log.Logger
import org.json.JSONObject

class SvcService : DataReceiveListener {
    /**
     * 所有注册APPID
     */
    private val appIds = mutableSetOf<Int>()

    /**
     * 注册 appid
     */
    fun register(appid: Int) {
        Logger.info(TAG, "register:" + appid)
        appIds.add(appid)
        // The listener is added again on every register call.
        ServiceProvider.Companion.get().addOnDataReceiveListener(this)
    }

    /**
     * 注销数据监听
     */
    fun unregister() {
        Logger.info(TAG, "unregister")
        ServiceProvider.Companion.get().removeOnDataReceiveListener(this)
    }

    override fun onChannelState(state: Int) {
        //频道状态回调
    }

    override fun onServiceApIp(ip: String?) {
        //线路地址回调
    }

    override fun onDateReceive(appid: Int, data: ByteArray?, traceId: ByteArray?) {
        //消息传送回调
        if (!appIds.contains(appid) || data == null) {
            return
        }
        Logger.debug(TAG, "onDateReceive appId" + appid + " traceId:" + traceId)

        val localBroadcastManager = LocalBroadcastManager.getInstance(AppInfo.instance.context)
        val intent = Intent("com.yy.dreamer.h5protocol")

        intent.putExtra("functionName", "onSvcGroupReceiveData")

        val json = JSONObject()
        json.put("data", Base64Codec.encode2(data))
        json.put("appid", appid)

        // The extra holds a string such as {"data":"<base64>","appid":5}.
        intent.putExtra("data", json.toString())
        localBroadcastManager.sendBroadcast(intent)
    }

    companion object {

        private const val TAG = "SvcService"
    }
}
