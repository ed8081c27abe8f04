package com.yy.mobile.barrage

import message.BarrageMessage

/**
 * 一个解析器用于处理弹幕.
 */
interface BarrageParser {

    /**
     * 解析消息.
     *
     * @param message 需要解析的消息
     * @return 消息是否解析成功
     */
    fun parse(message: BarrageMessage): Boolean

}
