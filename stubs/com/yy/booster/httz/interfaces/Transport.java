// Stand-in for the booster traffic SDK (outside code): one transport record per packet. It counts
// the bytes sent and received and notes a timeout, for the traffic report the SDK keeps.
package com.yy.booster.httz.interfaces;

import com.yy.booster.httz.factory.TransportFactory;

public interface Transport {
    void recordSend(int minType, int maxType, long bytes);

    void recordReceive(int minType, int maxType, long bytes);

    void recordTimeout(int minType, int maxType, int code, String reason);

    interface PacketCreator {
        Transport create(int minType, int maxType, String traceId);
    }

    final class Factory {
        private Factory() {
        }

        /** A transport not yet bound to a packet. */
        public static Transport get() {
            return TransportFactory.Creators.createDefault().create(0, 0, "");
        }
    }
}
