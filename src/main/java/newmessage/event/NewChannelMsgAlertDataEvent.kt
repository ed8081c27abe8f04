/*
 * Wraps one NewMsgAlertInfo as an event; each read through getData logs an access tag first.
 */
package newmessage.event

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.newmessage.bean.NewMsgAlertInfo

/**
 * 类描述： 处理新消息推送中的banner Alert event
 */
class NewChannelMsgAlertDataEvent(private val data: NewMsgAlertInfo) {
    fun getData(): NewMsgAlertInfo {
        LogInjectManager.info("Inject_NewChannelMsgAlertDataEvent", arrayOf("getData"))
        return data
    }
}
