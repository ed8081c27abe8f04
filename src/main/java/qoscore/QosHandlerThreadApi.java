package qoscore;

import android.os.HandlerThread;

/**
 * Handed in through Darts by the program that loads this plug-in: the thread that the QoS
 * handlers share.
 */
public interface QosHandlerThreadApi {
    HandlerThread getQosHandlerThread();
}
