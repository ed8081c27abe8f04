package app.im.event

import com.yy.core.im.bean.DreamerImOnlineStatus

/**
 * @className: ImOnlineStateChangeEventArgs
 * @description: 对方在线状态改变的event参数
 */
class ImOnlineStateChangeEventArgs(var state: DreamerImOnlineStatus)
