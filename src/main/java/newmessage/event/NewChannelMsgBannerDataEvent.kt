/*
 * Carries the banner payload of a new-message push: the contents are required, while the banner
 * info and task data may be null. Each getter logs a tag naming itself through LogInjectManager,
 * then returns the stored value; the values are fixed at construction, so reads never change them.
 */
package newmessage.event

import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.garvato.core.newmessage.bean.NewMsgBannerInfo
import com.garvato.core.newmessage.bean.NewMsgContents
import com.garvato.core.newmessage.bean.TaskData

/**
 * @Description: 处理新消息推送中的banner消息数据
 */
class NewChannelMsgBannerDataEvent(
    private val contents: NewMsgContents,
    private val msgBean: NewMsgBannerInfo?,
    private val bussBean: TaskData?
) {

    fun getContents(): NewMsgContents {
        LogInjectManager.info("Inject_NewChannelMsgBannerDataEvent", arrayOf("getContents"))
        return contents
    }
    fun getMsgBean(): NewMsgBannerInfo? {
        LogInjectManager.info("Inject_NewChannelMsgBannerDataEvent", arrayOf("getMsgBean"))
        return msgBean
    }
    fun getBussBean(): TaskData? {
        LogInjectManager.info("Inject_NewChannelMsgBannerDataEvent", arrayOf("getBussBean"))
        return bussBean
    }
}
