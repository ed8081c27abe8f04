/*
 * Sets the register, send and unregister contract for H5 protocol services, and gives subclasses
 * notifyH5 to push replies back. Replies go out as an in-process local broadcast, not a
 * system-wide one.
 */
package com.yy.dreamer.h5protocolservice

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.yy.common.util.AppInfo
import com.yy.mobile.util.log.Logger

abstract class H5ProtocolService {

    abstract fun register(request: H5ProtocolRequest)

    abstract fun sendData(request: H5ProtocolRequest)

    abstract fun unregister(request: H5ProtocolRequest)

    abstract fun free()

    protected fun notifyH5(response: H5ProtocolResponse) {
        Logger.info("H5ProtocolService", "one-to-one notification")
        val localBroadcastManager = LocalBroadcastManager.getInstance(AppInfo.getInstance().getContext())
        // 定义一个Intent，表明这是发给由哪个接收者处理。
        val notityIntent = Intent("com.yy.dreamer.h5protocol")
        notityIntent.putExtra("functionName", "onReceiveData")
        // The reply travels as the JSON string from toJson, beside the onReceiveData function
        // name.
        notityIntent.putExtra("data", response.toJson())
        // 发出广播
        localBroadcastManager.sendBroadcast(notityIntent)
    }

}
