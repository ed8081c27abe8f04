// Stand-in for the booster traffic SDK (outside code): makes the transport records and keeps the
// running totals of YYP traffic.
package com.yy.booster.httz.factory;

import com.yy.booster.httz.interfaces.Transport;

import java.util.concurrent.atomic.AtomicLong;

public final class TransportFactory {
    public static final AtomicLong sentBytes = new AtomicLong();
    public static final AtomicLong receivedBytes = new AtomicLong();
    public static final AtomicLong timeouts = new AtomicLong();

    private TransportFactory() {
    }

    public static final class Creators {
        private Creators() {
        }

        public static Transport.PacketCreator createDefault() {
            return (minType, maxType, traceId) -> new Transport() {
                @Override
                public void recordSend(int min, int max, long bytes) {
                    sentBytes.addAndGet(bytes);
                }

                @Override
                public void recordReceive(int min, int max, long bytes) {
                    receivedBytes.addAndGet(bytes);
                }

                @Override
                public void recordTimeout(int min, int max, int code, String reason) {
                    timeouts.incrementAndGet();
                }
            };
        }
    }
}
