package com.garvato.core.qos

import qoscore.QosHandlerThreadApi

import android.os.HandlerThread
import android.os.Process

import com.yy.android.sniper.api.darts.DartsApi

object QosHandlerThreadProvider {

    /**
     * Prefers the thread from QosHandlerThreadApi. Otherwise every call builds a new background-priority
     * thread that is not started.
     */
    fun getQosHandlerThread(): HandlerThread {
        DartsApi.getDartsNullable(QosHandlerThreadApi::class.java)?.qosHandlerThread?.let {
            return it
        }
        return DefaultQosHandlerThread("QosHandlerThread");
    }

    class DefaultQosHandlerThread(name: String) : HandlerThread(
        name, Process.THREAD_PRIORITY_BACKGROUND
    )

}
