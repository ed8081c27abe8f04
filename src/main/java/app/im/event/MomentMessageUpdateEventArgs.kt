package app.im.event

import com.yy.core.im.bean.MomentMessageBean

/**
 * @className: MomentMessageUpdateEventArgs
 * @description: 通知动态消息更新
 */
class MomentMessageUpdateEventArgs(var bean: MomentMessageBean)
