/*
 * Estimates server time from the last sync reply. It stores the reply's server timestamp together
 * with the local elapsed-realtime reading at arrival, then adds the elapsed time since.
 * synchronize sends a request over EntCoreApi, and onSynchronizeResponse records both values.
 * Until a positive server time arrives, getServerTimestamp falls back to the device wall clock.
 */
package app.time

import android.os.SystemClock

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.android.sniper.api.darts.DartsApi
import com.yy.android.sniper.api.darts.DartsTransfer
import com.yy.mobile.util.ErrorConsumer
import com.yy.mobile.util.log.Logger
import com.garvato.core.ent.EntCoreApi
import app.time.ProtoMessages.ReplyMessage
import app.time.ProtoMessages.RequestMessage

@DartsRegister(dependent = TimestampService::class)
class TimestampServiceImpl : DartsTransfer(), TimestampService {

    companion object {
        private const val TAG = "TimestampCoreImpl"
    }

    private var serverTimestampMs: Long = 0
    private var clientElapsedMs: Long = 0

    private fun onSynchronizeResponse(reply: ReplyMessage) {
        clientElapsedMs = SystemClock.elapsedRealtime()
        serverTimestampMs = reply.serverTime.toLong()
        Logger.info(TAG, "Synchronize time success, client: %d, server: %d", clientElapsedMs, serverTimestampMs)
    }

    override fun getServerTimestamp(): Long {
        return if (serverTimestampMs > 0) {
            // Example: server time 1,000,000 recorded at elapsed 50,000, read at elapsed 53,000,
            // gives 1,003,000.
            serverTimestampMs + (SystemClock.elapsedRealtime() - clientElapsedMs)
        } else {
            System.currentTimeMillis()
        }
    }

    override fun synchronize() {
        DartsApi.getDartsNullable(EntCoreApi::class.java)?.sendAsFlowable<ReplyMessage>(ReplyMessage::class.java, RequestMessage())
                ?.subscribe(this::onSynchronizeResponse, ErrorConsumer.forTag(TAG))
    }
}
