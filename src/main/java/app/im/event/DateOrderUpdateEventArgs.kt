package app.im.event

import com.yy.core.im.bean.DateOrderMessageBean

/**
 * @className: DateOrderUpdateEventArgs
 * @description: 通知约会消息更新
 */
class DateOrderUpdateEventArgs(var bean: DateOrderMessageBean)
