package app.im.event

/**
 * @className: ImStrangeMsgStateChangeEvent
 * @description: 陌生人消息的状态更改
 */
class ImStrangeMsgStateChangeEvent(var state: Boolean)
