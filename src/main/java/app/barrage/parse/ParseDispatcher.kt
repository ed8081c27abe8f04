/*
 * Runs a thread that takes each BarrageMessage from the result queue, passes it to the default
 * parser and, when parsing succeeds, notifies the listener and pauses. startWork and stopWork
 * control the thread through the shared stopped flag, which the loop checks on each pass and after
 * an interrupt. Errors on one message are logged and the loop continues; anything that escapes the
 * loop goes to ErrorProxy.
 */
package app.barrage.parse

import android.os.handler.error.ErrorProxy
import com.yy.mobile.barrage.BarrageParser
import com.yy.mobile.barrage.BarrageQueue
import com.yy.mobile.util.log.Logger
import message.BarrageMessage

class ParseDispatcher : Thread, Worker {

    private lateinit var resultQueue: BarrageQueue
    private lateinit var defaultParser: BarrageParser
    /**
     * Starts true so that the first startWork call launches the thread; stopWork sets it true
     * again to end the loop.
     */
    private var stopped:Boolean = true

    /**
     * Pause in milliseconds after each successful parse.
     */
    private var parseDelay = 1000L

    private lateinit var listener: ParseListener

    constructor() : super()

    constructor(defaultParser: BarrageParser, resultQueue: BarrageQueue, listener: ParseListener) : this() {
        this.resultQueue = resultQueue
        this.defaultParser = defaultParser
        this.listener = listener
    }

    /**
     * False once stopWork has run, even while the thread is still alive and finishing its current
     * pass.
     */
    override fun isWorking(): Boolean {
        return isAlive && !stopped
    }

    override fun run() {
        try {
            while (true) {
                if (stopped) {
                    Logger.i(TAG, "quit parseDispatcher thread")
                    return
                }

                try {
                    val msg: BarrageMessage = resultQueue.next()

                    Logger.d(TAG, "parse begin")
                    val parsed = defaultParser.parse(msg)
                    Logger.d(TAG, "parse end")
                    // Only a successful parse triggers the pause; a failed parse moves straight on
                    // to the next message.
                    if (parsed) {
                        listener.onParseSuccess(msg)
                        sleep(parseDelay, 0)
                    }

                } catch (e: InterruptedException) {
                    // An interrupt that arrives while not stopped is swallowed and the loop goes
                    // on; when stopped, the interrupt flag is restored before the thread returns.
                    if (stopped) {
                        Logger.i(TAG, "quit parseDispatcher thread")
                        currentThread().interrupt()
                        return
                    }
                } catch (e: Throwable) {
                    Logger.e(TAG, "parse message exception ", e)
                }
            }
        } catch (e: Throwable) {
            ErrorProxy.handle(e)
        }
    }

    override fun startWork() {
        Logger.i(TAG, "parseThread start work")
        // Calls start() only while stopped is true, so a second call during a run does nothing.
        if (stopped) {
            // cleared before start() so the new thread sees it when it first checks
            stopped = false
            start()
        }
    }

    override fun stopWork() {
        stopped = true
        interrupt()
        Logger.i(TAG, "parseThread stop work")
    }

    interface ParseListener {
        fun onParseSuccess(message: BarrageMessage)
    }

    companion object{
        const val TAG = "BarrageParseDispatcher"
    }
}
