/*
 * Collects barrage messages, queues them for a background parse worker and passes parsed results
 * to a listener. attach subscribes to BulletinResEvent on the bus, and addChannelEvent copies each
 * event into a BarrageMessage for enqueue. enqueue puts the message on the shared queue and
 * restarts the ParseDispatcher if it is missing or stopped. The manager registers itself as the
 * dispatcher's listener, and onParseSuccess posts each result to the listener through
 * YYTaskExecutor. release stops the worker, drops the parser, clears the queue and disposes the
 * subscription.
 */
package com.yy.mobile.barrage

import app.barrage.parse.ParseDispatcher
import app.barrage.parse.Worker
import bulletin.BulletinResEvent
import com.yy.mobile.util.log.Logger
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import io.reactivex.disposables.Disposable
import message.BarrageMessage

/**
 * 弹幕解析的相关管理.
 */
internal class BarrageParseManager : ParseDispatcher.ParseListener {

    companion object {
        const val TAG = "BarrageParseManager"
    }

    // 用于接收解析结果的监听器.
    private var parseListener: ParseResultListener? = null

    // 弹幕解析的队列.
    private var queue: BarrageQueue = BlockingBarrageQueue()

    // 弹幕解析器.
    private var parseLoop: Worker? = null

    // 弹幕格式转换器.
    private var parser: BarrageParser? = null

    /**
     * 接收弹幕消息的订阅者.
     */
    private var subscription: Disposable? = null

    /**
     * Returns early without a parser, so messages queued before addParseListener stay queued until
     * addParseListener clears them.
     */
    private fun ensureWorkerRunning() {
        if (parser == null) {
            Logger.warn(TAG, "current parser is null")
            return
        }
        if (parseLoop == null) {
            Logger.warn(TAG, "parseDispatcher dead and try to restart")
            // The rebuilt dispatcher reuses the same queue, so messages still pending are kept.
            parseLoop = ParseDispatcher(parser!!, queue, this@BarrageParseManager)
        }
        if (parseLoop!!.isWorking().not()) {
            parseLoop?.startWork()
        }
    }

    fun enqueue(message: BarrageMessage) {
        try {
            Logger.debug(TAG, "add parse request")
            // The return value is ignored, so a message refused by a full queue is lost without a
            // log.
            queue.add(message)
            ensureWorkerRunning()
        } catch (th: Throwable) {
            Logger.error(TAG, "Throwable:", th)
        }
    }

    fun addChannelEvent(event: BulletinResEvent) {
        Logger.debug(TAG, "addBarrageMsg")
        val message = BarrageMessage()
        message.setUid(event.getUid())
        val text = event.getText()
        message.setContent(text)
        message.setASid(event.getASid())
        message.setSid(event.getSid())
        message.setTopSid(event.getTopSid())
        message.setNickName(event.getNickName())
        message.setIcon(event.getIcon())
        enqueue(message)
    }

    fun addParseListener(parseListener: ParseResultListener, parser: BarrageParser = BarrageBaseParser()) {
        Logger.info(TAG, "addParseListener $parseListener")
        this.parseListener = parseListener
        this.parser = parser
        // Clears pending messages and stops the old worker before a replacement starts on the same
        // queue.
        queue.clear()
        parseLoop?.stopWork()
        parseLoop = ParseDispatcher(parser, queue, this)
        parseLoop!!.startWork()
    }

    fun release() {
        Logger.info(TAG, "release ")
        parseLoop?.stopWork()
        parseLoop = null
        parser = null
        queue.clear()
        subscription?.dispose()
    }

    fun attach(parseListener: ParseResultListener) {
        // Dropping the earlier subscription keeps repeated attach calls from enqueuing each event
        // more than once.
        subscription?.dispose()
        subscription = BarrageBusHolder.getBus()
            .toObservable(BulletinResEvent::class.java)
            .subscribe {
                Logger.debug(TAG, "onChannelMsg msg:$it")
                addChannelEvent(it)
            }
        addParseListener(parseListener)
    }

    override fun onParseSuccess(message: BarrageMessage) {
        Logger.info(TAG, "onParseSuccess")
        YYTaskExecutor.execute { parseListener?.onParseResult(message) }
    }

    /**
     * 弹幕消息转义的回调接口.
     */
    interface ParseResultListener {
        /**
         * 消息处理回调.
         *
         * @param messages 解析完成后的全部的消息内容.
         */
        fun onParseResult(messages: BarrageMessage)
    }
}
