package com.yy.mobile.sdkwrapper.servicespi;

/**
 * ProtocolDataListener under the name its core callers use.
 */
public interface ServiceSpiListener extends ProtocolDataListener {
}
