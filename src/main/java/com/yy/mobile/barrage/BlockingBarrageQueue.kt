/*
 * Wraps a LinkedBlockingQueue capped at 120 messages, where add refuses new messages when full and
 * next waits for one.
 */
package com.yy.mobile.barrage

import message.BarrageMessage
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

/**
 * 一个阻塞式队列用于保存需要解析的弹幕.
 */
class BlockingBarrageQueue : BarrageQueue {

    private var buffer: BlockingQueue<BarrageMessage> = LinkedBlockingQueue(120)

    override fun add(msg: BarrageMessage): Boolean = buffer.offer(msg)

    override fun clear() = buffer.clear()

    override fun next(): BarrageMessage = buffer.take()

    override fun size(): Int = buffer.size

    /**
     * Returns the backing queue itself, not a copy.
     */
    override fun takeAll(): Collection<BarrageMessage> = buffer

}
