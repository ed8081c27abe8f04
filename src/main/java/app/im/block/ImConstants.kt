package app.im.block

/**
 * @className: ImConstants
 * @description: 聊天相关的常量类
 */
object ImConstants {

    /**
     * 特殊uid:1234567， 私信场景下服务端特意留出的系统消息uid
     */
    const val SYSTEM_UID: Long = 1234567

    /**
     * 特殊昵称，通知类消息，uid:10000
     */
    const val NOTICE_UID: Long = 10000

    /**
     * 特殊昵称，服务端uid:10001
     */
    const val SERVICE_UID: Long = 10001

    /**
     * 特殊昵称，小管家uid:10002
     */
    const val HELPER_UID: Long = 10002

    /**
     * 通用消息提醒开关
     */
    const val CHAT_MSG_NOTICE_SETTING_SWITCH = "CHAT_MSG_NOTICE_SETTING_SWITCH"

    /**
     * 消息提醒显示详情开关
     */
    const val NOTICE_SHOW_CONTENT_SETTING_SWITCH = "NOTICE_SHOW_CONTENT_SETTING_SWITCH"

    /**
     * 打招呼消息提醒开关
     */
    const val SAY_HELLO_MSG_NOTICE_SETTING_SWITCH = "SAY_HELLO_MSG_NOTICE_SETTING_SWITCH"

}
