package com.yy.mobile.barrage

import message.BarrageMessage

/**
 * A blocked queue for parsing barrage model.
 */
interface BarrageQueue {

    /**
     * Returns false when the message is not stored.
     */
    fun add(msg: BarrageMessage): Boolean

    fun clear()

    /**
     * May block until a message is available.
     */
    fun next(): BarrageMessage

    fun size(): Int

    fun takeAll(): Collection<BarrageMessage>

}
