package config;

import android.os.HandlerThread;

/**
 * Lets the host hand the protocol processors a shared handler thread; null makes each processor
 * start its own.
 */
public interface ProcessorConfig {
    HandlerThread getProtocolProcessorDefaultHandlerThread();
}
