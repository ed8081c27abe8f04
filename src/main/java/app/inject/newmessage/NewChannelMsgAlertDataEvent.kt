/*
 * Wraps one non-null alert info object, fixed at construction; every call to getData writes an
 * info log line before returning it.
 */
package app.inject.newmessage

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.newmessage.bean.NewMsgAlertInfo

class NewChannelMsgAlertDataEvent(private val data: NewMsgAlertInfo) {

    fun getData(): NewMsgAlertInfo {
        LogInjectManager.info("Inject_NewChannelMsgAlertDataEvent", "getData")
        return data;
    }
}
